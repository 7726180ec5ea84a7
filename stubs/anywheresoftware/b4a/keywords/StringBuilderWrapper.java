// Stand-in for B4A's StringBuilder: a wrapper around java.lang.StringBuilder.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
    /** Starts (again) with empty text. */
    public void Initialize() {
        setObject(new StringBuilder());
    }

    public StringBuilderWrapper Append(String text) {
        getObject().append(text);
        return this;
    }

    public int getLength() {
        return getObject().length();
    }

    public String ToString() {
        return getObject().toString();
    }
}
