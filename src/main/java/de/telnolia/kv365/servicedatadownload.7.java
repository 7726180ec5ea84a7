package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {

	// Converts the maps of downloaded bonus structure entries into rows and
	// adds an insert statement for each entry with a positive id to DBquery.
	public static List insertBonusStructures(List jsonbonusstructures,
			List DBquery) throws Exception {

		Map jsonbonusstructure = new Map();

		int bonusstructurecount = jsonbonusstructures.getSize() - 1;

		int bonusstructurenumber = 0;

		// Indices run 0 to size-1 inclusive; an empty list gives a count of -1, so the loop body
		// never runs and DBquery comes back unchanged.
		for (bonusstructurenumber = 0; bonusstructurenumber <= bonusstructurecount; bonusstructurenumber++) {

			// Each element is a raw java.util.Map that must be wrapped before the mapHelper
			// lookups can read it.
			jsonbonusstructure = (Map) AbsObjectWrapper
					.ConvertToWrapper(new Map(), (java.util.Map) jsonbonusstructures
							.Get(bonusstructurenumber));

			int requestedbonusstructureid = mapHelper._intvaluefrommap(
					jsonbonusstructure, "id");

			// Entries whose id is zero or negative are skipped without any statement.
			if (requestedbonusstructureid > 0) {

				List dbQueryArgs = new List();

				dbQueryArgs.Initialize();

				// Bonusstruktur
				int requestedbonusstructurebonusstructureparentid = mapHelper
						._intvaluefrommap(jsonbonusstructure, "parentid");

				String requestedbonusstructurebonusstructurename = mapHelper
						._stringvaluefrommap(jsonbonusstructure, "name");

				String requestedbonusstructurebonusstructureinfotext = mapHelper
						._stringvaluefrommap(jsonbonusstructure, "infotext");

				String requestedbonusstructurebonusstructurekachelinfo = mapHelper
						._stringvaluefrommap(jsonbonusstructure, "kachelinfo");

				int requestedbonusstructurebonusstructureactive = mapHelper
						._intvaluefrommap(jsonbonusstructure, "active");

				int requestedbonusstructurebonusstructureanzeigeposition = mapHelper
						._intvaluefrommap(jsonbonusstructure,
								"anzeigeposition");

				// INSERT OR REPLACE overwrites an existing row with the same ID, so repeated ids
				// within one download leave only the last entry's values.
				DBquery = servicedatadownload
						.executeStatement(
								DBquery,

								"INSERT OR REPLACE INTO tbl_bonusstruktur (ID,ParentID,Name,Infotext,KachelInfo,Active,AnzeigePosition) VALUES (?,?,?,?,?,?,?)",

								Common
										.ArrayToList(new String[] {
												BA
														.NumberToString(requestedbonusstructureid),
												BA
														.NumberToString(requestedbonusstructurebonusstructureparentid),
												requestedbonusstructurebonusstructurename,
												requestedbonusstructurebonusstructureinfotext,
												requestedbonusstructurebonusstructurekachelinfo,
												BA
														.NumberToString(requestedbonusstructurebonusstructureactive),
												BA
														.NumberToString(requestedbonusstructurebonusstructureanzeigeposition) }));

			}
		}
		// The returned list must be used by the caller, since executeStatement may hand back a
		// different list than the one passed in.
		return DBquery;
	}

}
