# Layout "newbkkanmeldung" (loaded by bkkanmeldung). Placed by designerscripts.LS_newbkkanmeldung.
lblue|Label|activity|0,0,320,81|16
ivlogo|ImageView|activity|16,9,288,67||#FFCC7070
ivlogoname|ImageView|activity|192,9,284,38||#FF708ACC
lslogan|Label|activity|16,48,288,24|16
lblauelinie|Label|activity|0,75,320,3|14
lgelbelinie|Label|activity|0,79,320,3|14
clvbkkanmeldung|de.telnolia.kv365.ccustomlistview|activity|0,86,320,393
