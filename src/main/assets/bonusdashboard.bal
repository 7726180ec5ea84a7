# Layout "bonusdashboard" (loaded by bonusdashboard). Placed by designerscripts.LS_bonusdashboard.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
pregistration|Panel|activity|0,105,320,374
ppaymentoverview|Panel|activity|0,105,320,374
