# Layout "newthemestart" (loaded by newthemestart). Placed by designerscripts.LS_newthemestart.
sthemes|Spinner|activity|16,120,288,38|16
ivspinnerarrow|ImageView|activity|260,125,28,28||#FFCC7070
clvmessage|de.telnolia.kv365.ccustomlistview|activity|16,105,288,374
psubject|Panel|activity|16,14,288,62
etsubject|EditText|psubject|0,14,288,48|16
ptext|Panel|activity|16,0,288,158
ettext|EditText|ptext|0,14,288,144|16
psend|Panel|activity|16,158,288,57
baddattachment|Button|psend|16,9,38,38|16||Hinzufügen
ivattachment|ImageView|psend|21,13,28,28||#FF708ACC
lnrattachement|Label|psend|35,23,19,24|20
bsendmessage|Button|psend|60,9,211,38|20||Senden
ivsendmessage|ImageView|psend|227,13,28,28||#FFA5CC70
lline|Label|psend|54,9,6,38|14
sattachment|Spinner|psend|16,9,255,38|16
