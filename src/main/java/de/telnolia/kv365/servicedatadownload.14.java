package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {

    /**
     * Queues the SQL for one bank account record: a delete for status 9,
     * otherwise an update or an insert, depending on the flag passed in.
     */
    public static List insertBankAccount(Map M, boolean bUpdate, List listSQL) throws Exception {
        Colors colors = Common.Colors;
        Common.LogImpl("6297926657", "InsertBankAccounts " + BA.ObjectToString(M), Colors.Magenta);
        // Records without a numeric status are skipped and the list is returned unchanged, so no
        // statement is queued for them.
        if (M.ContainsKey("status") && Common.IsNumber(BA.ObjectToString(M.Get("status")))) {
            String bic = MapValueReader._stringvaluefrommap(M, "bic");
            // BICs shorter than 8 characters are stored as empty
            String bicUpper = (bic.trim().length() < 8 ? "" : bic).toUpperCase();
            int status = (int) BA.ObjectToNumber(M.Get("status"));
            // Status 9 queues only a delete by id; none of the other fields are read.
            if (status == 9) {
                return addSqlStatement(listSQL, "DELETE FROM tbl_bankverbindung WHERE ID =?", Common.ArrayToList(new String[]{BA.NumberToString(MapValueReader._intvaluefrommap(M, "id"))}));
            }
            new List().Initialize();
            // Argument order follows the chosen statement: for an update the id goes last to bind
            // the WHERE clause, for an insert it goes first to match the ID column.
            List sqlArgs = bUpdate ? Common.ArrayToList(new String[]{MapValueReader._stringvaluefrommap(M, "iban").toUpperCase(), bicUpper, MapValueReader._stringvaluefrommap(M, "sepaab"), MapValueReader._stringvaluefrommap(M, "sepabis"), MapValueReader._stringvaluefrommap(M, "gueltigab"), MapValueReader._stringvaluefrommap(M, "geloescht"), BA.NumberToString(status), BA.NumberToString(MapValueReader._intvaluefrommap(M, "id"))}) : Common.ArrayToList(new String[]{BA.NumberToString(MapValueReader._intvaluefrommap(M, "id")), MapValueReader._stringvaluefrommap(M, "iban").toUpperCase(), bicUpper, MapValueReader._stringvaluefrommap(M, "sepaab"), MapValueReader._stringvaluefrommap(M, "sepabis"), MapValueReader._stringvaluefrommap(M, "gueltigab"), MapValueReader._stringvaluefrommap(M, "geloescht"), BA.NumberToString(status)});
            StringBuilder sb = new StringBuilder("INSERT OR REPLACE INTO tbl_bankverbindung (ID,IBAN,BIC,SepaAb,SepaBis,GueltigAb,Geloescht,SendestatusID) VALUES (?,?,?,?,?,?,?,?)");
            if (bUpdate) {
                // The update writes the IBAN into UnmaskedIBAN, while the insert writes it into
                // IBAN.
                sb = new StringBuilder("UPDATE tbl_bankverbindung Set UnmaskedIBAN = ?, BIC = ?, SepaAb = ?,SepaBis = ?,GueltigAb = ?,Geloescht = ?, SendestatusID = ? WHERE ID = ?");
            }
            Common.LogImpl("6297926685", "INSERT BANK IBAN: " + MapValueReader._stringvaluefrommap(M, "iban"), 0);
            Common.LogImpl("6297926686", "INSERT BANK ID: " + BA.NumberToString(MapValueReader._intvaluefrommap(M, "id")), 0);
            Common.LogImpl("6297926687", "INSERT BANK g\u00fcltigAB: " + MapValueReader._stringvaluefrommap(M, "gueltigab"), 0);
            return addSqlStatement(listSQL, sb.toString(), sqlArgs);
        }
        return listSQL;
    }

    /**
     * Queues the SQL for every bank account record in the list.
     */
    public static List insertBankAccounts(List list, boolean bUpdate, List list2) throws Exception {
        Map M;
        int i = list.getSize() - 1;
        List list3 = list2;
        // Each call's returned list is passed on to the next, so statements accumulate in record
        // order; an empty input returns list2 as given.
        for (int i2 = 0; i2 <= i; i2++) {
            new Map();
            M = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) list.Get(i2));
            list3 = insertBankAccount(M, bUpdate, list3);
        }
        return list3;
    }
}
