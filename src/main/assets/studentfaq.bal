# Layout "studentfaq" (loaded by studentfaq). Placed by designerscripts.LS_studentfaq.
wvfaq|WebView|activity|0,105,320,374
lfrage1|Label|activity|38,120,265,33|14
lpoint|Label|activity|22,127,6,5|14
lantwort1|Label|activity|38,158,265,33|14
ivantwort1|ImageView|activity|16,163,16,11||#FFCC7070
lfrage2|Label|activity|38,201,265,33|14
lpoint2|Label|activity|22,208,6,5|14
lantwort2|Label|activity|38,240,265,48|14
ivantwort2|ImageView|activity|16,244,16,12||#FF708ACC
lfrage3|Label|activity|38,292,265,33|14
lpoint3|Label|activity|22,307,6,5|14
lantwort3|Label|activity|38,321,265,38|14
ivantwort3|ImageView|activity|16,326,16,11||#FFA5CC70
lfrage4|Label|activity|38,364,265,33|14
lpoint4|Label|activity|22,372,6,5|14
lantwort4|Label|activity|38,403,265,48|14
ivantwort4|ImageView|activity|16,408,16,12||#FFCC70C0
