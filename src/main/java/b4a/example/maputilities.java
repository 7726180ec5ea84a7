/*
 * Reads typed values out of a B4A Map by key and never reports a missing entry. Each getter checks
 * ContainsKey, plus a non-null or numeric-text test, before calling Get. Otherwise it returns a
 * default: 0, "0", "", or a freshly initialized empty List or Map. The comma-join method builds on
 * _listfrommap, so it inherits that empty-list default.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class maputilities extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.maputilities");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4a.example.maputilities.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _class_globals() throws Exception{
return "";
}
public int  _intvaluefrommap(anywheresoftware.b4a.objects.collections.Map _map,String _key) throws Exception{
// The value's text form must pass IsNumber, and the int cast then truncates, so a stored "3.7"
// yields 3. A missing or non-numeric value yields 0.
if (_map.ContainsKey((Object)(_key)) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_map.Get((Object)(_key))))) { 
return (int)(BA.ObjectToNumber(_map.Get((Object)(_key))));
 }else {
return (int)(0);
 }
}
// Joins the list stored under the key into a comma separated string
public String  _kommaseparatedstringvaluefrommap(anywheresoftware.b4a.objects.collections.Map _map,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
int _c = 0;
String _returnstring = "";
_list = new anywheresoftware.b4a.objects.collections.List();
// The list created above is replaced by the result of _listfrommap. A missing key or null value
// therefore gives an empty list and an empty result string.
_list = _listfrommap(_map,_key);
_c = _list.getSize();
_returnstring = "";
for (int _i = 0; _i < _c; _i++) {
_returnstring = _returnstring+BA.ObjectToString(_list.Get(_i))+",";
 }
// Example: items a, b, c build "a,b,c," (length 6), and cutting the last character gives "a,b,c".
// An empty list leaves "" and skips the cut.
if (_returnstring.length()>1) { 
// drop the trailing comma
return _returnstring.substring((int) (0),(int) (_returnstring.length()-1));
 }else {
return _returnstring;
 }
}
public anywheresoftware.b4a.objects.collections.List  _listfrommap(anywheresoftware.b4a.objects.collections.Map _map,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.collections.List _listprim = null;
if (_map.ContainsKey((Object)(_key)) && _map.Get((Object)(_key))!= null) { 
// The stored value must be a java.util.List; any other type makes this cast throw
// ClassCastException.
_list = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _map.Get((Object)(_key)));
return _list;
 }else {
_listprim = new anywheresoftware.b4a.objects.collections.List();
_listprim.Initialize();
return _listprim;
 }
}
public anywheresoftware.b4a.objects.collections.Map  _mapfrommap(anywheresoftware.b4a.objects.collections.Map _map,String _key) throws Exception{
anywheresoftware.b4a.objects.collections.Map _returnmap = null;
anywheresoftware.b4a.objects.collections.Map _mapprim = null;
if (_map.ContainsKey((Object)(_key)) && _map.Get((Object)(_key))!= null) { 
// The stored value must be a Map.MyMap for this cast to succeed. A missing key or null value falls
// through to the initialized empty map below.
_returnmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) _map.Get((Object)(_key)));
return _returnmap;
 }else {
_mapprim = new anywheresoftware.b4a.objects.collections.Map();
_mapprim.Initialize();
return _mapprim;
 }
}
public String  _numbervaluefrommap(anywheresoftware.b4a.objects.collections.Map _map,String _key) throws Exception{
if (_map.ContainsKey((Object)(_key)) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_map.Get((Object)(_key))))) { 
// Returns the stored value's own text unchanged once IsNumber accepts it. The fallback is the
// string "0", not an empty string.
return BA.ObjectToString(_map.Get((Object)(_key)));
 }else {
return "0";
 }
}
public String  _stringvaluefrommap(anywheresoftware.b4a.objects.collections.Map _map,String _key) throws Exception{
if (_map.ContainsKey((Object)(_key)) && _map.Get((Object)(_key))!= null) { 
return BA.ObjectToString(_map.Get((Object)(_key)));
 }else {
return "";
 }
}
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	    BA.senderHolder.set(sender);
	    return BA.SubDelegator.SubNotFound;
    }  
}
