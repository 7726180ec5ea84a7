// Stand-in for B4A's StringUtils: Base64 and text helpers.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
    public String EncodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte[] DecodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }

    /** Height in pixels that the text takes in the view, wrapped at the view's width, with its font. */
    public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = view.getWidth() > 0 ? view.getWidth() : lp != null ? lp.width : 0;
        width = Math.max(1, width - view.getPaddingLeft() - view.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
                .setIncludePad(view.getIncludeFontPadding())
                .build();
        return layout.getHeight();
    }
}
