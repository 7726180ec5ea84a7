# Layout "egktreatmentcertificate" (loaded by egktreatmentcertificate). Placed by designerscripts.LS_egktreatmentcertificate.
ltreatmenttext|Label|activity|16,105,288,134|15
lperson|Label|activity|16,239,288,33|14
sperson|Spinner|activity|0,272,320,38|14
ivarrowperson|ImageView|activity|284,281,19,19||#FFCC7070
lreason|Label|activity|16,319,288,28|14
sreason|Spinner|activity|0,347,320,38|14
ivarrowreason|ImageView|activity|284,356,19,19||#FF708ACC
bgettreatmentcertificate|Button|activity|32,432,256,38|15||Anfordern
