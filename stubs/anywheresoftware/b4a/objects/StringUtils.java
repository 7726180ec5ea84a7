// Stand-in for B4A's StringUtils: Base64 and text helpers.
package anywheresoftware.b4a.objects;

import android.util.Base64;

public class StringUtils {
    public String EncodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public byte[] DecodeBase64(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
