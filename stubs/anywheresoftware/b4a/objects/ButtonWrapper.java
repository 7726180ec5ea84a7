// Stand-in for B4A's ButtonWrapper: a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context context) {
        return new Button(context);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
