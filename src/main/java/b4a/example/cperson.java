/*
 * Holds one person record with two lists of measures, plus an avatar choice derived from family
 * state or gender. _initialize binds the instance to a BA context and resets all fields. The lists
 * are then fresh List objects until _setclosedmeasures or _setopenmeasures replaces them.
 * _initialize2 does not call innerInitialize; it fills _hauptid, _genderid and _familystateid,
 * which _initialize never sets.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cperson extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is built once per instance, and the method table once per class. Running
     * _class_globals afterwards resets every field, including replacing both measure lists.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "b4a.example.cperson");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
		if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", b4a.example.cperson.class).invoke(this, new Object[] {null});
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Keeps the sender, but always answers SubNotFound, so no sub is called by name.
     */
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public int _id = 0;
public int _hauptid = 0;
public String _fristname = "";
public String _lastname = "";
public String _familystate = "";
public int _age = 0;
public String _gender = "";
public int _genderid = 0;
public String _kvnr = "";
public anywheresoftware.b4a.objects.collections.List _closedmeasures = null;
public anywheresoftware.b4a.objects.collections.List _openmeasures = null;
public int _familystateid = 0;
public int _ageasmonth = 0;
public String  _class_globals() throws Exception{
_id = 0;
_hauptid = 0;
_fristname = "";
_lastname = "";
_familystate = "";
_age = 0;
_gender = "";
_genderid = 0;
_kvnr = "";
// New List objects are created on each reset, so separate persons never share a list unless one is
// passed in through a setter.
_closedmeasures = new anywheresoftware.b4a.objects.collections.List();
_openmeasures = new anywheresoftware.b4a.objects.collections.List();
_familystateid = 0;
_ageasmonth = 0;
return "";
}
public int  _getage() throws Exception{
return _age;
}
public int  _getageasmonth() throws Exception{
return _ageasmonth;
}
// Picks the avatar by family state; otherwise by gender.
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getavatarbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _husbandbmp,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wifebmp,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _sonbmp,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _daughterbmp) throws Exception{
// The family state must equal one of the four strings exactly. Any other value, including "",
// reaches the default branch.
switch (BA.switchObjectToInt(_familystate,"Ehemann","Ehefrau","Sohn","Tochter")) {
case 0:
return _husbandbmp;
case 1:
return _wifebmp;
case 2:
return _sonbmp;
case 3:
return _daughterbmp;
default:
// Only _genderid 1 yields the husband bitmap, and every other value yields the wife bitmap. After
// _initialize alone, _genderid stays 0, so an unmatched family state gives the wife bitmap.
if (_genderid==1) { 
return _husbandbmp;
 }else {
return _wifebmp;
 }
}
}
public anywheresoftware.b4a.objects.collections.List  _getclosedmeasures() throws Exception{
return _closedmeasures;
}
public String  _getfamilystate() throws Exception{
return _familystate;
}
/**
 * Converts the stored int to text, for example 3 to "3", although the field itself is an int.
 */
public String  _getfamilystateid() throws Exception{
return BA.NumberToString(_familystateid);
}
public String  _getfristname() throws Exception{
return _fristname;
}
public String  _getgender() throws Exception{
return _gender;
}
public int  _getgenderid() throws Exception{
return _genderid;
}
public int  _getid() throws Exception{
return _id;
}
public String  _getkvnr() throws Exception{
return _kvnr;
}
public String  _getlastname() throws Exception{
return _lastname;
}
public int  _getmainid() throws Exception{
return _hauptid;
}
public anywheresoftware.b4a.objects.collections.List  _getopenmeasures() throws Exception{
return _openmeasures;
}
/**
 * Call this first if the instance is to have a BA context, because innerInitialize wipes all
 * fields before these assignments. _gender is set from text here, but _genderid is left at 0.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _id1,String _fristname1,String _lastname1,String _familystate1,int _age1,String _gender1,String _kvnr1,int _ageasmonth1) throws Exception{
innerInitialize(_ba);
_id = _id1;
_fristname = _fristname1;
_lastname = _lastname1;
_familystate = _familystate1;
_age = _age1;
_gender = _gender1;
_kvnr = _kvnr1;
_ageasmonth = _ageasmonth1;
return "";
}
/**
 * _gender is not assigned here, so _getgender keeps its previous value.
 */
public String  _initialize2(int _id1,int _hauptid1,String _kvnr1,int _familystateid1,String _familystate1,String _fristname1,String _lastname1,int _genderid1,int _age1,int _ageasmonth1) throws Exception{
_id = _id1;
_familystate = _familystate1;
_fristname = _fristname1;
_lastname = _lastname1;
_genderid = _genderid1;
_age = _age1;
_hauptid = _hauptid1;
_familystateid = _familystateid1;
_kvnr = _kvnr1;
_ageasmonth = _ageasmonth1;
return "";
}
/**
 * Stores the passed list itself, so later changes made through either reference show up in
 * _getclosedmeasures.
 */
public String  _setclosedmeasures(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
_closedmeasures = _l;
return "";
}
/**
 * Like _setclosedmeasures, this keeps the caller's list object rather than a separate one.
 */
public String  _setopenmeasures(anywheresoftware.b4a.objects.collections.List _l) throws Exception{
_openmeasures = _l;
return "";
}
}
