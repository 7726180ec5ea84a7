/*
 * Checks whether a B4A list holds a string, ignoring case. innerInitialize builds the object's BA
 * context once and loads the sub table only for the first instance, sharing it through the static
 * htSubs. It then runs class_globals. callSub records the sender and dispatches nothing.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class listutilities extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.listutilities");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4a.example.listutilities.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _class_globals() throws Exception{
return "";
}
// Case-insensitive check whether the list holds the given string
public boolean  _listcontainstring(anywheresoftware.b4a.objects.collections.List _thelist,String _thestring) throws Exception{
String _item = "";
{
final anywheresoftware.b4a.BA.IterableList items = _thelist;
final int itemCount = items.getSize();
// Items are compared by their BA.ObjectToString text, so non-string items match by their text
// form. An empty list skips the loop and yields False. The search string must not be null, since
// it is the receiver of equalsIgnoreCase.
for (int index = 0; index < itemCount;index++){
_item = BA.ObjectToString(items.Get(index));
// Returns at the first match, so duplicate entries do not change the result.
if (_thestring.equalsIgnoreCase(_item)) { 
return __c.True;
 };
 }
};
return __c.False;
}
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	    BA.senderHolder.set(sender);
	    return BA.SubDelegator.SubNotFound;
    }  
}
