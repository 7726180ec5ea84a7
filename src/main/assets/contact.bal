# Layout "contact" (loaded by contact). Placed by designerscripts.LS_contact.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,129,320,350
