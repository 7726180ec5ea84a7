package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * mostCurrent must be set before insertNews runs, since it dereferences mostCurrent.functions.
 */
public class servicedatadownload  extends  Service {
        static servicedatadownload mostCurrent;
        public static BA processBA;

        public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper insertMessages(
                List _lst) throws Exception {
            // The resumable sub starts immediately on processBA; the wrapper returned lets callers
            // wait for its completion.
            ResumableSub_InsertMessages rsub = new ResumableSub_InsertMessages(null, _lst);
            rsub.resume(processBA, null);
            return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
        }

        public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper insertMessagesStatements(
                List _lst) throws Exception {
            ResumableSub_InsertMessagesStatements rsub = new ResumableSub_InsertMessagesStatements(null, _lst);
            rsub.resume(processBA, null);
            return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
        }

        /**
         * Nothing is run here; each statement is appended through executeSql and the returned list
         * is passed on, so callers must keep using the result.
         */
        public static List insertModules(
                Map _m, List statements) throws Exception {
            if (_m.getSize() > 0) {
                // The whole table is cleared before the keys are reinserted, so modules absent
                // from this map disappear; an empty map skips both steps and leaves tbl_module
                // untouched.
                statements = executeSql(statements, "DELETE FROM tbl_module",
                        (List)
                                (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                        new List(),
                                        (java.util.List) anywheresoftware.b4a.keywords.Common.Null)));
                BA.IterableList keys = _m.Keys();
                int limit9 = keys.getSize();
                for (int index9 = 0; index9 < limit9; index9++) {
                    String key = BA.ObjectToString(keys.Get(index9));
                    List prm = new List();
                    prm.Initialize();
                    // keys arrive as numbers and are stored as whole-number IDs
                    prm = Common.ArrayToList(new String[]{BA.NumberToString((int) Double.parseDouble(key)),
                            BA.ObjectToString(_m.Get(key))});

                    statements = executeSql(statements, "INSERT OR REPLACE INTO tbl_module (ID,Name) VALUES (?,?)", prm);
                }
            }


            return statements;
        }

        public static List insertNews(
                List _m, List statements) throws Exception {
            Map rec = new Map();
            int id = 0;
            List prm = new List();


            // Upper bound is size minus one with an inclusive test, so an empty list runs no
            // iterations.
            int limit25 = _m.getSize() - 1;
            for (int index25 = 0; index25 <= limit25; index25++) {
                rec = (Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _m.Get(index25)));
                id = mapValues._intvaluefrommap(rec, "id");
                prm = new List();
                prm.Initialize();

                prm = Common.ArrayToList(new String[]{BA.NumberToString(id),
                        BA.NumberToString(mapValues._intvaluefrommap(rec, "gruppeid")),
                        BA.NumberToString(mapValues._intvaluefrommap(rec, "kategorieid")),
                        mapValues._stringvaluefrommap(rec, "titel"),
                        mapValues._stringvaluefrommap(rec, "anreisser"),
                        mapValues._stringvaluefrommap(rec, "content"),
                        BA.NumberToString(mapValues._intvaluefrommap(rec, "sortierung")),
                        mapValues._stringvaluefrommap(rec, "data"),
                        BA.NumberToString(mapValues._intvaluefrommap(rec, "deleted"))});
                statements = executeSql(statements, "INSERT OR REPLACE INTO tbl_news (ID,GruppeID,KategorieID,Titel,Anreisser,Content,Sortierung,Data,Deleted) VALUES (?,?,?,?,?,?,?,?,?)", prm);

                // records flagged as deleted are removed again
                if (!mostCurrent.functions.isActive(processBA, mapValues._intvaluefrommap(rec, "deleted"))) {
                    prm = Common.ArrayToList(new String[]{BA.NumberToString(id)});
                    statements = executeSql(statements, "DELETE FROM tbl_news WHERE id =?", prm);
                }

            }

            return statements;
        }

    }
