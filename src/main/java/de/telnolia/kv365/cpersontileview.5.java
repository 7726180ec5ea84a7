package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class cpersontileview extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    // Adds the address tile (text panel plus tile image) to the content panel and,
    // if requested, the address change button below the image.
    public String buildAddressTile(CanvasWrapper.BitmapWrapper ca,
            String name,
            String address,
            String customerNo,
            boolean showButtonAddressChange,
            int index) throws Exception {
        // The image takes a quarter of the content width less two margins; with a width of 400 and
        // a margin of 10 this is 80.
        float imageSize = (float) (contentPanel.getWidth() / 4.0 - margin * 2.0F);
        float panelWidth = contentPanel.getWidth() - (Common.PerXToCurrent(5.0F, ba) - margin) * 2.0F;
        float hPanel = (float) (contentPanel.getHeight() - imageSize / 4.0);
        PanelWrapper p = createPanel(panelWidth, hPanel);
        contentPanel.AddView(p.getObject(),
                (int) margin, (int) (contentPanel.getHeight() - hPanel),
                (int) panelWidth,
                (int) hPanel);

        CSBuilder cs = new CSBuilder();
        cs.Initialize()
                .Typeface(starter.titleTypeface.getObject())
                .Size((int) (fontScale * starter.fontSize))
                .Append(BA.ObjectToCharSequence(name)).Pop().Pop();
        cs.Typeface(starter.textTypeface.getObject())
                .Size((int) (fontScale * starter.fontSize))
                .Color(configcolor.lineColor)
                .Append(BA.ObjectToCharSequence("\n" + address + " \n\n" + BA.ObjectToString(configtext.textValues.Get("KVNummer")) + " " + customerNo)).PopAll();

        final LabelWrapper l = createLabel(BA.ObjectToString(cs), Common.PerXToCurrent(5.0F, ba) - margin, 0.00f,
                     panelWidth - margin - imageSize,
                     hPanel - margin * 3.0F);
        l.setText(BA.ObjectToCharSequence(cs.getObject()));
        l.setTextSize(fontScale * starter.fontSize);
        l.setTextColor( configcolor.lineColor );
        StringUtils su = new StringUtils();
        // The label is resized to the measured height of the same plain text the CSBuilder holds,
        // plus 4% of screen height, so the text panel grows with long addresses rather than
        // clipping them.
        l.setHeight( su.MeasureMultilineTextHeight( l.getObject(), BA . ObjectToCharSequence ( name + "\n" + address + " \n\n" + BA.ObjectToString(configtext.textValues.Get("KVNummer")) + " " + customerNo ) ) + Common.PerYToCurrent( 4.0F, ba ) );

        p.AddView(l.getObject(),
                (int) (Common.PerXToCurrent(5.0F, ba) - margin),
                Common.PerYToCurrent(1.0F, ba),
                l.getWidth(),
                l.getHeight());
        // The panel is shrunk to end at the label's bottom, and the content panel is later cut to
        // the panel's bottom, so the height chosen earlier is only a starting size.
        p.setHeight(l.getTop() + l.getHeight());

        final ImageViewWrapper tileImg = createTileImage(ca);
        // The image is placed from the right edge, shifted left by 5% of the panel width, and
        // aligned vertically with the label top plus 1% of screen height.
        contentPanel.AddView(tileImg.getObject(),
                (int) (contentPanel.getWidth() - margin - imageSize - p.getWidth() * 0.05),
                p.getTop() + l.getTop() + Common.PerYToCurrent(1.0F, ba),
                (int) imageSize,
                (int) imageSize);

        contentPanel.setHeight( p.getTop() + p.getHeight() );

        if ( showButtonAddressChange ) {

			Colors colors = Common.Colors;
			Common.LogImpl("6140705828", "************** showButtonAddressChange Alternative", Colors.Red);

            ImageViewWrapper b = createAddressChangeButton(index);
            // The index is stored on both the panel and the button, so either one can be traced
            // back to its entry.
            p.setTag(index);
            // The button is 70% of the image size, centred under the image in whatever height
            // remains below it.
            float buttonSize = (float)(imageSize * 0.7);
			contentPanel.AddView(b.getObject(),
                    (int) (tileImg.getLeft() + (tileImg.getWidth() - buttonSize) / 2.0),
                    (int) (tileImg.getTop() + tileImg.getHeight() + (contentPanel.getHeight() - (tileImg.getTop() + tileImg.getHeight()) - buttonSize) / 2.0),
                    (int) buttonSize, (int) buttonSize);

        }

        return "";
    }

    /**
     * Builds a fresh, unattached image view raised under the "ivChangeAddress" event name, so all
     * such buttons share one handler and tell themselves apart only by the tag, which carries the
     * index.
     */
    public ImageViewWrapper createAddressChangeButton(int index) throws Exception {
		Colors colors = Common.Colors;
		Common.LogImpl("6141099009", "************** ButtonAddressChange id " + BA.NumberToString( index ), Colors.Red);
        ImageViewWrapper ivAddressChange = new ImageViewWrapper();
		ivAddressChange.Initialize(ba, "ivChangeAddress");
		Gravity gravity = Common.Gravity;
		ivAddressChange.setGravity(Gravity.FILL);
		ivAddressChange.setBitmap(configimage.changeIcon.getObject());
		ivAddressChange.setTag(index);
		return ivAddressChange;
	}

}
