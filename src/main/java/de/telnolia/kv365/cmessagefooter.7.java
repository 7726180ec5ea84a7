package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * Footer bar for composing a message: a text field inside a bordered container, a square send
 * button on the right and, when _islonely is true, an attachment button with a count label on the
 * left.
 */
public class cmessagefooter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public EditTextWrapper _etmessage = null;
    public String _initialize(BA ba,Object _unit,String _eventname,String _tag,float _width,float _height,ActivityWrapper _contentactivity,boolean _islonely) throws Exception {
innerInitialize(ba);
_mbase.Initialize(this.ba,"mBase");
_mbase.setWidth((int) (_width));
_mbase.setHeight((int) (_height));
_mbase.setColor(configcolor._panelcolor);
_etmessage.Initialize(this.ba,"etMessage");
_etmessage.setColor(Common.Colors.Transparent);
_etmessage.setTextSize(starter._datehelper*16.0F);
_etmessage.setTypeface(starter._fontwrapper.getObject());
_etmessage.setTextColor(configcolor._linecolor);
_mcontainer.Initialize(this.ba,"");
_meventname = _eventname;
_mtag = _tag;
_munit = _unit;
// The send button is square, with each side equal to the footer height times the configured
// factor, so it grows and shrinks with the footer.
float _buttonpanelwidth = (float) (_height*BA.ObjectToNumber(configsettings._settings.Get("AlternativeMessageFooterSendeIconFaktor")));
_mpadding = Common.DipToCurrent(10);
// Measures with 5 paddings subtracted from the height and the send button's width reserved, so the
// text height fits the space left inside the container.
_mautoheight = clayoutsettings._measurelayoutheight(this.ba,_contentactivity,"C5S",16,_width,_height-_mpadding*5.0F,_buttonpanelwidth,true,starter._fontwrapper);
// Shrink the footer when the measured text needs less room
if (_mautoheight<_height-_mpadding*5.0F) { 
// Example: if the measured height is 60 and _mpadding is 10, the footer becomes 60 + 50 = 110. The
// send button keeps the size computed from the original height.
_height = _mautoheight+_mpadding*5.0F;
_mbase.setHeight((int) (_height));
 }
ButtonWrapper _addattachmentbtn = new ButtonWrapper();
ButtonWrapper _sendmsgbutton = new ButtonWrapper();
_addattachmentbtn.Initialize(this.ba,"addAttachmentBtn");
_mattachmentcountlabel.Initialize(this.ba,"lblAttachmentCount");
_sendmsgbutton.Initialize(this.ba,"sendMsgButton");
_mattachmentcountlabel.setTextColor(configcolor._buttontextcolor);
_mattachmentcountlabel.setTextSize(starter._datehelper*15.0F);
_sendmsgbutton.setWidth((int) (_buttonpanelwidth));
_sendmsgbutton.setHeight((int) (_buttonpanelwidth));
_sendmsgbutton.setGravity(Common.Gravity.FILL);
_sendmsgbutton.SetBackgroundImageNew(configimage._sendicon.getObject());
// The container takes the full width minus three paddings (left, gap and right) and the send
// button.
_mcontainer.setWidth((int) (_width-(_mpadding*3.0F)-_buttonpanelwidth));
_mcontainer.setHeight((int) (_height-(_mpadding*2.0F)));
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(Common.Colors.White,(int) (BA.ObjectToNumber(configsettings._settings.Get("EditTextBorderCornerRadius"))),(int) (BA.ObjectToNumber(configsettings._settings.Get("cMessageBordersize"))),configcolor._bordercolor);
_mcontainer.setBackground(_cd.getObject());
_mbase.AddView(_mcontainer.getObject(),(int) (_mpadding),(int) (_mpadding),_mcontainer.getWidth(),_mcontainer.getHeight());
// Centred vertically on the final base height, which may already have shrunk above.
_mbase.AddView(_sendmsgbutton.getObject(),(int) (_mbase.getWidth()-_mpadding-_buttonpanelwidth),(int) ((_mbase.getHeight()-_buttonpanelwidth)/2.0),(int) (_buttonpanelwidth),(int) (_buttonpanelwidth));
_etmessage.setPadding(new int[]{0,0,0,0});
_etmessage.setWidth((int) (_mcontainer.getWidth()-(_mpadding*3.0F)-_buttonpanelwidth));
_etmessage.setHeight((int) (_mautoheight));
_mime.Initialize("IME");
// Restrict input to the allowed character set
_mime.SetCustomFilter(_etmessage.getObject(),_etmessage.getInputType()," \u00c4\u00d6\u00dcABCDEFGHIJKLMNOPQRSTUVWXYZ\u00e4\u00f6\u00fc\u00dfabcdefghijklmnopqrstuvwxyz0123456789!@#$%&*()-+=,.;:?/\\\u20ac\u00b4_+~`^\u00e9\u00c9\u00e8\u00c8\u00e2\u00c2\u00ea\u00ca|<>[]{}\u00b2\u00b3\u201e\u201c\u201d'\""+BA.ObjectToString(Common.Chr(10)));
_mime.AddHeightChangedEvent(this.ba);
if (_islonely) { 
float _btnattachment = (float) (_height*BA.ObjectToNumber(configsettings._settings.Get("NachrichtenAnhangIconFaktor")));
_addattachmentbtn.setWidth((int) (_btnattachment));
_addattachmentbtn.setHeight((int) (_btnattachment));
_addattachmentbtn.setGravity(Common.Gravity.FILL);
_addattachmentbtn.SetBackgroundImageNew(configimage._attachmenticon.getObject());
_mcontainer.AddView(_etmessage.getObject(),(int) (_mpadding*2.0F+_btnattachment),(int) ((_mcontainer.getHeight()-_etmessage.getHeight())/2.0),_etmessage.getWidth(),_etmessage.getHeight());
_mcontainer.AddView(_addattachmentbtn.getObject(),(int) (_mpadding),(int) ((_mcontainer.getHeight()-_btnattachment)/2.0),(int) (_btnattachment),(int) (_btnattachment));
// The count label sits just right of the attachment button and ends 1% of the screen height below
// the top of the text field.
_mcontainer.AddView(_mattachmentcountlabel.getObject(),_addattachmentbtn.getLeft()+_addattachmentbtn.getWidth(),0,(int) (_btnattachment*0.5),_etmessage.getTop()+Common.PerYToCurrent(1.0F,this.ba));
 }else {
// Without the attachment button, the field widens by the space that button and its padding would
// have taken.
_mcontainer.AddView(_etmessage.getObject(),(int) (_mpadding),(int) ((_mcontainer.getHeight()-_etmessage.getHeight())/2.0),(int) (_etmessage.getWidth()+(_mpadding*2.0F+_buttonpanelwidth)),_etmessage.getHeight());
 }
// Stores the pixel height of seven lines in the field's font.
_mtextheight = new StringUtils().MeasureMultilineTextHeight(_etmessage.getObject(),BA.ObjectToCharSequence("\n\n\n\n\n\n"));
return "";
}
}
