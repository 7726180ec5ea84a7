package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class servicedatadownload extends Service{
	public static BA processBA;

	// Replaces the stored persons with the given list and keeps each person's last login dates.
	public static class ResumableSub_Persons extends BA.ResumableSub {
		BA.IterableList group;
		int groupLen;
		int index;
		int limit;
		int step;
		anywheresoftware.b4a.objects.collections.List _lastloginlist = null;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
		anywheresoftware.b4a.objects.collections.Map _map = null;
		boolean _result = false;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _personmap = null;
		anywheresoftware.b4a.objects.collections.List _adresselist = null;
		int _id = 0;
		anywheresoftware.b4a.objects.collections.Map _lastloginmap = null;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		int _contactoption = 0;
		int _kundenbefragungoption = 0;
		int _mailneedsvalidation = 0;
		int _letterbymail = 0;
		int _contacttype = 0;
		anywheresoftware.b4a.objects.collections.List _personslist;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this,null);return;
				case 0:
					this.state = 1;
					//BA.debugLine="If personslist.Size>0 Then";
					if (true) break;
				case 1:
					//if
					this.state = 54;
					if (_personslist.getSize()>0) { 
						this.state = 3;
					};
					if (true) break;
				case 3:
					this.state = 4;
					_lastloginlist = new anywheresoftware.b4a.objects.collections.List();
					//BA.debugLine="lastloginlist.Initialize";
					_lastloginlist.Initialize();
					//BA.debugLine="Wait For (sql.ExecQueryAsync(\"SQL\", \"SELECT ID,La";
					_senderfilter = servicedatadownload._database._sql.ExecQueryAsync(processBA, "SQL", "SELECT ID,LastLoginDate,LastSecSessionDate,Modificationdate  FROM tbl_Benutzer ", (List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
					anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
					this.state = 55;
					return;
				case 55:
					this.state = 4;
					_success = (Boolean) result[0];
					_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
					;
					//BA.debugLine="If success Then";
					if (true) break;
					
				case 4:
					//if
					this.state = 13;
					if (_success) { 
						this.state = 6;
					}else {
						this.state = 12;
					};
					if (true) break;
				case 6:
					this.state = 7;
					//BA.debugLine="Do While cursor.NextRow";
					if (true) break;
					
				case 7:
					//do while
					this.state = 10;
					while (_cursor.NextRow()) {
						this.state = 9;
						if (true) break;
					}
					if (true) break;
					
				case 9:
					this.state = 7;
					//BA.debugLine="Dim map As Map";
					_map = new anywheresoftware.b4a.objects.collections.Map();
					//BA.debugLine="map.Initialize";
					_map.Initialize();
					//BA.debugLine="map.Put(\"ID\",cursor.GetInt(\"ID\"))";
					_map.Put((Object)("ID"),(Object)(_cursor.GetInt("ID")));
					//BA.debugLine="map.Put(\"LastLoginDate\",cursor.GetLong(\"LastLoginD";
					_map.Put((Object)("LastLoginDate"),(Object)(_cursor.GetLong("LastLoginDate")));
					//BA.debugLine="map.Put(\"LastSecSessionDate\",cursor.GetLong(\"LastS";
					_map.Put((Object)("LastSecSessionDate"),(Object)(_cursor.GetLong("LastSecSessionDate")));
					//BA.debugLine="map.Put(\"Modificationdate\",cursor.GetLong(\"Modific";
					_map.Put((Object)("Modificationdate"),(Object)(_cursor.GetLong("Modificationdate")));
					//BA.debugLine="Log(\"CreateLastLoginList map: \" & map)";
					anywheresoftware.b4a.keywords.Common.LogImpl("6299302928","CreateLastLoginList map: "+BA.ObjectToString(_map),0);
					//BA.debugLine="lastloginlist.Add(map)";
					_lastloginlist.Add((Object)(_map.getObject()));
					if (true) break;
					
				case 10:
					this.state = 13;
					//BA.debugLine="cursor.Close";
					_cursor.Close();
					if (true) break;

				case 12:
					this.state = 13;
					//BA.debugLine="Log(LastException)";
					anywheresoftware.b4a.keywords.Common.LogImpl("6299302933",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
					if (true) break;

				case 13:
					this.state = 14;
					;
					//BA.debugLine="Wait For (executeStatement(\"DELETE FROM tbl_Benutz";
					anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _executeStatement("DELETE FROM tbl_Benutzer", (List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)))));
					this.state = 56;
					return;
				case 56:
					this.state = 14;
					_result = (Boolean) result[0];
					;
					//BA.debugLine="For i=0 To personslist.Size-1";
					if (true) break;
					
				case 14:
					//for
					this.state = 53;
					this.step = 1;
					this.limit = (int) (_personslist.getSize()-1);
					_i = (int) (0) ;
					this.state = 57;
					if (true) break;
				case 57:
					this.state = 53;
					if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 16;
					if (true) break;
				case 58:
					this.state = 57;
					_i = ((int)(0 + _i + step)) ;
					if (true) break;
				case 16:
					this.state = 17;
					//BA.debugLine="Dim personmap As Map";
					_personmap = new anywheresoftware.b4a.objects.collections.Map();
					//BA.debugLine="personmap.Initialize";
					_personmap.Initialize();
					//BA.debugLine="personmap=personslist.Get(i)";
					_personmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_personslist.Get(_i))));
					//BA.debugLine="Dim adresselist As List";
					_adresselist = new anywheresoftware.b4a.objects.collections.List();
					//BA.debugLine="adresselist.Initialize";
					_adresselist.Initialize();
					if (true) break;
					
				case 17:
					this.state = 20;
					//BA.debugLine="If personmap.ContainsKey(\"adresse\") AND personmap";
					if (_personmap.ContainsKey((Object)("adresse")) && _personmap.Get((Object)("adresse"))!= null) { 
						this.state = 19;
					};
					if (true) break;
				case 19:
					this.state = 20;
					//BA.debugLine="adresselist=personmap.Get(\"adresse\")";
					_adresselist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_personmap.Get((Object)("adresse")))));
					if (true) break;
				case 20:
					this.state = 21;
					;
					//BA.debugLine="Dim id As Int=0";
					_id = (int) (0);
					if (true) break;
					
				case 21:
					//if
					this.state = 52;
					if (_personmap.ContainsKey((Object)("id")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("id")))))) { 
						this.state = 23;
					};
					if (true) break;
				case 23:
					this.state = 24;
					//BA.debugLine="id = personmap.Get(\"id\")";
					_id = (int) (BA.ObjectToNumber(_personmap.Get((Object)("id"))));
					//BA.debugLine="Dim lastloginmap As Map";
					_lastloginmap = new anywheresoftware.b4a.objects.collections.Map();
					//BA.debugLine="lastloginmap.Initialize";
					_lastloginmap.Initialize();
					if (true) break;
					
				case 24:
					//for
					this.state = 31;
					_map = new anywheresoftware.b4a.objects.collections.Map();
					this.group = _lastloginlist;
					this.index = 0;
					this.groupLen = group.getSize();
					this.state = 59;
					if (true) break;
				case 59:
					this.state = 31;
					if (this.index < this.groupLen) {
						this.state = 26;
						_map = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group.Get(index))));
					}
					if (true) break;
					
				case 60:
					this.state = 59;
					this.index = this.index + 1 ;
					if (true) break;
					
				case 26:
					this.state = 27;
					//BA.debugLine="If id=map.Get(\"ID\") Then";
					if (true) break;
					
				case 27:
					//if
					this.state = 30;
					if (_id==(double)(BA.ObjectToNumber(_map.Get((Object)("ID"))))) { 
						this.state = 29;
					};
					if (true) break;
				case 29:
					this.state = 30;
					//BA.debugLine="lastloginmap = map";
					_lastloginmap = _map;
					if (true) break;
				case 30:
					this.state = 60;
					;
					if (true) break;
					
				case 31:
					this.state = 32;
					;
					//BA.debugLine="Wait For (insertAddresses(adresselist,id)) Compl";
					anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _insertaddresses(_adresselist,_id));
					this.state = 61;
					return;
				case 61:
					this.state = 32;
					_result = (Boolean) result[0];
					;
					//BA.debugLine="statement=\"INSERT INTO tbl_Benutzer (ID,HauptID";
					_statement = "INSERT INTO tbl_Benutzer (ID,HauptID,Name,Vorname,FamiArtID,Geschlecht,Geburtsdatum,KVNR,Passwort,Email,Kontaktart,TageBisPostKontakt,Sprache,Handynummer,TanNummerAlsKontakt,Kontaktpin,LastLoginDate,LastSecSessionDate,Modificationdate,BriefPerPost,Kontaktaufnahme,Kundenbefragung,MailNeedsValidation) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
					//BA.debugLine="Dim tmplist As List";
					_tmplist = new anywheresoftware.b4a.objects.collections.List();
					//BA.debugLine="tmplist.Initialize";
					_tmplist.Initialize();
					//BA.debugLine="Dim contactoption As Int=-1";
					_contactoption = (int) (-1);
					if (true) break;
					
				case 32:
					//if
					this.state = 35;
					if (_personmap.ContainsKey((Object)("kontaktaufnahme")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("kontaktaufnahme")))))) { 
						this.state = 34;
					};
					if (true) break;
				case 34:
					this.state = 35;
					//BA.debugLine="contactoption = personmap.Get(\"kontaktaufnahme\"";
					_contactoption = (int) (BA.ObjectToNumber(_personmap.Get((Object)("kontaktaufnahme"))));
					if (true) break;
					
				case 35:
					this.state = 36;
					;
					//BA.debugLine="Dim kundenbefragungoption As Int=-1";
					_kundenbefragungoption = (int) (-1);
					if (true) break;
					
				case 36:
					//if
					this.state = 39;
					if (_personmap.ContainsKey((Object)("Kundenbefragung")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("Kundenbefragung")))))) { 
						this.state = 38;
					};
					if (true) break;
				case 38:
					this.state = 39;
					//BA.debugLine="kundenbefragungoption = personmap.Get(\"Kundenbef";
					_kundenbefragungoption = (int) (BA.ObjectToNumber(_personmap.Get((Object)("Kundenbefragung"))));
					if (true) break;
					
				case 39:
					this.state = 40;
					;
					//BA.debugLine="Dim mailneedsvalidation As Int=0";
					_mailneedsvalidation = (int) (0);
					if (true) break;
					
				case 40:
					//if
					this.state = 43;
					if (_personmap.ContainsKey((Object)("mailNeedsValidation")) && _personmap.Get((Object)("mailNeedsValidation"))!= null) { 
						this.state = 42;
					};
					if (true) break;
				case 42:
					this.state = 43;
					//BA.debugLine="mailneedsvalidation = numericstring(personmap.Ge";
					_mailneedsvalidation = (int) (Double.parseDouble(servicedatadownload._numericstring(BA.ObjectToString(_personmap.Get((Object)("mailNeedsValidation"))))));
					if (true) break;
				case 43:
					this.state = 44;
					;
					//BA.debugLine="Dim letterbymail As Int =-1";
					_letterbymail = (int) (-1);
					if (true) break;
					
				case 44:
					//if
					this.state = 47;
					if (_personmap.ContainsKey((Object)("briefperpost")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("briefperpost")))))) { 
						this.state = 46;
					};
					if (true) break;
				case 46:
					this.state = 47;
					//BA.debugLine="letterbymail=personmap.Get(\"briefperpost\")";
					_letterbymail = (int) (BA.ObjectToNumber(_personmap.Get((Object)("briefperpost"))));
					if (true) break;
					
				case 47:
					this.state = 48;
					;
					//BA.debugLine="Dim contacttype As Int=-1";
					_contacttype = (int) (-1);
					if (true) break;
					
				case 48:
					//if
					this.state = 51;
					if (_personmap.ContainsKey((Object)("kontaktart")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("kontaktart")))))) { 
						this.state = 50;
					};
					if (true) break;
				case 50:
					this.state = 51;
					//BA.debugLine="contacttype= personmap.Get(\"kontaktart\")";
					_contacttype = (int) (BA.ObjectToNumber(_personmap.Get((Object)("kontaktart"))));
					if (true) break;
					
				case 51:
					this.state = 52;
					;
					//BA.debugLine="tmplist=Array As Object(id,intvaluefrommap(perso";
					_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{((Object)(BA.NumberToString(_id))),(Object)(_mapreader._intvaluefrommap(_personmap,"hauptid")),(Object)(_mapreader._stringvaluefrommap(_personmap,"nachname")),(Object)(_mapreader._stringvaluefrommap(_personmap,"vorname")),(Object)(_mapreader._intvaluefrommap(_personmap,"famiartid")),(Object)(_mapreader._intvaluefrommap(_personmap,"geschlecht")),(Object)(_mapreader._stringvaluefrommap(_personmap,"gebutsdatum")),(Object)(_mapreader._stringvaluefrommap(_personmap,"kvnr").toUpperCase()),(Object)(_mapreader._stringvaluefrommap(_personmap,"passwort")),(Object)(_mapreader._stringvaluefrommap(_personmap,"email")),(Object)(_contacttype),(Object)(_mapreader._intvaluefrommap(_personmap,"tagebispost")),(Object)(_mapreader._stringvaluefrommap(_personmap,"sprache")),(Object)(_mapreader._stringvaluefrommap(_personmap,"handynummer")),(Object)(_mapreader._intvaluefrommap(_personmap,"placeholder")),(Object)(_mapreader._stringvaluefrommap(_personmap,"kontaktpin")),(Object)(_lastloginmap.GetDefault((Object)("LastLoginDate"),(Object)(0))),(Object)(_lastloginmap.GetDefault((Object)("LastSecSessionDate"),(Object)(0))),(Object)(_lastloginmap.GetDefault((Object)("Modificationdate"),(Object)(0))),(Object)(_letterbymail),(Object)(_contactoption),(Object)(_kundenbefragungoption),(Object)(_mailneedsvalidation)});
					//BA.debugLine="Wait For (executeStatement(statement,tmplist)) Co";
					anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _executeStatement(_statement,_tmplist));
					this.state = 62;
					return;
				case 62:
					this.state = 52;
					_result = (Boolean) result[0];
					;
					if (true) break;
					
				case 52:
					this.state = 58;
					;
					if (true) break;
					
				case 53:
					this.state = 54;
					;
					if (true) break;
					
				case 54:
					this.state = -1;
					;
					//BA.debugLine="Return True";
					anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
					return;
				}
        }
		}
		}
	public static class ResumableSub_Post extends BA.ResumableSub {
		public ResumableSub_Post(de.telnolia.kv365.servicedatadownload parent) {
			this.parent = parent;
		}
		de.telnolia.kv365.servicedatadownload parent;
		String _moddate = "";
		anywheresoftware.b4a.objects.collections.Map _map = null;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
		httpjob _http = null;
		}
}
