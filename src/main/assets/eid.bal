# Layout "eid" (loaded by eid). Placed by designerscripts.LS_eid.
pheader|Panel|activity|0,0,320,57
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,57,320,422
infopanel|Panel|activity|0,57,320,422
sessionpanel|Panel|activity|0,57,320,422||||Visible=false
processpanel|Panel|activity|0,57,320,422
lprocess|Label|processpanel|16,168,288,48|14
iv_eid_symbol_large|ImageView|sessionpanel|128,67,64,63||#FFCC7070
ivlogo2|ImageView|sessionpanel|110,8,100,40||#FF708ACC
linfotext1|Label|infopanel|16,61,288,19|14
cvheader|de.telnolia.kv365.header|activity|0,0,320,57
iveidsymbol|ImageView|infopanel|16,84,32,32||#FFA5CC70
linfotext2|Label|infopanel|16,120,288,119|14
ivinfoicon|ImageView|infopanel|48,89,224,224||#FFCC70C0
lconnectcard|Label|infopanel|16,317,288,90|14
btan|Button|infopanel|16,317,288,38|16||Bestätigen|Visible=false
lenter|Label|sessionpanel|16,154,288,24|14
lenterpin|Label|sessionpanel|16,187,288,38|14
etpin|EditText|sessionpanel|64,234,192,38|16
etcan|EditText|sessionpanel|64,234,192,38|16
etpuk|EditText|sessionpanel|64,234,192,38|16
lretry|Label|sessionpanel|64,272,192,33|14
bok|Button|sessionpanel|166,353,137,38|16||OK
bcancel|Button|sessionpanel|16,353,137,38|16||Abbrechen
registerpanel|Panel|activity|0,57,320,422
passwordpanel|Panel|activity|0,57,320,422
lpasswordinfotext|Label|passwordpanel|16,66,440,28|14
etkvnrpassword|EditText|passwordpanel|16,109,288,38|16|||Hint=Versichertennummer
etnewpassword|EditText|passwordpanel|16,161,288,38|16|||Hint=Neues Passwort
etnewpasswordrepeat|EditText|passwordpanel|16,213,288,38|16|||Hint=Neues Passwort wiederholen
bsendpassword|Button|passwordpanel|16,289,288,38|16||Senden
lregisterinfotext|Label|registerpanel|16,66,440,28|14
etinsurancenumber|EditText|registerpanel|16,109,288,38|16|||Hint=Versichertennummer
etmobile|EditText|registerpanel|16,161,288,38|16|||Hint=Handynummer
etmobilerepeat|EditText|registerpanel|16,213,288,38|16|||Hint=Handynummer wiederholen
etpassword|EditText|registerpanel|16,265,288,38|16|||Hint=Passwort
etpasswordrepeat|EditText|registerpanel|16,317,288,38|16|||Hint=Passwort wiederholen
bsend|Button|registerpanel|16,369,288,38|16||Senden
mobilechangepanel|Panel|activity|0,57,320,422
lmobilechangeinfotext|Label|mobilechangepanel|16,66,440,28|14
etmobilechange|EditText|mobilechangepanel|16,109,288,38|16|||Hint=Neue Handynummer
etmobilechangerepeat|EditText|mobilechangepanel|16,161,288,38|16|||Hint=Neue Handynummer wiederholen
bmobilechangesend|Button|mobilechangepanel|16,261,288,38|16||Senden
