// Stand-in for B4A's LayoutBuilder: loads a layout file from the assets, binds its views to the
// module's fields and runs the layout's designer script (designerscripts.LS_<name>).
//
// Layout file format (<name>.bal, UTF-8 text), one view per line; blank lines and lines starting
// with # are skipped. Fields are separated by '|', trailing ones may be left out:
//   name|type|parent|left,top,width,height|textsize|colour|text
// - name: the view's name; its events are <name>_click etc., and it is bound to the module field
//   _<name> (lower case).
// - type: Label, Button, ImageView, Panel or View.
// - parent: "activity" (the view the layout is loaded into) or the name of an earlier Panel.
// - left,top,width,height: designer position and size in dip (default 0).
// - textsize: text size of a Label or Button; colour: background colour as #AARRGGBB or #RRGGBB;
//   text: the text shown (the rest of the line).
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static int width;
    private static int height;
    private static float scale = 1;

    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales every view's position, size and text size to the screen: a screen of 320 x 430 dip
     * keeps the designer values, larger ones grow by the scale rate times the relative difference
     * of width plus height (AutoScaleAll).
     */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        double delta = (width + height) / (scale * (320 + 430)) - 1;
        double factor = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * factor));
            vw.setTop((int) (vw.getTop() * factor));
            vw.setWidth((int) (vw.getWidth() * factor));
            vw.setHeight((int) (vw.getHeight() * factor));
            if (vw instanceof DesignerTextSizeMethod) {
                DesignerTextSizeMethod t = (DesignerTextSizeMethod) vw;
                t.setTextSize((float) (t.getTextSize() * factor));
            }
        }
    }

    /** Loads layout {@code name} into {@code parent} and runs its designer script for the parent's size. */
    public static java.util.Map<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent)
            throws Exception {
        String file = name.toLowerCase(BA.cul);
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        float density = dm.density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, ViewGroup> panels = new HashMap<>();
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                ba.context.getAssets().open(file + ".bal"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", 7);
                String viewName = f[0].trim().toLowerCase(BA.cul);
                ViewWrapper<?> vw = newWrapper(f[1].trim());
                vw.innerInitialize(ba, viewName, false);
                String parentName = f.length > 2 ? f[2].trim().toLowerCase(BA.cul) : "activity";
                ViewGroup into = parentName.equals("activity") ? parent : panels.get(parentName);
                int[] box = new int[4];
                if (f.length > 3 && !f[3].trim().isEmpty()) {
                    String[] n = f[3].split(",");
                    for (int i = 0; i < 4; i++) {
                        box[i] = Math.round(Float.parseFloat(n[i].trim()) * density);
                    }
                }
                into.addView(vw.getObject(), new BALayout.LayoutParams(box[0], box[1], box[2], box[3]));
                if (f.length > 4 && !f[4].trim().isEmpty() && vw instanceof TextViewWrapper) {
                    ((TextViewWrapper<?>) vw).setTextSize(Float.parseFloat(f[4].trim()));
                }
                if (f.length > 5 && !f[5].trim().isEmpty()) {
                    vw.setColor(Color.parseColor(f[5].trim()));
                }
                if (f.length > 6 && vw instanceof TextViewWrapper) {
                    ((TextViewWrapper<?>) vw).setText(f[6]);
                }
                if (vw.getObject() instanceof BALayout) {
                    panels.put(viewName, (ViewGroup) vw.getObject());
                }
                views.put(viewName, new ViewWrapperAndAnchor(vw));
                bind(target, viewName, vw);
            }
        }
        runScript(file, ba, parent, views);
        return views;
    }

    /** Runs LS_<name>.LS_general for the parent's current size. */
    public static void runScript(String file, BA ba, View parent, java.util.Map<String, ViewWrapperAndAnchor> views)
            throws Exception {
        ViewGroup.LayoutParams lp = parent.getLayoutParams();
        width = lp != null && lp.width > 0 ? lp.width : parent.getWidth();
        height = lp != null && lp.height > 0 ? lp.height : parent.getHeight();
        scale = ba.context.getResources().getDisplayMetrics().density;
        LayoutValues lv = Common.GetDeviceLayoutValues(ba);
        Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + file);
        try {
            script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                    java.util.Map.class, int.class, int.class, float.class)
                    .invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, scale);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static ViewWrapper<?> newWrapper(String type) {
        switch (type) {
            case "Label":
                return new LabelWrapper();
            case "Button":
                return new ButtonWrapper();
            case "ImageView":
                return new ImageViewWrapper();
            case "Panel":
                return new PanelWrapper();
            case "View":
                return new ConcreteViewWrapper();
            default:
                throw new RuntimeException("Unknown view type in layout: " + type);
        }
    }

    /** Sets the module's field _<name> to the view, in the field's own wrapper type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(Object target, String name, ViewWrapper<?> vw) throws Exception {
        if (target == null) {
            return;
        }
        Field field;
        try {
            field = target.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        Class<?> type = field.getType();
        if (type.isInstance(vw)) {
            field.set(target, vw);
        } else if (AbsObjectWrapper.class.isAssignableFrom(type)) {
            AbsObjectWrapper w = (AbsObjectWrapper) type.getDeclaredConstructor().newInstance();
            w.setObject(vw.getObject());
            field.set(target, w);
        }
    }
}
