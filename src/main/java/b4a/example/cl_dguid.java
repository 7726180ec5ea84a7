package b4a.example;

import android.provider.Settings;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Makes the device's GUID code: a UUID derived from the device's Android id and the app's package,
 * so it stays the same for this app on this device.
 */
public class cl_dguid extends B4AClass.ImplB4AClass {
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
/**
 * The code as 32 hex digits, with the four dashes when withDashes is set, in upper case when
 * upperCase is set.
 */
public String  _makedgcode0(boolean _withdashes,boolean _uppercase) throws Exception{
String _androidid = Settings.Secure.getString(ba.context.getContentResolver(), Settings.Secure.ANDROID_ID);
// A name-based (MD5, version 3) UUID: the same id and package always give the same code. A null
// ANDROID_ID joins as "null".
String _code = UUID.nameUUIDFromBytes((_androidid + ":" + ba.context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
if (!_withdashes) {
// toString gives 36 characters; without the four dashes, 32 remain.
_code = _code.replace("-", "");
}
return _uppercase ? _code.toUpperCase(BA.cul) : _code;
}
}
