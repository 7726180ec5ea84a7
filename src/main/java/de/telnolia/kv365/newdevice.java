package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

/**
 * The newdevice code module: what the registration of a new device needs, that is the
 * registration TAN the user received for this device; serviceregtan sends it to the server.
 */
public class newdevice {
    public static Object getObject() {
        // A code module has no class to start, so any call fails.
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// The registration TAN for this device ("" until one is entered).
public static String _regtan = "";
public static String  _process_globals() throws Exception{
// Cleared on every process start, so no TAN survives a restart.
_regtan = "";
return "";
}
}
