// Stand-in for the XUI Views utilities B4X code module, which B4A compiles into the app's package.
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

/**
 * The xuiviewsutils module, as the app calls it.
 */
public class xuiviewsutils {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
