package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * Checkbox control made of a box, background, image view and label; a tap toggles the checked
 * state and reports it to the callback module.
 */
public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public LabelWrapper _ltext = null;

    public String _pbase_click() throws Exception{
        // A tap on a disabled box is ignored, so no state change or event.
        if (_box.getEnabled()) {
            _checked = Common.Not(_checked);
            _refresh();
            // The event is raised only if the callback defines eventname_CheckedChange, and it
            // carries the new value after the refresh.
            if (Common.SubExists(ba, _callback, _eventname + "_CheckedChange")) {
                Common.CallSubNew2(ba, _callback, _eventname + "_CheckedChange", _checked);
            }
        }
        return "";
    }

    public String _setactivity(ActivityWrapper _parentpage) throws Exception{
        BA.ObjectToString(_parentpage);
        return "";
    }

    /**
     * Sets the state without raising CheckedChange, so code can restore a value without firing the
     * handler.
     */
    public String _setchecked(boolean _b) throws Exception{
        _checked = _b;
        _refresh();
        return "";
    }

    public String _setcolor(int _c) throws Exception{
        _background.setColor(_c);
        return "";
    }

    public String _buildtext() throws Exception{
        CSBuilder _cb = new CSBuilder();
        // Scales the label's text size by starter._datehelper and joins three configtext entries,
        // with the middle entry turned into a link text.
        _cb.Initialize().Size((int) (_ltext.getTextSize() * starter._datehelper)).Append(BA.ObjectToCharSequence(configtext._texts.Get("EinwilligungErsteTeil"))).Append(BA.ObjectToCharSequence(_buildlinktext(BA.ObjectToString(configtext._texts.Get("EinwilligungLinkText"))).getObject())).Append(BA.ObjectToCharSequence(configtext._texts.Get("EinwilligungEnde"))).PopAll();
        _ltext.setText(BA.ObjectToCharSequence(_cb.getObject()));
        // Without this call the link span in the label would not react to taps.
        _cb.EnableClickEvents(_ltext.getObject());
        _initialized = Common.True;
        return "";
    }

    public String _settext(CSBuilder _cb) throws Exception{
        _ltext.setText(BA.ObjectToCharSequence(_cb.getObject()));
        _initialized = Common.True;
        return "";
    }

    public String _setenabled(boolean _enabled) throws Exception{
        _box.setEnabled(_enabled);
        // Disabled controls are drawn semi-transparent
        float _alpha;
        if (!_enabled) {
            _alpha = 0.3F;
        } else {
            _alpha = 1.0F;
        }
        Reflection _r = new Reflection();
        _r.Target = _imageview.getObject();
        // setAlpha takes a float, so the value is passed with an explicit float type for the
        // reflection call.
        _r.RunMethod2("setAlpha", BA.NumberToString(_alpha), "java.lang.float");
        _r.Target = _ltext.getObject();
        _r.RunMethod2("setAlpha", BA.NumberToString(_alpha), "java.lang.float");
        return "";
    }

    public String _setheight(int _height) throws Exception{
        _box.setHeight(_height);
        _background.setHeight(_height);
        _ltext.setHeight(_height);
        return "";
    }

    public String _setimagesize(float _size) throws Exception{
        _imageview.setHeight((int) (_size));
        _imageview.setWidth((int) (_size));
        return "";
    }

    public String _settop(float _top1) throws Exception{
        _imageview.setTop((int) (_top1));
        return "";
    }

    /**
     * Only 1 (top) and 2 (vertically centred) change the label; any other value leaves its gravity
     * as it was.
     */
    public String _setgravity(int _i) throws Exception{
        if (_i == 1) {
            _ltext.setGravity(Bit.Or(Gravity.LEFT, Gravity.TOP));
        } else if (_i == 2) {
            _ltext.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        }
        return "";
    }
}
