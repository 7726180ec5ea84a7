/*
 * Code module holding nothing but an empty process-globals sub; getObject always throws.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

/**
 * The calculatepoints code module.
 */
public class calculatepoints {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
}
