# Layout "programsbertelsmann" (loaded by programsbertelsmann). Placed by designerscripts.LS_programsbertelsmann.
sperson|Spinner|activity|0,105,320,38|15
ivperson|ImageView|activity|294,115,19,19||#FFCC7070
lperson|Label|activity|0,105,320,38|15
hsvgroups|HorizontalScrollView|activity|0,143,320,48
lblauelinie|Label|activity|0,143,320,1|14
btnreturnseiten|Button|activity|0,0,320,480|16||Zurück
btnreturn|Button|activity|278,19,25,25|16||Zurück
lreturntext|Label|activity|192,19,83,25|15
clvmeasures|de.telnolia.kv365.ccustomlistview|activity|6,211,307,264
linfoheader|Label|activity|16,52,288,52|18
lseparator|Label|activity|16,105,288,19|14
breturn|Button|activity|272,16,32,31|16||Zurück
wvinfo|WebView|activity|16,120,288,321
