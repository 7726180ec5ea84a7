package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedatadownload extends  Service 
{
	public static BA processBA;

	// Writes each bonus group map of the list into tbl_Bonusgruppe, one statement at a time.
	public static class ResumableSub_addBonusGroupsStatements extends BA.ResumableSub {
		public ResumableSub_addBonusGroupsStatements(de.telnolia.kv365.servicedatadownload parent,
			anywheresoftware.b4a.objects.collections.List _groupslist) {
			this.parent = parent;
			this._groupslist = _groupslist;
		}
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.List _groupslist;
		int limit1;
		int step1;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _groupmap = null;
		int _id = 0;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tlist = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this,null);
			return;
		case 0:
			    state = 1;
				if (true) break;

case 1:
			    state = 8;
				this.step1 = 1;
				// With an empty list limit1 is -1, so the first check in state 9 fails and the sub
				// goes straight to state 8.
				this.limit1 = _groupslist.getSize()-1;
				_i = 0;
				state = 9;
 if (true) break;

case 3:
			    state = 4;
				_groupmap = new anywheresoftware.b4a.objects.collections.Map();
				_groupmap.Initialize();
				// The list element must be a java.util.Map; any other element type makes this cast
				// throw and ends the whole sub with an exception.
				_groupmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _groupslist.Get(_i));
				_id = (int) (0);
 if (true) break;

case 4:
			    state = 7;
				// Entries without a numeric "id" are skipped with no statement and no error, so a
				// group whose id arrives as a non-numeric string never reaches the table.
				if (_groupmap.ContainsKey((Object)("id")) && Common.IsNumber(BA.ObjectToString(_groupmap.Get((Object)("id"))))) { 
 this.state = 6;
 }if (true) break;

case 6:
			    state = 7;
				_id = (int) (BA.ObjectToNumber(_groupmap.Get((Object)("id"))));
				// INSERT OR REPLACE makes a repeated ID overwrite the earlier row, so a list
				// holding the same id twice keeps the later entry.
				_statement = ("INSERT OR REPLACE INTO tbl_Bonusgruppe (ID,ModulID,ParentID,BonusgruppenName,Infotext,MaximalePunkzahl,ArtenAnzeige,Konfig,Sortierung) VALUES (?,?,?,?,?,?,?,?,?)");
				_tlist = new anywheresoftware.b4a.objects.collections.List();
				_tlist.Initialize();
				_tlist = Common.ArrayToList(new String[]{BA.NumberToString(_id),BA.NumberToString(servicedatadownload.mapReader._intvaluefrommap(_groupmap,"modulid")),BA.NumberToString(servicedatadownload.mapReader._intvaluefrommap(_groupmap,"parentid")),servicedatadownload.mapReader._stringvaluefrommap(_groupmap,"bonusgruppenname"),servicedatadownload.mapReader._stringvaluefrommap(_groupmap,"infotext"),BA.NumberToString(servicedatadownload.mapReader._intvaluefrommap(_groupmap,"maxpunkzahl")),servicedatadownload.mapReader._stringvaluefrommap(_groupmap,"artenanzeige"),servicedatadownload.mapReader._stringvaluefrommap(_groupmap,"konfig"),BA.NumberToString(servicedatadownload.mapReader._intvaluefrommap(_groupmap,"sortierung"))});
				// The loop suspends here until executeStatement raises "complete", so statements
				// run strictly one after another in list order.
				Common.WaitFor("complete", processBA, this, servicedatadownload.executeStatement(_statement,_tlist));
				this.state = 11;
				return;

case 7:
			    this.state = 10;
 if (true) break;

case 8:
			    this.state = -1;
				// Always returns True once the loop ends, including for an empty list, regardless
				// of how many inserts failed.
				Common.ReturnFromResumableSub(this,(Object)(Common.True));
				return;

case 9:
			    this.state = 8;
				{
					int step1 = this.step1;
					// Only the step1>0 branch can apply because step1 is fixed at 1 here; for 3
					// groups, _i runs 0, 1, 2 and stops at 3.
					if ((step1>0 && _i<=limit1) || (step1<0 && _i>=limit1)) this.state = 3;
				}
