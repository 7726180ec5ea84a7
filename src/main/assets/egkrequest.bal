# Layout "egkrequest" (loaded by egkrequest). Placed by designerscripts.LS_egkrequest.
linfotext|Label|activity|16,105,288,110|15
clvegkrequest|de.telnolia.kv365.ccustomlistview|activity|0,215,320,265
lperson|Label|activity|16,105,288,28|14
sperson|Spinner|activity|0,134,320,38|14
ivarrowperson|ImageView|activity|284,143,19,19||#FFCC7070
lreason|Label|activity|16,168,288,28|14
sreason|Spinner|activity|0,196,320,38|14
ivarrowreason|ImageView|activity|284,206,19,19||#FF708ACC
bsend|Button|activity|32,432,256,38|15||Senden
