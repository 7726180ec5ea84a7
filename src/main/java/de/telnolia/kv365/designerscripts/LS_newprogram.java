/*
 * Lays out one screen by placing each named view at a fraction of the parent width w and height h,
 * after applying LayoutBuilder scaling to the whole views map at a rate of 0.3. LS_general fetches
 * each view by name from the views map and sets its position and size. Several views are placed
 * relative to others. Icons are square and centred or inset inside a label or button, text labels
 * are laid over their buttons, the barcode button is stacked below the photo button, and captions
 * are aligned to the round buttons. A view must be fully placed before any later line reads its
 * top, height or left, so the statement order matters.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_newprogram {
/**
 * w and h are multiplied by every fraction below, and ScalingFactor is used only for the
 * separator's thickness. Each name looked up must be a key in views, and views given a text size
 * must implement DesignerTextSizeMethod, or the cast throws ClassCastException.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues lv, 
            Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, final int w, final int h, final float ScalingFactor) throws Exception{
        
        //Starting Size
        LayoutBuilder.setScaleRate(0.3);
        // Scaling runs before any explicit placement, so the coordinates set below are what each
        // view they touch ends up with.
        LayoutBuilder.scaleAll(views);
        
        //Set Pos and Size
            
            //Kunde
            views.get("ldetailperson").vw.setLeft((int)(w*0.23));
            // Width is the right edge minus the left edge. For w=1000 the left is 230, the width
            // is 950-230=720, and the right edge lands at 950.
            views.get("ldetailperson").vw.setWidth((int)(w*0.95-w*0.23));
            views.get("ldetailperson").vw.setTop((int)(h*0.215));
            // Fractions are multiplied in double and truncated once by the int cast. For h=1000
            // the top is 215 and the height is 330-215=115.
            views.get("ldetailperson").vw.setHeight((int)(h*0.33-h*0.215));
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("ldetailperson").vw).setTextSize(18f);
            
            //KundenDaten
            views.get("lcustomer").vw.setLeft((int)(w*0.0));
            views.get("lcustomer").vw.setWidth((int)(w*1.0-w*0.0));
            views.get("lcustomer").vw.setTop((int)(h*0.215));
            views.get("lcustomer").vw.setHeight((int)(h*0.33-h*0.215));
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("lcustomer").vw).setTextSize(14f);
            
            //Icon eingeloggt als (vertically centred on the customer label)
            views.get("ivloggedinas").vw.setTop((int)(views.get("lcustomer").vw.getTop()+(views.get("lcustomer").vw.getHeight()-(h*0.075))/2.0));
            // The icon has side h*0.075 and is centred vertically on lcustomer, so lcustomer must
            // already be placed. For h=1000 its top is 215+(115-75)/2=235, and this height
            // expression reduces to 75.
            views.get("ivloggedinas").vw.setHeight((int)((views.get("lcustomer").vw.getTop()+(views.get("lcustomer").vw.getHeight()-(h*0.075))/2.0+(h*0.075))-(views.get("lcustomer").vw.getTop()+(views.get("lcustomer").vw.getHeight()-(h*0.075))/2.0)));
            views.get("ivloggedinas").vw.setLeft((int)(w*0.05));
            // The w*0.05 terms cancel, so the width equals the height just set and the icon is
            // square; the height must be set before this line reads it.
            views.get("ivloggedinas").vw.setWidth((int)(views.get("ivloggedinas").vw.getHeight()+(w*0.05)-(w*0.05)));
            
            //Programmname / Aktion
            views.get("lprogramname").vw.setLeft((int)(w*0.05));
            views.get("lprogramname").vw.setWidth((int)(w*0.95-w*0.05));
            views.get("lprogramname").vw.setTop((int)(h*0.22));
            views.get("lprogramname").vw.setHeight((int)(h*0.5-h*0.22));
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("lprogramname").vw).setTextSize(16f);
            
            //Trennlinie
            views.get("lseparator").vw.setLeft((int)(w*0.0));
            views.get("lseparator").vw.setWidth((int)(w*1.0-w*0.0));
            views.get("lseparator").vw.setTop((int)(h*0.4));
            // The h*0.4 terms cancel, leaving a thickness of ScalingFactor pixels truncated to
            // int, so 2.0 gives 2 and 1.5 gives 1.
            views.get("lseparator").vw.setHeight((int)(ScalingFactor*1.0+h*0.4-h*0.4));
            
            
            //Bonus
            views.get("lbonus").vw.setLeft((int)(w*0.2));
            views.get("lbonus").vw.setWidth((int)(w*0.8-w*0.2));
            views.get("lbonus").vw.setTop((int)(h*0.42));
            views.get("lbonus").vw.setHeight((int)(h*0.47-h*0.42));
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("lbonus").vw).setTextSize(17f);
            
            //Help
            views.get("lhelp").vw.setLeft((int)(w*0.05));
            views.get("lhelp").vw.setWidth((int)(w*0.95-w*0.05));
            views.get("lhelp").vw.setTop((int)(h*0.42));
            views.get("lhelp").vw.setHeight((int)(h*0.52-h*0.42));
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("lhelp").vw).setTextSize(17f);
        
            //Programinfo Webview
            views.get("wvprograminfo").vw.setLeft((int)(w*0.0));
            views.get("wvprograminfo").vw.setWidth((int)(w*1.0-w*0.0));
            views.get("wvprograminfo").vw.setTop((int)(h*0.22));
            views.get("wvprograminfo").vw.setHeight((int)(h*0.55-h*0.22));
            
            //Foto Button
            views.get("bfoto").vw.setLeft((int)(w*0.0));
            views.get("bfoto").vw.setWidth((int)(w*1.0-w*0.0));
            views.get("bfoto").vw.setTop((int)(h*0.55));
            views.get("bfoto").vw.setHeight((int)(h*0.67-h*0.55));
            
            //Foto Text
            views.get("lfoto").vw.setLeft((int)(w*0.08));
            views.get("lfoto").vw.setWidth((int)(w*0.82-w*0.08));
            // The label copies the photo button's top and height, so it covers the button exactly
            // and reads it only after it was placed above.
            views.get("lfoto").vw.setTop(views.get("bfoto").vw.getTop());
            views.get("lfoto").vw.setHeight(views.get("bfoto").vw.getTop()+views.get("bfoto").vw.getHeight()-views.get("bfoto").vw.getTop());
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("lfoto").vw).setTextSize(16f);
            
            //Foto Icon
            views.get("ivfoto").vw.setTop((int)(views.get("bfoto").vw.getTop()+(h*0.03)));
            // The icon is inset by h*0.03 at the top and bottom of the photo button. For h=1000
            // the button spans 550 to 670, so the icon's top is 580 and its height is
            // 670-30-580=60.
            views.get("ivfoto").vw.setHeight((int)(views.get("bfoto").vw.getTop()+views.get("bfoto").vw.getHeight()-(h*0.03)-(views.get("bfoto").vw.getTop()+(h*0.03))));
            views.get("ivfoto").vw.setLeft((int)(w*0.83));
            // The width equals the height, giving a square icon anchored at 0.83w.
            views.get("ivfoto").vw.setWidth((int)(views.get("ivfoto").vw.getHeight()+(w*0.83)-(w*0.83)));
        
            //Barcode Button
            views.get("bqrcode").vw.setLeft((int)(w*0.0));
            views.get("bqrcode").vw.setWidth((int)(w*1.0-w*0.0));
            // The barcode button starts 0.05h below the photo button's bottom edge. For h=1000
            // that is 670+50=720, and the next line gives a height of (670+170)-720=120.
            views.get("bqrcode").vw.setTop((int)(views.get("bfoto").vw.getTop()+views.get("bfoto").vw.getHeight()+(h*0.05)));
            views.get("bqrcode").vw.setHeight((int)(views.get("bfoto").vw.getTop()+views.get("bfoto").vw.getHeight()+(h*0.17)-(views.get("bfoto").vw.getTop()+views.get("bfoto").vw.getHeight()+(h*0.05))));
            
            //Barcode Text
            views.get("lqrcode").vw.setLeft((int)(w*0.08));
            views.get("lqrcode").vw.setWidth((int)(w*0.82-w*0.08));
            views.get("lqrcode").vw.setTop(views.get("bqrcode").vw.getTop());
            // As with the photo label, this expression reduces to the barcode button's height,
            // overlaying the label on it.
            views.get("lqrcode").vw.setHeight(views.get("bqrcode").vw.getTop()+views.get("bqrcode").vw.getHeight()-views.get("bqrcode").vw.getTop());
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("lqrcode").vw).setTextSize(16f);
            
            //Barcode Icon
            views.get("ivcode").vw.setTop((int)(views.get("bqrcode").vw.getTop()+(h*0.03)));
            // The same h*0.03 inset as the photo icon is used, so for h=1000 the top is 750 and
            // the height is 840-30-750=60.
            views.get("ivcode").vw.setHeight((int)(views.get("bqrcode").vw.getTop()+views.get("bqrcode").vw.getHeight()-(h*0.03)-(views.get("bqrcode").vw.getTop()+(h*0.03))));
            views.get("ivcode").vw.setLeft((int)(w*0.83));
            views.get("ivcode").vw.setWidth((int)(views.get("ivcode").vw.getHeight()+(w*0.83)-(w*0.83)));
        
            //Button Zurück
            views.get("breturn").vw.setLeft((int)(w*0.05));
            views.get("breturn").vw.setWidth((int)(w*0.4-w*0.05));
            views.get("breturn").vw.setTop((int)(h*0.92));
            views.get("breturn").vw.setHeight((int)(h*0.98-h*0.92));
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("breturn").vw).setTextSize(14f);
            
            //Button Abbrechen
            views.get("bcancel").vw.setLeft((int)(w*0.6));
            views.get("bcancel").vw.setWidth((int)(w*0.95-w*0.6));
            views.get("bcancel").vw.setTop((int)(h*0.92));
            views.get("bcancel").vw.setHeight((int)(h*0.98-h*0.92));
            
            //Panel Teilnehmen
            //Abbrechen
            views.get("babbruch").vw.setTop((int)(h*0.85+w*0.005));
            // The vertical margin is taken from the width, not the height. For w=500 and h=1000
            // the top is (int)852.5=852 and the height is (int)(937.5-852.5)=85.
            views.get("babbruch").vw.setHeight((int)(h*0.94-w*0.005-(h*0.85+w*0.005)));
            views.get("babbruch").vw.setLeft((int)(w*0.1));
            // The width equals the height, so the cancel button is square with its left edge at
            // 0.1w.
            views.get("babbruch").vw.setWidth((int)(views.get("babbruch").vw.getHeight()+(w*0.1)-(w*0.1)));
            
            //Text abbrechen
            views.get("lcancel").vw.setLeft((int)(w*0.05));
            // The w*0.05 terms cancel, so the caption's width equals babbruch's right-edge
            // coordinate. For w=500, babbruch spans 50 to 135, so the caption is 135 wide starting
            // at 25.
            views.get("lcancel").vw.setWidth((int)(w*0.05+(views.get("babbruch").vw.getLeft()+views.get("babbruch").vw.getWidth())-w*0.05));
            views.get("lcancel").vw.setTop((int)(h*0.94));
            views.get("lcancel").vw.setHeight((int)(h*0.985-h*0.94));
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("lcancel").vw).setTextSize(15f);
        
            //OK Button
            views.get("bok").vw.setTop((int)(h*0.85));
            // The height is set first because the left and width below are derived from it.
            views.get("bok").vw.setHeight((int)(h*0.94-h*0.85));
            // The button's right edge sits at 0.9w. For w=500 and h=1000 the height is 90, so the
            // left is 450-90=360.
            views.get("bok").vw.setLeft((int)((w*0.9)-views.get("bok").vw.getHeight()));
            // This reduces to the height, so the OK button is square and ends at 0.9w.
            views.get("bok").vw.setWidth((int)((w*0.9)-((w*0.9)-views.get("bok").vw.getHeight())));
            
            //Text teilnehmen
            views.get("lsend").vw.setLeft((int)(views.get("bok").vw.getLeft()-w*0.05));
            // The caption starts 0.05w left of the OK button and runs to 0.95w. For w=500 the left
            // is 335 and the width is 475-335=140.
            views.get("lsend").vw.setWidth((int)(w*0.95-(views.get("bok").vw.getLeft()-w*0.05)));
            views.get("lsend").vw.setTop((int)(h*0.94));
            views.get("lsend").vw.setHeight((int)(h*0.985-h*0.94));
            
            ((LayoutBuilder.DesignerTextSizeMethod)views.get("lsend").vw).setTextSize(15f);
    }
}
