# Layout "transition" (loaded by transition). Placed by designerscripts.LS_transition.
pwait|Panel|activity|0,0,320,480
ivgiflogin|ImageView|pwait|128,211,64,64||#FFCC7070
