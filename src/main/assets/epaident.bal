# Layout "epaident" (loaded by epaident). Placed by designerscripts.LS_epaident.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
