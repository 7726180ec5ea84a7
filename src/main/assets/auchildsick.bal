# Layout "auchildsick" (loaded by auchildsick). Placed by designerscripts.LS_auchildsick.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
pprocessdata|Panel|activity|0,105,320,32
lfrom|Label|pprocessdata|16,4,137,23|15
ivcalfrom|ImageView|pprocessdata|135,9,13,13||#FFCC7070
luntil|Label|pprocessdata|166,4,137,23|15
ivcaluntil|ImageView|pprocessdata|285,9,13,13||#FF708ACC
paubeleginfo|Panel|activity|0,105,320,374
wvinfotext|WebView|paubeleginfo|16,0,272,336
bweiter|Button|activity|32,432,256,38|16||Weiter
