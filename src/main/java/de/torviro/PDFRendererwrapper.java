package de.torviro;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.IOException;

/**
 * Renders the pages of a PDF file to bitmaps through android.graphics.pdf.PdfRenderer.
 */
@BA.ShortName("PDFRenderer")
public class PDFRendererwrapper {

    private PdfRenderer renderer;

    /** Opens Dir/FileName; throws when it is no readable PDF. */
    public void Initialize(BA ba, String EventName, String Dir, String FileName) throws IOException {
        // A second Initialize closes the earlier renderer before opening the new file.
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(new File(Dir, FileName), ParcelFileDescriptor.MODE_READ_ONLY);
        try {
            renderer = new PdfRenderer(fd);
        } catch (IOException | RuntimeException e) {
            fd.close();
            throw e;
        }
    }

    public int getPageCount() {
        // Needs a successful Initialize first.
        return renderer.getPageCount();
    }

    /** The page at index, on white, at its size in points. */
    public Bitmap renderPageforDisplay(int index) {
        // index runs from 0 to getPageCount() - 1; PdfRenderer allows one open page at a time,
        // hence the close in finally.
        PdfRenderer.Page page = renderer.openPage(index);
        try {
            // One pixel per point, so an A4 page of 595 × 842 points gives a 595 × 842 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            // Filled white because page areas without content would otherwise stay transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }
}
