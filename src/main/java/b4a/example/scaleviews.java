/*
 * Scales Android views for larger screens using process-wide static state: a scale factor, a
 * device type code and two custom typefaces. _process_globals resets the factor and type to 0 and
 * creates empty typeface wrappers. _investigatingscalefaktor then measures the display and sets
 * both values, or _setscale sets the factor directly; _setfont and _setboldfont supply the fonts.
 * The scalers multiply current sizes by the stored factor, so they must run after it is set: with
 * the reset value 0, every size they touch becomes 0. _scaleviewwithfactor is the one scaler that
 * ignores the stored state.
 */
package b4a.example;

import anywheresoftware.b4a.BA;

public class scaleviews {
    
    /**
     * A static code module has no instance object to hand out, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
	private static scaleviews mostCurrent = new scaleviews();
    
 
    public anywheresoftware.b4a.keywords.Common __c = null;
    
/**
 * Multiplier used by every stored-factor scaler. It is 1 for non-tablets; for tablets it is the
 * approximate screen size divided by 4.39, with a density-dependent cap. _setscale can replace it
 * with any value.
 */
public static float _scalefaktor = 0f;
/**
 * Set by _investigatingscalefaktor: 1 unless a tablet's factor hit a density cap, in which case 2
 * to 5 by density bucket. It is 0 before that call.
 */
public static int _devicetype = 0;
/**
 * Replacement typefaces applied by _scaleview, filled through _setfont and _setboldfont.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _customfont = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _customfontbold = null;
// Screen diagonal in inches, computed from the pixel size and the dpi values
public static double  _exactsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
double _x = 0;
double _y = 0;
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_x = 0;
_y = 0;
// The reflection chain context, getResources, getDisplayMetrics leaves Target on the
// DisplayMetrics object, whose xdpi and ydpi fields are read next.
_r.Target = (Object)(_r.GetContext((_ba.processBA == null ? _ba : _ba.processBA)));
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getDisplayMetrics");
_x = BA.ObjectToNumber(_r.GetField("xdpi"));
_y = BA.ObjectToNumber(_r.GetField("ydpi"));
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_lv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba);
return anywheresoftware.b4a.keywords.Common.Sqrt(anywheresoftware.b4a.keywords.Common.Power(_lv.Width/(double)_x,2)+anywheresoftware.b4a.keywords.Common.Power(_lv.Height/(double)_y,2));
}
public static int  _getdevicetyp(anywheresoftware.b4a.BA _ba) throws Exception{
return _devicetype;
}
public static float  _getscale(anywheresoftware.b4a.BA _ba) throws Exception{
return _scalefaktor;
}
// Smartphones keep scale 1; tablets scale with the screen size, capped per display density
public static String  _investigatingscalefaktor(anywheresoftware.b4a.BA _ba) throws Exception{
// These defaults stay for non-tablets and for tablets whose density matches none of the branches
// below.
_scalefaktor = (float) (1);
_devicetype = (int) (1);
if (_istablet(_ba)) { 
// The factor uses the approximate screen size, not _exactsize. Example: a 10.1 inch tablet gives
// 10.1 / 4.39 = 2.30.
_scalefaktor = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()/(double)4.39);
// Caps depend on the layout scale. At Scale 1 the 2.30 above exceeds 1.6, so it becomes 1.6 with
// device type 2. A 7 inch tablet gives 1.59 and keeps that factor with device type 1.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale==1) { 
if (_scalefaktor>1.6) { 
_scalefaktor = (float) (1.6);
_devicetype = (int) (2);
 };
 }else if(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale==2) { 
if (_scalefaktor>1.3) { 
_scalefaktor = (float) (1.3);
_devicetype = (int) (3);
 };
 }else if(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale==3) { 
if (_scalefaktor>1.2) { 
_scalefaktor = (float) (1.2);
_devicetype = (int) (4);
 };
 }else if(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale>3) { 
if (_scalefaktor>1) { 
_scalefaktor = (float) (1);
_devicetype = (int) (5);
 };
 };
 };
return "";
}
public static boolean  _istablet(anywheresoftware.b4a.BA _ba) throws Exception{
// The test is strictly greater, so a diagonal of exactly 6.5 inches counts as a phone.
return _exactsize(_ba)>6.5;
}
public static String  _process_globals() throws Exception{
_scalefaktor = (float) (0);
_devicetype = (int) (0);
// The typeface wrappers start empty; _setfont and _setboldfont replace these references.
_customfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_customfontbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
return "";
}
public static String  _scalelistviewsinglelinelayout(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _listview) throws Exception{
anywheresoftware.b4a.objects.ListViewWrapper _listviewobject = null;
_listviewobject = new anywheresoftware.b4a.objects.ListViewWrapper();
// The view must wrap a ListView's SimpleListView; any other view makes this cast throw
// ClassCastException.
_listviewobject = (anywheresoftware.b4a.objects.ListViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ListViewWrapper(), (anywheresoftware.b4a.objects.ListViewWrapper.SimpleListView)(_listview.getObject())));
// Item height is scaled first and truncated to int, e.g. 48 * 1.3 = 62.4 becomes 62. Each call
// multiplies the current values again, so running it twice on one list scales by the factor
// squared.
_listviewobject.getSingleLineLayout().setItemHeight((int) (_listviewobject.getSingleLineLayout().getItemHeight()*_scalefaktor));
_listviewobject.getSingleLineLayout().Label.setTextSize(_listviewobject.getSingleLineLayout().Label.getTextSize()*_scalefaktor);
// This reads the item height after it was scaled, so the label fills the new row height. Swapping
// these lines would size the label to the old height.
_listviewobject.getSingleLineLayout().Label.setHeight(_listviewobject.getSingleLineLayout().getItemHeight());
_listviewobject.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
return "";
}
public static String  _scalelistviewtwolinesandbitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _listview) throws Exception{
anywheresoftware.b4a.objects.ListViewWrapper _listviewobject = null;
_listviewobject = new anywheresoftware.b4a.objects.ListViewWrapper();
_listviewobject = (anywheresoftware.b4a.objects.ListViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ListViewWrapper(), (anywheresoftware.b4a.objects.ListViewWrapper.SimpleListView)(_listview.getObject())));
// Works like the single-line helper, but the bitmap's top, height and width are scaled too so the
// image grows with the row.
_listviewobject.getTwoLinesAndBitmap().setItemHeight((int) (_listviewobject.getTwoLinesAndBitmap().getItemHeight()*_scalefaktor));
_listviewobject.getTwoLinesAndBitmap().ImageView.setTop((int) (_listviewobject.getTwoLinesAndBitmap().ImageView.getTop()*_scalefaktor));
_listviewobject.getTwoLinesAndBitmap().ImageView.setHeight((int) (_listviewobject.getTwoLinesAndBitmap().ImageView.getHeight()*_scalefaktor));
_listviewobject.getTwoLinesAndBitmap().ImageView.setWidth((int) (_listviewobject.getTwoLinesAndBitmap().ImageView.getWidth()*_scalefaktor));
_listviewobject.getTwoLinesAndBitmap().Label.setTextSize(_listviewobject.getTwoLinesAndBitmap().Label.getTextSize()*_scalefaktor);
// Must follow the item height update above to pick up the scaled row height.
_listviewobject.getTwoLinesAndBitmap().Label.setHeight(_listviewobject.getTwoLinesAndBitmap().getItemHeight());
_listviewobject.getTwoLinesAndBitmap().Label.setLeft((int) (_listviewobject.getTwoLinesAndBitmap().Label.getLeft()*_scalefaktor));
// Centers vertically only, keeping the label at its scaled left offset.
_listviewobject.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
return "";
}
public static int  _scaletextsize(anywheresoftware.b4a.BA _ba,int _textfaktor) throws Exception{
// The product is truncated toward zero: 15 * 1.3 = 19.5 returns 19, and with the reset factor 0
// every input returns 0.
return (int) ((_textfaktor*_scalefaktor));
}
public static int  _scalevalue(anywheresoftware.b4a.BA _ba,int _value) throws Exception{
// Uses the same truncation as _scaletextsize, e.g. 100 * 1.6 = 160 and 7 * 1.3 = 9.1 gives 9.
return (int) ((_value*_scalefaktor));
}
// Scales the text size and swaps in the custom fonts: views already using an italic variant
// get the custom font in italic, other non-default typefaces get the custom bold font
public static String  _scaleview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _buttonobject = null;
anywheresoftware.b4a.objects.LabelWrapper _labelobject = null;
anywheresoftware.b4a.objects.EditTextWrapper _editobject = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _toggleto = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spinner = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radio = null;
// The type tests run in order and only the first matching branch is applied. A view of none of
// these types is left unchanged.
if (_view.getObjectOrNull() instanceof android.widget.Button) { 
_buttonobject = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonobject = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_view.getObject())));
// Text size is multiplied by the current factor on each call, so scaling the same view twice
// compounds the factor.
_buttonobject.setTextSize(_buttonobject.getTextSize()*_scalefaktor);
// A null typeface, the custom font itself or Typeface.DEFAULT all end up with the plain custom
// font. Only other typefaces reach the italic/bold choice below.
if ((_buttonobject.getTypeface()!= null)) { 
if (_buttonobject.getTypeface().equals(_customfont.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
if (_buttonobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT)==anywheresoftware.b4a.keywords.Common.False) { 
// Both italic comparisons build new typefaces with CreateNew on each call and rely on equals to
// match the view's current font.
if (!_buttonobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_customfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC))
 && !_buttonobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC))) { 
_buttonobject.setTypeface(_customfontbold.getObject());
 }else {
_buttonobject.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_customfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
 };
 }else {
_buttonobject.setTypeface(_customfont.getObject());
 };
 }else {
_buttonobject.setTypeface(_customfont.getObject());
 };
 }else {
_buttonobject.setTypeface(_customfont.getObject());
 };
 }else if(_view.getObjectOrNull() instanceof android.widget.TextView) { 
_labelobject = new anywheresoftware.b4a.objects.LabelWrapper();
_labelobject = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_view.getObject())));
// Labels get the same text scaling and typeface rules as buttons.
_labelobject.setTextSize(_labelobject.getTextSize()*_scalefaktor);
if ((_labelobject.getTypeface()!= null)) { 
if (_labelobject.getTypeface().equals(_customfont.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
if (_labelobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT)==anywheresoftware.b4a.keywords.Common.False) { 
if (!_labelobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_customfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC))
 && !_labelobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC))) { 
_labelobject.setTypeface(_customfontbold.getObject());
 }else {
_labelobject.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_customfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
 };
 }else {
_labelobject.setTypeface(_customfont.getObject());
 };
 }else {
_labelobject.setTypeface(_customfont.getObject());
 };
 }else {
_labelobject.setTypeface(_customfont.getObject());
 };
 }else if(_view.getObjectOrNull() instanceof android.widget.EditText) { 
_editobject = new anywheresoftware.b4a.objects.EditTextWrapper();
_editobject = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_view.getObject())));
_editobject.setTextSize(_editobject.getTextSize()*_scalefaktor);
if ((_editobject.getTypeface()!= null)) { 
if (_editobject.getTypeface().equals(_customfont.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
if (_editobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT)==anywheresoftware.b4a.keywords.Common.False) { 
if (!_editobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_customfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC))
 && !_editobject.getTypeface().equals(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.MONOSPACE,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC))) { 
_editobject.setTypeface(_customfontbold.getObject());
 }else {
_editobject.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_customfont.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_ITALIC));
 };
 }else {
_editobject.setTypeface(_customfont.getObject());
 };
 }else {
_editobject.setTypeface(_customfont.getObject());
 };
 }else {
_editobject.setTypeface(_customfont.getObject());
 };
 }else if(_view.getObjectOrNull() instanceof android.widget.ToggleButton) { 
_toggleto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_toggleto = (anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper(), (android.widget.ToggleButton)(_view.getObject())));
_toggleto.setTextSize(_toggleto.getTextSize()*_scalefaktor);
 }else if(_view.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) { 
_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
_spinner = (anywheresoftware.b4a.objects.SpinnerWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_view.getObject())));
_spinner.setTextSize(_spinner.getTextSize()*_scalefaktor);
 }else if(_view.getObjectOrNull() instanceof android.widget.RadioButton) { 
_radio = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_radio = (anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper(), (android.widget.RadioButton)(_view.getObject())));
_radio.setTextSize(_radio.getTextSize()*_scalefaktor);
 };
return "";
}
/**
 * Uses the given factor instead of _scalefaktor and never changes a typeface; e.g. text size 14
 * with factor 1.5 becomes 21. The same branch order as _scaleview applies.
 */
public static String  _scaleviewwithfactor(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _factor) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _buttonobject = null;
anywheresoftware.b4a.objects.LabelWrapper _labelobject = null;
anywheresoftware.b4a.objects.EditTextWrapper _editobject = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _toggleto = null;
anywheresoftware.b4a.objects.SpinnerWrapper _spinner = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radio = null;
if (_view.getObjectOrNull() instanceof android.widget.Button) { 
_buttonobject = new anywheresoftware.b4a.objects.ButtonWrapper();
_buttonobject = (anywheresoftware.b4a.objects.ButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_view.getObject())));
_buttonobject.setTextSize(_buttonobject.getTextSize()*_factor);
 }else if(_view.getObjectOrNull() instanceof android.widget.TextView) { 
_labelobject = new anywheresoftware.b4a.objects.LabelWrapper();
_labelobject = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_view.getObject())));
_labelobject.setTextSize(_labelobject.getTextSize()*_factor);
 }else if(_view.getObjectOrNull() instanceof android.widget.EditText) { 
_editobject = new anywheresoftware.b4a.objects.EditTextWrapper();
_editobject = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_view.getObject())));
_editobject.setTextSize(_editobject.getTextSize()*_factor);
 }else if(_view.getObjectOrNull() instanceof android.widget.ToggleButton) { 
_toggleto = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_toggleto = (anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper(), (android.widget.ToggleButton)(_view.getObject())));
_toggleto.setTextSize(_toggleto.getTextSize()*_factor);
 }else if(_view.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) { 
_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
_spinner = (anywheresoftware.b4a.objects.SpinnerWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_view.getObject())));
_spinner.setTextSize(_spinner.getTextSize()*_factor);
 }else if(_view.getObjectOrNull() instanceof android.widget.RadioButton) { 
_radio = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
_radio = (anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper(), (android.widget.RadioButton)(_view.getObject())));
_radio.setTextSize(_radio.getTextSize()*_factor);
 };
return "";
}
public static String  _setboldfont(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
// Stores the wrapper reference itself; later _scaleview calls apply it to non-italic, non-default
// typefaces.
_customfontbold = _tf;
return "";
}
public static String  _setfont(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
// _scaleview uses this font for null, default and already-custom typefaces, and as the base of the
// italic variant.
_customfont = _tf;
return "";
}
public static String  _setscale(anywheresoftware.b4a.BA _ba,float _scalefaktorparam) throws Exception{
// Overrides the factor without touching _devicetype, so _getdevicetyp keeps the value from the
// last investigation.
_scalefaktor = _scalefaktorparam;
return "";
}
}
