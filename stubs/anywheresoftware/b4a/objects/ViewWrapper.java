// Stand-in for B4A's ViewWrapper: the base of the view wrappers. Position and size live in the
// view's BALayout.LayoutParams (pixels); events are raised as <eventname>_click etc. on the BA
// that initialized the view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Binds the view's events to the BA's subs; creates the view unless one is kept. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        if (!keepOldObject || getObjectOrNull() == null) {
            setObject(createView(ba.context));
        }
        final T view = getObject();
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(v -> ba.raiseEvent(view, eventName + "_click"));
        }
        if (ba.subExists(eventName + "_longclick")) {
            view.setOnLongClickListener(v -> {
                ba.raiseEvent(view, eventName + "_longclick");
                return true;
            });
        }
    }

    @SuppressWarnings("unchecked")
    protected T createView(Context context) {
        return (T) new View(context);
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) {
            return (BALayout.LayoutParams) lp;
        }
        BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, 0, 0)
                : new BALayout.LayoutParams(0, 0, lp.width, lp.height);
        getObject().setLayoutParams(p);
        return p;
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        int w = params().width;
        return w >= 0 ? w : getObject().getWidth();
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        int h = params().height;
        return h >= 0 ? h : getObject().getHeight();
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public int getColor() {
        Drawable d = getObject().getBackground();
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public Object getTag() {
        Object tag = getObject().getTag();
        return tag == null ? "" : tag;
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    /** The view that holds this one (null when it is not added anywhere). */
    public Object getParent() {
        return getObject().getParent();
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            parent.removeView(getObject());
        }
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }
}
