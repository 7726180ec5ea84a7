# Layout "bonuspayment" (loaded by bonuspayment). Placed by designerscripts.LS_bonuspayment.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
pregistration|Panel|activity|0,105,320,374
