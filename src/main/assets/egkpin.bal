# Layout "egkpin" (loaded by egkpin). Placed by designerscripts.LS_egkpin.
panelwithlink|Panel|activity|0,105,320,374||||Visible=false
pshowcontactform|Panel|activity|0,38,320,374
clvcontact|de.telnolia.kv365.ccustomlistview|pshowcontactform|6,0,307,364
bsend|Button|pshowcontactform|176,378,112,38|16||Senden
bcancel|Button|pshowcontactform|32,378,112,38|16||Abbrechen
twithlink|Label|activity|0,105,320,374|14|||Visible=false
clvinfo|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374||||Visible=false
