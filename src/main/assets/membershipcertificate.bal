# Layout "membershipcertificate" (loaded by membershipcertificate). Placed by designerscripts.LS_membershipcertificate.
clvmembershipcert|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
pemployer|Panel|activity|0,504,320,290
lfirmainfotext|Label|pemployer|16,0,288,38|14
etfirma|EditText|pemployer|16,38,288,33|16
etzuhaende|EditText|pemployer|16,80,288,33|16
etstreet|EditText|pemployer|16,122,176,33|16
ethausnr|EditText|pemployer|208,122,96,33|16
etplz|EditText|pemployer|16,164,80,33|16
etcity|EditText|pemployer|112,164,192,33|16
etpobox|EditText|pemployer|16,206,288,33|16
etgueltigab|EditText|pemployer|16,248,288,33|16
etenddate|EditText|pemployer|16,290,288,33|16
lenddate|Label|pemployer|16,290,272,33|14
ivcalendar|ImageView|pemployer|278,55,19,19||#FFCC7070
ivenddate|ImageView|pemployer|278,255,19,19||#FF708ACC
lcalendar|Label|pemployer|16,248,288,33|14
psocialbenefits|Panel|activity|0,504,320,66||||Visible=false
etbenefitsgueltigab|EditText|psocialbenefits|16,9,288,38|16
ivbenefitsdate|ImageView|psocialbenefits|275,18,19,19||#FFA5CC70
lbenfitscalender|Label|psocialbenefits|16,9,288,38|14
puni|Panel|activity|0,504,320,174
lblstudiumstart|Label|puni|16,0,288,48|14
etstudiumstartdate|EditText|puni|16,48,288,33|16
bstudiumstartdate|Button|puni|16,48,288,33|16|#00000000|
etuniname|EditText|puni|16,90,288,33|16|||Hint=Name der Hochschule
etuniort|EditText|puni|16,132,288,33|16|||Hint=Ort der Hochschule
pbackground|Panel|activity|0,0,320,480||||Visible=false
ppopup|Panel|activity|16,24,288,432||||Visible=false
bclose|Button|ppopup|259,9,19,19|16||Schließen
lpopupheader|Label|ppopup|16,0,258,38|20
wvpopup|WebView|ppopup|0,38,288,336
bcancel|Button|ppopup|16,384,120,38|16||Abbrechen
baccept|Button|ppopup|152,384,120,38|16||Annehmen
