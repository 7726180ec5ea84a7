package de.telnolia.kv365;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class footer  extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public String  _overwriteactivebtn(String _btn) throws Exception{
_activebutton = _btn;
_setpanelsize(_textsize,_padding);
return "";
}
public String  _setactivebutton(String _btn) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6181207041","setActiveButton",0);
// only a visible footer is resized
if (BA.ObjectToBoolean(configsettings._settings.Get("FooterVisible"))) {
_activebutton = _btn;
// Passes the current size so that only the active button changes, unlike the text-size and padding
// pair used when overwriting.
_setpanelsize(_panel.getWidth(),_panel.getHeight());
 };
return "";
}
public void  _showdiscardmessage(Object _msgbox_result,boolean _status) throws Exception{
ResumableSub_ShowDiscardMessage rsub = new ResumableSub_ShowDiscardMessage(this,_msgbox_result,_status);
rsub.resume(ba, null);
}
public String  _startpage(Object _target) throws Exception{
Object _shiftpressed = null;
Integer _nooffset = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4j.object.JavaObject _act = null;
_shiftpressed = configsettings._settings.Get("FooterShowPageAnimated");
// The stored setting is compared against Boolean false, so a missing key makes this call throw
// instead of falling through to the animated branch.
if (_shiftpressed.equals(false)) {
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_r.Target = _r.GetActivity(ba);
_act = new anywheresoftware.b4a.b4j.object.JavaObject();
_act.InitializeContext(ba);
// close the current task before starting the new page without animation
_act.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_target);
// Both offsets are 0, which suppresses the transition animation; this must run after StartActivity
// to affect that start.
_r.RunMethod4("overridePendingTransition",new Object[]{_nooffset,_nooffset},new String[]{"java.lang.int","java.lang.int"});
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_target);
 };
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _createlabel(int _id) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextColor(configcolor._textcolor);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTextSize(_textsize);
// Ids are 1-based; id 1 reads the first text in the list.
_lbl.setText(BA.ObjectToCharSequence(configtext._texts.Get(_id-1)));
return _lbl;
}
public float  _fitfontsize(float _maxwidth) throws Exception{
String _longest = "";
String _word = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper _jc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
float _current = 0f;
// find the longest text
{
final anywheresoftware.b4a.BA.IterableList group4 = configtext._texts;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
// Keeps the first longest entry: a later text of equal length does not replace it, so ties go to
// the earlier index. An empty list leaves it as "".
for (; index4 < groupLen4;index4++){
_word = BA.ObjectToString(group4.Get(index4));
if (_word.length()>_longest.length()) { 
_longest = _word;
 };
 }
};
_jc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1x1 bitmap is enough, since the canvas is used only to measure text width, never to draw.
_bmp.InitializeMutable(1,1);
_jc.Initialize2(_bmp.getObject());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_longest));
new PanelWrapper();
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panel.getParent()))
        .AddView(_lbl.getObject(),0,0,_panel.getWidth(),_panel.getHeight());
// shrink the font in half steps until the longest text fits
for (_current = 12.0F; _jc.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_current) > _maxwidth; _current = (float) (_current - 0.5)) {
 }
_lbl.RemoveView();
return _current;
}
public String  _updatebadge() throws Exception{
cdatabasebkk _database = null;
boolean _showbadge = false;
int _count = 0;
if (BA.ObjectToBoolean(configsettings._settings.Get("FooterVisible"))) {
_database = starter._bkkdatabase;
_showbadge = anywheresoftware.b4a.keywords.Common.False;
_count = _database._getcount(anywheresoftware.b4a.keywords.Common.False);
// The badge is shown only in state 4; the count is passed along in every other state too.
if (_badgestate==4) { 
_showbadge = anywheresoftware.b4a.keywords.Common.True;};
if (_badgeview.IsInitialized()) { 
_badge._setbadge((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_badgeview.getObject()))),_count,_showbadge,starter._badgecolor);
 };
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // Records the sender before dispatch so the called sub can read it; any unknown sub name
    // returns SubNotFound.
    BA.senderHolder.set(sender);
    if (BA.fastSubCompare(sub, "OVERWRITEACTIVEBTN"))
        return _overwriteactivebtn((String) args[0]);
    return BA.SubDelegator.SubNotFound;
}

public void setButtonAlpha(int alpha, Button btn)
{
    btn.getBackground().setAlpha(alpha);
}

public void setLblAlpha(int alpha, TextView lbl)
{
    lbl.setTextColor(lbl.getTextColors().withAlpha(alpha));
}
public void _msgbox_result (int Result) throws Exception{
}
}
