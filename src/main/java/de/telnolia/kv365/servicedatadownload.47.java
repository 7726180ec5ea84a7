package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {

    public static BA processBA;

    // Writes every payment settings entry into tbl_BonusAuszahlungSettings, together with its customer account.
    public static class ResumableSub_InsertPaymentSettings extends BA.ResumableSub {
        Map _paymentsettingsmap;
        String _key = "";
        int _id = 0;
        Map _settingsmap = null;
        String _statement = "";
        List _tmplist = null;
        boolean _result = false;
        BA.IterableList group2;
        int groupLen2, index2;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this, null);
                    return;
                case 0:
                    state = 1;

                    break;
                case 1:
                    state = 27;
                    // An empty map skips straight to state 27, which still returns true.
                    if (_paymentsettingsmap.getSize()>0) { 
                        state = 3;
                    } 
                    if (true) break;

                case 3:
                    state = 4;
                    if (true) break;

                case 4:
                    state = 26;
                    { 
                        // The key list and its length are taken once before the loop, so the loop
                        // walks that snapshot of keys.
                        final BA.IterableList group2 = _paymentsettingsmap.Keys();
                        this.group2 = group2;
                        this.index2 = 0;
                        this.groupLen2 = group2.getSize();
                        this.state = 28;
                    } 
                    if (true) break;

                case 28:
                    state = 26;
                    if (index2 < groupLen2) {
                        state = 6;
                        _key = BA.ObjectToString(group2.Get(index2));
                    }
                    if (true) break;

                case 6:
                    state = 7;
                    // Keys that are not numbers keep ID 0, so every such entry is written to the
                    // same row and, through INSERT OR REPLACE, the last one wins.
                    _id = 0;
                    if (true) break;

                case 7:
                    state = 12;
                    if (Common.IsNumber(_key)) {
                        state = 9;
                    } 
                    if (true) break;

                case 9:
                    state = 12;
                    // Parsed as a double, then truncated toward zero, so a key like "12.7" gives
                    // ID 12.
                    _id = (int) (Double.parseDouble(_key));
                     if (true) break;

                case 12:
                    state = 13;
                    _settingsmap = new Map();
                    if (true) break;

                case 13:
                    state = 18;
                    // Each value is either a nested settings map for that ID or, if it is not a
                    // java.util.Map, a sign that the outer map is itself one flat set of settings.
                    if ((_paymentsettingsmap.Get(_key) instanceof java.util.Map)) { 
                        state = 15;
                    }
                    else {
                        state = 17;
                    } 
                    if (true) break;

                case 15:
                    state = 18;
                    _settingsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _paymentsettingsmap.Get(_key));
                     if (true) break;

                case 17:
                    // Not a nested map: the whole map holds the settings
                    state = 18;
                    // In this case every key is processed against the same outer map, so the same
                    // settings are written once per key, under each key's ID.
                    _settingsmap = _paymentsettingsmap;
                     if (true) break;

                case 18:
                    state = 25;
                    // An empty settings map writes nothing for this key, neither the settings row
                    // nor the customer account.
                    if (_settingsmap.getSize()>0) { 
                        state = 20;
                    } 
                    if (true) break;

                case 20:
                    state = 21;
                    _statement = "INSERT OR REPLACE INTO tbl_BonusAuszahlungSettings (ID,HauptSiehtFamis,BonusauszahlungAktiv,BonusauszahlungAlleUser,BonusauszahlungAlleGruppen,BonusauszahlungMaxAnzahl,BonusauszahlungMinBetrag,BonusauszahlungDifferenz,BonusauszahlungMaxBetragProUser,BonusauszahlungMaxBetragGesamt,BonusauszahlungPunkteKoeffizient,StornoRegister) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                    _tmplist = new List();
                    _tmplist.Initialize();
                    // The values must stay in the same order as the twelve columns and
                    // placeholders above; flag columns go through toDbFlag and amount columns
                    // through _numbervaluefrommap.
                    _tmplist = Common.ArrayToList(new String[] {BA.NumberToString(_id),servicedatadownload.toDbFlag(servicedatadownload.valueReader._stringvaluefrommap( _settingsmap,"hauptsiehtfamis")),servicedatadownload.toDbFlag(servicedatadownload.valueReader._stringvaluefrommap( _settingsmap,"bonusauszahlungaktiv")),servicedatadownload.toDbFlag(servicedatadownload.valueReader._stringvaluefrommap( _settingsmap,"bonusauszahlungalleuser")),servicedatadownload.toDbFlag(servicedatadownload.valueReader._stringvaluefrommap( _settingsmap,"bonusauszahlungallegruppen")),servicedatadownload.valueReader._numbervaluefrommap( _settingsmap,"bonusauszahlungmaxanzahl"),servicedatadownload.valueReader._numbervaluefrommap( _settingsmap,"bonusauszahlungminbetrag"),servicedatadownload.toDbFlag(servicedatadownload.valueReader._stringvaluefrommap( _settingsmap,"bonusauszahlungdifferenz")),servicedatadownload.valueReader._numbervaluefrommap( _settingsmap,"bonusauszahlungmaxbetragprouser"),servicedatadownload.valueReader._numbervaluefrommap( _settingsmap,"bonusauszahlungmaxbetraggesamt"),servicedatadownload.valueReader._numbervaluefrommap( _settingsmap,"bonusauszahlungpunktekoeffizient"),servicedatadownload.toDbFlag(servicedatadownload.valueReader._stringvaluefrommap( _settingsmap,"stornoregister"))});
                    // The insert finishes before the customer account is written for the same ID.
                    Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.executeStatement(_statement,_tmplist));
                    this.state = 30;
                    return;
                case 30:
                    state = 21;
                    // The result is kept but not checked: a failed insert does not stop the
                    // customer account or the next key.
                    _result = (Boolean) result[0];
                     if (true) break;

                case 21:
                    state = 24;
                    // The customer account is written only when present and not a JSON null, which
                    // arrives as an NSNull object rather than Java null.
                    if (_settingsmap.ContainsKey("kundenkonto") && _settingsmap.Get("kundenkonto")!= null && !Common.GetType(_settingsmap.Get("kundenkonto")).equals("NSNull")) { 
                        state = 23;
                    } 
                    if (true) break;

                case 23:
                    state = 24;
                    {
                        final Object warpmap = _settingsmap.Get("kundenkonto");
                        // The value is cast to java.util.Map, so a non-map customer account here
                        // throws out of this resumable sub.
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.insertCustomerAccount((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) warpmap),_id));
                        this.state = 31;
                        return;
                    }
                    
                case 31:
                    state = 24;
                    _result = (Boolean) result[0];
                     if (true) break;

                case 24:
                    state = 25;
                     if (true) break;

                case 25:
                    state = 29;
                     if (true) break;

                case 29:
                    state = 28;
                    index2 = index2 + 1 ;
                     if (true) break;

                case 26:
                    state = 27;
                     if (true) break;

                case 27:
                    this.state = -1;
                    // The caller always receives true, whatever the individual statements
                    // returned.
                    Common.ReturnFromResumableSub(this, true);
                    return;
                default:
                    break;
                }
            }
        }
    }
}
