# Layout "phonepin" (loaded by phonepin). Placed by designerscripts.LS_phonepin.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
