// Stand-in for B4A's IntentWrapper: a wrapper around an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {

    public boolean HasExtra(String name) {
        return getObject().hasExtra(name);
    }

    public String getAction() {
        return getObject().getAction() == null ? "" : getObject().getAction();
    }
}
