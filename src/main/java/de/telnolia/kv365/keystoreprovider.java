/*
 * Keeps short secrets for the app by encrypting them with AES-GCM keys held in the Android
 * Keystore, and stores the resulting ciphertext and IV in the starter's secure storage. The
 * framework-facing subs reach the Java methods at the bottom through _javaobject, which
 * _initialize wraps around this same instance, so RunMethod calls by name land on encryptText,
 * decryptData, initKeyStore and the others. Encryption generates a key under the alias, parks the
 * ciphertext and IV in the instance fields, and then reads them back for saving. Decryption first
 * reloads the keystore through _hasalias, then fetches the stored ciphertext and IV for the alias.
 * The keyStore, encryption and iv fields are shared state that later calls depend on, so the order
 * of calls matters.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Plugs into the framework's class mechanism, and callSub is its hook for named subs.
 */
public class keystoreprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The name-to-method table is static, so the first instance loads it and every later instance
     * reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only on the first call, because ba is still null then. The class globals run
     * on every call, which leaves _javaobject as a fresh, unwrapped JavaObject.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.keystoreprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The shell-mode check picks between a reflective call and event dispatch to run
        // class_globals.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", de.telnolia.kv365.keystoreprovider.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * This is the bridge used for every call into the Java methods below. It only works after
     * _initialize has wrapped it around this instance.
     */
    public anywheresoftware.b4j.object.JavaObject _javaobject = null;
    public b4a.example.dateutils _dateutils = null;
    public b4a.example.scaleviews _scaleviews = null;
    public de.telnolia.kv365.main _main = null;
    public de.telnolia.kv365.configtext _configtext = null;
    public de.telnolia.kv365.activitymanager _activitymanager = null;
    public de.telnolia.kv365.address _address = null;
    public de.telnolia.kv365.allconversations _allconversations = null;
    public de.telnolia.kv365.aservice _aservice = null;
    public de.telnolia.kv365.aubelegupload _aubelegupload = null;
    public de.telnolia.kv365.aucam _aucam = null;
    public de.telnolia.kv365.auchildsick _auchildsick = null;
    public de.telnolia.kv365.aupruefung _aupruefung = null;
    public de.telnolia.kv365.bankaccountoverview _bankaccountoverview = null;
    public de.telnolia.kv365.bankaccounts _bankaccounts = null;
    public de.telnolia.kv365.barmenia _barmenia = null;
    public de.telnolia.kv365.bkkanmeldung _bkkanmeldung = null;
    public de.telnolia.kv365.bonusactivities _bonusactivities = null;
    public de.telnolia.kv365.bonusbook _bonusbook = null;
    public de.telnolia.kv365.bonusbookbertelsmann _bonusbookbertelsmann = null;
    public de.telnolia.kv365.bonusdashboard _bonusdashboard = null;
    public de.telnolia.kv365.bonusmain _bonusmain = null;
    public de.telnolia.kv365.bonusmaintui _bonusmaintui = null;
    public de.telnolia.kv365.bonuspayment _bonuspayment = null;
    public de.telnolia.kv365.calculatepoints _calculatepoints = null;
    public de.telnolia.kv365.cencode _cencode = null;
    public de.telnolia.kv365.changename _changename = null;
    public de.telnolia.kv365.chatbot _chatbot = null;
    public de.telnolia.kv365.clayoutsettings _clayoutsettings = null;
    public de.telnolia.kv365.clientadvisor _clientadvisor = null;
    public de.telnolia.kv365.closeappinfo _closeappinfo = null;
    public de.telnolia.kv365.configcolor _configcolor = null;
    public de.telnolia.kv365.confightml _confightml = null;
    public de.telnolia.kv365.configimage _configimage = null;
    public de.telnolia.kv365.configsettings _configsettings = null;
    public de.telnolia.kv365.contact _contact = null;
    public de.telnolia.kv365.contactsettings _contactsettings = null;
    public de.telnolia.kv365.contactsurvey _contactsurvey = null;
    public de.telnolia.kv365.customersurvey _customersurvey = null;
    public de.telnolia.kv365.dashboard _dashboard = null;
    public de.telnolia.kv365.device _device = null;
    public de.telnolia.kv365.eau _eau = null;
    public de.telnolia.kv365.eaupayment _eaupayment = null;
    public de.telnolia.kv365.editimage _editimage = null;
    public de.telnolia.kv365.egk _egk = null;
    public de.telnolia.kv365.egkfotoupload _egkfotoupload = null;
    public de.telnolia.kv365.egkpin _egkpin = null;
    public de.telnolia.kv365.egkrequest _egkrequest = null;
    public de.telnolia.kv365.egktreatmentcertificate _egktreatmentcertificate = null;
    public de.telnolia.kv365.eid _eid = null;
    public de.telnolia.kv365.eidpronova _eidpronova = null;
    public de.telnolia.kv365.epaident _epaident = null;
    public de.telnolia.kv365.externlink _externlink = null;
    public de.telnolia.kv365.family _family = null;
    public de.telnolia.kv365.faq _faq = null;
    public de.telnolia.kv365.firebasemessaging _firebasemessaging = null;
    public de.telnolia.kv365.foreignhealthcertificate _foreignhealthcertificate = null;
    public de.telnolia.kv365.formmanager _formmanager = null;
    public de.telnolia.kv365.formsandpayment _formsandpayment = null;
    public de.telnolia.kv365.functions _functions = null;
    public de.telnolia.kv365.healthcalendar _healthcalendar = null;
    public de.telnolia.kv365.htmlinfo _htmlinfo = null;
    public de.telnolia.kv365.htmltags _htmltags = null;
    public de.telnolia.kv365.httputils2service _httputils2service = null;
    public de.telnolia.kv365.inbox _inbox = null;
    public de.telnolia.kv365.internalsearch _internalsearch = null;
    public de.telnolia.kv365.itan _itan = null;
    public de.telnolia.kv365.jsonmenulist _jsonmenulist = null;
    public de.telnolia.kv365.login _login = null;
    public de.telnolia.kv365.membershipcertificate _membershipcertificate = null;
    public de.telnolia.kv365.messages _messages = null;
    public de.telnolia.kv365.messagethemegroup _messagethemegroup = null;
    public de.telnolia.kv365.mydata _mydata = null;
    public de.telnolia.kv365.mytakepicture _mytakepicture = null;
    public de.telnolia.kv365.newbankaccount _newbankaccount = null;
    public de.telnolia.kv365.newbonus _newbonus = null;
    public de.telnolia.kv365.newdevice _newdevice = null;
    public de.telnolia.kv365.newprogram _newprogram = null;
    public de.telnolia.kv365.newprogrambertelsmann _newprogrambertelsmann = null;
    public de.telnolia.kv365.newprogramtui _newprogramtui = null;
    public de.telnolia.kv365.newregister _newregister = null;
    public de.telnolia.kv365.news _news = null;
    public de.telnolia.kv365.newthemestart _newthemestart = null;
    public de.telnolia.kv365.offices _offices = null;
    public de.telnolia.kv365.onboarding _onboarding = null;
    public de.telnolia.kv365.passback _passback = null;
    public de.telnolia.kv365.passwordforgot _passwordforgot = null;
    public de.telnolia.kv365.patientreceipt _patientreceipt = null;
    public de.telnolia.kv365.payment _payment = null;
    public de.telnolia.kv365.phonepin _phonepin = null;
    public de.telnolia.kv365.process _process = null;
    public de.telnolia.kv365.programs _programs = null;
    public de.telnolia.kv365.programsbertelsmann _programsbertelsmann = null;
    public de.telnolia.kv365.refreshpass _refreshpass = null;
    public de.telnolia.kv365.returncall _returncall = null;
    public de.telnolia.kv365.scanner _scanner = null;
    public de.telnolia.kv365.serviceadresschange _serviceadresschange = null;
    public de.telnolia.kv365.serviceappcode _serviceappcode = null;
    public de.telnolia.kv365.serviceattachment _serviceattachment = null;
    public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload = null;
    public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
    public de.telnolia.kv365.servicebankaccount _servicebankaccount = null;
    public de.telnolia.kv365.servicebarmenia _servicebarmenia = null;
    public de.telnolia.kv365.servicebkkanmeldung _servicebkkanmeldung = null;
    public de.telnolia.kv365.servicebonuscancel _servicebonuscancel = null;
    public de.telnolia.kv365.servicebonusfavorites _servicebonusfavorites = null;
    public de.telnolia.kv365.servicebonusupload _servicebonusupload = null;
    public de.telnolia.kv365.servicecall _servicecall = null;
    public de.telnolia.kv365.servicechangename _servicechangename = null;
    public de.telnolia.kv365.servicechatbot _servicechatbot = null;
    public de.telnolia.kv365.servicechecktan _servicechecktan = null;
    public de.telnolia.kv365.servicechildauupload _servicechildauupload = null;
    public de.telnolia.kv365.serviceconnectionstate _serviceconnectionstate = null;
    public de.telnolia.kv365.servicecontact _servicecontact = null;
    public de.telnolia.kv365.servicecustomersurvey _servicecustomersurvey = null;
    public de.telnolia.kv365.servicedatadownload _servicedatadownload = null;
    public de.telnolia.kv365.servicedataupdate _servicedataupdate = null;
    public de.telnolia.kv365.servicedeletebankaccounts _servicedeletebankaccounts = null;
    public de.telnolia.kv365.servicedsgvocert _servicedsgvocert = null;
    public de.telnolia.kv365.serviceegkfotoupload _serviceegkfotoupload = null;
    public de.telnolia.kv365.serviceegkrequest _serviceegkrequest = null;
    public de.telnolia.kv365.serviceegktreatment _serviceegktreatment = null;
    public de.telnolia.kv365.serviceeid _serviceeid = null;
    public de.telnolia.kv365.serviceepaident _serviceepaident = null;
    public de.telnolia.kv365.serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
    public de.telnolia.kv365.serviceformmanagerdoc _serviceformmanagerdoc = null;
    public de.telnolia.kv365.servicegetegkpinoffices _servicegetegkpinoffices = null;
    public de.telnolia.kv365.servicegetsingelprocess _servicegetsingelprocess = null;
    public de.telnolia.kv365.servicegettan _servicegettan = null;
    public de.telnolia.kv365.servicehealthcalendar _servicehealthcalendar = null;
    public de.telnolia.kv365.serviceinternalsearch _serviceinternalsearch = null;
    public de.telnolia.kv365.servicelogerror _servicelogerror = null;
    public de.telnolia.kv365.servicelogin _servicelogin = null;
    public de.telnolia.kv365.servicemembershipcertificate _servicemembershipcertificate = null;
    public de.telnolia.kv365.servicemessagedelete _servicemessagedelete = null;
    public de.telnolia.kv365.servicemessagethreaddelete _servicemessagethreaddelete = null;
    public de.telnolia.kv365.servicemobileregister _servicemobileregister = null;
    public de.telnolia.kv365.servicepassback _servicepassback = null;
    public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
    public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot = null;
    public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt = null;
    public de.telnolia.kv365.servicepayment _servicepayment = null;
    public de.telnolia.kv365.serviceprocess _serviceprocess = null;
    public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
    public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
    public de.telnolia.kv365.servicepublicnews _servicepublicnews = null;
    public de.telnolia.kv365.servicerefreshpass _servicerefreshpass = null;
    public de.telnolia.kv365.serviceregister _serviceregister = null;
    public de.telnolia.kv365.serviceregtan _serviceregtan = null;
    public de.telnolia.kv365.servicesearch _servicesearch = null;
    public de.telnolia.kv365.servicesendegkpinappointment _servicesendegkpinappointment = null;
    public de.telnolia.kv365.servicesendmessage _servicesendmessage = null;
    public de.telnolia.kv365.servicesetitan _servicesetitan = null;
    public de.telnolia.kv365.servicesetloginnews _servicesetloginnews = null;
    public de.telnolia.kv365.servicesickpaycert _servicesickpaycert = null;
    public de.telnolia.kv365.servicestudentadvertises _servicestudentadvertises = null;
    public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation = null;
    public de.telnolia.kv365.servicestudentsignin _servicestudentsignin = null;
    public de.telnolia.kv365.servicetan _servicetan = null;
    public de.telnolia.kv365.servicetoken _servicetoken = null;
    public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
    public de.telnolia.kv365.serviceupdatemessagestatus _serviceupdatemessagestatus = null;
    public de.telnolia.kv365.serviceusersettings _serviceusersettings = null;
    public de.telnolia.kv365.servicevaccination _servicevaccination = null;
    public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook = null;
    public de.telnolia.kv365.serviceweblogintoken _serviceweblogintoken = null;
    public de.telnolia.kv365.settings _settings = null;
    public de.telnolia.kv365.sharing_service _sharing_service = null;
    public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
    public de.telnolia.kv365.sickpaycert _sickpaycert = null;
    public de.telnolia.kv365.starter _starter = null;
    public de.telnolia.kv365.student _student = null;
    public de.telnolia.kv365.studentadvertises _studentadvertises = null;
    public de.telnolia.kv365.studentfaq _studentfaq = null;
    public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation = null;
    public de.telnolia.kv365.studentsignin _studentsignin = null;
    public de.telnolia.kv365.tanentry _tanentry = null;
    public de.telnolia.kv365.transition _transition = null;
    public de.telnolia.kv365.vaccination _vaccination = null;
    public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
    public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
    public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay = null;
    public de.telnolia.kv365.validation _validation = null;
    public de.telnolia.kv365.xuiviewsutils _xuiviewsutils = null;
    public de.telnolia.kv365.b4xcollections _b4xcollections = null;

 
