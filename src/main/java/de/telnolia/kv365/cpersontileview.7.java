package de.telnolia.kv365;

import android.view.View;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.cperson;

public class cpersontileview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public String  _buildtiles(List _cpersonsource) throws Exception{
PanelWrapper _pnl = null;
int _i = 0;
int _int1 = 0;
cperson _currentperson = null;
String _address = "";
float _tilewidth = 0f;
float _avatarsize = 0f;
float _topmargin = 0f;
double _vmargin_quarter = 0;
float _tileheight = 0f;
String _str = "";
float _startpos_x = 0f;
float _maxtileheight = 0f;
float _labelmaxheight = 0f;
String _kvnrtext = "";
// Two tiles side by side, with a margin before, between and after them.
_tilewidth = (float) ((tilePanel.getWidth()-_margin*3f)/2.0);
// Worked example: a tilePanel 430 wide with _margin 10 gives tiles 200 wide, avatars 50 square and
// a vertical offset quarter of 12.5.
_avatarsize = (float) (_tilewidth/4.0);
_topmargin = Common.PerYToCurrent((2f),ba);
_vmargin_quarter = _avatarsize/4.0;
// The tile height is what is left of the container after the top offset, so every tile starts out
// the same height.
_tileheight = (float) (tilePanel.getHeight()-_vmargin_quarter-_topmargin);
_int1 = _cpersonsource.getSize()-1;
_startpos_x = 0f;
_maxtileheight = _tileheight;
for (_i = 0; _i<= _int1; _i++){
_currentperson = (cperson)(_cpersonsource.Get(_i));
_pnl = new PanelWrapper();
_pnl = _newtilepanel(_tilewidth,_tileheight);
tilePanel.AddView((View)(_pnl.getObject()),(int) (_margin+_startpos_x),(int) (_vmargin_quarter+_topmargin),(int) (_tilewidth),(int) (_tileheight));
// From the second tile onward, the x position is 2 * _margin + _tilewidth, which is the right-hand
// column.
_startpos_x = _margin+_tilewidth;
int _hauptbenutzerdarfadressewechselnfuer = (int) BA.ObjectToNumber(configsettings._settings.Get("HauptbenutzerDarfAdresseWechselnFuer"));
boolean _hauptbenutzerdarfnichtverwaltetehinzufuegen = validation.isAllowed(ba,login._sessionkey,_currentperson._getid());
// The address-change button needs the config flag. After that, it shows for the user's own person.
// In mode 1 it always shows, in mode 2 only when validation allows, and in mode 3 when validation
// allows or the person is under 16.
boolean _showbuttonaddresschange = BA.ObjectToBoolean(configsettings._settings.Get("FamilyFamiUmzugswagenInUebersicht"))&& (_currentperson._getid() == login._currentuserid || _hauptbenutzerdarfadressewechselnfuer == 1 || (_hauptbenutzerdarfadressewechselnfuer == 2 && _hauptbenutzerdarfnichtverwaltetehinzufuegen) || ((_hauptbenutzerdarfadressewechselnfuer == 3) && (_hauptbenutzerdarfnichtverwaltetehinzufuegen || _currentperson._getage() < 16)));
_str = _currentperson._getfristname()+"\n"+_currentperson._getlastname();
CSBuilder _txtbld = new CSBuilder();
_txtbld.Initialize().Typeface(starter._normalfont.getObject()).Size((int) ((_fontsize-1)*starter._textformat)).Append(BA.ObjectToCharSequence(_str)).PopAll();
// The formatted id is shown only when the address overview is enabled and the person's address is
// either editable or non-editable addresses are configured to show. Otherwise the age is shown.
if (BA.ObjectToBoolean(configsettings._settings.Get("FamilyFamiAdresseInUebersichtAnzeigen")) && (_showbuttonaddresschange|| BA.ObjectToBoolean(configsettings._settings.Get("AnzeigeNichtEditierbarerAdressen")))) {
_txtbld.Typeface(starter._boldfont.getObject()).Size((int) ((_fontsize-1)*starter._textformat)).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n\n\n\n"+functions.formatId(ba,_currentperson._getid()))).PopAll();
_address = _str+"\n\n\n\n"+functions.formatId(ba,_currentperson._getid());
}
else {
_address = _str+"\n\n"+BA.NumberToString(_currentperson._getage())+" Jahre";
_txtbld.Typeface(starter._boldfont.getObject()).Size((int) ((_fontsize-1)*starter._textformat)).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n\n"+BA.NumberToString(_currentperson._getage())+" Jahre")).PopAll();
};
if (BA.ObjectToBoolean(configsettings._settings.Get("FamilyKVNRfurFamis"))) {
_kvnrtext = BA.ObjectToString(configtext._texts.Get("KVNummer"));
_currentperson._getkvnr();
_txtbld.Typeface(starter._boldfont.getObject()).Size((int) ((_fontsize-1)*starter._textformat)).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n"+_kvnrtext+" "+_currentperson._getkvnr())).PopAll();
};
float _lblwidth = _pnl.getWidth()-(Common.PerXToCurrent((5f),ba)-_margin)*2f;
if (_showbuttonaddresschange) {
// When the button is shown, the label gives up the avatar column plus one side inset, so the text
// does not run under the button.
_lblwidth = _lblwidth-Common.PerYToCurrent((5f),ba)-(_avatarsize-Common.PerYToCurrent((5f),ba))-(Common.PerXToCurrent((5f),ba)-_margin);
};
LabelWrapper _lbl = new LabelWrapper();
_lbl = _createlabel(BA.ObjectToString(_txtbld),Common.PerXToCurrent((5f),ba)-_margin,_margin*2f,_lblwidth,_pnl.getHeight()-_margin*3f);
_lbl.setGravity(Gravity.TOP);
_pnl.AddView((View)(_lbl.getObject()),(int) (Common.PerXToCurrent((5f),ba)-_margin),(int) ((_tileheight-_lbl.getHeight())/2.0),_lbl.getWidth(),_lbl.getHeight());
_labelmaxheight = _pnl.getHeight()-_margin*4f;
_lbl.setTextSize((_fontsize-1)*starter._textformat);
_lbl.setText(BA.ObjectToCharSequence(_buildtext(_labelmaxheight,_lbl,_currentperson,_txtbld,_showbuttonaddresschange).getObject()));
_lbl.setTextColor(configcolor._linecolor);
StringUtils _su = new StringUtils();
// The label is resized to the real height of the built text. The size given when the label was
// created is only a first guess.
_lbl.setHeight(_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_txtbld.getObject())));
// If the text is taller than the label allows, the tile grows by the overflow. For example, a max
// of 200 and a measured 230 add 30. _maxtileheight keeps the tallest tile for sizing the
// container.
if (_lbl.getHeight()>_labelmaxheight) {
Common.LogImpl("6140771398","txtLbl.Height > labelMaxHeight",0);
_pnl.setHeight((int) (_pnl.getHeight()+(_lbl.getHeight()-_labelmaxheight)));
_maxtileheight = (float) Common.Max(_pnl.getHeight(),_maxtileheight);
};
ImageViewWrapper _pic = new ImageViewWrapper();
_pic = _createavatar(_currentperson._getavatarbitmap(configimage._avatarleft,configimage._avatartop,configimage._avatarwidth,configimage._avatarheight));
// The avatar sits on the container, right-aligned in the tile with a 5% inset. For example, left
// 10, width 200 and avatar 50 give x = 10 + 200 - 50 - 10 = 150.
tilePanel.AddView((View)(_pic.getObject()),(int) (_pnl.getLeft()+_pnl.getWidth()-_avatarsize-_pnl.getWidth()*0.05),_lbl.getTop()+Common.PerYToCurrent((2f),ba),(int) (_avatarsize),(int) (_avatarsize));
if (_showbuttonaddresschange) {
Common.LogImpl("6140771412","************** showButtonAddressChange",Colors.Red);
ImageViewWrapper _btn = new ImageViewWrapper();
_btn = _buttonimage(_currentperson._getid());
// The tag carries the person id so the tile can be matched to its button.
_pnl.setTag(_currentperson._getid());
// The button is centred horizontally under the avatar and starts at the vertical middle of the
// tile.
tilePanel.AddView((View)(_btn.getObject()),(int) (_pic.getLeft()+(_pic.getWidth()-Common.PerYToCurrent((5f),ba))/2.0),(int) (_pnl.getTop()+_pnl.getHeight()/2.0),Common.PerYToCurrent((5f),ba),Common.PerYToCurrent((5f),ba));
};
}
;
// The container height is the tallest tile plus the top offset of the last tile.
tilePanel.setHeight((int) (_maxtileheight+_pnl.getTop()));
return "";
}
}
