# Layout "chatbot" (loaded by chatbot). Placed by designerscripts.LS_chatbot.
clvmessagethemegroup|Panel|activity|0,105,320,326
btnsendchathistory|Button|activity|32,336,256,43|16||Verlauf
pfooter|Panel|activity|0,432,320,48
etnewmessage|EditText|pfooter|1,1,255,46|16
lseparator1|Label|pfooter|255,0,1,48|14
bsendmessage|Button|pfooter|256,1,63,46|16||Senden
ivsendmessage|ImageView|pfooter|274,10,26,26||#FFCC7070
