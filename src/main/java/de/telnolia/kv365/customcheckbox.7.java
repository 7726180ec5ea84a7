package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public LabelWrapper _ltext = null;

public String  _layout(int width,int height,int rowheight) throws Exception{
		if (!_mbase.IsInitialized()) {
			_mbase.Initialize(ba,"mBase");
		}
		// Clearing first lets layout run again on the same instance without stacking duplicate
		// child views.
		_mbase.RemoveAllViews();
		
		_mbase.setHeight(height);
		_mbase.setWidth(width);
		_mbase.setColor(Colors.Transparent);
		
		// icon size follows the row height, scaled by the configured factor
		int pow = (int) (rowheight*BA.ObjectToNumber(configsettings._settings.Get("DropdownImageScaleFaktor")));
		
		if (!_pbase.IsInitialized()) {
			_pbase.Initialize(ba,"pBase");
		}
		_pbase.setColor(Colors.Transparent);
		_pbase.RemoveAllViews();
		
		if (!_iv.IsInitialized()) {
			_iv.Initialize(ba,"iv");
		}
		_iv.setGravity(Gravity.FILL);
		// Every layout call resets the box to unchecked before the image is refreshed.
		_checked = false;
		_updateimage();
		_textcolor = configcolor.textColor;
		if (!_ltext.IsInitialized()) {
			_ltext.Initialize(ba,"lText");
		}
		_ltext.setTextColor(configcolor.textColor);
		_ltext.setColor(Colors.Transparent);
		_ltext.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
		_ltext.setPadding(new int[] {anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),0});
		_ltext.setTextSize((float) (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize"))));
		// enable normal hyphenation on the label
		JavaObject jo = new JavaObject();
		jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ltext.getObject());
		jo.RunMethod("setHyphenationFrequency", new Object[]{1}); 
		
		if (pow > height) {
			pow = height;
		}
		// Clamping to height above keeps the icon square and inside the row; the top offset
		// (height-pow)/2 centres it vertically, e.g. height 40 and pow 30 give 5.
		_pbase.AddView((android.view.View)(_iv.getObject()),0,(int) ((height-pow)/2),pow,pow);
		// The label starts where the icon ends and takes the remaining width, so the icon must be
		// added first for its width to be known here.
		_pbase.AddView((android.view.View)(_ltext.getObject()),_iv.getWidth(),0,width-_iv.getWidth(),height);
		
		_mbase.AddView((android.view.View)(_pbase.getObject()),0,0,width,height);
		return "";
		}
public String  _ltext_click() throws Exception{
		// A non-empty word in word mode takes priority over link handling and the plain toggle.
		if (_wordmode == true && _word.equalsIgnoreCase("") == false) {
			Common.LogImpl("6143261698","word klick",0);
			_word_click(_word);
		}
		else {
			// In link mode a tap only logs and does not toggle the box.
			if (_link == true) {
				Common.LogImpl("6143261704","lText_Click linkClick: "+BA.ObjectToString(_link),0);
			}
			else {
				_pbase_click();
			}
		}
		return "";
		}
/**
 * Only the label's padding changes, replacing the defaults set in layout.
 */
public String  _setpadding(int left,int top,int right,int bottom) throws Exception{
		_ltext.setPadding(new int[] {left,top,right,bottom});
		return "";
		}
}
