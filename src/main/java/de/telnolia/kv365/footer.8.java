package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.badger;

public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator
{    
	public PanelWrapper _pfooter = null;
	
	/**
	 * Ustawia wartości początkowe pól klasy
	 */
	public String _class_globals() throws Exception
	{
		_title = "";
		_parent = new Object();
		_panel = new PanelWrapper();
		// Packed ARGB color as a signed int; the negative value comes from the alpha byte being
		// set.
		_backcolor = -984833;
		_spanel = new PanelWrapper();
		_pfooter = new PanelWrapper();
		_button = new ButtonWrapper();
		_badger = new badger();
		_group = 0;
		_activebtn = "";
		_offset = 0.0F;
		_height = 0.0F;
		_width = 0.0F;
		return "";
	}
	/**
	 * Wygląd panelu przycisków dolnych
	 */
	public String _designercreateview(PanelWrapper base,LabelWrapper lbl,Map prop) throws Exception
	{
		// The designer-supplied base becomes the footer panel that _getpanel returns.
		_panel = base;
		
		// The footer is shown only when a login is active and the FooterVisible setting is true;
		// otherwise the panel stays hidden and size, group and active button are left at their
		// defaults.
		if (login._loggedin > 0 && BA.ObjectToBoolean(configsettings._settings.Get("FooterVisible")) == true)
		{
			_panel.setVisible(true);
			_group = (int)(BA.ObjectToNumber(prop.Get("Group")));
			_activebtn = BA.ObjectToString(prop.Get("ActivBtn"));
			_width = base.getWidth();
			_height = base.getHeight();
			_setsize(base.getWidth(),base.getHeight());
		}
		else _panel.setVisible(false);
		
		return "";
	}
	/**
	 * Zwraca obiekt panel ze stopką
	 */
	public PanelWrapper _getpanel() throws Exception
	{
		return _panel;
		
	}
	
	public String _initialize(BA ba, Object parent,String title) throws Exception
	{
		innerInitialize(ba);
		_title = title;
		_parent = parent;
		// sPanel is the event prefix, so this panel raises sPanel_* events; the footer panel gets
		// no prefix and raises none.
		_spanel.Initialize(this.ba,"sPanel");
		_pfooter.Initialize(this.ba,"");
		
		return "";
	}

}
