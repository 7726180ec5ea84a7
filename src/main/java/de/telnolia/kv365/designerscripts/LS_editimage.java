/*
 * Positions the views of three overlapping full-screen panels. A page panel holds a headline, a
 * filename field, two square buttons with full-half labels under them, a centred square image and
 * a narrow image at the right edge. A privacy panel holds a list inset from its top. A third panel
 * holds an image, a photo area inside that image and a second button and label pair. Several views
 * copy or derive from the geometry of views set earlier, so the blocks must stay in this order.
 */
package de.telnolia.kv365.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_editimage{

public static void LS_general(BA ba, View activity, LayoutValues lv, Map userdata,
    Map<String,LayoutBuilder.ViewWrapperAndAnchor> designerviews, int width, int height, float scale) throws Exception{
    // Use a fixed scaling factor
    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(designerviews);

  // Page panel
  designerviews.get("ppage").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("ppage").vw.setWidth((int)(((100d / 100)* width) - ((0d / 100)* width)));
  designerviews.get("ppage").vw.setTop((int)((0d / 100)* height));
  designerviews.get("ppage").vw.setHeight((int)(((100d / 100)* height) - ((0d / 100)* height)));

  //Headline
  designerviews.get("ltext").vw.setLeft((int)((5d / 100)* width));
  designerviews.get("ltext").vw.setWidth((int)(((95d / 100)* width) - ((5d / 100)* width)));
  designerviews.get("ltext").vw.setTop((int)((0d / 100)* height));
  // Headline covers 0% to 9% of the height; its text size is set after scaling, so 18 is the size
  // it keeps.
  designerviews.get("ltext").vw.setHeight((int)(((09d / 100)* height) - ((0d / 100)* height)));
  ((LayoutBuilder.DesignerTextSizeMethod)designerviews.get("ltext").vw).setTextSize(18);

  // The et field name
  designerviews.get("etfilename").vw.setLeft((int)((5d / 100)* width));
  designerviews.get("etfilename").vw.setWidth((int)(((95d / 100)* width) - ((5d / 100)* width)));
  designerviews.get("etfilename").vw.setTop((int)((10d / 100)* height));
  designerviews.get("etfilename").vw.setHeight((int)(((16d / 100)* height) - ((10d / 100)* height)));

  // The left part of the button
  designerviews.get("breject").vw.setTop((int)((0+0.17*height+0.65*height+0.02*height)));
  designerviews.get("breject").vw.setHeight((int)(((90d / 100)* height) - ((0+0.17*height+0.65*height+0.02*height))));
  // Left is a quarter of the width minus half the height, and the width reduces to the height
  // itself, so the button is a square centred on 25% of the width. With width 600 and height 60:
  // left 120, width 60.
  designerviews.get("breject").vw.setLeft((int)(((25d / 100)* width) - (designerviews.get("breject").vw.getHeight()/2d)));
  designerviews.get("breject").vw.setWidth((int)(((25d / 100)* width) + (designerviews.get("breject").vw.getHeight()/2d) - ((25d / 100)* width - designerviews.get("breject").vw.getHeight()/2d)));

  // The rejectbutton
  designerviews.get("lreject").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("lreject").vw.setWidth((int)(((50d / 100)* width) - ((0d / 100)* width)));
  // The label fills the left half from 90% to 100% of the height, directly under the button strip
  // that ends at 90%.
  designerviews.get("lreject").vw.setTop((int)((90d / 100)* height));
  designerviews.get("lreject").vw.setHeight((int)(((100d / 100)* height) - ((90d / 100)* height)));
  ((LayoutBuilder.DesignerTextSizeMethod)designerviews.get("lreject").vw).setTextSize(15);

  // The right part of the button
  designerviews.get("baccept").vw.setTop(designerviews.get("breject").vw.getTop());
  designerviews.get("baccept").vw.setHeight(designerviews.get("breject").vw.getTop()+designerviews.get("breject").vw.getHeight()-designerviews.get("breject").vw.getTop());
  designerviews.get("baccept").vw.setLeft((int)(((75d / 100)* width) - (designerviews.get("baccept").vw.getHeight()/2d)));
  designerviews.get("baccept").vw.setWidth((int)(((75d / 100)* width) + (designerviews.get("baccept").vw.getHeight()/2d) - ((75d / 100)* width - designerviews.get("baccept").vw.getHeight()/2d)));

  // The acceptbutton
  designerviews.get("laccept").vw.setLeft((int)((50d / 100)* width));
  designerviews.get("laccept").vw.setWidth((int)(((100d / 100)* width) - ((50d / 100)* width)));
  // Top and height are copied from lreject, so both labels share one row; the label takes the
  // right half.
  designerviews.get("laccept").vw.setTop(designerviews.get("lreject").vw.getTop());
  designerviews.get("laccept").vw.setHeight(designerviews.get("lreject").vw.getTop()+designerviews.get("lreject").vw.getHeight()-designerviews.get("lreject").vw.getTop());
  ((LayoutBuilder.DesignerTextSizeMethod)designerviews.get("laccept").vw).setTextSize(15);

  // The hourglass image
  // Place it in the middle
  designerviews.get("ivsanduhr").vw.setLeft((int)((40d / 100)* width));
  designerviews.get("ivsanduhr").vw.setWidth((int)(((60d / 100)* width) - ((40d / 100)* width)));
  designerviews.get("ivsanduhr").vw.setTop((int)((44d / 100)* height));
  // Height is set to the width just computed, making a square. With width 600 it is 120 by 120 at
  // 40% across.
  designerviews.get("ivsanduhr").vw.setHeight((int)(((44d / 100)* height)+designerviews.get("ivsanduhr").vw.getWidth() - ((44d / 100)* height)));

  // Place gestures info in the section from 91 to 99
  designerviews.get("ivgestures").vw.setLeft((int)((91d / 100)* width));
  designerviews.get("ivgestures").vw.setWidth((int)(((99d / 100)* width) - ((91d / 100)* width)));
  designerviews.get("ivgestures").vw.setTop((int)((9d / 100)* height));
  // Width is 8% of the screen and height is 2.2515337423312882 times that width. With width 600
  // that is 48 wide and about 108 tall.
  designerviews.get("ivgestures").vw.setHeight((int)((9d / 100)* height+2.2515337423312882d*designerviews.get("ivgestures").vw.getWidth() - ((9d / 100)* height)));

  // Place the privacy details panel
  designerviews.get("pprivacydetails").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("pprivacydetails").vw.setWidth((int)(((100d / 100)* width) - ((0d / 100)* width)));
  designerviews.get("pprivacydetails").vw.setTop((int)((0d / 100)* height));
  designerviews.get("pprivacydetails").vw.setHeight((int)(((100d / 100)* height) - ((0d / 100)* height)));

  // The privacy details within it
  designerviews.get("clvprivacyandvalidation").vw.setLeft(designerviews.get("pprivacydetails").vw.getLeft());
  designerviews.get("clvprivacyandvalidation").vw.setWidth(designerviews.get("pprivacydetails").vw.getLeft()+designerviews.get("pprivacydetails").vw.getWidth()-designerviews.get("pprivacydetails").vw.getLeft());
  // The list matches the panel horizontally and starts 5% of the height below the panel's top,
  // ending at the panel's bottom. With height 1000: top 50, height 950.
  designerviews.get("clvprivacyandvalidation").vw.setTop((int)(designerviews.get("pprivacydetails").vw.getTop()+(5d / 100)*height));
  designerviews.get("clvprivacyandvalidation").vw.setHeight((int)((designerviews.get("pprivacydetails").vw.getTop()+designerviews.get("pprivacydetails").vw.getHeight())-(designerviews.get("pprivacydetails").vw.getTop()+(5d / 100)*height)));

  // The egk panel
  designerviews.get("pegk").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("pegk").vw.setWidth((int)(((100d / 100)* width) - ((0d / 100)* width)));
  designerviews.get("pegk").vw.setTop((int)((0d / 100)* height));
  designerviews.get("pegk").vw.setHeight((int)(((100d / 100)* height) - ((0d / 100)* height)));

  // The image of the egk
  designerviews.get("ivegk").vw.setLeft((int)((05d / 100)* width));
  // Width is the panel's width minus a 5% margin on each side; because the panel spans the full
  // width, that is 90%. With width 600: left 30, width 540.
  designerviews.get("ivegk").vw.setWidth((int)((designerviews.get("pegk").vw.getWidth()) - ((05d / 100)* width) - ((05d / 100)* width)));
  designerviews.get("ivegk").vw.setTop((int)((10d / 100)* height));
  // Height follows the width by a fixed factor of 0.6314814814814815, so 540 wide gives about 341
  // tall.
  designerviews.get("ivegk").vw.setHeight((int)(((10d / 100)* height)+designerviews.get("ivegk").vw.getWidth()*0.6314814814814815 - ((10d / 100)* height)));

  // The photo area within the egk image
  designerviews.get("ivegkfoto").vw.setLeft((int)(designerviews.get("ivegk").vw.getLeft()+designerviews.get("ivegk").vw.getWidth()*0.72));
  designerviews.get("ivegkfoto").vw.setWidth((int)(designerviews.get("ivegk").vw.getLeft()+designerviews.get("ivegk").vw.getWidth()*0.95 - (designerviews.get("ivegk").vw.getLeft()+designerviews.get("ivegk").vw.getWidth()*0.72)));

  // The left part of the button
  designerviews.get("begkreject").vw.setTop((int)((0+0.17*height+0.65*height+0.02*height)));
  designerviews.get("begkreject").vw.setHeight((int)(((90d / 100)* height) - ((0+0.17*height+0.65*height+0.02*height))));
  designerviews.get("begkreject").vw.setLeft((int)(((25d / 100)* width) - (designerviews.get("begkreject").vw.getHeight()/2d)));
  designerviews.get("begkreject").vw.setWidth((int)(((25d / 100)* width) + (designerviews.get("begkreject").vw.getHeight()/2d) - ((25d / 100)* width - designerviews.get("begkreject").vw.getHeight()/2d)));

  // The rejectbutton
  designerviews.get("legkreject").vw.setLeft((int)((0d / 100)* width));
  designerviews.get("legkreject").vw.setWidth((int)(((50d / 100)* width) - ((0d / 100)* width)));
  designerviews.get("legkreject").vw.setTop((int)((90d / 100)* height));
  designerviews.get("legkreject").vw.setHeight((int)(((100d / 100)* height) - ((90d / 100)* height)));
  ((LayoutBuilder.DesignerTextSizeMethod)designerviews.get("legkreject").vw).setTextSize(15);

  // The right part of the button
  designerviews.get("begkaccept").vw.setTop(designerviews.get("begkreject").vw.getTop());
  designerviews.get("begkaccept").vw.setHeight(designerviews.get("begkreject").vw.getTop()+designerviews.get("begkreject").vw.getHeight()-designerviews.get("begkreject").vw.getTop());
  designerviews.get("begkaccept").vw.setLeft((int)(((75d / 100)* width) - (designerviews.get("begkaccept").vw.getHeight()/2d)));
  designerviews.get("begkaccept").vw.setWidth((int)(((75d / 100)* width) + (designerviews.get("begkaccept").vw.getHeight()/2d) - ((75d / 100)* width - designerviews.get("begkaccept").vw.getHeight()/2d)));

  // The acceptbutton
  designerviews.get("legkaccept").vw.setLeft((int)((50d / 100)* width));
  designerviews.get("legkaccept").vw.setWidth((int)(((100d / 100)* width) - ((50d / 100)* width)));
  // Shares the row of legkreject by copying its top and height.
  designerviews.get("legkaccept").vw.setTop(designerviews.get("legkreject").vw.getTop());
  designerviews.get("legkaccept").vw.setHeight(designerviews.get("legkreject").vw.getTop()+designerviews.get("legkreject").vw.getHeight()-designerviews.get("legkreject").vw.getTop());
  ((LayoutBuilder.DesignerTextSizeMethod)designerviews.get("legkaccept").vw).setTextSize(15);

  }
}
