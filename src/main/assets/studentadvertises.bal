# Layout "studentadvertises" (loaded by studentadvertises). Placed by designerscripts.LS_studentadvertises.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,115,320,364
pstudentadvertises|Panel|activity|0,105,320,374
ldatatext|Label|pstudentadvertises|16,9,144,24|14
etfristname|EditText|pstudentadvertises|16,42,288,33|16|||Hint=Vorname
etlastname|EditText|pstudentadvertises|16,84,288,33|16|||Hint=Nachname
etstreet|EditText|pstudentadvertises|16,126,195,33|16|||Hint=Straße
ethausnr|EditText|pstudentadvertises|224,126,80,33|16|||Hint=Nr.
etplz|EditText|pstudentadvertises|16,168,96,33|16|||Hint=PLZ
etcity|EditText|pstudentadvertises|124,168,179,33|16|||Hint=Ort
etphone|EditText|pstudentadvertises|16,210,288,33|16|||Hint=Telefonnummer
etemail|EditText|pstudentadvertises|16,252,288,33|16|||Hint=E-Mail
bsend|Button|pstudentadvertises|32,313,256,38|16||Senden
