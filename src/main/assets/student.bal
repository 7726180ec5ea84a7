# Layout "student" (loaded by student). Placed by designerscripts.LS_student.
clvmenu|de.telnolia.kv365.ccustomlistview|activity|0,115,320,364
