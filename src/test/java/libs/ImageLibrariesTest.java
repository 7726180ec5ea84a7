/*
 * Robolectric tests that run image libraries against real pixels: colour filters, a Base64 round
 * trip of a PNG, SVG rendering into a bitmap, and a badge-count broadcast. Before each test a
 * fresh process BA is built. Most inputs are small solid bitmaps from solid, read back with
 * getPixel, and the badge test registers a fake launcher through the package manager shadow.
 */
package libs;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.selvevo.ioxsvg.ioxsvg;

import de.torviro.ShortcutBadgerwrapper;

import drasalor.imageprocessing.ImageProcessing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Method;

import welbeno.base64image.base64image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes bitmap pixels, PNG compression and canvas drawing real computations,
 * so every getPixel assertion below sees actual colour values.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLibrariesTest {
    private BA ba;

    @Before
    public void processBA() {
        // The BA constructor captures applicationContext, package name and density only while the
        // static is null, so it is cleared to make this test's application the captured one.
        BA.applicationContext = null;
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "de.telnolia.kv365", "test");
    }

    /**
     * A 4×4 bitmap in one colour: every pixel is equal, so any coordinate can be sampled.
     */
    private static CanvasWrapper.BitmapWrapper solid(int color) {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeMutable(4, 4);
        b.getObject().eraseColor(color);
        return b;
    }

    @Test
    public void filtersInvertAndGreyTheColours() {
        ImageProcessing ip = new ImageProcessing();
        // Red is 0xFFFF0000; inverting the colour channels gives 0xFF00FFFF, which is CYAN, with
        // alpha kept at 255.
        assertEquals(Color.CYAN, ip.Invert(solid(Color.RED)).getObject().getPixel(1, 1));
        int grey = ip.GreyScale(solid(Color.rgb(200, 40, 90))).getObject().getPixel(1, 1);
        // Only R == G == B is required, so any grey weighting passes.
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
    }

    @Test
    public void fullDesaturationGivesTheSameGreyAsGreyScale() {
        ImageProcessing ip = new ImageProcessing();
        int expected = ip.GreyScale(solid(Color.WHITE)).getObject().getPixel(0, 0);
        // White first pins the expected value: GreyScale must leave it at WHITE, so the Saturation
        // check below does not depend on the grey weighting.
        assertEquals(Color.WHITE, expected);
        int grey = ip.Saturation(solid(Color.WHITE), -1).getObject().getPixel(0, 0);
        assertEquals(expected, grey);
    }

    @Test
    public void aBitmapGoesToBase64AndBack() throws Exception {
        base64image b64 = new base64image();
        b64._initialize(ba);
        Bitmap blue = solid(Color.BLUE).getObject();
        java.io.File file = new java.io.File(ba.context.getFilesDir(), "avatar.png");
        // PNG is lossless and ignores the quality value, so the decoded pixel must be exactly
        // BLUE.
        try (FileOutputStream out = new FileOutputStream(file)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The encoder takes the folder and the file name separately.
        String text = b64._encodefromimage(file.getParent(), file.getName());
        CanvasWrapper.BitmapWrapper back = b64._decodetoimage(text);
        assertEquals(4, back.getWidth());
        assertEquals(Color.BLUE, back.getObject().getPixel(2, 2));
        // Empty text must give null rather than throw.
        assertNull(b64._decodetoimage(""));
    }

    @Test
    public void anSvgIsDrawnIntoABitmap() throws Exception {
        ioxsvg svg = new ioxsvg();
        // innerInitialize is reached by reflection with setAccessible, so it need not be public;
        // it must run with the BA before loadSvg.
        Method init = ioxsvg.class.getDeclaredMethod("innerInitialize", BA.class);
        init.setAccessible(true);
        init.invoke(svg, ba);
        svg.loadSvg("<svg xmlns='http://www.w3.org/2000/svg' viewBox='0 0 160 90'>"
                + "<rect x='0' y='0' width='160' height='90' fill='#00ff00'/></svg>");
        // The viewBox is 160×90, so the ratio is about 1.778, checked to 0.001.
        assertEquals(160f / 90f, svg.getDocumentAspectRatio(), 0.001);
        // 16×9 keeps the 160:90 ratio at one tenth the size and matches the target bitmap.
        svg.setDocumentWidth(16);
        svg.setDocumentHeight(9);
        CanvasWrapper canvas = new CanvasWrapper();
        canvas.Initialize2(Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        svg.render(canvas);
        // The rect covers the whole viewBox in #00ff00, which is GREEN (0xFF00FF00), so the centre
        // pixel (8,4) must be that colour.
        assertEquals(Color.GREEN, canvas.getBitmap().getObject().getPixel(8, 4));
    }

    @Test
    public void theBadgeCountGoesToALauncherThatTakesIt() throws Exception {
        ShortcutBadgerwrapper badger = new ShortcutBadgerwrapper();
        badger.Initialize(ba);
        // With no receiver for the badge action, applyCount must report false.
        assertFalse(badger.applyCount(ba, 3));

        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "BadgeReceiver";
        // The fake launcher answers the BADGE_COUNT_UPDATE action, which is what turns the next
        // applyCount into true.
        shadowOf(ba.context.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);
        assertTrue(badger.applyCount(ba, 3));
        // The first broadcast the application shadow recorded must carry the count under
        // badge_count; -1 would show a missing extra.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(3, sent.getIntExtra("badge_count", -1));
    }
}
