# Layout "healthcalendar" (loaded by healthcalendar). Placed by designerscripts.LS_healthcalendar.
cvheader|de.telnolia.kv365.header|activity|0,0,320,105
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
cvfooter|de.telnolia.kv365.footer|activity|0,432,320,48||||Group=1;ActivBtn=bAssignments
