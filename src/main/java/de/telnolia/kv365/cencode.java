package de.telnolia.kv365;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cencode code module: the app's own encoding of values it stores, and hashes.
 * The secure container (sc_*) keeps named values, such as the database password, in the app's
 * private preferences. Each value is stored encoded: AES-GCM under the container key with a fresh
 * IV, written as Base64 of IV and cipher text. The container key is made once per installation
 * (_sc_makesc) and kept in the app's internal files. _decodevalue reads a value in this encoding.
 */
public class cencode {
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// Name of the container key file in the internal folder and of the preferences holding the values.
public static String _keyfile = "";
public static String _containername = "";
// The container key once _sc_makesc has run.
public static byte[] _containerkey = null;
public static String  _process_globals() throws Exception{
// Both names must stay fixed: with another key file a new key is made, and every stored value then
// decodes to "".
_keyfile = "sc.key";
_containername = "securecontainer";
_containerkey = null;
return "";
}
/**
 * Makes the secure container ready: loads its key, or creates and saves a new random key on the
 * first run. Calling it again keeps the loaded key.
 */
public static String  _sc_makesc(BA _ba) throws Exception{
byte[] _key = null;
// The key is loaded once per process; later calls return at once.
if (_containerkey != null) {
return "";
}
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_keyfile)) {
// The file holds the key as Base64 without line breaks.
_key = android.util.Base64.decode(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_keyfile),android.util.Base64.NO_WRAP);
} else {
// 32 random bytes make an AES-256 key.
_key = new byte[32];
new SecureRandom().nextBytes(_key);
// A lost key file means a new key, and all values stored before then decode to "".
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_keyfile,android.util.Base64.encodeToString(_key,android.util.Base64.NO_WRAP));
}
_containerkey = _key;
return "";
}
// Whether the container holds a value under the name.
public static boolean  _sc_exists(BA _ba, String _name) throws Exception{
return _container().contains(_name);
}
// Stores the value under the name, encoded; an earlier value of that name is replaced.
public static String  _sc_add(BA _ba, String _name, String _value) throws Exception{
// _encode uses the container key, so _sc_makesc must have run before this call.
_container().edit().putString(_name,_encode(_value)).commit();
return "";
}
// The value stored under the name, or "" when there is none.
public static String  _sc_query(BA _ba, String _name) throws Exception{
String _stored = _container().getString(_name,"");
// A stored value is never empty, since even "" encodes to IV plus tag, so empty here means the
// name is absent.
if (_stored.length() == 0) {
return "";
}
return _decodevalue(_ba,_stored);
}
/**
 * Decodes a value stored in the app's encoding (Base64 of IV and AES-GCM cipher text under the
 * container key). Text that is not such a value, or was encoded under another key, gives "".
 */
public static String  _decodevalue(BA _ba, String _encoded) throws Exception{
byte[] _data = null;
Cipher _cipher = null;
_sc_makesc(_ba);
try {
_data = android.util.Base64.decode(_encoded,android.util.Base64.NO_WRAP);
// The first 12 bytes are the IV, so data of 12 bytes or fewer holds no cipher text.
if (_data.length <= 12) {
return "";
}
_cipher = Cipher.getInstance("AES/GCM/NoPadding");
// 128-bit tag; the IV is read from the first 12 bytes of the data.
_cipher.init(Cipher.DECRYPT_MODE,new SecretKeySpec(_containerkey,"AES"),new GCMParameterSpec(128,_data,0,12));
// doFinal checks the tag, so a wrong key or changed data throws here and gives "".
return new String(_cipher.doFinal(_data,12,_data.length - 12),StandardCharsets.UTF_8);
} catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6100000101","Value cannot be decoded: "+e.getMessage(),0);
return "";
}
}
// Encodes a value in the app's encoding, the form _decodevalue reads.
public static String  _encodevalue(BA _ba, String _value) throws Exception{
_sc_makesc(_ba);
return _encode(_value);
}
/**
 * The digest of the text's UTF-8 bytes with the named algorithm (for example "MD5" or
 * "SHA-256"), as lower-case hex pairs joined by "-", e.g. "9e-10-7d-9d-...".
 */
public static String  _hash(BA _ba, String _text, String _algorithm) throws Exception{
byte[] _digest = MessageDigest.getInstance(_algorithm).digest(_text.getBytes(StandardCharsets.UTF_8));
StringBuilder _sb = new StringBuilder();
for (int _i = 0; _i < _digest.length; _i++) {
if (_i > 0) {
_sb.append('-');
}
// & 0xff keeps negative bytes in 00..ff: bytes 0x9e, 0x10 give "9e-10".
_sb.append(String.format(BA.cul,"%02x",_digest[_i] & 0xff));
}
return _sb.toString();
}
// The preferences of the container, private to the app.
private static SharedPreferences  _container() throws Exception{
return BA.applicationContext.getSharedPreferences(_containername,Context.MODE_PRIVATE);
}
// Encodes a value for the container: a fresh 12-byte IV, then AES-GCM under the container key.
private static String  _encode(String _value) throws Exception{
// A fresh IV for each value: storing the same value twice gives different text, and an IV is never
// reused under the key.
byte[] _iv = new byte[12];
byte[] _ct = null;
byte[] _data = null;
Cipher _cipher = null;
new SecureRandom().nextBytes(_iv);
_cipher = Cipher.getInstance("AES/GCM/NoPadding");
_cipher.init(Cipher.ENCRYPT_MODE,new SecretKeySpec(_containerkey,"AES"),new GCMParameterSpec(128,_iv));
_ct = _cipher.doFinal(_value.getBytes(StandardCharsets.UTF_8));
// Layout is the IV (12 bytes), then the cipher text with a 16-byte tag. A 5-byte value gives 33
// bytes, which is 44 Base64 characters.
_data = new byte[_iv.length + _ct.length];
System.arraycopy(_iv,0,_data,0,_iv.length);
System.arraycopy(_ct,0,_data,_iv.length,_ct.length);
return android.util.Base64.encodeToString(_data,android.util.Base64.NO_WRAP);
}
}
