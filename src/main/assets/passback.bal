# Layout "passback" (loaded by passback). Placed by designerscripts.LS_passback.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,120,320,360
etoldpass1|EditText|activity|16,134,288,48|17|||Hint=Bisheriges Passwort
etnewpass1|EditText|activity|16,216,288,48|17|||Hint=Neues Passwort
etnewpass|EditText|activity|16,297,288,47|17|||Hint=Neues Passwort wiederholen
cbfingerprintlogin|CheckBox|activity|16,350,288,52|14||Mit Fingerabdruck anmelden
