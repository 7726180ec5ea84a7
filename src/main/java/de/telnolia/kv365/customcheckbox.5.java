package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public LabelWrapper _ltext = null;

    // Grows the panel to fit the text and centers the image vertically.
    public String _layoutlabel(anywheresoftware.b4a.objects.ActivityWrapper _activity,String _text) throws Exception{
// Text height is measured against the panel width minus the image width, so the text is assumed to
// sit beside the image; 1% of screen height is added on top.
float _l = (float) (clayoutsettings._gettextheight(ba,_activity,_text,(int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("DefaultTextSize")))),_panel.getWidth()-_image.getWidth(),Common.PerYToCurrent((float) (5),ba),Common.PerYToCurrent((float) (5),ba),true,starter._font)+Common.PerYToCurrent((float) (1),ba));
// The panel only ever grows here: if the text fits the current height, nothing changes.
if (_l>_panel.getHeight()) { 
_setheight((int) (_l));
// Centers the image in the new height, e.g. a height of 120 with a 40 high image gives a top of
// 40.
_image.setTop((int) ((_l-_image.getHeight())/(double)2));
 };
return "";
}
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_panel = new PanelWrapper();
// Default background color as a signed ARGB int.
_backcolor = -984833;
_checked = false;
_image = new ImageViewWrapper();
_ltext = new LabelWrapper();
_boxpanel = new PanelWrapper();
_count = 0;
_initialized = false;
_tag = "";
_flag = false;
return "";
}
public anywheresoftware.b4a.objects.CSBuilder  _clickabletext(String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// Each call builds a new underlined link-colored span that raises the "word" click event with the
// text itself as the value.
if (true) return _cs.Initialize().Color(configcolor._linkcolor).Underline().Clickable(ba,"word",(Object)(_txt)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return null;
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = _base;
// Keeps the designer's base size and uses 5% of screen height as the third size argument.
_setsize(_base.getWidth(),_base.getHeight(),Common.PerYToCurrent((float) (5),ba));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
if (true) return _panel;
return null;
}
public boolean  _getchecked() throws Exception{
if (true) return _checked;
return false;
}
public boolean  _getenabled() throws Exception{
// Enabled state is read from the box panel, not from the outer panel.
if (true) return _boxpanel.getEnabled();
return false;
}
public int  _getpanelheight() throws Exception{
if (true) return _panel.getHeight();
return 0;
}
public float  _getimageheight() throws Exception{
if (true) return (float) (_image.getHeight());
return 0f;
}
public anywheresoftware.b4a.objects.LabelWrapper  _getlabel() throws Exception{
if (true) return _ltext;
return null;
}
public float  _getlabelheight() throws Exception{
if (true) return (float) (_ltext.getHeight());
return 0f;
}
public float  _getlabelwidth() throws Exception{
if (true) return (float) (_ltext.getWidth());
return 0f;
}
}
