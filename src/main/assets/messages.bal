# Layout "messages" (loaded by messages). Placed by designerscripts.LS_messages.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
