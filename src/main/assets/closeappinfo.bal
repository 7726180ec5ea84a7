# Layout "closeappinfo" (loaded by closeappinfo). Placed by designerscripts.LS_closeappinfo.
clvmain|de.telnolia.kv365.ccustomlistview|activity|0,0,320,480
pmain|Panel|activity|0,0,320,480
ivlogo|ImageView|pmain|16,24,288,56||#FFCC7070
infotext|Label|pmain|16,120,288,192|18
pwvinfo|Panel|pmain|16,120,288,192
wvinfotext|WebView|pwvinfo|0,0,288,192
bok|Button|pmain|168,336,136,48|18||OK
bpayment|Button|pmain|16,336,136,48|18||Auszahlung
bnewbonus|Button|pmain|16,336,136,48|16||Bonus
bcancel|Button|pmain|16,336,136,48|16||Abbrechen
ivinfo|ImageView|pmain|68,24,184,288||#FF708ACC
vpvideo|VideoView|pmain|16,16,288,162
