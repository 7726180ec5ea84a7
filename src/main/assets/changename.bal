# Layout "changename" (loaded by changename). Placed by designerscripts.LS_changename.
clvchangename|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
