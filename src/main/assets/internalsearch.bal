# Layout "internalsearch" (loaded by internalsearch). Placed by designerscripts.LS_internalsearch.
clvresults|de.telnolia.kv365.ccustomlistview|activity|0,129,320,350
presults|Panel|activity|0,105,320,374
