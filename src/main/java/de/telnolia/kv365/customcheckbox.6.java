package de.telnolia.kv365;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public LabelWrapper _ltext = null;

    public int _getleft()
            throws Exception {
        return _panel.getLeft();
    }

    public ConcreteViewWrapper _getparent()
            throws Exception {
        // The parent view is only reachable through reflection on the native view.
        Reflection reflection = new Reflection();
        reflection.Target = _panel.getObject();
        // Throws if the panel has no parent, since RunMethod then returns null and the wrapper
        // holds nothing usable.
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) reflection.RunMethod("getParent"));
    }

    public Object _gettag()
            throws Exception {
        return _panel.getTag();
    }

    public Object _getboxtag()
            throws Exception {
        return _boxview.getTag();
    }

    public String _gettext()
            throws Exception {
        return _ltext.getText();
    }

    public int _gettextsize()
            throws Exception {
        // The text size is truncated to an int, so fractional sizes are lost.
        return (int) _ltext.getTextSize();
    }

    public float _gettextwidth()
            throws Exception {
        // Width of the label text in its current typeface and scaled size, plus a small margin.
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.Initialize(_ltext.getObject());
        // The label's raw size is multiplied by starter._textscale so the measurement matches the
        // scaled text actually drawn; the 4% width margin from PerXToCurrent keeps the last glyph
        // from being clipped when this value sizes the label.
        return wrapper.MeasureStringWidth(_ltext.getText(), _ltext.getTypeface(),
                _ltext.getTextSize()
                * starter._textscale)
                + Common.PerXToCurrent(4.0F, ba);
    }

    public int _gettop()
            throws Exception {
        return _panel.getTop();
    }

    public TypefaceWrapper _gettypeface()
            throws Exception {
        return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), _ltext.getTypeface());
    }

    public boolean _getvisible()
            throws Exception {
        return _panel.getVisible();
    }

    public int _getwidth()
            throws Exception {
        return _panel.getWidth();
    }

    public String _setflag(boolean value)
            throws Exception {
        _flag = value;
        return "";
    }

    /**
     * Returns an empty string, like the other setters, and resets the flag, the current value and
     * the ready state on every call, so calling it again discards earlier state.
     */
    public String _initialize(BA ba, Object o, String s) throws Exception {
        innerInitialize(ba);
        _eventname = s;
        _callback = o;
        _flag = false;
        _currentvalue = "";
        _ready = false;
        return "";
    }

    /**
     * Must run after _checked changes, since the image is not updated on its own; the checked
     * state and the current activity together pick one of four bitmaps.
     */
    public String _updateimage()
            throws Exception {
        // The login screen uses its own set of checkbox images.
        if (_checked) {
            Reflection reflection = new Reflection();
            // The activity name is compared case-insensitively, so "Login" and "LOGIN" also select
            // the login images.
            if (functions._getactivityname(ba,
                    reflection.GetActivity(ba)).equalsIgnoreCase("login")) {
                _checkimage.setBitmap(configimage._checkedloginbitmap.getObject());
            } else {
                _checkimage.setBitmap(configimage._checkedbitmap.getObject());
            }
        } else {
            Reflection reflection = new Reflection();
            if (functions._getactivityname(ba,
                    reflection.GetActivity(ba)).equalsIgnoreCase("login")) {
                _checkimage.setBitmap(configimage._uncheckedloginbitmap.getObject());
            } else {
                _checkimage.setBitmap(configimage._uncheckedbitmap.getObject());
            }
        }
        return "";
    }
}
