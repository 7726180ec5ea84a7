package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * A background service that downloads account data and writes it to the local database. Its static
 * fields stay shared across runs, so every run resets the lists it uses before filling them again.
 */
public class servicedatadownload extends Service {
    /**
     * This holds the offset in seconds between the server's "showuntil" value and the device
     * clock, not a point in time. It is stored as tbl_Settings.ZeitUnterschied.
     */
    public static long _lastdownloadtime;
    /**
     * This holds the hour taken from characters 11 to 13 of the server's "AktuelleZeit" string.
     * For example, "2000-01-01 14:05:00" gives 14.
     */
    public static int _bonusactivitiesref;
    /**
     * This holds the weekday name of the "showuntil" timestamp.
     */
    public static String _configsettingsref = "";
    public static List _sqlparams;
    /**
     * Statements are collected here and run as one batch near the end. A section that fails to
     * parse stops the whole flow before anything is written.
     */
    public static List _pendingactions;
    /**
     * This maps calendar entry IDs to vaccination short names. The short names are resolved to
     * tbl_impfart artid values after the main batch has run.
     */
    public static Map _settingsmap;
    static servicedatadownload mostCurrent;
    public static BA processBA;

    // Handles the finished download job: parses the JSON response and queues the SQL statements
    // that store its parts in the local database.
    public static class ResumableSub_JobDone extends BA.ResumableSub {
        BA.IterableList calendarKeys;
        BA.IterableList accountKeys;
        int calendarCount;
        int accountCount;
        int calendarIndex;
        int accountIndex;
        int vaccinatedLimit;
        int vaccinatedStep;
        int _status = 0;
        String _response = "";
        JSONParser _jsonp = null;
        Map _responsemap = null;
        long _showuntil = 0L;
        String _aktuellezeitstring = "";
        Map _configmap = null;
        Map _customeracconuts = null;
        String _key = "";
        boolean _result = false;
        Object _obj = null;
        List _idarray = null;
        Map _vaccinationsmap = null;
        List _vaccinatedlist = null;
        int _i = 0;
        Map _vaccinatedmap = null;
        int _id = 0;
        Map _profilemap = null;
        List _tmplist = null;
        String _bzk = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        int _artid = 0;
        String _statement = "";
        httpjob _job;

        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("6296943618",
                                "Daten: JobName = "
                                + _job._jobname
                                + ", Success = "
                                + BA.ObjectToString(_job._success),
                                0);
                        _status = 0;
                        // The database must be open before any query or batch runs, including the
                        // async lookups further down.
                        servicedatadownload._dbhelper = starter._service._getdatabase();
                        starter._service._opendatabase();
                        // Both collections are cleared at the start of each run. Otherwise
                        // statements or calendar keys left over from an earlier job would run
                        // again.
                        servicedatadownload._pendingactions.Initialize();
                        servicedatadownload._settingsmap.Initialize();
                        continue;
                    case 1:
                        state = 251;
                        // If the job failed, no response is parsed. The flow goes straight to the
                        // error path at 244.
                        if (_job._success) {
                            state = 3;
                            continue;
                        }
                        state = 244;
                        continue;
                    case 3:
                        state = 4;
                        // Rows with ProzessAusfuehrID=0 are queued for deletion first, so they are
                        // removed before any later insert in the same batch.
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "DELETE FROM tbl_prz_prozess WHERE ProzessAusfuehrID=0",
                                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                        _response = _job._getstring();
                        (_jsonp = new JSONParser()).Initialize(_response);
                        _responsemap = new Map();
                        // NextObject expects the response to be a JSON object at the top level.
                        // Any other shape throws, and the flow stops before anything is written.
                        _responsemap = _jsonp.NextObject();
                        continue;
                    case 4:
                        state = 7;
                        if (_responsemap.ContainsKey("settings") && _responsemap.Get("settings") != null
                                && _responsemap.Get("settings") instanceof java.util.Map) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Settings are handled first because _processsettings may fill
                        // _settingsmap. The calendar lookup loop at 224 iterates over that map.
                        servicedatadownload._pendingactions = servicedatadownload._processsettings((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("settings")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 7:
                        state = 10;
                        if (_responsemap.ContainsKey("status") && _responsemap.Get("status") != null) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // If the response has no "status", _status stays 0. In that case the user
                        // is not treated as logged in, and every data section up to 242 is
                        // skipped.
                        _status = (int) BA.ObjectToNumber(_responsemap.Get("status"));
                        continue;
                    case 10:
                        state = 13;
                        // Status 96 marks the session as logged out, but it is then handled like
                        // status 1, so the data is still stored.
                        if (_status == 96) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        starter._service._setloggedout(true);
                        _status = 1;
                        continue;
                    case 13:
                        state = 242;
                        // All data sections run only when _status is 1, either directly or after
                        // being mapped from 96.
                        if (_status == 1) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        servicelogin._loggedin = true;
                        continue;
                    case 16:
                        state = 19;
                        // The IsNumber check keeps a non-numeric "id" from overwriting the
                        // existing user id.
                        if (_responsemap.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(_responsemap.Get("id")))) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        login._userid = (int) BA.ObjectToNumber(_responsemap.Get("id"));
                        continue;
                    case 19:
                        state = 22;
                        if (_responsemap.ContainsKey("hauptid")
                                && Common.IsNumber(BA.ObjectToString(_responsemap.Get("hauptid")))) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        login._mainid = (int) BA.ObjectToNumber(_responsemap.Get("hauptid"));
                        continue;
                    case 22:
                        state = 23;
                        // The default 0 is kept when "showuntil" is missing or not numeric. The
                        // offset at 200 is then computed from 0 and comes out negative.
                        _showuntil = 0L;
                        continue;
                    case 23:
                        state = 26;
                        if (_responsemap.ContainsKey("showuntil")
                                && Common.IsNumber(BA.ObjectToString(_responsemap.Get("showuntil")))) {
                            state = 25;
                        }
                        continue;
                    case 25:
                        state = 26;
                        _showuntil = BA.ObjectToLongNumber(_responsemap.Get("showuntil"));
                        continue;
                    case 26:
                        state = 27;
                        _aktuellezeitstring = "";
                        continue;
                    case 27:
                        state = 30;
                        if (_responsemap.ContainsKey("AktuelleZeit") && _responsemap.Get("AktuelleZeit") != null) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 30;
                        // hour of the server time, weekday of "showuntil" and the offset to the device clock
                        servicedatadownload._bonusactivitiesref = (int) Double.parseDouble((_aktuellezeitstring = BA.ObjectToString(_responsemap.Get("AktuelleZeit")))
                                .substring(11, 13));
                        // "showuntil" is in seconds and the date helper expects milliseconds, so
                        // the value is multiplied by 1000.
                        servicedatadownload._configsettingsref = dateutils._getdayofweekname(servicedatadownload.processBA,
                                _showuntil * 1000L);
                        // The offset is computed in seconds. For example, if showuntil is 1000 and
                        // the device clock is at 400 s, the offset is 600.
                        servicedatadownload._lastdownloadtime = (long) (_showuntil
                                - DateTime.getNow() / 1000.0);
                        continue;
                    case 30:
                        state = 37;
                        if (_responsemap.ContainsKey("passwordConfig") && _responsemap.Get("passwordConfig") != null
                                && _responsemap.Get("passwordConfig") instanceof java.util.Map) {
                            state = 32;
                        }
                        continue;
                    case 32:
                        state = 33;
                        _configmap = new Map();
                        _configmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("passwordConfig"));
                        continue;
                    case 33:
                        state = 36;
                        if (_configmap.ContainsKey("regex") && _configmap.Get("regex") != null
                                && !Common.GetType(_configmap.Get("regex")).equals("NSNull")
                                && Common.GetType(_configmap.Get("regex")).contains("String")) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "UPDATE tbl_Settings SET PasswortRegex=?",
                                Common.ArrayToList(new String[]{BA.ObjectToString(_configmap.Get("regex"))}));
                        continue;
                    case 36:
                        state = 37;
                        continue;
                    case 37:
                        state = 40;
                        if (_responsemap.ContainsKey("bonusstruktur") && _responsemap.Get("bonusstruktur") != null) {
                            state = 39;
                        }
                        continue;
                    case 39:
                        state = 40;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonusstruktur((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusstruktur")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 40:
                        state = 43;
                        if (_responsemap.ContainsKey("bonusgruppe") && _responsemap.Get("bonusgruppe") != null) {
                            state = 42;
                        }
                        continue;
                    case 42:
                        state = 43;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonusgruppe((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusgruppe")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 43:
                        state = 46;
                        if (_responsemap.ContainsKey("personen") && _responsemap.Get("personen") != null) {
                            state = 45;
                        }
                        continue;
                    case 45:
                        state = 46;
                        servicedatadownload._pendingactions = servicedatadownload._insertpersonen((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("personen")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 46:
                        state = 51;
                        if (_responsemap.ContainsKey("WerberKey") && _responsemap.Get("WerberKey") != null
                                && !Common.GetType(_responsemap.Get("WerberKey")).equals("NSNull")) {
                            // A usable WerberKey is written to the user row. In every other case
                            // the column is cleared to an empty string.
                            state = 48;
                            continue;
                        }
                        state = 50;
                        continue;
                    case 48:
                        state = 51;
                        Common.LogImpl("6296943710", "WerberKey: " + BA.ObjectToString(_responsemap.Get("WerberKey")), -65281);
                        // login._userid was set at 155 from this same response, or stays at its
                        // previous value if "id" was missing.
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "UPDATE tbl_benutzer SET personenID=? WHERE ID=?",
                                Common.ArrayToList(new Object[]{_responsemap.Get("WerberKey"),
                                Integer.valueOf(login._userid)}));
                        continue;
                    case 50:
                        state = 51;
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "UPDATE tbl_benutzer SET personenID=? WHERE ID=?",
                                Common.ArrayToList(new Object[]{"",
                                Integer.valueOf(login._userid)}));
                        continue;
                    case 51:
                        state = 54;
                        if (_responsemap.ContainsKey("epaident") && _responsemap.Get("epaident") != null) {
                            state = 53;
                        }
                        continue;
                    case 53:
                        state = 54;
                        servicedatadownload._pendingactions = servicedatadownload._insertepaident((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("epaident")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 54:
                        state = 57;
                        if (_responsemap.ContainsKey("bonusart") && _responsemap.Get("bonusart") != null) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 57;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonusart((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusart")),
                                servicedatadownload._pendingactions);
                        Common.LogImpl("6296943727", "bonusart: " + BA.ObjectToString(_responsemap.Get("bonusart")), 0);
                        continue;
                    case 57:
                        state = 60;
                        if (_responsemap.ContainsKey("bonuszeitraeume") && _responsemap.Get("bonuszeitraeume") != null) {
                            state = 59;
                        }
                        continue;
                    case 59:
                        state = 60;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonuszeitraeume((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonuszeitraeume")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 60:
                        state = 63;
                        if (_responsemap.ContainsKey("bonusartzeit") && _responsemap.Get("bonusartzeit") != null) {
                            state = 62;
                        }
                        continue;
                    case 62:
                        state = 63;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonusartzeit((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusartzeit")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 63:
                        state = 66;
                        if (_responsemap.ContainsKey("bonusverfuegbarkeit")
                                && _responsemap.Get("bonusverfuegbarkeit") != null) {
                            state = 65;
                        }
                        continue;
                    case 65:
                        state = 66;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonusverfuegbarkeit((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusverfuegbarkeit")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 66:
                        state = 67;
                        // _sqlparams is cleared before the bonus activity inserts, which
                        // presumably use it.
                        servicedatadownload._sqlparams.Initialize();
                        continue;
                    case 67:
                        state = 70;
                        if (_responsemap.ContainsKey("bonusaktivitaet") && _responsemap.Get("bonusaktivitaet") != null) {
                            state = 69;
                        }
                        continue;
                    case 69:
                        state = 70;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonusaktivitaet((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusaktivitaet")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 70:
                        state = 73;
                        if (_responsemap.ContainsKey("bonusauszahlung") && _responsemap.Get("bonusauszahlung") != null) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        state = 73;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonusauszahlung((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusauszahlung")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 73:
                        state = 76;
                        if (_responsemap.ContainsKey("bonusauszahlungkalkulation")
                                && _responsemap.Get("bonusauszahlungkalkulation") != null) {
                            state = 75;
                        }
                        continue;
                    case 75:
                        state = 76;
                        servicedatadownload._pendingactions = servicedatadownload._insertbonusauszahlungkalkulation((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusauszahlungkalkulation")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 76:
                        state = 77;
                        // Both account tables are cleared on every successful run, even when no
                        // "kundenkonto" is sent, so the local account data always matches the
                        // latest response.
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "DELETE FROM lst_kontoart",
                                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "DELETE FROM tbl_kundenkonto",
                                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                        continue;
                    case 77:
                        state = 80;
                        if (_responsemap.ContainsKey("bonus") && _responsemap.Get("bonus") != null
                                && _responsemap.Get("bonus") instanceof java.util.Map) {
                            state = 79;
                        }
                        continue;
                    case 79:
                        state = 80;
                        // The bonus inserts are queued after these deletes, so they are not wiped
                        // out when the batch runs.
                        servicedatadownload._pendingactions = servicedatadownload._insertbonus((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("bonus")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 80:
                        state = 91;
                        if (_responsemap.ContainsKey("kundenkonto") && _responsemap.Get("kundenkonto") != null) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        _customeracconuts = new Map();
                        _customeracconuts = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("kundenkonto"));
                        continue;
                    case 83:
                        state = 90;
                        accountKeys = _customeracconuts.Keys();
                        accountIndex = 0;
                        accountCount = accountKeys.getSize();
                        state = 252;
                        continue;
                    case 85:
                        state = 86;
                        continue;
                    case 86:
                        state = 89;
                        // Account keys must be numeric because they are passed on as the account
                        // id. Keys that are not numbers are skipped.
                        if (Common.IsNumber(_key)) {
                            state = 88;
                        }
                        continue;
                    case 88:
                        state = 89;
                        servicedatadownload._pendingactions = servicedatadownload._insertkundenkonto((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _customeracconuts.Get(_key)), (int) Double.parseDouble(_key),
                                servicedatadownload._pendingactions);
                        continue;
                    case 89:
                        state = 253;
                        continue;
                    case 90:
                        state = 91;
                        continue;
                    case 91:
                        state = 94;
                        if (_responsemap.ContainsKey("geschaeftstellen") && _responsemap.Get("geschaeftstellen") != null) {
                            state = 93;
                        }
                        continue;
                    case 93:
                        state = 94;
                        servicedatadownload._pendingactions = servicedatadownload._insertgeschaeftstellen((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("geschaeftstellen")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 94:
                        state = 97;
                        if (_responsemap.ContainsKey("kontakt") && _responsemap.Get("kontakt") != null) {
                            state = 96;
                        }
                        continue;
                    case 96:
                        state = 97;
                        servicedatadownload._pendingactions = servicedatadownload._insertkontakt((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("kontakt")),
                                (int) BA.ObjectToNumber(_responsemap.Get("id")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 97:
                        state = 106;
                        if (_responsemap.ContainsKey("nachrichten") && _responsemap.Get("nachrichten") != null) {
                            state = 99;
                        }
                        continue;
                    case 99:
                        state = 100;
                        // Messages are inserted directly and awaited here. They are not queued
                        // into the batch, so they are written before the batch runs.
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._insertnachrichten((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("nachrichten"))));
                        state = 254;
                        return;
                    case 100:
                        state = 105;
                        // The badge is shown only after messages were received and the setting is
                        // literally true. The Get call must not return null here.
                        if (configsettings._settings.Get("BadgetAnzeigen")
                                .equals(true)) {
                            state = 102;
                        }
                        continue;
                    case 102:
                        state = 105;
                        starter._service._setbadgevisible(true);
                        continue;
                    case 105:
                        state = 106;
                        continue;
                    case 106:
                        state = 109;
                        if (_responsemap.ContainsKey("benutzeranliegen") && _responsemap.Get("benutzeranliegen") != null
                                && !Common.GetType(_responsemap.Get("benutzeranliegen")).equals("NSNull")) {
                            state = 108;
                        }
                        continue;
                    case 108:
                        state = 109;
                        servicedatadownload._pendingactions = servicedatadownload._insertbenutzeranliegen((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("benutzeranliegen")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 109:
                        state = 112;
                        if (_responsemap.ContainsKey("bankverbindungen") && _responsemap.Get("bankverbindungen") != null
                                && !Common.GetType(_responsemap.Get("bankverbindungen")).equals("NSNull")) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 112;
                        servicedatadownload._pendingactions = servicedatadownload._insertbankverbindungen((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bankverbindungen")), false,
                                servicedatadownload._pendingactions);
                        continue;
                    case 112:
                        state = 122;
                        if (_responsemap.ContainsKey("aktuellAktiveBankverbindung")
                                && _responsemap.Get("aktuellAktiveBankverbindung") != null
                                && !Common.GetType(_responsemap.Get("aktuellAktiveBankverbindung")).equals("NSNull")) {
                            state = 114;
                        }
                        continue;
                    case 114:
                        state = 115;
                        _obj = _responsemap.Get("aktuellAktiveBankverbindung");
                        continue;
                    case 115:
                        state = 118;
                        // The active bank connection can arrive as either a single object or a
                        // list, so both shapes are handled with the same "active" flag set to
                        // true.
                        if (_obj instanceof java.util.Map) {
                            state = 117;
                        }
                        continue;
                    case 117:
                        state = 118;
                        servicedatadownload._pendingactions = servicedatadownload._insertbankverbindung((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("aktuellAktiveBankverbindung")), true,
                                servicedatadownload._pendingactions);
                        continue;
                    case 118:
                        state = 121;
                        if (_obj instanceof java.util.List) {
                            state = 120;
                        }
                        continue;
                    case 120:
                        state = 121;
                        servicedatadownload._pendingactions = servicedatadownload._insertbankverbindungen((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("aktuellAktiveBankverbindung")), true,
                                servicedatadownload._pendingactions);
                        continue;
                    case 121:
                        state = 122;
                        continue;
                    case 122:
                        state = 125;
                        if (_responsemap.ContainsKey("prozessausfuehrung")
                                && _responsemap.Get("prozessausfuehrung") != null) {
                            state = 124;
                        }
                        continue;
                    case 124:
                        state = 125;
                        // The process execution rows are written and awaited directly. This
                        // happens after the ProzessAusfuehrID=0 delete was queued, but before that
                        // batch runs.
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._insertprozessausfuehrung((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("prozessausfuehrung"))));
                        state = 255;
                        return;
                    case 125:
                        state = 128;
                        if (_responsemap.ContainsKey("possibleProzessStart")
                                && _responsemap.Get("possibleProzessStart") != null
                                && !Common.GetType(_responsemap.Get("possibleProzessStart")).equals("NSNull")) {
                            state = 127;
                        }
                        continue;
                    case 127:
                        state = 128;
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._insertpossibleprozessstart((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("possibleProzessStart"))));
                        state = 256;
                        return;
                    case 128:
                        state = 131;
                        if (_responsemap.ContainsKey("einwilligungDsgvo")
                                && _responsemap.Get("einwilligungDsgvo") != null) {
                            state = 130;
                        }
                        continue;
                    case 130:
                        state = 131;
                        servicedatadownload._pendingactions = servicedatadownload._inserteinwilligungdsgvo((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("einwilligungDsgvo")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 131:
                        state = 134;
                        if (_responsemap.ContainsKey("sec") && _responsemap.Get("sec") != null) {
                            state = 133;
                        }
                        continue;
                    case 133:
                        state = 134;
                        // The "sec" section is processed directly and adds nothing to the batch.
                        servicedatadownload._processsec((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("sec")));
                        continue;
                    case 134:
                        state = 135;
                        // The offset and the modification date are queued on every successful run.
                        // If the keys were missing, this stores 0 or a negative offset.
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "UPDATE tbl_Settings SET ZeitUnterschied=? WHERE ID=1",
                                Common.ArrayToList(new String[]{BA.NumberToString(servicedatadownload._lastdownloadtime)}));
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "UPDATE tbl_Benutzer SET Modificationdate=? WHERE ID=?",
                                Common.ArrayToList(new String[]{BA.NumberToString(_showuntil),
                                BA.NumberToString(login._userid)}));
                        continue;
                    case 135:
                        state = 138;
                        if (_responsemap.ContainsKey("module") && _responsemap.Get("module") != null
                                && !Common.GetType(_responsemap.Get("module")).equals("NSNull")) {
                            state = 137;
                        }
                        continue;
                    case 137:
                        state = 138;
                        servicedatadownload._pendingactions = servicedatadownload._insertmodule((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("module")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 138:
                        state = 141;
                        if (_responsemap.ContainsKey("sachbearbeiter") && _responsemap.Get("sachbearbeiter") != null) {
                            state = 140;
                        }
                        continue;
                    case 140:
                        state = 141;
                        Common.LogImpl("6296943853", "ClerkInCharge", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertsachbearbeiter((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("sachbearbeiter")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 141:
                        state = 144;
                        if (_responsemap.ContainsKey("MwM_praemien") && _responsemap.Get("MwM_praemien") != null) {
                            state = 143;
                        }
                        continue;
                    case 143:
                        state = 144;
                        Common.LogImpl("6296943857", "InsertPraemien", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertpraemien((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("MwM_praemien")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 144:
                        state = 147;
                        if (_responsemap.ContainsKey("news_kategorie") && _responsemap.Get("news_kategorie") != null) {
                            state = 146;
                        }
                        continue;
                    case 146:
                        state = 147;
                        Common.LogImpl("6296943863", "InsertNewsCategory", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertnewscategory((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("news_kategorie")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 147:
                        state = 150;
                        if (_responsemap.ContainsKey("news_gruppe") && _responsemap.Get("news_gruppe") != null) {
                            state = 149;
                        }
                        continue;
                    case 149:
                        state = 150;
                        Common.LogImpl("6296943869", "InsertNewsGroups", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertnewsgroups((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("news_gruppe")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 150:
                        state = 153;
                        if (_responsemap.ContainsKey("news") && _responsemap.Get("news") != null) {
                            state = 152;
                        }
                        continue;
                    case 152:
                        state = 153;
                        Common.LogImpl("6296943874", "InsertNews", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertnews((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("news")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 153:
                        state = 156;
                        if (_responsemap.ContainsKey("news_bilder") && _responsemap.Get("news_bilder") != null) {
                            state = 155;
                        }
                        continue;
                    case 155:
                        state = 156;
                        Common.LogImpl("6296943879", "InsertNewsbilder", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertnewsbilder((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("news_bilder")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 156:
                        state = 159;
                        if (_responsemap.ContainsKey("formularkategorie")
                                && _responsemap.Get("formularkategorie") != null) {
                            state = 158;
                        }
                        continue;
                    case 158:
                        state = 159;
                        Common.LogImpl("6296943884", "InsertFormCategory", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertformcategory((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("formularkategorie")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 159:
                        state = 162;
                        if (_responsemap.ContainsKey("formulardokumente")
                                && _responsemap.Get("formulardokumente") != null) {
                            state = 161;
                        }
                        continue;
                    case 161:
                        state = 162;
                        servicedatadownload._pendingactions = servicedatadownload._insertformulardokumente((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("formulardokumente")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 162:
                        state = 165;
                        if (_responsemap.ContainsKey("externlink") && _responsemap.Get("externlink") != null) {
                            state = 164;
                        }
                        continue;
                    case 164:
                        state = 165;
                        Common.LogImpl("6296943894", "InsertExternLink", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertexternlink((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("externlink")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 165:
                        state = 168;
                        // If differential vaccination updates are off, the existing vaccinations
                        // are refreshed before the new ones are queued.
                        if (configsettings._settings.Get("ImpfungenMitDifUpdate")
                                .equals(false)) {
                            state = 167;
                        }
                        continue;
                    case 167:
                        state = 168;
                        starter._service._refreshimpfungen();
                        continue;
                    case 168:
                        state = 171;
                        if (_responsemap.ContainsKey("impfungen") && _responsemap.Get("impfungen") != null
                                && _responsemap.Get("impfungen") instanceof java.util.Map) {
                            state = 170;
                        }
                        continue;
                    case 170:
                        state = 171;
                        servicedatadownload._pendingactions = servicedatadownload._insertimpfungen((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("impfungen")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 171:
                        state = 194;
                        if (_responsemap.ContainsKey("gesundheitskalender")
                                && _responsemap.Get("gesundheitskalender") != null
                                && _responsemap.Get("gesundheitskalender") instanceof java.util.Map) {
                            state = 173;
                        }
                        continue;
                    case 173:
                        state = 174;
                        (_idarray = new List()).Initialize();
                        continue;
                    case 174:
                        state = 193;
                        if (_responsemap.ContainsKey("impfungen") && _responsemap.Get("impfungen") != null
                                && _responsemap.Get("impfungen") instanceof java.util.Map) {
                            state = 176;
                        }
                        continue;
                    case 176:
                        state = 177;
                        _vaccinationsmap = new Map();
                        _vaccinationsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("impfungen"));
                        continue;
                    case 177:
                        state = 192;
                        if (_vaccinationsmap.ContainsKey("geimpft") && _vaccinationsmap.Get("geimpft") != null
                                && !Common.GetType(_vaccinationsmap.Get("geimpft")).equals("NSNull")) {
                            state = 179;
                        }
                        continue;
                    case 179:
                        state = 180;
                        // The vaccinated entries are inserted directly here, while the ID
                        // collection below reads from the same list.
                        servicedatadownload._insertgeimpft((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _vaccinationsmap.Get("geimpft")));
                        _vaccinatedlist = new List();
                        _vaccinatedlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _vaccinationsmap.Get("geimpft"));
                        continue;
                    case 180:
                        state = 191;
                        if (_vaccinatedlist.getSize() > 0) {
                            state = 182;
                        }
                        continue;
                    case 182:
                        state = 183;
                        continue;
                    case 183:
                        state = 190;
                        // This loop runs with a fixed step of 1 from index 0 to size-1. The
                        // negative step branch at 1168 is never taken.
                        this.vaccinatedStep = 1;
                        vaccinatedLimit = _vaccinatedlist.getSize() - 1;
                        _i = 0;
                        state = 257;
                        continue;
                    case 185:
                        state = 186;
                        _vaccinatedmap = new Map();
                        _vaccinatedmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _vaccinatedlist.Get(_i));
                        continue;
                    case 186:
                        state = 189;
                        // Entries without a numeric ID are left out of _idarray.
                        if (_vaccinatedmap.ContainsKey("ID")
                                && Common.IsNumber(BA.ObjectToString(_vaccinatedmap.Get("ID")))) {
                            state = 188;
                        }
                        continue;
                    case 188:
                        state = 189;
                        _id = (int) BA.ObjectToNumber(_vaccinatedmap.Get("ID"));
                        _idarray.Add(_id);
                        continue;
                    case 189:
                        state = 258;
                        continue;
                    case 190:
                        state = 191;
                        continue;
                    case 191:
                        state = 192;
                        continue;
                    case 192:
                        state = 193;
                        continue;
                    case 193:
                        state = 194;
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._insertgesundheitskalender((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("gesundheitskalender")),
                                servicedatadownload._pendingactions,
                                _idarray));
                        state = 259;
                        return;
                    case 194:
                        state = 197;
                        if (_responsemap.ContainsKey("loginnews") && _responsemap.Get("loginnews") != null
                                && _responsemap.Get("loginnews") instanceof java.util.List) {
                            state = 196;
                        }
                        continue;
                    case 196:
                        state = 197;
                        servicedatadownload._pendingactions = servicedatadownload._insertloginnews((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("loginnews")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 197:
                        state = 200;
                        if (_responsemap.ContainsKey("eau") && _responsemap.Get("eau") != null) {
                            state = 199;
                        }
                        continue;
                    case 199:
                        state = 200;
                        servicedatadownload._pendingactions = servicedatadownload._inserteau((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("eau")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 200:
                        state = 203;
                        if (_responsemap.ContainsKey("incapacitypayments")
                                && _responsemap.Get("incapacitypayments") != null
                                && !Common.GetType(_responsemap.Get("incapacitypayments")).equals("NSNull")) {
                            state = 202;
                        }
                        continue;
                    case 202:
                        state = 203;
                        Common.LogImpl("6296943944", "incapacitypayments: "
                                + BA.ObjectToString(_responsemap.Get("incapacitypayments")), -16711936);
                        servicedatadownload._pendingactions = servicedatadownload._insertincapacitypayments((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("incapacitypayments")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 203:
                        state = 206;
                        if (_responsemap.ContainsKey("settings") && _responsemap.Get("settings") != null
                                && _responsemap.Get("settings") instanceof java.util.Map) {
                            state = 205;
                        }
                        continue;
                    case 205:
                        state = 206;
                        Common.LogImpl("6296943950", "insertGMKey", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertgmkey((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("settings")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 206:
                        state = 209;
                        if (_responsemap.ContainsKey("bonusfavoriten") && _responsemap.Get("bonusfavoriten") != null
                                && !Common.GetType(_responsemap.Get("bonusfavoriten")).equals("NSNull")
                                && _responsemap.Get("bonusfavoriten") instanceof java.util.List) {
                            state = 208;
                        }
                        continue;
                    case 208:
                        state = 209;
                        Common.LogImpl("6296943955", "bonusfavoriten: " + BA.ObjectToString(_responsemap.Get("bonusfavoriten")), -65281);
                        continue;
                    case 209:
                        state = 216;
                        if (_responsemap.ContainsKey("meinProfil") && _responsemap.Get("meinProfil") != null
                                && !Common.GetType(_responsemap.Get("meinProfil")).equals("NSNull")
                                && _responsemap.Get("meinProfil") instanceof java.util.Map) {
                            state = 211;
                        }
                        continue;
                    case 211:
                        state = 212;
                        Common.LogImpl("6296943960",
                                "responseMap.Get(meinProfil): " + BA.ObjectToString(_responsemap.Get("meinProfil")), 0);
                        _profilemap = new Map();
                        _profilemap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("meinProfil"));
                        continue;
                    case 212:
                        state = 215;
                        if (_profilemap.ContainsKey("data") && _profilemap.Get("data") instanceof java.util.Map
                                && ((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _profilemap.Get("data"))).getSize() > 0) {
                            state = 214;
                        }
                        continue;
                    case 214:
                        state = 215;
                        // the profile data is stored as JSON text
                        servicedatadownload._pendingactions = servicedatadownload._addnonquery(servicedatadownload._pendingactions,
                                "UPDATE tbl_Settings SET Profil=? WHERE ID=1",
                                Common.ArrayToList(new String[]{((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(),
                                ((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _profilemap.Get("data"))).getObject())).ToString()}));
                        continue;
                    case 215:
                        state = 216;
                        continue;
                    case 216:
                        state = 217;
                        // The whole queued batch runs here. Everything after this point works on
                        // data that has already been stored, such as favorites and the artid
                        // lookup.
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._executebatch(servicedatadownload._pendingactions));
                        state = 260;
                        return;
                    case 217:
                        state = 220;
                        // Favorites are applied only after the batch. The earlier check at 206
                        // only logs.
                        if (_responsemap.ContainsKey("bonusfavoriten") && _responsemap.Get("bonusfavoriten") != null
                                && !Common.GetType(_responsemap.Get("bonusfavoriten")).equals("NSNull")
                                && _responsemap.Get("bonusfavoriten") instanceof java.util.List) {
                            state = 219;
                        }
                        continue;
                    case 219:
                        state = 220;
                        Common.LogImpl("6296943975", "bonusfavoriten: " + BA.ObjectToString(_responsemap.Get("bonusfavoriten")), -65281);
                        starter._service._addfavorites((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusfavoriten")));
                        continue;
                    case 220:
                        state = 223;
                        if (_responsemap.ContainsKey("bonusfavoritengeloescht")
                                && _responsemap.Get("bonusfavoritengeloescht") != null
                                && !Common.GetType(_responsemap.Get("bonusfavoritengeloescht")).equals("NSNull")
                                && _responsemap.Get("bonusfavoritengeloescht") instanceof java.util.List) {
                            state = 222;
                        }
                        continue;
                    case 222:
                        state = 223;
                        Common.LogImpl("6296943980", "bonusfavoritengeloescht: "
                                + BA.ObjectToString(_responsemap.Get("bonusfavoritengeloescht")), -65281);
                        starter._service._removefavorites((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusfavoritengeloescht")));
                        continue;
                    case 223:
                        state = 224;
                        (_tmplist = new List()).Initialize();
                        continue;
                    case 224:
                        state = 241;
                        calendarKeys = servicedatadownload._settingsmap.Keys();
                        calendarIndex = 0;
                        calendarCount = calendarKeys.getSize();
                        state = 261;
                        continue;
                    case 226:
                        state = 227;
                        // look up the vaccination type id for the short name of each calendar entry
                        _bzk = BA.ObjectToString(servicedatadownload._settingsmap.Get(_key));
                        // The key of each calendar entry is its row ID, and its value is the short
                        // name of the vaccination type.
                        _senderfilter = servicedatadownload._dbhelper._sql.ExecQueryAsync(servicedatadownload.processBA,
                                "SQL", "SELECT artid FROM tbl_impfart WHERE bezeichnung_kurz=?",
                                Common.ArrayToList(new Object[]{_bzk}));
                        Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
                        state = 263;
                        return;
                    case 227:
                        state = 240;
                        // A failed lookup is logged, and the entry keeps its previous artid.
                        if (_success) {
                            state = 229;
                            continue;
                        }
                        state = 239;
                        continue;
                    case 229:
                        state = 230;
                        continue;
                    case 230:
                        state = 237;
                        if (_rs.getRowCount() > 0) {
                            state = 232;
                        }
                        continue;
                    case 232:
                        state = 233;
                        _rs.setPosition(0);
                        continue;
                    case 233:
                        state = 236;
                        // Every matching artid row queues an update. If the short name matches
                        // several rows, the last artid written wins.
                        if (_rs.NextRow()) {
                            state = 235;
                        }
                        continue;
                    case 235:
                        state = 233;
                        _artid = _rs.GetInt("artid");
                        _statement = "UPDATE tbl_gesundheitskalender SET tbl_impfart_artid=? WHERE ID=?";
                        _tmplist = servicedatadownload._addnonquery(_tmplist,
                                "UPDATE tbl_gesundheitskalender SET tbl_impfart_artid=? WHERE ID=?",
                                Common.ArrayToList(new String[]{BA.NumberToString(_artid), _key}));
                        continue;
                    case 236:
                        state = 237;
                        continue;
                    case 237:
                        state = 240;
                        // The cursor is closed only on the success path. No result set is returned
                        // when the query fails.
                        _rs.Close();
                        continue;
                    case 239:
                        state = 240;
                        Common.LogImpl("6296944003",
                                BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
                        continue;
                    case 240:
                        state = 262;
                        continue;
                    case 241:
                        state = 242;
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._executebatch(_tmplist));
                        state = 264;
                        return;
                    case 242:
                        state = 251;
                        // This is the common end of the success path. The job is released, the
                        // persons list is reloaded, and the transmit service gets the final
                        // status, including 0.
                        _job._release();
                        login._personslist = starter._service._getpersonslist();
                        Common.CallSubNew2(servicedatadownload.processBA, servicetransmitdata.getObject(), "ReceiveDataFinish", _status);
                        continue;
                    case 244:
                        state = 245;
                        Common.LogImpl("6296944035", "Data Download Job.ErrorMessage: "
                                + _job._errormessage, -65536);
                        _job._release();
                        login._personslist = starter._service._getpersonslist();
                        continue;
                    case 245:
                        state = 250;
                        // On a failed download, the flow only continues normally if people are
                        // already stored locally. With an empty list, the user is sent to the
                        // login screen instead.
                        if (login._personslist.getSize()
                                > 0) {
                            state = 247;
                            continue;
                        }
                        state = 249;
                        continue;
                    case 247:
                        state = 250;
                        Common.CallSubNew2(servicedatadownload.processBA, servicetransmitdata.getObject(), "ReceiveDataFinish", _status);
                        continue;
                    case 249:
                        state = 250;
                        Common.LogImpl("6296944047", "Problem mit Data Download und Persons List", -65536);
                        // The flag is reset before the activities start.
                        starter._downloadfailed = false;
                        Common.StartActivity(servicedatadownload.processBA, transition.getObject());
                        Common.StartActivity(servicedatadownload.processBA, login.getObject());
                        continue;
                    case 250:
                        state = 251;
                        continue;
                    case 251:
                        state = -1;
                        continue;
                    case 252:
                        state = 90;
                        if (accountIndex < accountCount) {
                            state = 85;
                            _key = BA.ObjectToString(accountKeys.Get(accountIndex));
                        }
                        continue;
                    case 253:
                        state = 252;
                        accountIndex++;
                        continue;
                    case 254:
                        state = 100;
                        _result = (Boolean) results[0];
                        continue;
                    case 255:
                        state = 125;
                        _result = (Boolean) results[0];
                        continue;
                    case 256:
                        state = 128;
                        _result = (Boolean) results[0];
                        continue;
                    case 257:
                        state = 190;
                        // The loop condition covers both step directions. With step 1 it runs
                        // while _i <= size-1, and an empty list never reaches this point because
                        // of the check at 835.
                        if (vaccinatedStep > 0 && _i <= vaccinatedLimit || vaccinatedStep < 0 && _i >= vaccinatedLimit) {
                            state = 185;
                        }
                        continue;
                    case 258:
                        state = 257;
                        _i += this.vaccinatedStep;
                        continue;
                    case 259:
                        state = 194;
                        _result = (Boolean) results[0];
                        continue;
                    case 260:
                        state = 217;
                        _result = (Boolean) results[0];
                        continue;
                    case 261:
                        state = 241;
                        if (calendarIndex < calendarCount) {
                            state = 226;
                            _key = BA.ObjectToString(calendarKeys.Get(calendarIndex));
                        }
                        continue;
                    case 262:
                        state = 261;
                        calendarIndex++;
                        continue;
                    case 263:
                        state = 227;
                        _success = (Boolean) results[0];
                        _rs = (SQL.ResultSetWrapper) results[1];
                        continue;
                    case 264:
                        state = 242;
                        _result = (Boolean) results[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
