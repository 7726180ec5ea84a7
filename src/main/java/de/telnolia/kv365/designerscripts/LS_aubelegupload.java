/*
 * Sizes and places the named views of one layout as fractions of the given width and height. The
 * library's LayoutBuilder first sets a scale rate of 0.3 and scales all views; the explicit bounds
 * that follow are then set on those same views. One static method looks each view up by name and
 * sets its left, width, top and height. Several views are placed from the bounds of another view
 * or read back their own height, so the order of the blocks matters. A name missing from the map
 * makes views.get return null and the next call throw a NullPointerException.
 */
package de.telnolia.kv365.designerscripts;

public class LS_aubelegupload {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map parameters
            , java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {

    // The rate is set before scaleAll, which runs with whatever rate is current.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        // Copying to double keeps each product fractional until the final int cast, which
        // truncates toward zero.
        double _width = width;
        double _height = height;
        // Both stay 0, so terms such as (1*_width)-left are simply the full width or height.
        double left = 0;
        double top = 0;

        //pinfoforocrrecognition
        views.get("pinfoforocrrecognition").vw.setLeft((int)(left));
        views.get("pinfoforocrrecognition").vw.setWidth((int)((1*_width)-left));
        views.get("pinfoforocrrecognition").vw.setTop((int)(0.22*_height));
        // Top and height are truncated separately, so the bottom edge can fall a pixel short: with
        // height 1280 the top is 281 (281.6) and the height 998 (998.4), ending at 1279.
        views.get("pinfoforocrrecognition").vw.setHeight((int)((1*_height)-(0.22*_height)));
        //linfoforocrrecognition
        views.get("linfoforocrrecognition").vw.setLeft((int)(0.1*_width));
        views.get("linfoforocrrecognition").vw.setWidth((int)((0.9*_width)-(0.1*_width)));
        views.get("linfoforocrrecognition").vw.setTop((int)(0*_height));
        views.get("linfoforocrrecognition").vw.setHeight((int)((0.6*_height)-(0*_height)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("linfoforocrrecognition").vw).setTextSize(16f);

		  //bocrcontinue
        views.get("bocrcontinue").vw.setLeft((int)(left));
        views.get("bocrcontinue").vw.setWidth((int)((1*_width)-left));
        views.get("bocrcontinue").vw.setTop((int)(0.62*_height));
        views.get("bocrcontinue").vw.setHeight((int)((0.72*_height)-(0.62*_height)));
        //ivocrcontinute
        views.get("ivocrcontinute").vw.setTop((int)((views.get("bocrcontinue").vw.getTop())+0.02*_height));
        views.get("ivocrcontinute").vw.setHeight((int)((views.get("bocrcontinue").vw.getTop()+views.get("bocrcontinue").vw.getHeight())-0.02*_height-(views.get("bocrcontinue").vw.getTop()+0.02*_height)));
        views.get("ivocrcontinute").vw.setLeft((int)(0.83*_width));
        // The 0.83*_width terms cancel, so the width equals the height just set and the view is
        // square; the height line must run first.
        views.get("ivocrcontinute").vw.setWidth((int)(views.get("ivocrcontinute").vw.getHeight()+(0.83*_width)-(0.83*_width)));

		  //ivtestimage
        views.get("ivtestimage").vw.setLeft((int)(left));
        views.get("ivtestimage").vw.setWidth((int)((1*_width)-left));
        views.get("ivtestimage").vw.setTop((int)(top));
        views.get("ivtestimage").vw.setHeight((int)((0.3*_height)-top));

		  //ltesttext
        views.get("ltesttext").vw.setLeft((int)(left));
        views.get("ltesttext").vw.setWidth((int)((1*_width)-left));
        views.get("ltesttext").vw.setTop((int)(0.3*_height));
        views.get("ltesttext").vw.setHeight((int)((0.8*_height)-(0.3*_height)));
        
        //bnexttesttext
        views.get("bnexttesttext").vw.setLeft((int)(0.1*_width));
        views.get("bnexttesttext").vw.setWidth((int)((0.6*_width)-(0.1*_width)));
        views.get("bnexttesttext").vw.setTop((int)(0.8*_height));
        views.get("bnexttesttext").vw.setHeight((int)((0.95*_height)-(0.8*_height)));
		  //btestsend
        views.get("btestsend").vw.setLeft((int)(0.7*_width));
        views.get("btestsend").vw.setWidth((int)((0.95*_width)-(0.7*_width)));
        views.get("btestsend").vw.setTop((int)(0.8*_height));
        views.get("btestsend").vw.setHeight((int)((0.95*_height)-(0.8*_height)));

		  //panel1
        views.get("panel1").vw.setLeft((int)(left));
        views.get("panel1").vw.setWidth((int)((1*_width)-left));
        views.get("panel1").vw.setTop((int)(top));
        views.get("panel1").vw.setHeight((int)((1*_height)-top));

		  //panel2
        views.get("panel2").vw.setLeft((int)(left));
        views.get("panel2").vw.setWidth((int)((1*_width)-left));
        views.get("panel2").vw.setTop((int)(top));
        // The height is 4/3 of the width set above, e.g. 960 for width 720, and it can exceed the
        // parent height when height is less than 4/3 of width.
        views.get("panel2").vw.setHeight((int)((views.get("panel2").vw.getWidth()*1.3333333333333333)-top));
        
        //paubeleginfo
        views.get("paubeleginfo").vw.setLeft((int)(left));
        views.get("paubeleginfo").vw.setWidth((int)((1*_width)-left));
        views.get("paubeleginfo").vw.setTop((int)(0.22*_height));
        views.get("paubeleginfo").vw.setHeight((int)((1*_height)-(0.22*_height)));
        //lgeduld
        views.get("lgeduld").vw.setLeft((int)(left));
        views.get("lgeduld").vw.setWidth((int)((1*_width)-left));
        views.get("lgeduld").vw.setTop((int)(top));
        views.get("lgeduld").vw.setHeight((int)((1*_height)-top));

		  //ivsanduhr
        views.get("ivsanduhr").vw.setLeft((int)(0.4*_width));
        views.get("ivsanduhr").vw.setWidth((int)((0.6*_width)-(0.4*_width)));
        views.get("ivsanduhr").vw.setTop((int)(0.44*_height));
        // The height terms cancel, so the height equals the width of 0.2*_width, which gives a
        // square.
        views.get("ivsanduhr").vw.setHeight((int)(views.get("ivsanduhr").vw.getWidth()+(0.44*_height)-(0.44*_height)));

		  //bfoto
        views.get("bfoto").vw.setLeft((int)(0.1*_width));
        views.get("bfoto").vw.setWidth((int)((0.9*_width)-(0.1*_width)));
        views.get("bfoto").vw.setTop((int)(0.9*_height));
        views.get("bfoto").vw.setHeight((int)((0.98*_height)-(0.9*_height)));
        //sattachment
        views.get("sattachment").vw.setTop((int)(views.get("bfoto").vw.getTop()));
        views.get("sattachment").vw.setHeight((int)(views.get("bfoto").vw.getTop()+views.get("bfoto").vw.getHeight()-views.get("bfoto").vw.getTop()));
        views.get("sattachment").vw.setLeft((int)(views.get("bfoto").vw.getLeft()));
        views.get("sattachment").vw.setWidth((int)(views.get("bfoto").vw.getLeft()+views.get("bfoto").vw.getWidth()-views.get("bfoto").vw.getLeft()));

		  //bcode
        views.get("bcode").vw.setLeft((int)(0.05*_width));
        views.get("bcode").vw.setWidth((int)((0.95*_width)-(0.05*_width)));
        views.get("bcode").vw.setTop((int)(0.76*_height));
        views.get("bcode").vw.setHeight((int)((0.86*_height)-(0.76*_height)));

		  //lnumbers
        views.get("lnumbers").vw.setLeft((int)(0.92*_width));
        views.get("lnumbers").vw.setWidth((int)((0.95*_width)-(0.92*_width)));
        views.get("lnumbers").vw.setTop((int)(0.79*_height));
        views.get("lnumbers").vw.setHeight((int)((0.83*_height)-(0.79*_height)));

		  //bok
        views.get("bok").vw.setLeft((int)(0.8*_width));
        views.get("bok").vw.setWidth((int)((0.9*_width)-(0.8*_width)));
        views.get("bok").vw.setTop((int)(0.83*_height));
        views.get("bok").vw.setHeight((int)((0.9*_height)-(0.83*_height)));

		  //ivfoto
        views.get("ivfoto").vw.setTop((int)((views.get("bfoto").vw.getTop())+0.01*_height));
        views.get("ivfoto").vw.setHeight((int)((views.get("bfoto").vw.getTop()+views.get("bfoto").vw.getHeight())-0.01*_height-(views.get("bfoto").vw.getTop()+0.01*_height)));
        // The right edge sits 0.02*_height in from bfoto's right edge, so the margin follows the
        // height and not the width: 72+576-76-25.6 gives left 546.
        views.get("ivfoto").vw.setLeft((int)(views.get("bfoto").vw.getLeft()+views.get("bfoto").vw.getWidth()-views.get("ivfoto").vw.getHeight()-0.02*_height));
        // This works out to the view's own height, so it is a square of 76 in the example.
        views.get("ivfoto").vw.setWidth((int)(views.get("bfoto").vw.getLeft()+views.get("bfoto").vw.getWidth()-0.02*_height-(views.get("bfoto").vw.getLeft()+views.get("bfoto").vw.getWidth()-views.get("ivfoto").vw.getHeight()-0.02*_height)));

		  //ivcode
        views.get("ivcode").vw.setTop((int)((views.get("bcode").vw.getTop())+0.02*_height));
        views.get("ivcode").vw.setHeight((int)((views.get("bcode").vw.getTop()+views.get("bcode").vw.getHeight())-0.04*_height-(views.get("bcode").vw.getTop()+0.02*_height)));
        // Same right-aligned square as ivfoto: 36+648-51-25.6 gives left 607 with width 51.
        views.get("ivcode").vw.setLeft((int)(views.get("bcode").vw.getLeft()+views.get("bcode").vw.getWidth()-views.get("ivcode").vw.getHeight()-0.02*_height));
        views.get("ivcode").vw.setWidth((int)(views.get("bcode").vw.getLeft()+views.get("bcode").vw.getWidth()-0.02*_height-(views.get("bcode").vw.getLeft()+views.get("bcode").vw.getWidth()-views.get("ivcode").vw.getHeight()-0.02*_height)));
        //ivaumask
        views.get("ivaumask").vw.setLeft((int)(0.08*_width));
        views.get("ivaumask").vw.setWidth((int)(0.92*_width-(0.08*_width)));
        views.get("ivaumask").vw.setTop((int)(0.03*_height));
        views.get("ivaumask").vw.setHeight((int)(0.81*_height-(0.03*_height)));

		  //wvinfotext
        views.get("wvinfotext").vw.setLeft((int)(0.05*_width));
        views.get("wvinfotext").vw.setWidth((int)((0.95*_width)-(0.05*_width)));
        views.get("wvinfotext").vw.setTop((int)(0));
        // The height is 90% of paubeleginfo's height, e.g. 898 from 998, so paubeleginfo must be
        // placed earlier; the top of 0 is not offset by any other view.
        views.get("wvinfotext").vw.setHeight((int)((views.get("paubeleginfo").vw.getHeight()-0.1*views.get("paubeleginfo").vw.getHeight())-(0)));
        //btakepicture
        views.get("btakepicture").vw.setTop((int)(0.41*_height));
        views.get("btakepicture").vw.setHeight((int)((0.59*_height)-(0.41*_height)));
        views.get("btakepicture").vw.setLeft((int)(0.95*_width-views.get("btakepicture").vw.getHeight()));
        views.get("btakepicture").vw.setWidth((int)(0.95*_width-(0.95*_width-views.get("btakepicture").vw.getHeight())));
        //tbflash
        views.get("tbflash").vw.setTop((int)(0.92*_height));
        views.get("tbflash").vw.setHeight((int)((0.97*_height)-(0.92*_height)));
        views.get("tbflash").vw.setLeft((int)(0.9*_width-views.get("tbflash").vw.getHeight()));
        views.get("tbflash").vw.setWidth((int)(0.9*_width-(0.9*_width-views.get("tbflash").vw.getHeight())));

		  //iv1
        views.get("iv1").vw.setLeft((int)(left));
        views.get("iv1").vw.setWidth((int)((1*_width)-left));
        views.get("iv1").vw.setTop((int)(top));
        views.get("iv1").vw.setHeight((int)((1*_height)-top));
        //ivaumaskon
        views.get("ivaumaskon").vw.setTop((int)(0.91*_height));
        views.get("ivaumaskon").vw.setHeight((int)((0.97*_height)-(0.91*_height)));
        views.get("ivaumaskon").vw.setLeft((int)(0.9*_width-views.get("ivaumaskon").vw.getHeight()));
        views.get("ivaumaskon").vw.setWidth((int)(0.9*_width-(0.9*_width-views.get("ivaumaskon").vw.getHeight())));

		  //pb
        views.get("pb").vw.setLeft((int)(0.1*_width));
        views.get("pb").vw.setWidth((int)((0.9*_width)-(0.1*_width)));
        views.get("pb").vw.setTop((int)(0.4*_height));
        views.get("pb").vw.setHeight((int)((0.48*_height)-(0.4*_height)));

		  //pshowau
        views.get("pshowau").vw.setLeft((int)(left));
        views.get("pshowau").vw.setWidth((int)((1*_width)-left));
        views.get("pshowau").vw.setTop((int)(top));
        views.get("pshowau").vw.setHeight((int)((1*_height)-top));
        //ivshowau
        views.get("ivshowau").vw.setLeft((int)(0.1*_width));
        views.get("ivshowau").vw.setWidth((int)((0.9*_width)-(0.1*_width)));
        views.get("ivshowau").vw.setTop((int)(0.07*_height));
        views.get("ivshowau").vw.setHeight((int)((0.79*_height)-(0.07*_height)));
        //bsendau
        views.get("bsendau").vw.setLeft((int)(0.55*_width));
        views.get("bsendau").vw.setWidth((int)((0.9*_width)-(0.55*_width)));
        views.get("bsendau").vw.setTop((int)(0.9*_height));
        views.get("bsendau").vw.setHeight((int)((0.98*_height)-(0.9*_height)));
        //btryagain
        views.get("btryagain").vw.setLeft((int)(0.1*_width));
        views.get("btryagain").vw.setWidth((int)((0.45*_width)-(0.1*_width)));
        views.get("btryagain").vw.setTop((int)(0.9*_height));
        views.get("btryagain").vw.setHeight((int)((0.98*_height)-(0.9*_height)));
        //lshowau
        views.get("lshowau").vw.setLeft((int)(0.05*_width));
        views.get("lshowau").vw.setWidth((int)((0.95*_width)-(0.05*_width)));
        views.get("lshowau").vw.setTop((int)(0.01*_height));
        views.get("lshowau").vw.setHeight((int)((0.08*_height)-(0.01*_height)));
	
	}
}
