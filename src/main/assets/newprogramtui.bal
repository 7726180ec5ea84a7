# Layout "newprogramtui" (loaded by newprogramtui). Placed by designerscripts.LS_newprogramtui.
lmembertitle|Label|activity|16,120,288,38|14
smember|Spinner|activity|16,120,288,38|16
ivarrow|ImageView|activity|270,129,18,18||#FFCC7070
clvactivities|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
btnreturnseiten|Button|activity|0,0,320,480|16||Zurück|Visible=false
btnreturn|Button|activity|278,19,25,25|16||Zurück|Visible=false
lreturntext|Label|activity|192,19,83,25|15|||Visible=false
linfoheader|Label|activity|16,52,288,67|22|||Visible=false
lseparator|Label|activity|16,119,288,4|14|||Visible=false
wvinfo|WebView|activity|16,123,288,318||||Visible=false
cvfooter|de.telnolia.kv365.footer|activity|0,432,320,48||||Group=1;ActivBtn=bBonus
lminmax|Label|activity|16,400,288,24|14
psearchresults|Panel|activity|0,105,320,290
