# Layout "contactsurvey" (loaded by contactsurvey). Placed by designerscripts.LS_contactsurvey.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,129,320,350
