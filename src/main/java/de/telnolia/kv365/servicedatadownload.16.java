package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service  {

/**
 * Runs the resumable sub until its first wait and returns the wrapper, so the caller can wait for
 * the page insert to finish.
 */
public static Common.ResumableSubWrapper  insertBonusPages(int PageCount,int CurrentPage,List pArrayData) throws Exception{
ResumableSub_InsertBonusPages res = new ResumableSub_InsertBonusPages(null,PageCount,CurrentPage,pArrayData);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
/**
 * Adds one statement per payout to pTransactionList and returns that list, so callers must keep
 * the returned list. An empty payout list returns it unchanged.
 */
public static List  insertBonusPayouts(List pArrayBonusPayouts,List pTransactionList) throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (pArrayBonusPayouts.getSize()-1);
// With an empty list the limit is -1, so the body never runs.
for (int j = (int) (0) ; (step2 > 0 && j <= limit2) || (step2 < 0 && j >= limit2); j = ((int)(0 + j + step2)) ) {
new anywheresoftware.b4a.objects.collections.Map();
Map _entrymap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(pArrayBonusPayouts.Get(j)));
new List().Initialize();
// Each column value is passed as a string, in the same order as the sixteen placeholders, so
// adding or moving a column means changing the list, the column names and the placeholder count
// together. INSERT OR REPLACE lets a payout that was already stored be overwritten rather than
// rejected.
pTransactionList = _executeupdate(pTransactionList,"INSERT OR REPLACE INTO tbl_bonusauszahlung (ID,BenutzerID,ModulID,BonusgruppeID,ZeitraumID,BetragBeantragt,BetragGenehmigt,Bemerkungen,ErfasstDatum,Status,StatusID,BankverbindungID,KontoartID,AuszahlungsantragID,ZusatzInfos,StatusDatum) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(utils._intvaluefrommap(_entrymap,"id")),BA.NumberToString(utils._intvaluefrommap(_entrymap,"benutzerid")),BA.NumberToString(utils._intvaluefrommap(_entrymap,"modulid")),utils._stringvaluefrommap(_entrymap,"bonusgruppeid"),BA.NumberToString(utils._intvaluefrommap(_entrymap,"zeitraumid")),utils._numbervaluefrommap(_entrymap,"betragbeantragt"),utils._numbervaluefrommap(_entrymap,"betraggenehmigt"),utils._stringvaluefrommap(_entrymap,"bemerkungen"),utils._stringvaluefrommap(_entrymap,"erfasst"),utils._stringvaluefrommap(_entrymap,"status"),BA.NumberToString(utils._intvaluefrommap(_entrymap,"statusid")),BA.NumberToString(utils._intvaluefrommap(_entrymap,"konto")),BA.NumberToString(utils._intvaluefrommap(_entrymap,"kontoartid")),BA.NumberToString(utils._intvaluefrommap(_entrymap,"antragid")),utils._stringvaluefrommap(_entrymap,"zusatzinfos"),utils._stringvaluefrommap(_entrymap,"statusdatum")}));
 }
};
return pTransactionList;
}
/**
 * Like insertBonusPages, this returns before the work completes. Callers that need the rows must
 * wait on the wrapper.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  insertBonusPeriodList(List pArrayBonusPeriodList) throws Exception{
ResumableSub_InsertBonusPeriodList res = new ResumableSub_InsertBonusPeriodList(null,pArrayBonusPeriodList);
res.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), res);
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  insertContacts(List pArrayData,int CurrentPage) throws Exception{
ResumableSub_InsertContacts res = new ResumableSub_InsertContacts(null,pArrayData,CurrentPage);
res.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), res);
}
public static BA processBA;
}
