# Layout "studentadvertises" (loaded by studentadvertises). Placed by designerscripts.LS_studentadvertises.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,115,320,364
pstudentadvertises|Panel|activity|0,105,320,374
ldatatext|Label|pstudentadvertises|16,9,144,24|14
etfristname|EditText|pstudentadvertises|16,42,288,33|16
etlastname|EditText|pstudentadvertises|16,84,288,33|16
etstreet|EditText|pstudentadvertises|16,126,195,33|16
ethausnr|EditText|pstudentadvertises|224,126,80,33|16
etplz|EditText|pstudentadvertises|16,168,96,33|16
etcity|EditText|pstudentadvertises|124,168,179,33|16
etphone|EditText|pstudentadvertises|16,210,288,33|16
etemail|EditText|pstudentadvertises|16,252,288,33|16
bsend|Button|pstudentadvertises|32,313,256,38|16||Senden
