// Stand-in for B4A's LayoutBuilder: loads a layout file from the assets, binds its views to the
// module's fields and runs the layout's designer script (designerscripts.LS_<name>).
//
// Layout file format (<name>.bal, UTF-8 text), one view per line; blank lines and lines starting
// with # are skipped. Fields are separated by '|', trailing ones may be left out:
//   name|type|parent|left,top,width,height|textsize|colour|text|props
// - name: the view's name; its events are <name>_click etc., and it is bound to the module field
//   _<name> (lower case).
// - type: Label, Button, EditText, ImageView, Panel, WebView, CheckBox, RadioButton, ToggleButton,
//   Spinner, HorizontalScrollView, ProgressBar, VideoView or View; or the full name of a B4A class
//   (e.g. de.telnolia.kv365.header): a custom view. For a custom view a base Panel is placed, the
//   class is instantiated and initialized (callback: the module or class instance loading the
//   layout, event name: the view's name) and its _designercreateview gets the base panel, a label
//   with the text and text size of this line and the props. The views map (and so the designer
//   script) gets the base panel; the module field _<name> gets the instance, or the base panel if
//   the field is a view wrapper.
// - parent: "activity" (the view the layout is loaded into) or the name of an earlier Panel.
// - left,top,width,height: designer position and size in dip (default 0), as on the designer's
//   320 x 480 screen.
// - textsize: text size of a text view (Label, Button, EditText, CheckBox, ...) or Spinner;
//   colour: background colour as #AARRGGBB or #RRGGBB; text: the text shown.
// - props (custom views): the designer's custom properties, Key=Value pairs separated by ';'.
//   Visible=false (any view): the designer's Visible unticked, the view starts hidden.
//   Hint=<text> (EditText): the designer's hint, shown while the field is empty.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
        // The layout is read from the text format described above, unlike B4A, whose .bal files
        // are binary designer files.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                ba.context.getAssets().open(file + ".bal"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", 8);
                String viewName = f[0].trim().toLowerCase(BA.cul);
                String type = f[1].trim();
                boolean custom = type.indexOf('.') >= 0;
                ViewWrapper<?> vw = custom ? new PanelWrapper() : newWrapper(type);
                // A custom view's base panel raises no events of its own: the class handles them.
                vw.innerInitialize(ba, custom ? "" : viewName, false);
                String parentName = f.length > 2 ? f[2].trim().toLowerCase(BA.cul) : "activity";
                ViewGroup into = parentName.equals("activity") ? parent : panels.get(parentName);
                if (into == null) {
                    throw new RuntimeException("Layout " + file + ": parent " + parentName + " of " + viewName
                            + " is not an earlier panel.");
                }
                int[] box = new int[4];
                if (f.length > 3 && !f[3].trim().isEmpty()) {
                    String[] n = f[3].split(",");
                    for (int i = 0; i < 4; i++) {
                        box[i] = Math.round(Float.parseFloat(n[i].trim()) * density);
                    }
                }
                into.addView(vw.getObject(), new BALayout.LayoutParams(box[0], box[1], box[2], box[3]));
                float textSize = f.length > 4 && !f[4].trim().isEmpty() ? Float.parseFloat(f[4].trim()) : 0;
                String text = f.length > 6 ? f[6] : "";
                if (textSize > 0 && vw instanceof DesignerTextSizeMethod) {
                    ((DesignerTextSizeMethod) vw).setTextSize(textSize);
                }
                if (f.length > 5 && !f[5].trim().isEmpty()) {
                    vw.setColor(Color.parseColor(f[5].trim()));
                }
                if (f.length > 6 && vw instanceof TextViewWrapper) {
                    ((TextViewWrapper<?>) vw).setText(text);
                }
                if (vw.getObject() instanceof BALayout) {
                    panels.put(viewName, (ViewGroup) vw.getObject());
                }
                if (f.length > 7 && f[7].contains("Visible=false")) {
                    vw.setVisible(false);
                }
                if (f.length > 7 && f[7].contains("Hint=") && vw instanceof EditTextWrapper) {
                    ((EditTextWrapper) vw).setHint(f[7].replaceAll("^.*Hint=([^;]*).*$", "$1"));
                }
                views.put(viewName, new ViewWrapperAndAnchor(vw));
                Object bound = vw;
                if (custom) {
                    bound = createCustomView(type, ba, target, viewName, (PanelWrapper) vw, text, textSize,
                            f.length > 7 ? f[7] : "");
                }
                bind(target, viewName, vw, bound);
            }
        }
        runScript(file, ba, parent, views);
        return views;
    }

    /**
     * Creates the custom view of class {@code type} on its base panel: {@code _initialize} gets, by
     * the types it declares, the BA, the callback (the loading class instance, or the module's
     * class), the event name (the first String; other Strings are empty), the base panel's width
     * and height (the first two numbers; others 0), the activity, the base panel and false; then
     * {@code _designercreateview(base, label, props)}.
     */
    private static Object createCustomView(String type, BA ba, Object target, String eventName, PanelWrapper base,
            String text, float textSize, String props) throws Exception {
        Class<?> cls = Class.forName(type);
        Object cv = cls.getDeclaredConstructor().newInstance();
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : target != null ? target.getClass() : null;
        Method init = null;
        Method create = null;
        for (Method m : cls.getMethods()) {
            if (m.getName().equals("_initialize")) {
                init = m;
            } else if (m.getName().equals("_designercreateview")) {
                create = m;
            }
        }
        if (init == null || create == null) {
            throw new RuntimeException(type + " is not a custom view: _initialize or _designercreateview missing.");
        }
        Class<?>[] types = init.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean callbackGiven = false;
        boolean eventGiven = false;
        int numbers = 0;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == BA.class) {
                args[i] = ba;
            } else if (t == Object.class && !callbackGiven) {
                args[i] = callback;
                callbackGiven = true;
            } else if (t == String.class) {
                args[i] = eventGiven ? "" : eventName;
                eventGiven = true;
            } else if (t == float.class || t == double.class || t == int.class) {
                int v = numbers == 0 ? base.getWidth() : numbers == 1 ? base.getHeight() : 0;
                numbers++;
                args[i] = t == float.class ? (Object) (float) v : t == double.class ? (Object) (double) v : (Object) v;
            } else if (t == boolean.class) {
                args[i] = false;
            } else if (t == ActivityWrapper.class) {
                ActivityWrapper activity = new ActivityWrapper();
                activity.setObject(ba.vg);
                args[i] = activity;
            } else if (t == PanelWrapper.class) {
                args[i] = base;
            } else if (AbsObjectWrapper.class.isAssignableFrom(t)) {
                args[i] = t.getDeclaredConstructor().newInstance();
            }
        }
        LabelWrapper lbl = new LabelWrapper();
        lbl.innerInitialize(ba, "", false);
        lbl.setText(text);
        if (textSize > 0) {
            lbl.setTextSize(textSize);
        }
        Map map = new Map();
        map.Initialize();
        for (String kv : props.split(";")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                map.Put(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
            }
        }
        try {
            init.invoke(cv, args);
            create.invoke(cv, base, lbl, map);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
        return cv;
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
            case "EditText":
                return new EditTextWrapper();
            case "ImageView":
                return new ImageViewWrapper();
            case "Panel":
                return new PanelWrapper();
            case "WebView":
                return new WebViewWrapper();
            case "CheckBox":
                return new CheckBoxView();
            case "RadioButton":
                return new CompoundButtonWrapper.RadioButtonWrapper();
            case "ToggleButton":
                return new CompoundButtonWrapper.ToggleButtonWrapper();
            case "Spinner":
                return new DesignerSpinner();
            case "HorizontalScrollView":
                return new PlainView<>(HorizontalScrollView::new);
            case "ProgressBar":
                return new PlainView<>(ProgressBar::new);
            case "VideoView":
                return new PlainView<>(VideoView::new);
            case "View":
                return new ConcreteViewWrapper();
            default:
                throw new RuntimeException("Unknown view type in layout: " + type);
        }
    }

    /** A designer check box. */
    static class CheckBoxView extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }

    /** A designer spinner: its item text size is set by the designer and scaled by scaleAll. */
    static class DesignerSpinner extends SpinnerWrapper implements DesignerTextSizeMethod {
    }

    /** A designer view of a kind the layouts only place (scroll views, progress bars, videos). */
    static class PlainView<T extends View> extends ViewWrapper<T> {
        private final java.util.function.Function<Context, T> factory;

        PlainView(java.util.function.Function<Context, T> factory) {
            this.factory = factory;
        }

        @Override
        protected T createView(Context context) {
            return factory.apply(context);
        }
    }

    /**
     * Sets the module's field _<name> to the view (for a custom view: the class instance, or its
     * base panel if the field is a view wrapper), in the field's own wrapper type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(Object target, String name, ViewWrapper<?> vw, Object bound) throws Exception {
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
        if (type.isInstance(bound)) {
            field.set(target, bound);
        } else if (type.isInstance(vw)) {
            field.set(target, vw);
        } else if (AbsObjectWrapper.class.isAssignableFrom(type)) {
            AbsObjectWrapper w = (AbsObjectWrapper) type.getDeclaredConstructor().newInstance();
            w.setObject(vw.getObject());
            field.set(target, w);
        }
    }
}
