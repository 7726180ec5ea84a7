# Layout "passwordforgot" (loaded by passwordforgot). Placed by designerscripts.LS_passwordforgot.
lblue|Label|activity|0,0,320,81|14
ivlogo|ImageView|activity|16,9,288,67||#FFCC7070
ivlogoname|ImageView|activity|192,9,284,38||#FF708ACC
lslogan|Label|activity|16,43,288,28|16.5
lblauelinie|Label|activity|0,75,320,3|14
lgelbelinie|Label|activity|0,79,320,3|14
lpasswordforgotinfo|Label|activity|16,86,288,115|18
etkvnr|EditText|activity|16,220,288,48|17
etbirthdate|EditText|activity|16,307,288,48|17
bbirthdate|Button|activity|17,309,284,43|16||Datum
ivcalendar|ImageView|activity|266,316,28,28||#FFA5CC70
bsend|Button|activity|16,398,288,48|18||Senden
psend|Panel|activity|16,398,288,48
ivsend|ImageView|activity|266,407,28,28||#FFCC70C0
