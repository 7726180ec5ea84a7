# Layout "dashboard" (loaded by dashboard). Placed by designerscripts.LS_dashboard.
clvdashboard|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
clvdsgvo|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
ploginnews|Panel|activity|0,0,320,480
lnewstitle|Label|ploginnews|32,24,256,48|14
wvnews|WebView|ploginnews|16,72,288,350
bnewsok|Button|ploginnews|32,432,256,38|16||OK
cvheader|de.telnolia.kv365.header|activity|0,0,320,106
cvfooter|de.telnolia.kv365.footer|activity|0,432,320,48||||Group=1;ActivBtn=bStart
