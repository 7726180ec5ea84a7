/*
 * Hides views while remembering which ones were visible, then shows them again on request.
 * _initialize must run first: it builds the BA context, runs the class globals that create the
 * shared list, then initializes that list. _hide stores the underlying View of each visible view
 * in the list and hides it, and _cancel makes every stored view visible and empties the list.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class hideviews  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled once, by the first instance to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.hideviews");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            // In shell mode the class globals are set up through reflection
           this.getClass().getMethod("_class_globals", hideviews.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.collections.List _listofhiddenviews = null;
  
    public String  _cancel() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
anywheresoftware.b4a.objects.collections.List _localview = null;
// Makes every view hidden through _hide visible again
if (_listofhiddenviews.getSize()>0) { 
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_localview = _listofhiddenviews;
{
final int step5 = 1;
final int limit5 = (int) (_localview.getSize()-1);
// Walks indices 0 to size-1, so with three hidden views it visits 0, 1 and 2; an empty list was
// already skipped above.
for (int i = (int) (0) ; (step5 > 0 && i <= limit5) || (step5 < 0 && i >= limit5); i = ((int)(0 + i + step5)) ) {
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_view.setObject((android.view.View)(_localview.Get(i)));
_view.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
// Emptying the list keeps a later _cancel from showing views again that were restored here.
_listofhiddenviews.Clear();
 };
return "";
}
public String  _class_globals() throws Exception{
_listofhiddenviews = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _hide(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
// Only visible views are remembered, so _cancel restores just those
if (_view.getVisible()) { 
_listofhiddenviews.Add((Object)(_view.getObject()));
_view.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Runs after the globals have created the list; calling _hide before this fails because the list
// field is still null.
_listofhiddenviews.Initialize();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
