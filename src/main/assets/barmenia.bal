# Layout "barmenia" (loaded by barmenia). Placed by designerscripts.LS_barmenia.
clvbarmenia|de.telnolia.kv365.ccustomlistview|activity|0,129,320,350
