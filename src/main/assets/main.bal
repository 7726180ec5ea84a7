# Layout "main": the start screen. Placed by designerscripts.LS_main.
lblue|Label|activity|0,0,320,80|16|#FF0050A0
ivlogo|ImageView|activity|16,10,288,68||#FFFFFFFF
lblauelinie|Label|activity|0,75,320,4||#FF0050A0
lgelbelinie|Label|activity|0,79,320,4||#FFFFD200
ivversion|ImageView|activity|250,0,70,70||#FF7F9FBF
ivstart|ImageView|activity|0,83,320,236||#FF9CC3E6
ploginandcontact|Panel|activity|0,288,320,192
blogin|Button|ploginandcontact|16,15,288,48|18||Anmelden
plogin|Panel|ploginandcontact|16,15,288,48
ivloginicon|ImageView|ploginandcontact|260,20,38,38||#FF0050A0
lhotline|Label|ploginandcontact|38,62,282,48|16||Service-Hotline
bcalldirect|Button|ploginandcontact|16,110,288,48|18||Direkt anrufen
pcontact|Panel|ploginandcontact|16,110,288,48
ivcallicon|ImageView|ploginandcontact|260,115,38,38||#FF2E7D32
bnewcustomer|Button|activity|16,446,288,24|14||Mitglied werden
pnews|Panel|activity|0,60,320,420
cvheader|Panel|activity|0,0,320,60
clvnews|Panel|pnews|0,0,320,420
pdigitalsupply|Panel|activity|0,60,320,420
ivdigitalsupply|ImageView|pdigitalsupply|0,0,320,0
clvdigitalsupply|Panel|pdigitalsupply|0,0,320,420
pwelcome|Panel|activity|0,0,320,480||#FFFFFFFF
ivwelcomelogo|ImageView|pwelcome|32,10,256,60||#FF0050A0
ivstorer|ImageView|pwelcome|0,300,320,120||#FF9CC3E6
