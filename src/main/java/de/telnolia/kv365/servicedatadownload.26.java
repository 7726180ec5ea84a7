package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends Service {
    public static BA processBA;

/**
 * Turns each question map in fragen into an upsert on tbl_prz_prozessfrage, plus one upsert per
 * choice, and returns the grown statements list. An empty fragen returns statements unchanged.
 */
public static List parseQuestions(List fragen,int groupid,List statements) throws Exception{
anywheresoftware.b4a.objects.collections.Map fragenmap;
List data;
List statement;
String antwortdefault;
JSONParser.JSONGenerator parser;
if (fragen.getSize()>0) { 
{
final int step1 = 1;
final int limit1 = (int) (fragen.getSize()-1);
for (int i = (int) (0) ; (step1 > 0 && i <= limit1) || (step1 < 0 && i >= limit1); i = ((int)(0 + i + step1)) ) {
fragenmap = new anywheresoftware.b4a.objects.collections.Map();
fragenmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(fragen.Get(i))));
int _antwortid = helpers._intvaluefrommap(fragenmap,"fragenid");
// The default answer is stored as a JSON array string
if (fragenmap.ContainsKey((Object)("default")) && fragenmap.Get((Object)("default"))!= null) { 
parser = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The default value must be a JSON list; ToString serialises it back to text so it fits the
// DefaultAntwort column.
parser.Initialize2((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(fragenmap.Get((Object)("default"))))));
antwortdefault = parser.ToString();
 }else {
antwortdefault = "";
 };
data = new anywheresoftware.b4a.objects.collections.List();
data.Initialize();
// The twelve values must stay in the same order as the twelve columns and placeholders of the
// INSERT below. Numeric fields pass through NumberToString, so every bound value is a string.
data = anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{BA.NumberToString(_antwortid),helpers._stringvaluefrommap(fragenmap,"fragenname"),helpers._stringvaluefrommap(fragenmap,"fragentext"),BA.NumberToString(helpers._intvaluefrommap(fragenmap,"antwortart")),helpers._stringvaluefrommap(fragenmap,"minwert"),helpers._stringvaluefrommap(fragenmap,"maxwert"),helpers._stringvaluefrommap(fragenmap,"eigenschaften"),BA.NumberToString(groupid),helpers._stringvaluefrommap(fragenmap,"hinweistext"),BA.NumberToString(helpers._intvaluefrommap(fragenmap,"sortierid")),helpers._stringvaluefrommap(fragenmap,"bedingung"),antwortdefault}));
// The same upsert is queued twice: first onto statements, then onto the list that call returns, so
// each question row is written twice per pass. INSERT OR REPLACE keeps the table at one row per ID
// either way.
statement = _addstatement(statements,"INSERT OR REPLACE INTO tbl_prz_prozessfrage (ID,Name,Text,FreitextAntwortArt,FreitextAntwortMinWert,FreitextAntwortMaxWert,Eigenschaften,GruppenID,Hinweistext,FragenSortierung,SeitenBedingung,DefaultAntwort) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",data);
statements = _addstatement(statement,"INSERT OR REPLACE INTO tbl_prz_prozessfrage (ID,Name,Text,FreitextAntwortArt,FreitextAntwortMinWert,FreitextAntwortMaxWert,Eigenschaften,GruppenID,Hinweistext,FragenSortierung,SeitenBedingung,DefaultAntwort) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",data);
if ((fragenmap.ContainsKey((Object)("antwortenauswahl"))) && fragenmap.Get((Object)("antwortenauswahl"))!= null) { 
// Choices are keyed by this question's fragenid, which becomes their FragenID column.
statements = parseChoices((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(fragenmap.Get((Object)("antwortenauswahl"))))),_antwortid,statements);
 };
 }
};
 };
return statements;
}
/**
 * Queues one upsert on tbl_prz_prozessfragenauswahlantworten per choice map, all tied to question
 * fid; an empty choices list adds nothing.
 */
public static List parseChoices(List choices,int fid,List statements) throws Exception{
anywheresoftware.b4a.objects.collections.Map choicesmap;
List statement;
String Antworttext;
if (choices.getSize()>0)
 { 
{
final int step3 = 1;
final int limit3 = (int) (choices.getSize()-1);
for (int x = (int) (0) ; (step3 > 0 && x <= limit3) || (step3 < 0 && x >= limit3); x = ((int)(0 + x + step3)) ) {
choicesmap = new anywheresoftware.b4a.objects.collections.Map();
choicesmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(choices.Get(x))));
// Reset on every pass so a choice without antworttext, or with a null one, stores an empty text
// instead of the previous choice's.
Antworttext = "";
if (choicesmap.ContainsKey((Object)("antworttext")) && choicesmap.Get((Object)("antworttext"))!= null)
 { 
Antworttext = BA.ObjectToString(choicesmap.Get((Object)("antworttext")));
// Split this long answer text over two lines
if (Antworttext.equalsIgnoreCase("Versicherung bei einer anderen Krankenkasse"))
 { 
Antworttext = "Versicherung bei einer anderen\nKrankenkasse";
 };
 };
statement = new anywheresoftware.b4a.objects.collections.List();
statement.Initialize();
// Order matches the five columns of the INSERT: ID, FragenID, AntwortSortierung, Textantworten,
// SeitenBedingung.
statement = anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{BA.NumberToString(helpers._intvaluefrommap(choicesmap,"antwortid")),BA.NumberToString(fid),BA.NumberToString(helpers._intvaluefrommap(choicesmap,"sortierid")),Antworttext,helpers._stringvaluefrommap(choicesmap,"bedingung")}));
statements = _addstatement(statements,"INSERT OR REPLACE INTO tbl_prz_prozessfragenauswahlantworten (ID,FragenID,AntwortSortierung,Textantworten,SeitenBedingung) VALUES (?,?,?,?,?)",statement);
 }
};
 };
return statements;
}
/**
 * Starts the resumable sub at once on processBA and hands back a wrapper that callers can wait on
 * for completion.
 */
public static Common.ResumableSubWrapper insertSettings(anywheresoftware.b4a.objects.collections.Map settings) throws Exception{
ResumableSub_InsertSettings rsub = new ResumableSub_InsertSettings(null,settings);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
}
