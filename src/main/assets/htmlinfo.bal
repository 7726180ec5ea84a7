# Layout "htmlinfo" (loaded by htmlinfo). Placed by designerscripts.LS_htmlinfo.
pheader|Panel|activity|0,0,320,82
ivlogo|ImageView|pheader|16,9,288,67||#FFCC7070
ivlogoname|ImageView|pheader|192,9,284,38||#FF708ACC
lslogan|Label|pheader|16,43,288,28|16.5
lblauelinie|Label|pheader|0,75,320,3|14
lgelbelinie|Label|pheader|0,79,320,3|14
wvinfotext|WebView|activity|0,105,320,374
lheadernologin|Label|activity|0,0,320,55|14
breturn|Button|activity|281,14,25,24|16||Zurück
lhtml|Label|activity|16,64,288,28|24
chconsent|de.telnolia.kv365.customcheckbox|activity|16,360,288,48
pfooter|Panel|activity|0,408,320,72
bnext|Button|pfooter|16,4,288,48|18||Weiter
pnext|Panel|pfooter|16,4,288,48
ivnext|ImageView|pfooter|256,11,33,33||#FFA5CC70
cvheader|de.telnolia.kv365.header|activity|0,0,320,106
cvfooter|de.telnolia.kv365.footer|activity|0,432,320,48||||Group=1;ActivBtn=bStart
