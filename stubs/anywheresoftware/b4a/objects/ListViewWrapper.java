// Stand-in for B4A's ListViewWrapper: a ListView whose rows follow item layouts (a single line,
// or two lines with a bitmap), each with its item height and template views.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class ListViewWrapper extends ViewWrapper<ListViewWrapper.SimpleListView> {

    public static class SimpleListView extends ListView {
        final SingleLineLayout singleLine;
        final TwoLinesAndBitmapLayout twoLinesAndBitmap;

        public SimpleListView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            singleLine = new SingleLineLayout(context, (int) (50 * density));
            twoLinesAndBitmap = new TwoLinesAndBitmapLayout(context, (int) (60 * density));
        }
    }

    public static class SingleLineLayout {
        private int itemHeight;
        public final LabelWrapper Label = new LabelWrapper();

        SingleLineLayout(Context context, int itemHeight) {
            this.itemHeight = itemHeight;
            Label.setObject(new TextView(context));
            Label.setHeight(itemHeight);
        }

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    /**
     * Holds only Label and ImageView here, unlike B4A, whose two-lines-and-bitmap layout also has
     * a SecondLabel for the second line of text.
     */
    public static class TwoLinesAndBitmapLayout extends SingleLineLayout {
        public final ImageViewWrapper ImageView = new ImageViewWrapper();

        TwoLinesAndBitmapLayout(Context context, int itemHeight) {
            super(context, itemHeight);
            ImageView.setObject(new ImageView(context));
            ImageView.SetLayout(0, itemHeight / 10, itemHeight * 8 / 10, itemHeight * 8 / 10);
            Label.setLeft(itemHeight);
        }
    }

    @Override
    protected SimpleListView createView(Context context) {
        return new SimpleListView(context);
    }

    public SingleLineLayout getSingleLineLayout() {
        return getObject().singleLine;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return getObject().twoLinesAndBitmap;
    }
}
