package de.telnolia.kv365;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.cperson;

public class cpersontileview extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    // Shrinks the label text by one point and rebuilds it when it is taller than the allowed height,
    // then grows the label if the text still does not fit.
    public CSBuilder fitLabelText(float _maxheight, LabelWrapper _lbl, cperson _currentperson, CSBuilder _stringbuilder, boolean _regardAddressSettings) throws Exception {
        _lbl.setText(BA.ObjectToCharSequence(_stringbuilder.getObject()));
        StringUtils _su = new StringUtils();
        Common.LogImpl("6140836868", "lblmaxh " + BA.NumberToString(_maxheight) + " su.MeasureMultilineTextHeight(lbl, lbl.Text) " + BA.NumberToString(_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()))), Colors.Blue);
        // Only one shrink step is taken per call: a text that is still too tall after one point
        // less is not shrunk again here, and the label is grown below instead.
        if (_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText())) > _maxheight) {
            _lbl.setTextSize((float) (_lbl.getTextSize()-1));
            _stringbuilder = new CSBuilder();
            // The label text size has already been lowered by one, so the name is rebuilt at the
            // new size; the old builder is discarded rather than appended to.
            _stringbuilder.Initialize().Typeface(starter.fontTypeface.getObject()).Size((int) (_lbl.getTextSize())).Append(BA.ObjectToCharSequence(_currentperson._getfristname() + "\n" + _currentperson._getlastname())).PopAll();
            // The address replaces the age line only when the overview setting is on and either
            // the caller asks to regard address settings or non-editable addresses are shown.
            if (BA.ObjectToBoolean(configsettings.settings.Get((Object)("FamilyFamiAdresseInUebersichtAnzeigen"))) && (_regardAddressSettings || BA.ObjectToBoolean(configsettings.settings.Get((Object)("AnzeigeNichtEditierbarerAdressen"))))) {
                // The address detail size comes from mTextSize minus one, scaled by
                // starter.dateHelper, not from the label's current size, so it does not shrink
                // with the name.
                _stringbuilder.Typeface(starter.detailTypeface.getObject()).Size((int) ((mTextSize-1)*starter.dateHelper)).Color(configcolor.lineColor).Append(BA.ObjectToCharSequence("\n\n" + functions.getAddressText(ba,_currentperson._getid()))).PopAll();
            }
            else {
                _stringbuilder.Typeface(starter.detailTypeface.getObject()).Size((int) (_lbl.getTextSize())).Color(configcolor.lineColor).Append(BA.ObjectToCharSequence("\n" + BA.NumberToString(_currentperson._getage()) + " Jahre")).PopAll();
            }
            if (BA.ObjectToBoolean(configsettings.settings.Get((Object)("FamilyKVNRfurFamis")))) {
                _stringbuilder.Typeface(starter.detailTypeface.getObject()).Size((int) ((mTextSize-1)*starter.dateHelper)).Color(configcolor.lineColor).Append(BA.ObjectToCharSequence("\n" + BA.ObjectToString(configtext.textMap.Get((Object)("KVNummer"))) + " " + _currentperson._getkvnr())).PopAll();
            }
        }
        // The height is measured again after the rebuild; if it still exceeds the limit, the label
        // is made one percent of the screen height taller than the measured text.
        if (_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText())) > _maxheight) {
            _lbl.setHeight(_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()))+Common.PerYToCurrent((float) (1),ba));
        }
        // Callers must use the returned builder, since it may be a new one built at the smaller
        // size.
        return _stringbuilder;
    }
    public PanelWrapper getBase() throws Exception{
        return mBase;
    }
    public String _class_globals() throws Exception{
        mEventName = "";
        mCallBack = new Object();
        mBase = new PanelWrapper();
        mTextSize = 0;
        mPadding = 0f;
        mBackgroundColor = 0xFFF0F8FF;
        return "";
    }
    public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,Map _props) throws Exception{
        mBase = _base;
        return "";
    }
    public String  _initialize(BA ba,Object _callback,String _eventname,float _width,float _height) throws Exception{
innerInitialize(ba);
        mEventName = _eventname;
        mCallBack = _callback;
        // The base text size is 16 and the padding is 10 dip, converted to the current screen
        // density.
        mTextSize = (int) (16);
        mPadding = (float) (Common.DipToCurrent((int) (10)));
        mBase.Initialize(this.ba,"mBase");
        mBase.setWidth((int) (_width));
        mBase.setHeight((int) (_height));
        return "";
    }
    public String  _ivchangeaddress_click() throws Exception{
        ImageViewWrapper _imgtitlepicture = null;
        _imgtitlepicture = new ImageViewWrapper();
        _imgtitlepicture.setObject((ImageView)(Common.Sender(ba)));
        Common.LogImpl("6141295618","************** ButtonAddressChange click "+BA.ObjectToString(_imgtitlepicture.getTag()),Common.Colors.Red);
        Common.LogImpl("6141295619","************** mEventName "+mEventName,Common.Colors.Red);
        Common.LogImpl("6141295620","************** mCallBack "+BA.ObjectToString(mCallBack),Common.Colors.Red);
        // The image tag is passed unchanged to the family activity, so whoever creates this view
        // must set the tag to what startActivityAddress expects.
        Common.CallSubNew2(ba,(Object)(family.getObject()),"startActivityAddress",_imgtitlepicture.getTag());
        return "";
    }
    public ImageViewWrapper  _createavatarview(CanvasWrapper.BitmapWrapper _iconimage) throws Exception{
        ImageViewWrapper _imgtitlepicture = null;
        _imgtitlepicture = new ImageViewWrapper();
        _imgtitlepicture.Initialize(ba,"");
        _imgtitlepicture.setGravity(Common.Gravity.FILL);
        _imgtitlepicture.setBitmap(_iconimage.getObject());
        // The avatar is always created and given its bitmap; the setting only decides whether it
        // is visible.
        _imgtitlepicture.setVisible(BA.ObjectToBoolean(configsettings.settings.Get((Object)("FamilyMitAvatarIcons"))));
        return _imgtitlepicture;
    }
}
