// Stand-in for B4A's CanvasWrapper: drawing on a mutable bitmap, and BitmapWrapper, a wrapper
// around an android.graphics.Bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.InputStream;

public class CanvasWrapper {
    /** The native canvas (read by name through JavaObject). */
    public Canvas canvas;
    private BitmapWrapper bitmap;

    public void Initialize2(Bitmap target) {
        bitmap = new BitmapWrapper();
        bitmap.setObject(target);
        canvas = new Canvas(target);
    }

    public BitmapWrapper getBitmap() {
        return bitmap;
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        public void Initialize2(InputStream in) {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) {
                throw new RuntimeException("Error loading bitmap.");
            }
            setObject(b);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }
}
