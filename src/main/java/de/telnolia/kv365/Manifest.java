/*
 * Holds one string constant naming the permission for non-exported dynamically registered
 * receivers.
 */
package de.telnolia.kv365;

public final class Manifest {
    public static final class permission {
public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION=
"de.telnolia.kv365.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
