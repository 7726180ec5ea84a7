# Layout "searchtemplate" (loaded by internalsearch). Placed by designerscripts.LS_searchtemplate.
# The search template holds no views of its own: its script only scales.
