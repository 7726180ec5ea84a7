# Layout "bonusmain" (loaded by bonusmain). Placed by designerscripts.LS_bonusmain.
lmainperson|Label|activity|16,0,144,26|16
lmainresult|Label|activity|160,0,144,26|16
lfamily|Label|activity|16,26,144,26|16
lfamilyresult|Label|activity|160,26,144,26|16
pbonus|Panel|activity|0,115,320,52
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,168,320,312
linfoheader|Label|activity|16,52,288,52|22|||Visible=false
lseparator|Label|activity|16,105,288,19|14|||Visible=false
wvinfo|WebView|activity|16,120,288,321||||Visible=false
btnreturn|Button|activity|278,19,25,25|16||Zurück|Visible=false
lreturntext|Label|activity|192,19,83,25|15|||Visible=false
btnreturnseiten|Button|activity|0,0,320,480|16||Zurück|Visible=false
