# Layout "inbox" (loaded by inbox). Placed by designerscripts.LS_inbox.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
