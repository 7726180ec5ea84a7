# Layout "mydata" (loaded by mydata). Placed by designerscripts.LS_mydata.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
