package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
    public static boolean _settingsupdated;
    public static BA processBA;

    // Adds the UPDATE statements for the Google API key and the JSON menu found in the map to the batch list.
    public static List _savesettings(Map map,
            List list) throws Exception {
        if (map.getSize() > 0) {
            new Map();
            boolean hasApiKeyEntry = map.ContainsKey("googleapikey");
            String jsonMenu = "";
            String apiKey;
            // The key arrives either as a nested map holding it under "value" or as a plain value,
            // and both shapes are read. A nested map without a usable "value" yields an empty key.
            if (hasApiKeyEntry && map.Get("googleapikey") != null && map.Get("googleapikey") instanceof java.util.Map) {
                Map apiKeyMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) map.Get("googleapikey"));
                if (apiKeyMap.ContainsKey("value") && apiKeyMap.Get("value") != null) {
                    apiKey = BA.ObjectToString(apiKeyMap.Get("value"));
                } else {
                    apiKey = "";
                }
            } else if (map.ContainsKey("googleapikey") && map.Get("googleapikey") != null) {
                apiKey = BA.ObjectToString(map.Get("googleapikey"));
            } else {
                apiKey = "";
            }
            // The menu is taken only when it is a String; any other type leaves it empty and is
            // skipped.
            if (map.ContainsKey("jsonmenu") && map.Get("jsonmenu") != null && map.Get("jsonmenu") instanceof String) {
                jsonMenu = BA.ObjectToString(map.Get("jsonmenu"));
            }
            new Map().Initialize();
            // Both present gives one combined UPDATE, so row 1 is written once rather than twice.
            if (jsonMenu.length() > 0 && apiKey.length() > 0) {
                List result = _addnonquery(list,
                        "UPDATE tbl_Settings SET GMKey=?,JSONMenu=? WHERE ID=1",
                        Common.ArrayToList(new String[]{apiKey, jsonMenu}));
                // The flag is raised only when the menu changes; a key-only update leaves it as it
                // was.
                _settingsupdated = true;
                return result;
            }
            if (jsonMenu.length() > 0) {
                List result = _addnonquery(list,
                        "UPDATE tbl_Settings SET JSONMenu=? WHERE ID=1", Common.ArrayToList(new String[]{jsonMenu}));
                _settingsupdated = true;
                return result;
            }
            if (apiKey.length() > 0) {
                return _addnonquery(list,
                        "UPDATE tbl_Settings SET GMKey=? WHERE ID=1", Common.ArrayToList(new String[]{apiKey}));
            }
        }
        // With an empty map, or neither value present, the list comes back with nothing added.
        return list;
    }

    public static Common.ResumableSubWrapper _adresse(List list,
            int value) throws Exception {
        // The resumable sub runs at once up to its first wait; callers get the wrapper to await
        // completion.
        ResumableSub_Adresse adresse = new ResumableSub_Adresse(null, list, value);
        adresse.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), adresse);
    }

    public static boolean _containsnumber(List list,
            int value) throws Exception {
        int size = list.getSize();
        for (int index = 0; index < size; index++) {
            // Each entry is converted to a number and cut to int before comparing, so 3.7 counts
            // as a match for 3.
            if ((int) BA.ObjectToNumber(list.Get(index)) == value) {
                return true;
            }
        }
        return false;
    }

    public static Common.ResumableSubWrapper _bonuslist(List list)
            throws Exception {
        ResumableSub_BonusList bonusList = new ResumableSub_BonusList(null, list);
        bonusList.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), bonusList);
    }

    public static Common.ResumableSubWrapper _bonusverfuegbarkeitlist(List list)
            throws Exception {
        ResumableSub_BonusVerfuegbarkeitList verfuegbarkeitList = new ResumableSub_BonusVerfuegbarkeitList(null, list);
        verfuegbarkeitList.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), verfuegbarkeitList);
    }
}
