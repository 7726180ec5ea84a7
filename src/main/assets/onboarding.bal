# Layout "onboarding" (loaded by onboarding). Placed by designerscripts.LS_onboarding.
pagepanel|Panel|activity|0,0,320,480
