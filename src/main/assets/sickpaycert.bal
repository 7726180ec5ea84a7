# Layout "sickpaycert" (loaded by sickpaycert). Placed by designerscripts.LS_sickpaycert.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
