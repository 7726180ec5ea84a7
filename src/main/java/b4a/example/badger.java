package b4a.example;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.WeakHashMap;

/**
 * Shows a count badge on a view: a filled circle in the given colour with the count in white,
 * drawn over the view's top right corner (in the view's overlay, so the view's own drawing and
 * layout stay as they are).
 */
public class badger extends B4AClass.ImplB4AClass {
/** The badge currently shown on each view. */
private final WeakHashMap<View, BadgeDrawable> _badges = new WeakHashMap<>();
/** Binds the badger to the module that uses it (the footer initializes it before building its tabs). */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
ba = _ba;
return "";
}
/**
 * Shows the badge with count on the view when show is set and count is above 0, else removes it.
 * Counts above 99 read "99+".
 */
public String  _setbadge(B4XViewWrapper _view,int _count,boolean _show,int _color) throws Exception{
// The view itself is the key, so each view holds at most one badge.
View _v = (View) _view.getObject();
BadgeDrawable _badge = _badges.get(_v);
// Hiding removes both the overlay entry and the map entry, so the next show builds a fresh
// drawable. With no badge present it does nothing.
if (!_show || _count <= 0) {
if (_badge != null) {
_v.getOverlay().remove(_badge);
_badges.remove(_v);
}
return "";
}
// The drawable goes into the overlay only once; later calls change just its text and colour, so
// badges never stack.
if (_badge == null) {
_badge = new BadgeDrawable(_v);
_badges.put(_v, _badge);
_v.getOverlay().add(_badge);
}
// Three characters at most: 7 reads "7", and 100 or more reads "99+".
_badge.set(_count > 99 ? "99+" : String.valueOf(_count), _color);
return "";
}

    /** The badge: a circle (or pill for longer text) at the top right of the view. */
    static class BadgeDrawable extends Drawable {
        private final View view;
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String label = "";

        BadgeDrawable(View view) {
            this.view = view;
            text.setColor(0xFFFFFFFF);
            text.setTypeface(Typeface.DEFAULT_BOLD);
            text.setTextAlign(Paint.Align.CENTER);
        }

        void set(String label, int color) {
            this.label = label;
            fill.setColor(color);
            // The bounds cover the whole view so that invalidation reaches the corner the badge
            // sits in.
            setBounds(0, 0, view.getWidth(), view.getHeight());
            invalidateSelf();
            view.invalidate();
        }

        @Override
        public void draw(Canvas canvas) {
            int w = view.getWidth();
            int h = view.getHeight();
            // The bounds are refreshed on each draw, because the view can change size after set.
            setBounds(0, 0, w, h);
            float density = view.getResources().getDisplayMetrics().density;
            // Ten dip radius, smaller on views too small for it.
            float r = Math.min(10 * density, Math.min(w, h) / 4f);
            // A view that has not been laid out has width or height 0, so r is 0 and nothing is
            // drawn.
            if (r <= 0) {
                return;
            }
            text.setTextSize(r * 1.1f);
            // Example: density 2 on a 100 by 100 view gives r = 20 and text size 22. A label 40 px
            // wide then gives half = max(20, 20 + 8) = 28, a pill 56 px wide. Short labels keep
            // half = r, which draws a circle.
            float half = Math.max(r, text.measureText(label) / 2 + r * 0.4f);
            // One pixel in from the right and top edges.
            float cx = w - half - 1;
            float cy = r + 1;
            canvas.drawRoundRect(cx - half, cy - r, cx + half, cy + r, r, r, fill);
            Rect b = new Rect();
            text.getTextBounds(label, 0, label.length(), b);
            // The baseline sits half the glyph height below the centre, which centres the digits
            // vertically.
            canvas.drawText(label, cx, cy + b.height() / 2f, text);
        }

        @Override
        public void setAlpha(int alpha) {
            fill.setAlpha(alpha);
            text.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // Only the fill takes the filter, so the text stays white.
            fill.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
