# Layout "bankaccountoverview" (loaded by bankaccountoverview). Placed by designerscripts.LS_bankaccountoverview.
laccountstext|Label|activity|16,105,288,28|14
clvaccounts|de.telnolia.kv365.ccustomlistview|activity|3,134,313,288
baddaccount|Button|activity|32,432,256,38|15||Hinzufügen
