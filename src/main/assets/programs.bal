# Layout "programs" (loaded by programs). Placed by designerscripts.LS_programs.
bbonusbook|Button|activity|0,146,320,64|16||Bonusheft
lbonusbook|Label|activity|41,146,198,64|17
ivbonusbook|ImageView|activity|275,160,35,35||#FFCC7070
botherbonus|Button|activity|0,234,320,64|16||Weitere
lotherbonus|Label|activity|41,234,198,64|17
ivotherbonus|ImageView|activity|275,248,35,35||#FF708ACC
lperson|Label|activity|0,105,323,38|15
lblauelinie|Label|activity|0,143,320,1|14
btnreturnseiten|Button|activity|0,0,320,480|16||Zurück|Visible=false
btnreturn|Button|activity|278,19,25,25|16||Zurück|Visible=false
lreturntext|Label|activity|192,19,83,25|15|||Visible=false
linfoheader|Label|activity|16,52,288,52|18|||Visible=false
lseparator|Label|activity|16,105,288,19|14|||Visible=false
breturn|Button|activity|272,16,32,31|16||Zurück
