// Stand-in for B4A's CSBuilder: builds styled text (a SpannableStringBuilder). Each style call
// opens a span at the current end of the text; Pop closes the last open span over the text
// appended since, PopAll closes them all. Clickable spans raise <eventname>_click(tag).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object> openSpans = new ArrayList<>();
    private final ArrayList<Integer> openStarts = new ArrayList<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        openSpans.clear();
        openStarts.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    private CSBuilder open(Object span) {
        openSpans.add(span);
        openStarts.add(getObject().length());
        return this;
    }

    public CSBuilder Color(int color) {
        return open(new ForegroundColorSpan(color));
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return open(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Bold() {
        return open(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Underline() {
        return open(new UnderlineSpan());
    }

    public CSBuilder Typeface(final Typeface typeface) {
        return open(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint paint) {
                paint.setTypeface(typeface);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setTypeface(typeface);
            }
        });
    }

    /** Text that raises <eventName>_click(tag) when tapped; the label needs EnableClickEvents. */
    public CSBuilder Clickable(final BA ba, String eventName, final Object tag) {
        final String event = eventName.toLowerCase(BA.cul) + "_click";
        return open(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ba.raiseEvent(CSBuilder.this, event, tag);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // colour and underline come from the other spans, as styled by the caller
            }
        });
    }

    /** Closes the span opened last. */
    public CSBuilder Pop() {
        int last = openSpans.size() - 1;
        if (last < 0) {
            throw new RuntimeException("CSBuilder: Pop without an open span.");
        }
        int start = openStarts.remove(last);
        Object span = openSpans.remove(last);
        getObject().setSpan(span, start, getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!openSpans.isEmpty()) {
            Pop();
        }
        return this;
    }

    /** Lets the clickable spans of the label's text react to taps. */
    public void EnableClickEvents(TextView label) {
        label.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
