# Layout "dashboard" (loaded by dashboard). Placed by designerscripts.LS_dashboard.
clvdashboard|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
clvdsgvo|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
ploginnews|Panel|activity|0,0,320,480
lnewstitle|Label|ploginnews|32,24,256,48|14
wvnews|WebView|ploginnews|16,72,288,350
bnewsok|Button|ploginnews|32,432,256,38|16||OK
lnoconnection|Label|activity|16,84,288,20|14|#FFB00020|Keine Internetverbindung
