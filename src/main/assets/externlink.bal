# Layout "externlink" (loaded by externlink). Placed by designerscripts.LS_externlink.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,129,320,350
