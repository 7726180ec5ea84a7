# Layout "foreignhealthcertificate" (loaded by foreignhealthcertificate). Placed by designerscripts.LS_foreignhealthcertificate.
clvforeignhealthcertificate|de.telnolia.kv365.ccustomlistview|activity|0,105,320,374
