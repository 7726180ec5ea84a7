# Layout "vaccinationbook" (loaded by vaccinationbook). Placed by designerscripts.LS_vaccinationbook.
cvheader|de.telnolia.kv365.header|activity|0,0,320,105
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
cvfooter|de.telnolia.kv365.footer|activity|0,432,320,48||||Group=1;ActivBtn=bAssignments
ppicturedetails|Panel|activity|0,105,320,374
wvpicture|WebView|ppicturedetails|16,24,288,264
bclosepictureview|Button|ppicturedetails|32,316,256,38|16||Schließen
