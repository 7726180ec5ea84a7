# Layout "payment" (loaded by payment). Placed by designerscripts.LS_payment.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
clvpaymentdetails|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
lmaininfo|Label|activity|16,115,288,67|16
pinfo|Panel|activity|0,105,320,86
sbankacconuts|Spinner|activity|16,215,288,38|16
ivspinnerarrow|ImageView|activity|270,224,18,18||#FFCC7070
bsend|Button|activity|32,432,256,38|16||Senden
pnoacconuts|Panel|activity|0,191,320,289
baddacconut|Button|pnoacconuts|16,202,288,38|16||Hinzufügen
lnoacconutsinfo|Label|pnoacconuts|16,0,288,202|16
