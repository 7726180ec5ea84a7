/*
 * Lays out the views of a second designer layout by percentages of the given width and height,
 * after the same scale pass. An arrow icon is fitted inside the bounds of `smember`, and a label
 * takes its height from the return button. The info area is chained under a header and a
 * separator, so those views must be set before the views that read them. Text views are cast to
 * `DesignerTextSizeMethod` for their text size, and a missing map key throws on `get`.
 */
package de.telnolia.kv365.designerscripts;

public class LS_newprogramtui
{
	public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _activitysize,
			java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws java.lang.Exception
	{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);

		// The title and `smember` get identical bounds, from 25% to 33% of the height and from 5%
		// to 95% of the width.
		_views.get("lmembertitle").vw.setLeft((int)((5d / 100)*_width));
		_views.get("lmembertitle").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		_views.get("lmembertitle").vw.setTop((int)((25d / 100)*_height));
		_views.get("lmembertitle").vw.setHeight((int)(((33d / 100)*_height) - ((25d / 100)*_height)));

		_views.get("smember").vw.setLeft((int)((5d / 100)*_width));
		_views.get("smember").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		_views.get("smember").vw.setTop((int)((25d / 100)*_height));
		_views.get("smember").vw.setHeight((int)(((33d / 100)*_height) - ((25d / 100)*_height)));

		// The arrow is inset 2% of the height from the top and bottom of `smember`, so its height
		// is `smember`'s height minus 4% of the screen height.
		_views.get("ivarrow").vw.setTop((int)(_views.get("smember").vw.getTop() + ((2d / 100)*_height)));
		_views.get("ivarrow").vw.setHeight((int)((_views.get("smember").vw.getTop() + _views.get("smember").vw.getHeight()) - ((2d / 100)*_height) - (_views.get("smember").vw.getTop() + ((2d / 100)*_height))));
		// The left edge is `smember`'s right edge minus the arrow's own height minus 5% of the
		// width, so the height set above must come first. With a width of 1000 and a height of
		// 2000, the right edge is 950, the arrow height is 80 and the left is 820.
		_views.get("ivarrow").vw.setLeft((int)((_views.get("smember").vw.getLeft() + _views.get("smember").vw.getWidth() - _views.get("ivarrow").vw.getHeight()) - ((5d / 100)*_width)));
		// This cancels down to the arrow's height, so the arrow is square (80 × 80 in the example
		// above).
		_views.get("ivarrow").vw.setWidth((int)((_views.get("smember").vw.getLeft() + _views.get("smember").vw.getWidth()) - ((5d / 100)*_width) - ((_views.get("smember").vw.getLeft() + _views.get("smember").vw.getWidth() - _views.get("ivarrow").vw.getHeight()) - ((5d / 100)*_width))));

		_views.get("clvactivities").vw.setLeft((int)((0d / 100)*_width));
		_views.get("clvactivities").vw.setWidth((int)(((100d / 100)*_width) - ((0d / 100)*_width)));
		_views.get("clvactivities").vw.setTop((int)((22d / 100)*_height));
		_views.get("clvactivities").vw.setHeight((int)(((100d / 100)*_height) - ((22d / 100)*_height)));

		_views.get("btnreturnseiten").vw.setLeft((int)((0d / 100)*_width));
		_views.get("btnreturnseiten").vw.setWidth((int)(((100d / 100)*_width) - ((0d / 100)*_width)));
		_views.get("btnreturnseiten").vw.setTop((int)((0d / 100)*_height));
		// This view covers the whole panel, from 0 to 100% in both directions.
		_views.get("btnreturnseiten").vw.setHeight((int)(((100d / 100)*_height) - ((0d / 100)*_height)));

		_views.get("btnreturn").vw.setLeft((int)((87d / 100)*_width));
		_views.get("btnreturn").vw.setWidth((int)(((95d / 100)*_width) - ((87d / 100)*_width)));
		_views.get("btnreturn").vw.setTop((int)((4d / 100)*_height));
		// The height equals the width just set (8% of the screen width), so the button is square.
		_views.get("btnreturn").vw.setHeight((int)((_views.get("btnreturn").vw.getWidth()) + ((4d / 100)*_height) - ((4d / 100)*_height)));

		_views.get("lreturntext").vw.setLeft((int)((60d / 100)*_width));
		_views.get("lreturntext").vw.setWidth((int)(((86d / 100)*_width) - ((60d / 100)*_width)));
		_views.get("lreturntext").vw.setTop((int)((4d / 100)*_height));
		// The height is borrowed from `btnreturn`'s width, so the text lines up with the square
		// button; `btnreturn` must be laid out first.
		_views.get("lreturntext").vw.setHeight((int)((_views.get("btnreturn").vw.getWidth()) + ((4d / 100)*_height) - ((4d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lreturntext").vw).setTextSize((float)(15));

		_views.get("linfoheader").vw.setLeft((int)((5d / 100)*_width));
		_views.get("linfoheader").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		_views.get("linfoheader").vw.setTop((int)((11d / 100)*_height));
		_views.get("linfoheader").vw.setHeight((int)(((25d / 100)*_height) - ((11d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("linfoheader").vw).setTextSize((float)(22));

		_views.get("lseparator").vw.setLeft((int)((5d / 100)*_width));
		_views.get("lseparator").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		_views.get("lseparator").vw.setTop(_views.get("linfoheader").vw.getTop() + _views.get("linfoheader").vw.getHeight());
		// The separator starts at the header's bottom edge and is 1% of the height tall.
		_views.get("lseparator").vw.setHeight((int)((_views.get("linfoheader").vw.getTop() + _views.get("linfoheader").vw.getHeight()) + ((1d / 100)*_height) - (_views.get("linfoheader").vw.getTop() + _views.get("linfoheader").vw.getHeight())));

		_views.get("wvinfo").vw.setLeft((int)((5d / 100)*_width));
		_views.get("wvinfo").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		_views.get("wvinfo").vw.setTop(_views.get("lseparator").vw.getTop() + _views.get("lseparator").vw.getHeight());
		// The info area runs from the separator's bottom down to 92% of the height. With a height
		// of 2000, the separator ends at 520, which leaves 1320.
		_views.get("wvinfo").vw.setHeight((int)(((92d / 100)*_height) - (_views.get("lseparator").vw.getTop() + _views.get("lseparator").vw.getHeight())));

	}
}
