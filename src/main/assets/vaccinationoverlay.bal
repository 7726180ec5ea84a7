# Layout "vaccinationoverlay" (loaded by vaccinationoverlay). Placed by designerscripts.LS_vaccinationoverlay.
cvheader|de.telnolia.kv365.header|activity|0,0,320,105
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
cvfooter|de.telnolia.kv365.footer|activity|0,432,320,48||||Group=1;ActivBtn=bAssignments
pdetails|Panel|activity|0,0,320,480
clvdetails|de.telnolia.kv365.ccustomlistview|pdetails|24,24,272,432
bclosedetails|Button|pdetails|266,28,25,25|16||Schließen
pdatechange|Panel|activity|0,0,320,480
bclosedatechange|Button|pdatechange|266,28,25,25|16||Schließen
clvdatechange|de.telnolia.kv365.ccustomlistview|pdatechange|24,24,272,432
