// Stand-in for B4A's PanelWrapper: a BALayout holding child views at absolute positions.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.ArrayList;

public class PanelWrapper extends ViewWrapper<BALayout> {
    @Override
    protected BALayout createView(Context context) {
        return new BALayout(context);
    }

    /** Besides the clicks, the panel raises <eventname>_touch(action, x, y) for each touch. */
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final BALayout view = getObject();
        if (ba.subExists(eventName + "_touch")) {
            view.setOnTouchListener((v, event) -> {
                Object handled = ba.raiseEvent(view, eventName + "_touch", event.getAction(), event.getX(), event.getY());
                return !(handled instanceof Boolean) || (Boolean) handled;
            });
        }
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /**
     * Returns nothing here, unlike B4A, whose Panel.LoadLayout returns the LayoutValues of the
     * variant that was chosen.
     */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    /** Every view inside the panel, depth first. */
    public anywheresoftware.b4a.BA.IterableList GetAllViewsRecursive() {
        final ArrayList<View> all = new ArrayList<>();
        collect(getObject(), all);
        return new anywheresoftware.b4a.BA.IterableList() {
            @Override
            public Object Get(int index) {
                return all.get(index);
            }

            @Override
            public int getSize() {
                return all.size();
            }
        };
    }

    static void collect(android.view.ViewGroup group, ArrayList<View> out) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            out.add(v);
            if (v instanceof android.view.ViewGroup) {
                collect((android.view.ViewGroup) v, out);
            }
        }
    }
}