if (true) break;

case 10:
			    this.state = 9;
				_i += this.step1;
 if (true) break;

case 11:
			    this.state = 7;
				// The per-statement result is stored but never checked; a failed insert does not
				// stop the loop or change the final return value.
				_result = (Boolean) result[0];
 if (true) break;

default:
 if (true) break;
			}
        }
	}
	}

	// Writes each bonus structure map of the list with an id above zero into tbl_bonusstruktur.
public static class ResumableSub_addBonusStrukturStatements extends BA.ResumableSub {
		public ResumableSub_addBonusStrukturStatements(de.telnolia.kv365.servicedatadownload parent,
			anywheresoftware.b4a.objects.collections.List _list) {
			this.parent = parent;
			this._list = _list;
		}
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.List _list;
		int limit1;
		int step1;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _map = null;
		int _id = 0;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		int _parentid = 0;
		String _name = "";
		String _infotxt = "";
		String _kinfo = "";
		int _active = 0;
		int _position = 0;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this,null);
			return;
		case 0:
			    state = 1;
				if (true) break;

case 1:
			    state = 8;
				this.step1 = 1;
				this.limit1 = _list.getSize()-1;
				_i = 0;
				state = 9;
 if (true) break;

case 3:
			    state = 4;
				_map = new anywheresoftware.b4a.objects.collections.Map();
				_map = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _list.Get(_i));
				// Unlike the bonus group sub, the id is read through _intvaluefrommap, and only
				// ids above zero are written, so zero or negative ids are dropped silently.
				_id = servicedatadownload.mapReader._intvaluefrommap(_map,"id");
 if (true) break;

case 4:
			    state = 7;
				if (_id>0) { 
 this.state = 6;
 }if (true) break;

case 6:
			    state = 7;
				_statement = ("INSERT OR REPLACE INTO tbl_bonusstruktur (ID,ParentID,Name,Infotext,KachelInfo,Active,AnzeigePosition) VALUES (?,?,?,?,?,?,?)");
				_tmplist = new anywheresoftware.b4a.objects.collections.List();
				_tmplist.Initialize();
				_parentid = servicedatadownload.mapReader._intvaluefrommap(_map,"parentid");
				_name = servicedatadownload.mapReader._stringvaluefrommap(_map,"name");
				_infotxt = servicedatadownload.mapReader._stringvaluefrommap(_map,"infotext");
				_kinfo = servicedatadownload.mapReader._stringvaluefrommap(_map,"kachelinfo");
				_active = servicedatadownload.mapReader._intvaluefrommap(_map,"active");
				_position = servicedatadownload.mapReader._intvaluefrommap(_map,"anzeigeposition");
				_tmplist = Common.ArrayToList(new String[]{BA.NumberToString(_id),BA.NumberToString(_parentid),_name,_infotxt,_kinfo,BA.NumberToString(_active),BA.NumberToString(_position)});
				// Each insert waits for the previous one's "complete" event before the next map is
				// read.
				Common.WaitFor("complete", processBA, this, servicedatadownload.executeStatement(_statement,_tmplist));
				this.state = 11;
				return;

case 7:
			    this.state = 10;
 if (true) break;

case 8:
			    this.state = -1;
				// Returns True after the last element, also when the list is empty or every id was
				// skipped.
				Common.ReturnFromResumableSub(this,(Object)(Common.True));
				return;

case 9:
			    this.state = 8;
				{
					int step1 = this.step1;
					if ((step1>0 && _i<=limit1) || (step1<0 && _i>=limit1)) this.state = 3;
				}
if (true) break;

case 10:
			    this.state = 9;
				_i += this.step1;
 if (true) break;

case 11:
			    this.state = 7;
				// The result is kept but ignored, so one failed row does not prevent the rest of
				// the list from being written.
				_result = (Boolean) result[0];
 if (true) break;

default:
 if (true) break;
			}
        }
	}
	}

}
