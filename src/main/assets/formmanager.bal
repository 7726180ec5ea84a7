# Layout "formmanager" (loaded by formmanager). Placed by designerscripts.LS_formmanager.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
pdocdetails|Panel|activity|0,105,480,374
wvdoc|WebView|pdocdetails|16,24,288,264
bremovedoc|Button|pdocdetails|16,316,137,43|16||Löschen
bsavedoc|Button|pdocdetails|166,316,137,43|16||Speichern
