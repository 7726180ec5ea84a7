/*
 * Starts the app as after a fresh install, through App.newProcess and App.start of main, then
 * inspects whatever activity is in front. It prints that screen's view tree as an indented outline
 * of visible views, then draws the decor view into a bitmap and writes it as a PNG named after the
 * activity. Nothing is asserted, so the test fails only if starting, drawing or writing throws.
 */
package de.telnolia.kv365;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: starts the app through its launcher activity, prints what the first
 * screen shows and writes a screenshot to target/screenshot-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        App.newProcess();
        App.start(main.class);
        Activity shown = App.current();
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getSimpleName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        print(root, "");
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw, so the screen must have been laid out by App.start.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screenshot-" + shown.getClass().getSimpleName() + ".png";
        // FileOutputStream does not create the target directory, so it must already exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file);
    }

    /**
     * Walks depth first and adds two spaces of indent per level; a view that is not VISIBLE is
     * skipped together with its whole subtree.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Left and top are relative to the parent view, not to the screen.
        System.out.println(indent + v.getClass().getSimpleName() + " [" + v.getLeft() + "," + v.getTop() + " "
                + v.getWidth() + "x" + v.getHeight() + "]" + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
