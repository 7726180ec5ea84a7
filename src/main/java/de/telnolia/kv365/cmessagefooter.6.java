package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cmessagefooter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.objects.EditTextWrapper _etmessage = null;

public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _f,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_pnlmessagefooter = _f;
return "";
}
public String _etmessage_enterpressed() throws Exception{
return "";
}
public String _etmessage_focuschanged(boolean _hasfocus) throws Exception{
// put the cursor behind the last character
if (_hasfocus) { 
_etmessage.setSelectionStart(_etmessage.getText().length());
 }
return "";
}
public String _etmessage_textchanged(String _oldtext,String _newtext) throws Exception{
String _text = "";
int _maxlength = 0;
int _panelheight = 0;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,servicedataupdate.getObject(),"ActivityResumed");
// in chatbot mode a line break sends the message instead of being inserted
if (_ischatbot==anywheresoftware.b4a.keywords.Common.True && _newtext.contains(anywheresoftware.b4a.keywords.Common.CRLF)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6131596291","CRLF found",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("6131596292","OLD "+_oldtext,anywheresoftware.b4a.keywords.Common.Colors.Red);
// Restoring the old text removes the typed line break before the message is sent.
_etmessage.setText(BA.ObjectToCharSequence(_oldtext));
_text = _sendmsgbutton_click();
 }else {
// Outside chatbot mode, and in chatbot mode when no line break was typed, the text is first
// validated and only the validated result is cut and measured.
_text = validation._validatetext(ba,_newtext,_etmessage);
// The limit comes from settings and is replaced by the chatbot limit in chatbot mode; the value is
// truncated to an int.
_maxlength = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("NachrichtenTextMaxLaenge"))));
if (_ischatbot) { 
_maxlength = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("chatbotTextMaxLaenge"))));
 };
// cut the text to the allowed length and tell the user
if (_text.length()>_maxlength) { 
_text = _text.substring((int) (0),_maxlength);
_etmessage.setText(BA.ObjectToCharSequence(_text));
// With a limit of 500, a 503 character text is cut to 500 characters and the cursor goes behind
// the last one.
_etmessage.setSelectionStart(_maxlength);
_keyboard.HideKeyboard(ba);
if (_ischatbot) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._texts.Get((Object)("ChatbotMsgTextLongLimit"))),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._texts.Get((Object)("MsgTextLongLimit"))),anywheresoftware.b4a.keywords.Common.False);
 };
 };
// grow the footer with the text, up to the maximum message height
_panelheight = new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_etmessage.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence(_text)));
// Reset on every change so the flag only reports a cap hit by the current text.
_isheightlimited = anywheresoftware.b4a.keywords.Common.False;
if (_panelheight>_maxmessageheight) { 
_panelheight = (int) (_maxmessageheight);
_isheightlimited = anywheresoftware.b4a.keywords.Common.True;
 };
// A short text still gets the minimum visible height, and that branch adds one extra line height
// of padding to the footer and to the message area.
if (_panelheight>_maxvisibleheight) { 
_pnlmessagefooter.setHeight((int) (_panelheight+4*_lineheight));
_pnlmessagearea.setHeight((int) (_panelheight+2*_lineheight));
_etmessage.setHeight(_panelheight);
 }else {
_pnlmessagefooter.setHeight((int) (_maxvisibleheight+5*_lineheight));
_pnlmessagearea.setHeight((int) (_maxvisibleheight+3*_lineheight));
_etmessage.setHeight((int) (_maxvisibleheight));
 };
// The flag counts whitespace-only text as empty.
if (_etmessage.getText().trim().length()==0) { 
newthemestart._hasmessagetext = anywheresoftware.b4a.keywords.Common.False;
 }else {
newthemestart._hasmessagetext = anywheresoftware.b4a.keywords.Common.True;
 };
// The callback runs after every size change so the surrounding layout can move with the footer.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,"changeLayoutTop");
 };
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper _getmessagepanel() throws Exception{
return _pnlmessagefooter;
}
public String _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6131661825","******************* ime_HeightChanged ******************** ",anywheresoftware.b4a.keywords.Common.Colors.Red);
// Keyboard changes are only logged in the messagethemegroup activity when the alternative footer
// setting is on.
if (BA.ObjectToString(activitymanager._getactivityname(ba,this)).contains("messagethemegroup") && BA.ObjectToBoolean(configsettings._settings.Get((Object)("AlternativeMessageFooter")))) { 
// the visible height shrinks while the keyboard is shown
if (_oldheight>_newheight) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6131661834","keyboard open",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6131661837","keyboard closed",0);
 };
 };
return "";
}
}
