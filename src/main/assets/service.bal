# Layout "service" (loaded by aservice). Placed by designerscripts.LS_service.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
clvaumenu|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
