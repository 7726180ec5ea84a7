# Layout "eaupayment" (loaded by eaupayment). Placed by designerscripts.LS_eaupayment.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
