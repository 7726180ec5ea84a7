package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.StringUtils;

/**
 * Footer for a message input: the send click is forwarded to the sub named by _sendmsgbuttonname
 * on _eventtarget; Enter counts as a send only when _sendonenter is set.
 */
public class cmessagefooter extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public EditTextWrapper _etmessage = null;
	
	
	public String _sendmsgbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventtarget,_sendmsgbuttonname);
return "";
}
public String _sendmsgbutton_enterpressed() throws Exception{
if (_sendonenter) { 
_sendmsgbutton_click();};
return "";
}
public String  _settext(String Text1) throws Exception{
_lblmessage.setText(BA.ObjectToCharSequence(Text1));
return "";
}
public String _sethint(String Text2) throws Exception{
_etmessage.setHint(Text2);
return "";
}
/**
 * A line count of zero or less skips the loop, so the height is measured for an empty text.
 */
public String _setmaxheightlinecount(int _linecount) throws Exception{
String _text = "";
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6131334145","SETMAXHEIGHTLINECOUNT "+BA.NumberToString(_linecount),0);
_text = "";
// Build a text of lineCount line breaks to measure its height
{
final int step4 = 1;
final int limit4 = _linecount;
_i = 1 ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_text = _text+anywheresoftware.b4a.keywords.Common.CRLF;
 }
};
// For example, 3 gives three CRLFs, so _textheight is measured with the edit text's own font.
_textheight = new StringUtils().MeasureMultilineTextHeight(_etmessage.getObject(),BA.ObjectToCharSequence(_text));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is dispatched here; every name reports SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
