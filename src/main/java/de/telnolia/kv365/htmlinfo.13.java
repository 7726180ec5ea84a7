package de.telnolia.kv365;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

public class htmlinfo extends Activity implements B4AActivity{
	public static htmlinfo mostCurrent;
	public static BA processBA;
	BA activityBA;
	public PanelWrapper _pfooter = null;
	public ButtonWrapper _bnext = null;
	public ImageViewWrapper _ivnext = null;
	public PanelWrapper _pnext = null;
public static String _setalternativenextbtn(float _customtop) throws Exception{
Common.LogImpl("6199294984", "setAlternativeNextBtn", 0);
// Reuses the existing next button's left, width, typeface and text so the substitute matches it;
// its height is 70% of the original (a 100 px button gives 70). Clicks still route to bNext_Click,
// so both buttons share one handler.
htmlinfo.mostCurrent._calternativebutton._initialize(htmlinfo.mostCurrent.activityBA,(Class<?>)(htmlinfo.getObject()),"bNext_Click",_customtop,htmlinfo.mostCurrent._bnext.getLeft(),(float) (htmlinfo.mostCurrent._bnext.getHeight()*0.7),htmlinfo.mostCurrent._bnext.getWidth(),(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), htmlinfo.mostCurrent._bnext.getTypeface())),htmlinfo.mostCurrent._bnext.getText(),anywheresoftware.b4a.keywords.Common.False,htmlinfo.mostCurrent._pfooter);
// The original next controls are hidden only after the substitute is initialized, since their size
// and text are read above.
htmlinfo.mostCurrent._pnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
htmlinfo.mostCurrent._bnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
htmlinfo.mostCurrent._ivnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The footer is raised so the substitute, placed in it, is not covered by other views.
htmlinfo.mostCurrent._pfooter.BringToFront();
return "";
}
public static String _setconnetcionlblvisible(boolean _visible) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,htmlinfo.mostCurrent._cvheader,"setConnnectionStateLblVisible",(Object)(_visible));
return "";
}
public static String _setheadercolor(int _color) throws Exception{
 // Header background: plain color, or a left-to-right gradient when the setting is enabled
if ((htmlinfo.mostCurrent._configsettings._settingsmap.Get("HeaderBGCGradient")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
htmlinfo.mostCurrent._pheader.setColor(_color);
 }else {
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{htmlinfo.mostCurrent._configcolor._gradientstart /*int*/ ,htmlinfo.mostCurrent._configcolor._gradientend /*int*/ });
htmlinfo.mostCurrent._pheader.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 };
return "";
}
public static String  _setrefreshlayout(boolean _enabled) throws Exception{
// Only stores the flag; nothing here applies it to a view.
_refreshenabled = _enabled;
return "";
}
}
