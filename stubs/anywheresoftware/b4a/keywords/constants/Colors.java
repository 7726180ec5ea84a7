// Stand-in for B4A's Colors: colour constants and colour composition, as Android colour ints.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Red = android.graphics.Color.RED;
    public static final int Green = android.graphics.Color.GREEN;
    public static final int Blue = android.graphics.Color.BLUE;
    public static final int White = android.graphics.Color.WHITE;
    public static final int Magenta = android.graphics.Color.MAGENTA;
    public static final int Transparent = android.graphics.Color.TRANSPARENT;

    public static int ARGB(int alpha, int red, int green, int blue) {
        return android.graphics.Color.argb(alpha, red, green, blue);
    }
}
