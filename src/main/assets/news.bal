# Layout "news" (loaded by news). Placed by designerscripts.LS_news.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,110,320,369
pbackgrundinfo|Panel|activity|0,0,320,480
pinfo|Panel|activity|16,48,288,384
bclose|Button|pinfo|256,6,25,25|16||Schließen
ivappicon|ImageView|pinfo|16,24,48,48||#FFCC7070
wvappicon|WebView|pinfo|16,24,48,48
linfotitle|Label|pinfo|80,0,192,96|14
wvinfo|WebView|activity|0,105,320,374
