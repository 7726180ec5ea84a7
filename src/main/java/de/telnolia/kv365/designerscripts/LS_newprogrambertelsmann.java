/*
 * Positions and sizes every named view of one designer layout on a screen of the given width and
 * height, then sets text sizes on the text views. After a scale pass, each view gets its bounds
 * mostly as percentages of `_width` and `_height`. Some views take their position or size from a
 * view set earlier, so the order of the blocks matters. `lcustomer` follows `ldetailperson`, the
 * views under it stack one after another, and labels take their height from the button behind
 * them. Each lookup in `_views` expects the key to be present: a missing name makes `get` return
 * null and the call throws a `NullPointerException`.
 */
package de.telnolia.kv365.designerscripts;

public class LS_newprogrambertelsmann
{
	public static void LS_general(anywheresoftware.b4a.BA _ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues _activitysize,
			java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws java.lang.Exception
	{
		// The scale rate is set before `scaleAll`, so the library scales all views with that rate
		// first; the explicit bounds below then overwrite their positions and sizes.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);

		// Each percentage bound works the same way: left is a/100 of the width and width is (b −
		// a)/100, both cut to int. For example, with a height of 2000 this list gets top 440 (22%)
		// and height 1340 (89% − 22%).
		_views.get("clvroot").vw.setLeft((int)((0d / 100)*_width));
		_views.get("clvroot").vw.setWidth((int)(((100d / 100)*_width) - ((0d / 100)*_width)));
		_views.get("clvroot").vw.setTop((int)((22d / 100)*_height));
		_views.get("clvroot").vw.setHeight((int)(((89d / 100)*_height) - ((22d / 100)*_height)));

		_views.get("ppersonprograminfo").vw.setLeft((int)((0d / 100)*_width));
		_views.get("ppersonprograminfo").vw.setWidth((int)(((100d / 100)*_width) - ((0d / 100)*_width)));
		_views.get("ppersonprograminfo").vw.setTop((int)((22d / 100)*_height));
		_views.get("ppersonprograminfo").vw.setHeight((int)(((62d / 100)*_height) - ((22d / 100)*_height)));

		_views.get("ldetailperson").vw.setLeft((int)((23d / 100)*_width));
		_views.get("ldetailperson").vw.setWidth((int)(((95d / 100)*_width) - ((23d / 100)*_width)));
		_views.get("ldetailperson").vw.setTop((int)((0d / 100)*_height));
		_views.get("ldetailperson").vw.setHeight((int)(((11d / 100)*_height) - ((0d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("ldetailperson").vw).setTextSize((float)(18));

		_views.get("lcustomer").vw.setLeft((int)((0d / 100)*_width));
		_views.get("lcustomer").vw.setWidth((int)(((100d / 100)*_width) - ((0d / 100)*_width)));
		// The top and height are copied from `ldetailperson`, so that block must run first, or
		// this label would take stale bounds.
		_views.get("lcustomer").vw.setTop(_views.get("ldetailperson").vw.getTop());
		_views.get("lcustomer").vw.setHeight((_views.get("ldetailperson").vw.getTop() + _views.get("ldetailperson").vw.getHeight()) - (_views.get("ldetailperson").vw.getTop()));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lcustomer").vw).setTextSize((float)(14));

		// The icon is centred vertically on `lcustomer` with a height of 7.5% of the screen. With
		// a height of 1000, `lcustomer` has top 0 and height 110, so the top is 0 + (110 − 75) / 2
		// = 17.5, cut to 17.
		_views.get("ivloggedinas").vw.setTop((int)(_views.get("lcustomer").vw.getTop() + (_views.get("lcustomer").vw.getHeight() - ((7.5d / 100)*_height)) / 2d));
		// The sum in this expression cancels down to 7.5% of the height, which is 75 in the
		// example above.
		_views.get("ivloggedinas").vw.setHeight((int)(_views.get("lcustomer").vw.getTop() + (_views.get("lcustomer").vw.getHeight() - ((7.5d / 100)*_height)) / 2d + ((7.5d / 100)*_height) - (_views.get("lcustomer").vw.getTop() + (_views.get("lcustomer").vw.getHeight() - ((7.5d / 100)*_height)) / 2d)));
		_views.get("ivloggedinas").vw.setLeft((int)((5d / 100)*_width));
		// The width equals the height set just above, which makes the icon square, so the height
		// must be set before this line.
		_views.get("ivloggedinas").vw.setWidth((int)((_views.get("ivloggedinas").vw.getHeight()) + ((5d / 100)*_width) - ((5d / 100)*_width)));

		_views.get("lprogramname").vw.setLeft((int)((5d / 100)*_width));
		_views.get("lprogramname").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		// Stacked directly below `lcustomer`. Its height of 17% of the screen height fixes where
		// the separator, bonus and help rows start.
		_views.get("lprogramname").vw.setTop(_views.get("lcustomer").vw.getTop() + _views.get("lcustomer").vw.getHeight());
		_views.get("lprogramname").vw.setHeight((int)((_views.get("lcustomer").vw.getTop() + _views.get("lcustomer").vw.getHeight()) + ((17d / 100)*_height) - (_views.get("lcustomer").vw.getTop() + _views.get("lcustomer").vw.getHeight())));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lprogramname").vw).setTextSize((float)(15));

		_views.get("lseparator").vw.setLeft((int)((0d / 100)*_width));
		_views.get("lseparator").vw.setWidth((int)(((100d / 100)*_width) - ((0d / 100)*_width)));
		_views.get("lseparator").vw.setTop(_views.get("lprogramname").vw.getTop() + _views.get("lprogramname").vw.getHeight());
		// The height is `_scale` × 1 px, a one-unit line; for example, a scale of 2 gives 2 px.
		_views.get("lseparator").vw.setHeight((int)((_views.get("lprogramname").vw.getTop() + _views.get("lprogramname").vw.getHeight()) + ((_scale)*1d) - (_views.get("lprogramname").vw.getTop() + _views.get("lprogramname").vw.getHeight())));

		_views.get("lbonus").vw.setLeft((int)((20d / 100)*_width));
		_views.get("lbonus").vw.setWidth((int)(((80d / 100)*_width) - ((20d / 100)*_width)));
		// The top sits 2% of the height below the bottom of `lprogramname`, and the height of (7 −
		// 2)% gives a row 5% tall.
		_views.get("lbonus").vw.setTop((int)(_views.get("lprogramname").vw.getTop() + _views.get("lprogramname").vw.getHeight() + ((2d / 100)*_height)));
		_views.get("lbonus").vw.setHeight((int)((_views.get("lprogramname").vw.getTop() + _views.get("lprogramname").vw.getHeight()) + ((7d / 100)*_height) - (_views.get("lprogramname").vw.getTop() + _views.get("lprogramname").vw.getHeight() + ((2d / 100)*_height))));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbonus").vw).setTextSize((float)(16));

		_views.get("lhelp").vw.setLeft((int)((0d / 100)*_width));
		_views.get("lhelp").vw.setWidth((int)(((100d / 100)*_width) - ((0d / 100)*_width)));
		// Placed directly under `lbonus`, so it moves whenever the bonus row or the rows above it
		// change.
		_views.get("lhelp").vw.setTop(_views.get("lbonus").vw.getTop() + _views.get("lbonus").vw.getHeight());
		_views.get("lhelp").vw.setHeight((int)((_views.get("lbonus").vw.getTop() + _views.get("lbonus").vw.getHeight()) + ((5d / 100)*_height) - (_views.get("lbonus").vw.getTop() + _views.get("lbonus").vw.getHeight())));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lhelp").vw).setTextSize((float)(16));

		_views.get("ivfoto").vw.setTop((int)((66.2d / 100)*_height));
		_views.get("ivfoto").vw.setHeight((int)(((72.2d / 100)*_height) - ((66.2d / 100)*_height)));
		_views.get("ivfoto").vw.setLeft((int)((81d / 100)*_width));
		// The width is taken from the height just set, so the icon is square: 6% of the screen
		// height on each side.
		_views.get("ivfoto").vw.setWidth((int)((_views.get("ivfoto").vw.getHeight()) + ((81d / 100)*_width) - ((81d / 100)*_width)));

		_views.get("bfoto").vw.setLeft((int)((5d / 100)*_width));
		_views.get("bfoto").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		_views.get("bfoto").vw.setTop((int)((64d / 100)*_height));
		// The height is 0.2 × the width set two lines above. With a width of 1000, the width is
		// 900 and the height is 180, so the width must be set first.
		_views.get("bfoto").vw.setHeight((int)(((_views.get("bfoto").vw.getWidth()) * 0.2d) + ((64d / 100)*_height) - ((64d / 100)*_height)));

		_views.get("lfoto").vw.setLeft((int)((13d / 100)*_width));
		_views.get("lfoto").vw.setWidth((int)(((75d / 100)*_width) - ((13d / 100)*_width)));
		_views.get("lfoto").vw.setTop((int)((64d / 100)*_height));
		// The height is copied from `bfoto`, so the label spans the button's full height; the
		// button must be laid out before this label.
		_views.get("lfoto").vw.setHeight((int)((_views.get("bfoto").vw.getHeight()) + ((64d / 100)*_height) - ((64d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lfoto").vw).setTextSize((float)(20));

		_views.get("ivcode").vw.setTop((int)((80.2d / 100)*_height));
		_views.get("ivcode").vw.setHeight((int)(((86.2d / 100)*_height) - ((80.2d / 100)*_height)));
		_views.get("ivcode").vw.setLeft((int)((81d / 100)*_width));
		// This gives the same square bounds as `ivfoto`'s scheme: the width cancels down to its
		// own height of 6% of the screen height, placed at 81% of the width.
		_views.get("ivcode").vw.setWidth((int)(((81d / 100)*_width) + ((_views.get("ivcode").vw.getHeight())) - ((81d / 100)*_width)));

		_views.get("bqrcode").vw.setLeft((int)((5d / 100)*_width));
		_views.get("bqrcode").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		_views.get("bqrcode").vw.setTop((int)((78d / 100)*_height));
		// As with `bfoto`, the height is 0.2 × the width just assigned.
		_views.get("bqrcode").vw.setHeight((int)(((78d / 100)*_height) + ((_views.get("bqrcode").vw.getWidth()) * 0.2d) - ((78d / 100)*_height)));

		_views.get("lqrcode").vw.setLeft((int)((13d / 100)*_width));
		_views.get("lqrcode").vw.setWidth((int)(((75d / 100)*_width) - ((13d / 100)*_width)));
		_views.get("lqrcode").vw.setTop((int)((78d / 100)*_height));
		// The height is taken from `bqrcode`, which must already have its height.
		_views.get("lqrcode").vw.setHeight((int)(((78d / 100)*_height) + (_views.get("bqrcode").vw.getHeight()) - ((78d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lqrcode").vw).setTextSize((float)(20));

		_views.get("ivdoctor").vw.setTop((int)((80.2d / 100)*_height));
		_views.get("ivdoctor").vw.setHeight((int)(((86.2d / 100)*_height) - ((80.2d / 100)*_height)));
		_views.get("ivdoctor").vw.setLeft((int)((81d / 100)*_width));
		// The bounds are computed exactly as for `ivcode`, so both icons get the same rectangle.
		_views.get("ivdoctor").vw.setWidth((int)(((81d / 100)*_width) + ((_views.get("ivdoctor").vw.getHeight())) - ((81d / 100)*_width)));

		_views.get("bdoctor").vw.setLeft((int)((5d / 100)*_width));
		_views.get("bdoctor").vw.setWidth((int)(((95d / 100)*_width) - ((5d / 100)*_width)));
		_views.get("bdoctor").vw.setTop((int)((78d / 100)*_height));
		// The bounds match `bqrcode`: 90% of the width wide, starting at 78% of the height, with a
		// height of 0.2 × the width.
		_views.get("bdoctor").vw.setHeight((int)(((78d / 100)*_height) + ((_views.get("bdoctor").vw.getWidth()) * 0.2d) - ((78d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("bdoctor").vw).setTextSize((float)(22));

		_views.get("ldoctor").vw.setLeft((int)((13d / 100)*_width));
		_views.get("ldoctor").vw.setWidth((int)(((75d / 100)*_width) - ((13d / 100)*_width)));
		_views.get("ldoctor").vw.setTop((int)((78d / 100)*_height));
		// The height is copied from `bdoctor`, the same link as between `lqrcode` and `bqrcode`.
		_views.get("ldoctor").vw.setHeight((int)(((78d / 100)*_height) + (_views.get("bdoctor").vw.getHeight()) - ((78d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("ldoctor").vw).setTextSize((float)(20));

		_views.get("breturn").vw.setLeft((int)((5d / 100)*_width));
		_views.get("breturn").vw.setWidth((int)(((40d / 100)*_width) - ((5d / 100)*_width)));
		// The bottom row runs from 92% to 98% of the height. For example, with a width of 1000,
		// this button spans 50–400 and `bcancel` spans 600–950.
		_views.get("breturn").vw.setTop((int)((92d / 100)*_height));
		_views.get("breturn").vw.setHeight((int)(((98d / 100)*_height) - ((92d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("breturn").vw).setTextSize((float)(14));

		_views.get("bcancel").vw.setLeft((int)((60d / 100)*_width));
		_views.get("bcancel").vw.setWidth((int)(((95d / 100)*_width) - ((60d / 100)*_width)));
		_views.get("bcancel").vw.setTop((int)((92d / 100)*_height));
		_views.get("bcancel").vw.setHeight((int)(((98d / 100)*_height) - ((92d / 100)*_height)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("bcancel").vw).setTextSize((float)(14));

	}
}
