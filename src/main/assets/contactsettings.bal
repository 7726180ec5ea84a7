# Layout "contactsettings" (loaded by contactsettings). Placed by designerscripts.LS_contactsettings.
clvcontacts|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
pbackground|Panel|activity|0,0,320,480
ppopup|Panel|activity|16,24,288,432
bclose|Button|ppopup|259,9,19,19|16||Schließen
lpopupheader|Label|ppopup|16,0,258,38|20
wvpopup|WebView|ppopup|0,38,288,336
bcancel|Button|ppopup|16,384,120,38|16||Abbrechen
baccept|Button|ppopup|152,384,120,38|16||Annehmen
bsavepdf|Button|activity|32,436,256,38|16||Speichern (PDF)
