# Layout "bonusactivities" (loaded by bonusactivities). Placed by designerscripts.LS_bonusactivities.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
ptabs|Panel|activity|0,105,320,48
ball|Button|ptabs|0,0,160,45|16||Alle
lall|Label|ptabs|0,45,160,-42|14
bstate|Button|ptabs|160,0,160,45|16||Status
lstate|Label|ptabs|160,45,160,-42|14
pinfo|Panel|activity|0,105,320,374
clvinfo|de.telnolia.kv365.ccustomlistview|pinfo|0,0,320,374
