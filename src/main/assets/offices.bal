# Layout "offices" (loaded by offices). Placed by designerscripts.LS_offices.
sdistance|Spinner|activity|16,139,288,33|14
ivarrowdistance|ImageView|activity|265,143,23,23||#FFCC7070
ldistance|Label|activity|16,105,288,33|14
clvoffices|de.telnolia.kv365.ccustomlistview|activity|16,187,288,288
phgoeffnungszeiten|Panel|activity|0,0,320,480
pforwvoeffnungszeiten|Panel|phgoeffnungszeiten|16,144,288,206
btnclosepopup|Button|pforwvoeffnungszeiten|256,9,25,25|16||Schließen
ivclosepopuppic|ImageView|pforwvoeffnungszeiten|256,9,25,25||#FF708ACC
lblservicestelle|Label|pforwvoeffnungszeiten|3,0,249,43|14
wvpopupoeffnung|WebView|pforwvoeffnungszeiten|0,43,291,158
lgpsinfo|Label|activity|80,187,160,95|14
ivsanduhr|ImageView|activity|16,187,288,288||#FFA5CC70
