# Layout "bonusmaintui" (loaded by bonusmaintui). Placed by designerscripts.LS_bonusmaintui.
lmembertitle|Label|activity|16,120,288,38|14
smember|Spinner|activity|16,120,288,38|16
ivarrow|ImageView|activity|270,129,18,18||#FFCC7070
speriod|Spinner|activity|16,120,288,38|16
ivarrowperiod|ImageView|activity|270,129,18,18||#FF708ACC
clvbonusmenu|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
