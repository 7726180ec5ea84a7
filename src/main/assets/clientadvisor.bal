# Layout "clientadvisor" (loaded by clientadvisor). Placed by designerscripts.LS_clientadvisor.
clvclerk|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
