# Layout "studentsignin" (loaded by studentsignin). Placed by designerscripts.LS_studentsignin.
ltext1|Label|activity|16,105,288,239|15
vwstudentsignin|WebView|activity|0,105,320,239
chmember|CheckBox|activity|16,364,288,57|14
babsenden|Button|activity|32,432,256,38|15||Senden
