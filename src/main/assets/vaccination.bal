# Layout "vaccination" (loaded by vaccination). Placed by designerscripts.LS_vaccination.
cvheader|de.telnolia.kv365.header|activity|0,0,320,105
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
cvfooter|de.telnolia.kv365.footer|activity|0,432,320,48||||Group=1;ActivBtn=bAssignments
