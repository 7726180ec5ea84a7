# Layout "customersurvey" (loaded by customersurvey). Placed by designerscripts.LS_customersurvey.
clvpage|de.telnolia.kv365.ccustomlistview|activity|0,115,320,364
stheme|Spinner|activity|16,268,288,38|16
etremarks|EditText|activity|16,345,288,76|15|||Hint=Anmerkungen
