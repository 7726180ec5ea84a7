# Layout "family" (loaded by family). Placed by designerscripts.LS_family.
clvfamilymembers|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
pcustomer|Panel|activity|0,105,320,111
lheadperson|Label|pcustomer|16,7,240,19|16
ivavatarmainuser|ImageView|pcustomer|16,40,38,38||#FFCC7070
lmainuser|Label|pcustomer|57,26,150,33|17
lmainkvnr|Label|pcustomer|210,26,93,33|17
baddresschange|Button|pcustomer|271,59,33,33|16||Hinzufügen
laddressmain|Label|pcustomer|57,59,243,48|16
