// Stand-in for B4A's LayoutValues: the screen size in pixels and the display scale (density).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    /** The screen diagonal in inches, at 160 dpi per unit of scale. */
    public double getApproximateScreenSize() {
        return Math.sqrt(Math.pow(Width, 2) + Math.pow(Height, 2)) / 160 / Scale;
    }
}
