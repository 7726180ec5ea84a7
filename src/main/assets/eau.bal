# Layout "eau" (loaded by eau). Placed by designerscripts.LS_eau.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
