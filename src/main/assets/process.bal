# Layout "process" (loaded by process). Placed by designerscripts.LS_process.
ladditionaltextabove|Label|activity|16,105,288,48|13
lgrouptext|Label|activity|16,105,288,48|15
clvprocesses|de.telnolia.kv365.ccustomlistview|activity|0,153,320,327
pinfo|Panel|activity|0,105,320,374
wvinfo|WebView|pinfo|0,0,320,316
bnext|Button|pinfo|32,325,256,38|16||Weiter
