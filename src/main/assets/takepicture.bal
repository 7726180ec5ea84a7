# Layout "takepicture" (loaded by mytakepicture). Placed by designerscripts.LS_takepicture.
ltext|Label|activity|16,0,288,43|18
ppreview|Panel|activity|16,43,288,384
psilhouette|Panel|activity|16,43,288,384
btakepicture|Button|activity|218,196,86,86|16||Aufnehmen
tbflash|ToggleButton|activity|265,441,23,23|14||Öffnen
bfotoinfo|Button|activity|25,388,28,28|16||Foto
tbcamerachange|ToggleButton|activity|20,393,98,28|14||Öffnen
bdaten|Button|activity|16,43,160,86|16||Daten
wvfotoinfo|WebView|activity|16,120,288,321
bcontinue|Button|activity|192,441,112,38|20||Weiter
lfotoinfoheader|Label|activity|16,52,288,52|22
lseparator|Label|activity|16,105,288,19|14
btnreturn|Button|activity|278,19,25,25|16||Zurück
lreturntext|Label|activity|192,19,83,25|15
btnreturnseiten|Button|activity|0,0,320,480|16||Zurück
bswitchcamera|Button|activity|32,225,28,28|16||Kamera
