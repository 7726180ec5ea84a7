# Layout "regtan" (loaded by tanentry). Placed by designerscripts.LS_regtan.
lblue|Label|activity|0,0,320,81|15
ivlogo|ImageView|activity|16,9,288,67||#FFCC7070
lslogan|Label|activity|16,43,288,28|15.5
lblauelinie|Label|activity|0,75,320,3|14
lgelbelinie|Label|activity|0,79,320,3|14
ltan|Label|activity|16,82,288,105|13
ivregtan|ImageView|activity|271,194,33,33||#FF708ACC
ettan|EditText|activity|16,187,248,47|17
lmessagefalseinput|Label|activity|16,235,288,24|13||Die TAN ist nicht korrekt.
btan|Button|activity|16,259,288,47|17||Bestätigen
ptan|Panel|activity|16,259,288,47
ivtanconfirm|ImageView|activity|267,268,27,27||#FFA5CC70
breturn|Button|activity|0,306,144,58|14||Zurück
ltaninfo|Label|activity|16,364,288,72|13
bkontakt|Button|activity|16,436,288,28|14||Kontakt
