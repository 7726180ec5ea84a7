# Layout "settings" (loaded by settings). Placed by designerscripts.LS_settings.
clvsettings|de.telnolia.kv365.ccustomlistview|activity|0,105,320,376
