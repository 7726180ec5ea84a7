// Stand-in for B4A's KeyCodes: the key codes Activity_KeyPress receives, as Android's.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
}
