# Layout "login" (loaded by login). Placed by designerscripts.LS_login.
lblue|Label|activity|0,0,320,81|16
ivlogo|ImageView|activity|16,9,288,67||#FFCC7070
lslogan|Label|activity|16,43,288,28|16.5
lblauelinie|Label|activity|0,75,320,3|14
lgelbelinie|Label|activity|0,79,320,3|14
ivversion|ImageView|activity|245,0,75,75||#FF708ACC
etkvnr|EditText|activity|16,96,288,48|18|||Hint=Versichertennummer
etpassword|EditText|activity|16,163,288,47|18|||Hint=Passwort
ccbloginnotice|CheckBox|activity|16,210,288,43|14|||Visible=false
cbacceptpolicy|CheckBox|activity|86,254,20,19|14|||Visible=false
lacceptpolicy|Label|activity|16,254,288,19|16
bprivacypolicy|Button|activity|16,278,288,33|16||Datenschutz
bloginpass|Button|activity|16,321,288,48|18||Anmelden
ploginpass|Panel|activity|16,321,288,48
btnimgpanel|Panel|activity|266,330,28,28
ivloginicon|ImageView|activity|266,330,28,28||#FFA5CC70
tvaccessibility|Label|activity|16,253,288,68|14
bpasswordforgot|Button|activity|16,374,288,43|14||Passwort vergessen
laccessibility|Label|activity|16,400,288,19|14
bnewregister|Button|activity|16,420,288,21|15||Registrieren
iv_eid|ImageView|activity|0,420,16,21||#FFCC70C0
bnewcustomer|Button|activity|16,441,288,38|15||Mitglied werden
eidpanel|Panel|activity|0,0,320,480
ivbackarrow|ImageView|eidpanel|16,14,14,14||#FF70CCBC
bforbackarrow|Button|eidpanel|0,0,64,38|16||Zurück
iv_logo_eid|ImageView|eidpanel|64,0,224,72||#FFCCA170
lchoose|Label|eidpanel|16,72,288,48|14
bregisterpostalway|Button|eidpanel|16,144,288,38|16||Per Post
beid|Button|eidpanel|16,206,288,38|16||Online-Ausweis
iv_eidsymbol|ImageView|eidpanel|22,210,28,28||#FF8770CC
l_eid|Label|eidpanel|66,249,222,38|14
linfonfc|Label|eidpanel|16,283,288,76|14
ivinfonfc|ImageView|eidpanel|22,364,22,22||#FF74CC70
linfoausweisapp|Label|eidpanel|51,336,252,120|14
