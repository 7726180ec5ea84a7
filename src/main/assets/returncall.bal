# Layout "returncall" (loaded by returncall). Placed by designerscripts.LS_returncall.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
pinfo|Panel|activity|0,110,320,33
lrecaltimequestion|Label|activity|16,0,288,38|14
rbquick|RadioButton|activity|16,42,288,24|15||Schnellstmöglich
rbtime|RadioButton|activity|16,70,64,24|15||Am
ltime|Label|activity|16,70,64,24|15
ldatepicker|Label|activity|83,70,96,24|15
ivcalendar|ImageView|activity|161,74,14,16||#FFCC7070
lum|Label|activity|179,70,28,24|15
ltimepicker|Label|activity|208,70,96,24|15
ivclock|ImageView|activity|281,71,22,22||#FF708ACC
etphone|EditText|activity|16,108,288,38|13
chtheme|CheckBox|activity|16,170,288,33|14||Mit Thema
sthemes|Spinner|activity|16,207,288,38|15
ivtheme|ImageView|activity|260,211,28,28||#FFA5CC70
etmessage|EditText|activity|16,207,288,148|15
bsend|Button|activity|32,364,256,38|16||Senden
pvisibleview|Panel|activity|0,0,320,411
