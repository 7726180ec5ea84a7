# Layout "scanner" (loaded by scanner). Placed by designerscripts.LS_scanner.
# The scanner screen holds no designer views: its script only scales.
