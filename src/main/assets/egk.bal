# Layout "egk" (loaded by egk). Placed by designerscripts.LS_egk.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
linfo|Label|activity|16,105,288,158|14
