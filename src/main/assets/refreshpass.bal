# Layout "refreshpass" (loaded by refreshpass). Placed by designerscripts.LS_refreshpass.
lblue|Label|activity|0,0,320,81|16
ivlogo|ImageView|activity|16,9,288,67||#FFCC7070
ivlogoname|ImageView|activity|192,9,284,38||#FF708ACC
lslogan|Label|activity|16,43,288,28|16.5
lblauelinie|Label|activity|0,75,320,3|14
lgelbelinie|Label|activity|0,79,320,3|14
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,82,320,330
bsend|Button|activity|16,422,288,38|18||Senden
