package de.telnolia.kv365;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public PanelWrapper _pfooter = null;

	public String _buildfooter(float _x, float _y) throws Exception {
		float _footerheight = (float) (Common.PerYToCurrent(100.0F, ba) * BA.ObjectToNumber(configsettings._settings.Get("FooterHeightWihtPrecent")));
		float _footerwidth = Common.PerXToCurrent(100.0F, ba);
		int _width = (int) _footerwidth;
		_pbase.setWidth(_width);
		int _height = (int) _footerheight;
		_pbase.setHeight(_height);
		_pbase.setLeft(0);
		// This places the footer flush against the bottom of the screen.
		_pbase.setTop(Common.PerYToCurrent(100.0F, ba) - _pbase.getHeight());
		_pbase.setWidth(_width);
		_pbase.setHeight(_height);
		// All three panels are cleared first so a second build does not stack duplicate views.
		_pbase.RemoveAllViews();
		_pbase.AddView(_pinner.getObject(), 0, 0, _width, _height);
		_pinner.RemoveAllViews();
		_pfooter.RemoveAllViews();
		_pinner.AddView(_pfooter.getObject(), 0, 0, _width, _height);
		_pfooter.setColor(configcolor._footerbackground);
		int _tabcount = configsettings._footertabs.getSize();
		float _iconsize = (float) (_footerheight * 0.4);
		float _icontop = (float) ((_footerheight - _iconsize) / 2.0);
		// equal gaps before, between and after the tab icons
		float _gap = (float) ((_footerwidth - _tabcount * _iconsize) / (double) (_tabcount + 1));
		// With no tabs this divides by zero; the float result is infinite, but the loop below then
		// adds nothing.
		float _labelwidth = (float) (_footerwidth / (double) _tabcount - _footerwidth * 0.02);
		_tablabelsize = _computetablabelsize(_labelwidth);
		_iconhelper._initialize(ba);
		new JavaObject();
		JavaObject _me = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
		BA.IterableList _tabs = configsettings._footertabs;
		int _count = _tabs.getSize();
		float _left = _gap;
		int _i = 0;
		int _previndex = 0;
		while (_i < _count) {
			String _tabname = BA.ObjectToString(_tabs.Get(_i));
			LabelWrapper _label = new LabelWrapper();
			int _index = _previndex + 1;
			ButtonWrapper _button = new ButtonWrapper();
			_button.Initialize(ba, _tabname);
			// The active tab name is changed in the field itself, so "bBonus" stays remapped for
			// the following iterations and for later builds.
			if (_activetab.equalsIgnoreCase("bBonus")
					&& BA.ObjectToBoolean(configsettings._settings.Get("FooterBonusHatTabService"))) {
				_activetab = "bSevice";
			}
			if (_tabname.equalsIgnoreCase(_activetab)
					&& configsettings._settings.Get("FooterTabActiveImages").equals(true)) {
				// the highlighted images sit ten positions after the normal ones
				_previndex += 11;
				_button.SetBackgroundImageNew(_tabimage(_previndex).getObject());
			} else {
				_button.SetBackgroundImageNew(_tabimage(_index).getObject());
			}
			int _size = (int) _iconsize;
			_pfooter.AddView(_button.getObject(), (int) _left, (int) _icontop, _size, _size);
			if (BA.ObjectToBoolean(configsettings._settings.Get("FooterTextVisible"))) {
				_label = _tablabel(_index);
				_pfooter.AddView(_label.getObject(), (int) (_left + _iconsize / 2.0 - _labelwidth / 2.0), _button.getTop() + _button.getHeight(),
						(int) _labelwidth, (int) (_footerheight - (_button.getTop() + _button.getHeight())));
			}
			// transparent button over the whole tab area to catch the clicks
			ButtonWrapper _touch = new ButtonWrapper();
			_touch.Initialize(ba, _tabname);
			_touch.setColor(Common.Colors.Transparent);
			// The touch button is added after the icon and label so it lies above them and gets
			// the touches.
			_pfooter.AddView(_touch.getObject(), (int) (_left + _iconsize / 2.0 - _labelwidth / 2.0), 0, (int) _labelwidth, _height);
			if (_tabname.equalsIgnoreCase("bMessages")) {
				_buttonmessages = _button;
			}
			_left = _left + _iconsize + _gap;
			if (!_tabname.equalsIgnoreCase(_activetab)
					&& configsettings._settings.Get("FooterTabInacitvAlpha").equals(true)) {
				new JavaObject();
				JavaObject _jbutton = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
						_button.getObject());
				_me.RunMethod("setButtonAlpha", new Object[]{127, _jbutton.getObject()});
				// A new label is made on each pass and is initialized only when footer text is
				// shown, so this check skips labels that were never added.
				if (_label.IsInitialized()) {
					new JavaObject();
					JavaObject _jlabel = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
							_label.getObject());
					_me.RunMethod("setLblAlpha", new Object[]{127, _jlabel.getObject()});
				}
			} else if (_tabname.equalsIgnoreCase(_activetab)
					&& configsettings._settings.Get("FooterTabScaleActive").equals(true)) {
				_button.setHeight((int) (_button.getHeight() * 1.28));
				_button.setWidth(_button.getHeight());
				// After the icon is enlarged by 1.28, it is moved up to 0.64 of the normal top so
				// it still fits inside the footer.
				_button.setTop((int) (_icontop * 1.28 / 2.0));
			}
			_i++;
			// Restoring _previndex to _index here undoes the +11 jump, so the active tab's offset
			// never carries over to the tabs after it.
			_previndex = _index;
		}
		_finishfooter();
		return "";
	}
}
