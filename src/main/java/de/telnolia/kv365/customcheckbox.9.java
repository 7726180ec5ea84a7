package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

// Setters that forward layout, text, colour and typeface values to the label and panel,
// plus the click handler for the consent and privacy links.
public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public anywheresoftware.b4a.objects.LabelWrapper _ltext = null;
	
	/**
	 * Float sizes are truncated to int, so 12.9 becomes 12.
	 */
	public String  _setLabelWidth(float _w) throws Exception{
_ltext.setWidth((int) (_w));
return "";
}
public String  _setLabelHeight(float _h) throws Exception{
_ltext.setHeight((int) (_h));
return "";
}
public String  _setLeft(int _l) throws Exception{
_panel.setLeft(_l);
return "";
}
public String  _setCaption(String _str) throws Exception{
_text = _str;
return "";
}
public String  _setSingleLine(boolean _b) throws Exception{
_ltext.setSingleLine(_b);
return "";
}
public String  _setPanelTag(Object _tag) throws Exception{
_panel.setTag((Object)(_tag));
return "";
}
public String  _setContainerTag(Object _tag) throws Exception{
_container.setTag((Object)(_tag));
return "";
}
public String  _setLabelText(String _str) throws Exception{
_ltext.setText(BA.ObjectToCharSequence(_str));
return "";
}
public String  _setLabelColor(int _c) throws Exception{
// The colour is kept in the field as well as applied to the label.
_color = _c;
_ltext.setTextColor(_c);
return "";
}
public String  _setLabelTextSize(int _size) throws Exception{
_ltext.setTextSize(_size);
return "";
}
public String  _setTop(int _t) throws Exception{
_panel.setTop(_t);
return "";
}
public String  _setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_ltext.setTypeface((android.graphics.Typeface)(_tf.getObject()));
return "";
}
public String  _setVisible(boolean _b) throws Exception{
_panel.setVisible(_b);
return "";
}
public String  _setWidth(int _w) throws Exception{
_panel.setWidth(_w);
_container.setWidth(_w);
// the label takes the remaining width next to the wrapper
_ltext.setWidth((int) (_w-_wrapper.getWidth()));
return "";
}
public String  _word_click(Object _tag) throws Exception{
String _link = "";
internlinkhandler _linkhandler = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6143327233","Tag: "+BA.ObjectToString(_tag),0);
// an unmatched tag is opened as the link itself
_link = BA.ObjectToString(_tag);
// The tag is matched by value against two captions: index 0 is the consent link text from the
// consent texts, index 1 is the literal "Datenschutzbedingungen"; anything else falls to the
// default and keeps the tag.
switch (BA.switchObjectToInt(_link,(Object)(BA.ObjectToString(configtext._consenttexts.Get((Object)("EinwilligungLinkText")))),(Object)("Datenschutzbedingungen"))) {
case 0: {
_link = BA.ObjectToString(configtext._consenttexts.Get((Object)("EinwilligungLink")));
 break; }
case 1: {
// without an external policy link, the built-in HTML page is shown instead
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(configsettings._settings.Get((Object)("PrivacyPolicyLink"))))) { 
htmlinfo._pagename = confightml._privacypage;
htmlinfo._pageid = 7;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(htmlinfo.getObject()));
// Returning here skips the link handler, so no external link is opened alongside the HTML page.
if (true) return "";
 }else {
_link = BA.ObjectToString(configtext._policytexts.Get((Object)("PrivacyPolicyLink")));
 };
 break; }
default: {
 break; }
}
;
_linkhandler = new internlinkhandler();
_linkhandler._initialize(ba);
_linkhandler._open(_link);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but no sub is ever found by name here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
