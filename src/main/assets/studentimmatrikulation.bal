# Layout "studentimmatrikulation" (loaded by studentimmatrikulation). Placed by designerscripts.LS_studentimmatrikulation.
ltext1|Label|activity|32,120,256,48|16
ltext2|Label|activity|32,172,256,67|16
bfoto|Button|activity|32,432,256,38|16||Foto
ivfoto|ImageView|activity|250,436,27,28||#FFCC7070
sattachment|Spinner|activity|32,432,256,38|16
