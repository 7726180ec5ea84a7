# Layout "preventionvaccine" (loaded by jsonmenulist). Placed by designerscripts.LS_preventionvaccine.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,129,320,350
lmenutitle|Label|activity|16,105,288,24|14
pmenu|Panel|activity|0,130,320,350
