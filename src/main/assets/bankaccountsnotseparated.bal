# Layout "bankaccountsnotseparated" (loaded by bankaccounts). Placed by designerscripts.LS_bankaccountsnotseparated.
clvbank|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
laccountstext|Label|activity|16,105,288,28|15
clvaccounts|de.telnolia.kv365.ccustomlistview|activity|0,134,320,129
pnewaccount|Panel|activity|0,264,320,216
lseparatorline|Label|pnewaccount|0,0,320,4|14
lnewaccounttext|Label|pnewaccount|16,4,288,23|15
etiban|EditText|pnewaccount|16,28,192,24|15
etbic|EditText|pnewaccount|224,28,80,24|15
cchvalidnow|CheckBox|pnewaccount|16,57,288,28|14
lvalidfrom|Label|pnewaccount|16,86,144,24|15
ivvalidfromcalender|ImageView|pnewaccount|141,91,14,14||#FFCC7070
cchsepa|CheckBox|pnewaccount|16,115,288,28|14
lsepafrom|Label|pnewaccount|16,144,144,24|15
ivsepafromcalender|ImageView|pnewaccount|141,149,14,14||#FF708ACC
baddaccount|Button|pnewaccount|32,172,256,38|16||Hinzufügen
