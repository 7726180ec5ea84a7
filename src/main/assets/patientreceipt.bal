# Layout "patientreceipt" (loaded by patientreceipt). Placed by designerscripts.LS_patientreceipt.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
