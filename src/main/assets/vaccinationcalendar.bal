# Layout "vaccinationcalendar" (loaded by vaccinationcalendar). Placed by designerscripts.LS_vaccinationcalendar.
cvheader|de.telnolia.kv365.header|activity|0,0,320,105
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
cvfooter|de.telnolia.kv365.footer|activity|0,432,320,48||||Group=1;ActivBtn=bAssignments
pinfo|Panel|activity|0,0,320,480
pinfobackground|Panel|pinfo|24,24,272,432
binfoclose|Button|pinfobackground|242,4,25,25|16||Schließen
wvinfo|WebView|pinfo|24,58,272,397