/**
 * Stays null until initKeyStore runs, and containsAlias, getSecretKey and removeKey all depend on
 * it having been loaded.
 */
private KeyStore keyStore;
/**
 * Holds the ciphertext from the latest encryptText call and is overwritten by the next one, so it
 * has to be read before another encryption starts.
 */
private byte[] encryption;
/**
 * Holds the IV that the provider picked during the latest encryptText, paired with the encryption
 * field. Decryption needs exactly this IV for that ciphertext.
 */
private byte[] iv;
/**
 * Runs from innerInitialize and replaces _javaobject with an empty JavaObject, which is why
 * _initialize wraps it only after this has run.
 */
public String  _class_globals() throws Exception{
_javaobject = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Returns the plaintext stored for the alias. It returns "" when the alias has no key in the
 * keystore and also when decryption fails, so callers cannot tell those cases apart from an empty
 * secret.
 */
public String  _decryptsecret(String _alias) throws Exception{
String _message = "";
// _hasalias also reloads keyStore, which decryptData needs before getSecretKey can look up the
// entry.
if (_hasalias(_alias)) { 
try {
// ciphertext and IV for the alias are kept in the starter's storage
_message = BA.ObjectToString(_javaobject.RunMethod("decryptData",new Object[]{(Object)(_alias),(Object)(starter._securestorage._readvalue(_alias,"Passwort")),(Object)(starter._securestorage._readvalue(_alias,"iv"))}));
 } 
       catch (Exception e5) {
			// Records the exception so Common.LastException can return it on the next line.
			ba.setLastException(e5);
// The log text carries the exception message, for example a tag mismatch reported by doFinal when
// the ciphertext or IV does not match the key.
_message = "DecryptData Fehler: "+Common.LastException(getActivityBA()).getMessage();
anywheresoftware.b4a.keywords.Common.LogImpl("6211943430",_message,anywheresoftware.b4a.keywords.Common.Colors.Red);
// On failure the caller gets "" rather than the error text, which goes only to the log.
return "";
 };
 };
// Still "" here when the alias was not found, because the try block was skipped.
return _message;
}
/**
 * Encrypts text under the alias and saves the ciphertext and IV. A new key is generated on each
 * call, so afterwards only the newly saved pair can be decrypted with that alias.
 */
public String  _encryptvalue(String _alias,String _text) throws Exception{
_javaobject.RunMethod("encryptText",new Object[]{(Object)(_alias),(Object)(_text)});
// The two getters read the fields that encryptText set on the line above. The save must follow the
// encryption on the same instance, before any other encryption overwrites those fields.
starter._securestorage._savevalues(_alias,_getencryptionvalue(),_getivvalue());
return "";
}
public byte[]  _getencryptionvalue() throws Exception{
// Passing Null as the argument array makes this a call with no arguments. The cast holds because
// getEncryption returns byte[].
return (byte[])(_javaobject.RunMethod("getEncryption",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public byte[]  _getivvalue() throws Exception{
// Returns the IV paired with the most recent ciphertext, or null if nothing has been encrypted on
// this instance yet.
return (byte[])(_javaobject.RunMethod("getIv",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Call this before any other sub. It runs class globals first and then wraps _javaobject around
 * this instance, and doing it in the reverse order would leave RunMethod pointing at an empty
 * object.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// the JavaObject wraps this instance so RunMethod reaches the methods below
_javaobject = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
return "";
}
public String  _openkeystore() throws Exception{
// Runs before every alias check, so keyStore is freshly loaded and reflects entries that were
// added or removed since the last call.
_javaobject.RunMethod("initKeyStore",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public boolean  _hasalias(String _alias) throws Exception{
// Opening the keystore here is what makes containsAlias safe to call, because keyStore would
// otherwise still be null on first use.
_openkeystore();
return BA.ObjectToBoolean(_javaobject.RunMethod("containsAlias",new Object[]{(Object)(_alias)}));
}
/**
 * Deletes only the keystore entry. Ciphertext already saved in secure storage for this alias is
 * left as it is.
 */
public String  _removekeyifpresent(String _alias) throws Exception{
if (_hasalias(_alias)) { 
_javaobject.RunMethod("removeKey",new Object[]{(Object)(_alias)});
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Encrypts UTF-8 text with a key newly generated under the alias and stores the result in the
 * encryption and iv fields as well as returning it. For example, "Passwort1" is 9 bytes and
 * becomes 25 bytes of ciphertext once GCM appends its 16-byte tag.
 */
public byte[]  encryptText(String _alias,String _text) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, IOException, InvalidAlgorithmParameterException, SignatureException, BadPaddingException, IllegalBlockSizeException{
javax.crypto.Cipher _cipher;
// The transformation must match the block mode and padding declared in createSecretKey, or
// Cipher.init rejects the key.
_cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
// No IV is passed, so the provider generates a random one, which the Android Keystore requires for
// GCM keys with default settings.
_cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,createSecretKey(_alias));
// Reading the IV after init captures the value the provider chose. Without it, decryptData could
// not rebuild the GCMParameterSpec.
iv = _cipher.getIV();
// The text is encoded as UTF-8 here and decoded the same way in decryptData, so characters such as
// ä, which take two bytes, survive the round trip.
encryption = _cipher.doFinal(_text.getBytes("UTF-8"));
return encryption;
}
/**
 * Creates an AES key inside the Android Keystore under the given alias. The key stays in the
 * keystore and is later found by alias rather than passed around.
 */
private SecretKey  createSecretKey(String _newalias) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException{
javax.crypto.KeyGenerator _keygen;
// The provider name sends the key to the Android Keystore, and getSecretKey later reads it from
// there through keyStore.
_keygen = javax.crypto.KeyGenerator.getInstance("AES","AndroidKeyStore");
// The two purposes are OR-ed together so that one key can both encrypt and decrypt. Declaring only
// GCM with NoPadding limits the key to that transformation.
_keygen.init(new android.security.keystore.KeyGenParameterSpec.Builder(_newalias,(int) (android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)).setBlockModes(new String[]{"GCM"})
.setEncryptionPaddings(new String[]{"NoPadding"})
.build());
return _keygen.generateKey();
}
/**
 * Lets the framework side read the ciphertext through RunMethod. It returns whatever the latest
 * encryptText on this instance left behind.
 */
public byte[]  getEncryption() {
return encryption;
}
/**
 * This is the IV partner of getEncryption, and the two are read back together by _encryptvalue.
 */
public byte[]  getIv() {
return iv;
}
/**
 * A new KeyStore object replaces the previous one on each call.
 */
public void  initKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException{
keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
// The Android Keystore takes no stream or password, but load must still be called before
// containsAlias, getEntry or deleteEntry will work.
keyStore.load(null);
}
/**
 * This only works after initKeyStore, so it is reached through _hasalias, which opens the store
 * first.
 */
public boolean  containsAlias(String _alias) throws KeyStoreException{
return keyStore.containsAlias(_alias);
}
/**
 * Reverses encryptText for the stored ciphertext and IV of the alias. doFinal verifies the GCM tag
 * and throws if the data, IV or key do not match, and _decryptsecret catches that and logs it.
 */
public String  decryptData(String _alias,byte[] _encryptedmsg,byte[] _iv) throws UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, NoSuchPaddingException, InvalidKeyException, IOException, BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException{
javax.crypto.Cipher _cipher;
_cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
// The tag length is 128 bits, which matches the 16-byte tag that encryptText's cipher appends.
javax.crypto.spec.GCMParameterSpec _gcmspecs = new javax.crypto.spec.GCMParameterSpec(128,_iv);
_cipher.init(javax.crypto.Cipher.DECRYPT_MODE,getSecretKey(_alias),_gcmspecs);
return new String(_cipher.doFinal(_encryptedmsg),"UTF-8");
}
private SecretKey  getSecretKey(String _newalias) throws NoSuchAlgorithmException, UnrecoverableEntryException, KeyStoreException{
// Reads the entry with no protection parameter, because Android Keystore entries are not
// password-protected at this level. It depends on keyStore having been loaded beforehand.
return ((KeyStore.SecretKeyEntry) keyStore.getEntry(_newalias,null)).getSecretKey();
}
public void  removeKey(String _alias) throws KeyStoreException{
// Removes the key entry from the keystore. Callers reach this only through _removekeyifpresent,
// after _hasalias has loaded the store and confirmed the entry exists.
keyStore.deleteEntry(_alias);
}
}
