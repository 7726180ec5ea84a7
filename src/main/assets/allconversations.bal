# Layout "allconversations" (loaded by allconversations). Placed by designerscripts.LS_allconversations.
clvtheme|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
