package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cpersontileview extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public anywheresoftware.b4a.objects.LabelWrapper _createlabel(
			String _text, float _left, float _top, float _width, float _height)
			throws Exception {
		anywheresoftware.b4a.objects.LabelWrapper _label = null;
		_label = new anywheresoftware.b4a.objects.LabelWrapper();
		// Events from this label are raised under the prefix "txtLbl".
		_label.Initialize(ba,"txtLbl");
		// left aligned, vertically centered
		_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
		_label.SetLayout((int) (_left),(int) (_top),(int) (_width),(int) (_height));
		_label.setText(BA.ObjectToCharSequence(_text));
		return _label;
	}

	public anywheresoftware.b4a.objects.PanelWrapper _createtilepanel(
			float _w, float _h) throws Exception {
		anywheresoftware.b4a.objects.PanelWrapper _panel = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		_panel = new anywheresoftware.b4a.objects.PanelWrapper();
		// Touch events from this panel reach the handler through the "pnlTile" event prefix.
		_panel.Initialize(ba,"pnlTile");
		_panel.setWidth((int) (_w));
		_panel.setHeight((int) (_h));
		// The tag holds the background color as a plain value, separate from the drawable set
		// below.
		_panel.setTag((Object)(anywheresoftware.b4a.keywords.Common.Colors.White));
		// white background with configured corner radius, border size and border color
		_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		// Corner radius and border width are read from the settings map by key and converted to
		// whole numbers. If a key is missing, the conversion of the null lookup decides the
		// result.
		_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (BA.ObjectToNumber(configsettings._settingsmap.Get("EditTextBorderCornerRadius"))),(int) (BA.ObjectToNumber(configsettings._settingsmap.Get("StandardSubmitButtonBorderSize"))),configcolor._bordercolor);
		_panel.setBackground(_cd.getObject());
		return _panel;
	}

	public String _pnltile_touch(int _action, float _x, float _y)
			throws Exception {
		// Touches are accepted but nothing is done with them.
		return "";
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args)
			throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
