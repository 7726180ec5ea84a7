package de.telnolia.kv365;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The ccustomlistview class: a vertically scrolling list of panels, one per item, each as high as
 * the panel added. It is a designer custom view (Initialize with callback and event name, then
 * DesignerCreateView with the base panel); a tap on an item raises
 * &lt;EventName&gt;_ItemClick(Index As Int, Value As Object) on the callback.
 */
public class ccustomlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first one loads the sub table by reflection, and later ones
     * reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.ccustomlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs class_globals on every call, so a second Initialize resets every field, items
        // included.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public PanelWrapper _mbase = null;
public ScrollView _sv = null;
public PanelWrapper _pnlitems = null;
public java.util.List<PanelWrapper> _items = null;
public java.util.List<Object> _values = null;
public int _itemsheight = 0;
public String  _class_globals() throws Exception{
_mcallback = null;
_meventname = "";
_mbase = new PanelWrapper();
_sv = null;
_pnlitems = new PanelWrapper();
_items = new java.util.ArrayList<>();
_values = new java.util.ArrayList<>();
_itemsheight = (int) (0);
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
_sv = new ScrollView(ba.context);
_pnlitems.Initialize(ba,"");
// The item panel has a WRAP_CONTENT height; the minimum height set by _add and _relayout lets it
// grow with the items.
_sv.addView(_pnlitems.getObject(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
return "";
}
/** The list fills the designer's base panel and follows its size. */
public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = _base;
// _sv is created in _initialize, so that must run first.
_mbase.AddView(_sv,(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
_mbase.getObject().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
    // Only a size change updates the layout; a move alone keeps it. For example, l 0 and r 720
    // make everything 720 wide.
    if (r - l != or - ol || b - t != ob - ot) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) _sv.getLayoutParams();
        lp.width = r - l;
        lp.height = b - t;
        _sv.setLayoutParams(lp);
        for (PanelWrapper p : _items) {
            p.setWidth(r - l);
        }
    }
});
return "";
}
/**
 * Adds _pnl as the last item, as high as it is now and as wide as the list (a panel that the designer
 * script laid out elsewhere is moved here); _value is passed to ItemClick.
 */
public String  _add(PanelWrapper _pnl,Object _value) throws Exception{
// The click handler keeps this index; items are only removed all at once by _clear, so it always
// matches _values.
final int _index = _items.size();
int _height = _pnl.getHeight();
// A view can have only one parent, so it is taken from the designer layout first.
_pnl.RemoveView();
// The item starts at the current bottom: after items of 60 and 120 px the next one starts at 180.
_pnlitems.AddView((View)(_pnl.getObject()),(int) (0),_itemsheight,_mbase.getWidth(),_height);
// A hidden item takes no room (_relayout makes room when it shows).
_itemsheight = _itemsheight+(_pnl.getVisible() ? _height : 0);
// ScrollView measures its content without a height limit; the minimum height makes the item
// panel as tall as its items.
_pnlitems.getObject().setMinimumHeight(_itemsheight);
_items.add(_pnl);
_values.add(_value);
_pnl.getObject().setOnClickListener(v -> {
    try {
        _itemclicked(_index);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
});
return "";
}
/** Adds an item with the text, as a label; _value is passed to ItemClick. */
public String  _addtextitem(Object _text,Object _value) throws Exception{
return _addlabelled(BA.ObjectToString(_text),null,_value);
}
/** Adds a form row: the label, and under it the input view (none: the label only). */
public String  _addlabelled(String _label,View _input,Object _value) throws Exception{
PanelWrapper _pnl = new PanelWrapper();
LabelWrapper _lbl = new LabelWrapper();
_pnl.Initialize(ba,"");
_lbl.Initialize(ba,"");
_lbl.setText(_label);
// One 44 dip line; with an input view the row is 88 dip.
int _row = anywheresoftware.b4a.keywords.Common.DipToCurrent(44);
_pnl.AddView((View)(_lbl.getObject()),0,0,_mbase.getWidth(),_row);
if (_input != null) {
_pnl.AddView(_input,0,_row,_mbase.getWidth(),_row);
}
_pnl.setHeight(_input == null ? _row : 2*_row);
return _add(_pnl,_value);
}
/**
 * Adds an item of the views, moved from where the designer script laid them out beside the list: as
 * far from the list's left, their tops from the first one's, the item 10 dip higher than they reach.
 */
public String  _addviews(anywheresoftware.b4a.objects.ViewWrapper<?>[] _views,Object _value) throws Exception{
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(ba,"");
// _views must not be empty; the first view's top becomes the item's top.
int _top = _views[0].getTop();
int _bottom = 0;
for (anywheresoftware.b4a.objects.ViewWrapper<?> _v : _views) {
// For example, a view at left 50 beside a base at left 20 lands at 30 in the item.
int _l = _v.getLeft()-_mbase.getLeft(), _t = _v.getTop()-_top, _w = _v.getWidth(), _h = _v.getHeight();
_bottom = Math.max(_bottom,_t+_h);
_v.RemoveView();
_pnl.AddView((View)(_v.getObject()),_l,_t,_w,_h);
}
_pnl.setHeight(_bottom+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
return _add(_pnl,_value);
}
/** Adds an item of one label (a line or two), 60 dip high; the label is returned for its colour. */
public LabelWrapper _addtextrow(String _text,Object _value) throws Exception{
PanelWrapper _pnl = new PanelWrapper();
LabelWrapper _lbl = new LabelWrapper();
_pnl.Initialize(ba,"");
_lbl.Initialize(ba,"");
_lbl.setText(_text);
int _row = anywheresoftware.b4a.keywords.Common.DipToCurrent(60);
_pnl.AddView((View)(_lbl.getObject()),0,0,_mbase.getWidth(),_row);
_pnl.setHeight(_row);
_add(_pnl,_value);
return _lbl;
}
/** Lays the items out again one below the other after items were shown or hidden. */
public String  _relayout() throws Exception{
// Hidden items keep their place in the order but take no height; the next visible item moves up to
// their top.
_itemsheight = (int) (0);
for (PanelWrapper _p : _items) {
_p.setTop(_itemsheight);
_itemsheight = _itemsheight+(_p.getVisible() ? _p.getHeight() : 0);
}
_pnlitems.getObject().setMinimumHeight(_itemsheight);
return "";
}
/** Removes all items. */
public String  _clear() throws Exception{
_pnlitems.RemoveAllViews();
_items.clear();
_values.clear();
_itemsheight = (int) (0);
_pnlitems.getObject().setMinimumHeight(0);
// Scrolls back to the top so new items don't start part-way down.
_sv.scrollTo(0, 0);
return "";
}
/** The number of items. */
public int  _size() throws Exception{
return _items.size();
}
/** The panel of the item at _index. */
public PanelWrapper  _getpanel(int _index) throws Exception{
return _items.get(_index);
}
public String  _itemclicked(int _index) throws Exception{
String _sub = _meventname+"_ItemClick";
// When the callback has no handler sub, the tap is ignored.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_sub)) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_sub,(Object)(_index),_values.get(_index));};
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
