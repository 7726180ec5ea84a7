// Stand-in for B4A's CanvasWrapper: drawing on a mutable bitmap (or on a view, whose background
// becomes such a bitmap), measuring text, and BitmapWrapper, a wrapper around an
// android.graphics.Bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    /** The native canvas (read by name through JavaObject). */
    public Canvas canvas;
    private BitmapWrapper bitmap;

    public void Initialize2(Bitmap target) {
        bitmap = new BitmapWrapper();
        bitmap.setObject(target);
        canvas = new Canvas(target);
    }

    /**
     * Draws on the view: a bitmap of the view's size, holding its current background, becomes its
     * background.
     */
    public void Initialize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = view.getWidth() > 0 ? view.getWidth() : lp != null ? lp.width : 0;
        int h = view.getHeight() > 0 ? view.getHeight() : lp != null ? lp.height : 0;
        Bitmap b = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        Initialize2(b);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, b.getWidth(), b.getHeight());
            old.draw(canvas);
        }
        view.setBackground(new BitmapDrawable(view.getResources(), b));
    }

    /** Width in pixels of the text drawn in the typeface at the text size (a label's TextSize unit). */
    public float MeasureStringWidth(String text, android.graphics.Typeface typeface, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        return paint.measureText(text);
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

        /** Writes the bitmap compressed in the format (a Bitmap.CompressFormat) at the quality (0-100). */
        public void WriteToStream(OutputStream out, int quality, Object format) {
            getObject().compress((Bitmap.CompressFormat) format, quality, out);
        }

        /** A copy of the given size; keepAspectRatio shrinks one side so the proportions stay. */
        public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                float r = Math.min(width / getWidth(), height / getHeight());
                width = getWidth() * r;
                height = getHeight() * r;
            }
            BitmapWrapper resized = new BitmapWrapper();
            resized.setObject(Bitmap.createScaledBitmap(getObject(), Math.max(1, Math.round(width)),
                    Math.max(1, Math.round(height)), true));
            return resized;
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }
}
