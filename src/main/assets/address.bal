# Layout "address" (loaded by address). Placed by designerscripts.LS_address.
clvaddresschange|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
