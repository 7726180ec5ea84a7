package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The transmit hub: the screens put a request into its map and start a transmit service (through
 * the startTransmitManual... subs for the links that ask for one); each transmit service sends the
 * map, and reports its result to the Receive...Finish sub of its job here. That sub tells the user
 * (the server's message, the text for a job that cannot run offline, or the job's thank-you text)
 * and hands the result on to the screen of that job, under the same sub name, when that screen is
 * in front.
 */
public class servicetransmitdata extends Service {
	static servicetransmitdata mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicetransmitdata");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicetransmitdata) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, () -> handleStart(intent))) {
			ServiceHelper.StarterHelper.addWaitForLayout(() -> {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (servicetransmitdata) Create **");
                processBA.raiseEvent(null, "service_create");
				handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			});
		}
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicetransmitdata) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
            } else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicetransmitdata) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

public Common __c = null;
/**
 * The request of the job being sent: the screen that asks (or a startTransmitManual... sub) puts its
 * fields here, and the transmit service adds the session id and version and sends the whole map.
 */
public static Map _data = null;
/** The endpoint (path after the base URL) of a request whose service takes it from here. */
public static String _type = "";
/** The name of the file serviceattachment stored last. */
public static String _filename = "";
/** The link whose TAN servicechecktan checks. */
public static Object _uri = null;
public static String  _process_globals() throws Exception{
// _data starts as an initialized empty map, so it can be read before any request is made.
_data = new Map();
_data.Initialize();
_type = "";
_filename = "";
// _uri starts as an empty string, not null.
_uri = "";
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/** A new request: the map the caller built becomes the request of the next job. */
private static void _newrequest(Map _request) throws Exception{
// A null or uninitialized map is replaced by a fresh empty one, so no field of the previous job is
// sent along. Any other map becomes _data as the same object, so later changes by the caller reach
// the request.
if (_request == null || !_request.IsInitialized()) {
_data = new Map();
_data.Initialize();
} else {
_data = _request;
}
}
// The links that start a job through the hub: each takes the caller's request and starts the
// service of that job.
public static String  _starttransmitmanualfromappcodeaction(Map _request) throws Exception{
_newrequest(_request);
Common.StartService(processBA,(Object)(serviceappcode.getObject()));
return "";
}
public static String  _starttransmitmanualfromgetsingelprocessaction(Map _request) throws Exception{
_newrequest(_request);
Common.StartService(processBA,(Object)(servicegetsingelprocess.getObject()));
return "";
}
public static String  _starttransmitmanualfromprocessaction(Map _request) throws Exception{
_newrequest(_request);
Common.StartService(processBA,(Object)(serviceprocess.getObject()));
return "";
}
/** The endpoint ("advertising/getKey" or "advertising/createKey") says which key is asked for. */
public static String  _starttransmitmanualfromstudentadvertisesaction(Map _request,String _endpoint) throws Exception{
_newrequest(_request);
// _type is set after _newrequest and before the service starts, since that service reads it.
_type = _endpoint;
Common.StartService(processBA,(Object)(servicestudentadvertises.getObject()));
return "";
}
/** The request carries the web form's address under "destination". */
public static String  _starttransmitmanualfromweblogintoken(Map _request) throws Exception{
_newrequest(_request);
Common.StartService(processBA,(Object)(serviceweblogintoken.getObject()));
return "";
}
/** A text of one of configtext's maps; "" when the map is not loaded or lacks the key. */
private static String _text(Map _texts,String _key) throws Exception{
// The conditions are checked in this order, so an empty key or an unloaded map never reaches Get.
if (_key.length() == 0 || _texts == null || !_texts.IsInitialized() || !_texts.ContainsKey((Object)(_key))) {
return "";
}
return BA.ObjectToString(_texts.Get((Object)(_key)));
}
/**
 * Tells the user the result of a job. Status 0 means no usable answer came (no connection): the
 * job's offline text is shown. Otherwise the server's message is shown, or, for a success without
 * one, the job's thank-you text.
 */
private static void _showresult(int _status,String _message,String _offlinekey,String _successkey) throws Exception{
String _msg = "";
// Status 0 with an empty offline key shows nothing. A key missing from the offline texts falls
// back to the general MsgOffline text.
if (_status == 0) {
if (_offlinekey.length() > 0) {
_msg = _text(configtext._offlinemessages,_offlinekey);
if (_msg.length() == 0) {
_msg = _text(configtext._offlinemessages,"MsgOffline");
}
}
} else if (_message != null && _message.length() > 0) {
_msg = _message;
} else if (_status == 1) {
_msg = _text(configtext._messages,_successkey);
}
if (_msg.length() > 0) {
functions._showlongmessage(processBA,_msg);
}
}
/** Hands the result on to the job's screen, under the same sub name, when that screen is in front. */
private static void _handon(Object _screen,String _sub,Object... _args) throws Exception{
// A screen that is not in front gets nothing: the result is only logged and is not kept for later.
if (Common.IsPaused(processBA,_screen)) {
Common.LogImpl("6100200001",_sub+": "+BA.ObjectToString(_screen)+" is not in front, result not handed on",0);
return;
}
// Only one or two values are handed on. One goes through CallSubDelayed2, two through
// CallSubDelayed3.
if (_args.length == 1) {
Common.CallSubDelayed2(processBA,_screen,_sub,_args[0]);
} else {
Common.CallSubDelayed3(processBA,_screen,_sub,_args[0],_args[1]);
}
}
/** Status and message of a job that reports a result Map ("status", "message"). */
private static int _mapstatus(Map _result) throws Exception{
// A missing or unloaded map, or one without "status", counts as status 0, so the job's offline
// text is shown.
if (_result == null || !_result.IsInitialized() || !_result.ContainsKey((Object)("status"))) {
return 0;
}
return (int) BA.ObjectToNumber(_result.Get((Object)("status")));
}
private static String _mapmessage(Map _result) throws Exception{
// A missing message reads as "", which lets a success fall back to the thank-you text.
if (_result == null || !_result.IsInitialized() || _result.Get((Object)("message")) == null) {
return "";
}
return BA.ObjectToString(_result.Get((Object)("message")));
}
public static String  _receiveadresschangefinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgAdressChangeNotOffline","AddressChange");
_handon(address.getObject(),"ReceiveAdressChangeFinish",_status,_message);
return "";
}
public static String  _receiveappcodefinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgOffline","");
_handon(htmlinfo.getObject(),"ReceiveAppcodeFinish",_status,_message);
return "";
}
public static String  _receiveattachmentfinish(int _status) throws Exception{
_showresult(_status,"","MsgOffline","");
_handon(messagethemegroup.getObject(),"ReceiveAttachmentFinish",_status);
return "";
}
public static String  _receiveaufinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgOffline","");
_handon(aubelegupload.getObject(),"ReceiveAUFinish",_status,_message);
return "";
}
public static String  _receivebankaccountfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgBankaccountADDNotOffline","MsgNewBankAccountReceived");
_handon(newbankaccount.getObject(),"ReceiveBankAccountFinish",_status,_message);
return "";
}
public static String  _receivebonuscancelfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgBonusCancelNotOffline","");
_handon(bonusbook.getObject(),"ReceiveBonusCancelFinish",_status,_message);
return "";
}
public static String  _receivebonusfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgOffline","");
_handon(newprogramtui.getObject(),"ReceiveBonusFinish",_status,_message);
return "";
}
public static String  _receivebonusinvalidcode(int _status) throws Exception{
// Both keys are empty, so neither the offline case nor a bare success shows anything. Only a
// server message is told.
_showresult(_status,"","","");
_handon(newprogramtui.getObject(),"ReceiveBonusInvalidCode",_status);
return "";
}
public static String  _receivecallfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgCallBackNotOffline","");
_handon(returncall.getObject(),"ReceiveCallFinish",_status,_message);
return "";
}
public static String  _receivechangenamefinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgChangeNameNotOffline","");
_handon(changename.getObject(),"ReceiveChangeNameFinish",_status,_message);
return "";
}
public static String  _receivechecktanfinish(int _status) throws Exception{
_showresult(_status,"","MsgOffline","");
_handon(tanentry.getObject(),"ReceiveCheckTanFinish",_status);
return "";
}
public static String  _receivechildaufinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgChildAuNotOffline","");
_handon(auchildsick.getObject(),"ReceiveChildAUFinish",_status,_message);
return "";
}
public static String  _receivecustomersurveyfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgCutomerSurveyNotOffline","");
_handon(customersurvey.getObject(),"ReceiveCustomerSurveyFinish",_status,_message);
return "";
}
public static String  _receivedeletebankaccountsfinish(int _status) throws Exception{
_showresult(_status,"","MsgBankAccountsDELETENotOffline","");
_handon(bankaccountoverview.getObject(),"ReceiveDeleteBankAccountsFinish",_status);
return "";
}
/**
 * No screen gets this result; only the user is told.
 */
public static String  _receivedsgvocertfinish(int _status) throws Exception{
_showresult(_status,"","MsgDsgvocertOffline","MsgDsgvocert");
return "";
}
public static String  _receiveegkfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgeGKNotOffline","");
_handon(egkfotoupload.getObject(),"ReceiveEGKFinish",_status,_message);
return "";
}
public static String  _receiveegkrequestfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgOrderEgkNotOffline","");
_handon(egkrequest.getObject(),"ReceiveEGKRequestFinish",_status,_message);
return "";
}
public static String  _receiveegktreatmentfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgTreatmentCertificateNotOffline","");
_handon(egktreatmentcertificate.getObject(),"ReceiveEgkTreatmentFinish",_status,_message);
return "";
}
public static String  _receiveepaidentfinish(int _status) throws Exception{
_showresult(_status,"","MsgOffline","");
_handon(epaident.getObject(),"ReceiveEPAidentFinish",_status);
return "";
}
public static String  _receiveforeignhealthcertificatefinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgForeignHealthCertNotOffline","");
_handon(foreignhealthcertificate.getObject(),"ReceiveForeignHealthCertificateFinish",_status,_message);
return "";
}
public static String  _receivehealthcalendarfinish(int _status) throws Exception{
_showresult(_status,"","MsgHealthCalendarNotOffline","");
_handon(healthcalendar.getObject(),"ReceiveHealthCalendarFinish",_status);
return "";
}
public static String  _receiveimmafinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgImmaNotOffline","");
_handon(studentimmatrikulation.getObject(),"ReceiveImmaFinish",_status,_message);
return "";
}
public static String  _receivemembershipcertificatefinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgMembershipCertNotOffline","");
_handon(membershipcertificate.getObject(),"ReceiveMembershipCertificateFinish",_status,_message);
return "";
}
public static String  _receivemessagedeletefinish(int _status) throws Exception{
_showresult(_status,"","MsgOffline","");
_handon(messages.getObject(),"ReceiveMessageDeleteFinish",_status);
return "";
}
public static String  _receivemessagethreaddeletefinish(int _status) throws Exception{
_showresult(_status,"","MsgOffline","");
_handon(allconversations.getObject(),"ReceiveMessageThreadDeleteFinish",_status);
return "";
}
public static String  _receivemobileregisterfinish(int _status) throws Exception{
_showresult(_status,"","MsgMobileRegisterNotOffline","");
_handon(contactsettings.getObject(),"ReceiveMobileRegisterFinish",_status);
return "";
}
public static String  _receivepaymentfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgPaymentNotOffline","");
_handon(payment.getObject(),"ReceivePaymentFinish",_status,_message);
return "";
}
public static String  _receiveprocessbackfinish(int _status) throws Exception{
_showresult(_status,"","MsgProcessBackNotOffline","");
_handon(process.getObject(),"ReceiveProcessBackFinish",_status);
return "";
}
public static String  _receiveregtaneingetragenfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgOffline","");
_handon(tanentry.getObject(),"ReceiveRegTanEingetragenFinish",_status,_message);
return "";
}
public static String  _receiveservicepasschangefinish(int _status) throws Exception{
_showresult(_status,"","MsgOffline","");
_handon(passback.getObject(),"ReceiveServicePassChangeFinish",_status);
return "";
}
public static String  _receiveservicepatientreceiptfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgPatientreceiptNotOffline","MsgPatientreceipt");
_handon(patientreceipt.getObject(),"ReceiveServicePatientreceiptFinish",_status,_message);
return "";
}
/** A message written or answered: the screen it was written on closes when it was sent. */
public static String  _receivesendmessagefinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgOffline","");
// Both screens are tried, and each one gets the result only if it is in front.
_handon(newthemestart.getObject(),"ReceiveSendMessageFinish",_status,_message);
_handon(messagethemegroup.getObject(),"ReceiveSendMessageFinish",_status,_message);
return "";
}
public static String  _receivesetloginnewsfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"","");
_handon(dashboard.getObject(),"ReceiveSetloginnewsFinish",_status,_message);
return "";
}
public static String  _receivesickpaycertfinish(int _status,String _message) throws Exception{
_showresult(_status,_message,"MsgOffline","");
_handon(sickpaycert.getObject(),"ReceiveSickpaycertFinish",_status,_message);
return "";
}
public static String  _receiveusersettingsfinish(int _status) throws Exception{
_showresult(_status,"","MsgChangeUserSettingsNotOffline","");
_handon(settings.getObject(),"ReceiveUserSettingsFinish",_status);
return "";
}
public static String  _receivevaccinationbookdeletefinish(int _status) throws Exception{
_showresult(_status,"","MsgVaccinationBookNotOffline","");
_handon(vaccinationbook.getObject(),"ReceiveVaccinationBookDeleteFinish",_status);
return "";
}
public static String  _receivevaccinationbookdownloadfinish(int _status) throws Exception{
_showresult(_status,"","MsgVaccinationBookNotOffline","");
_handon(vaccinationbook.getObject(),"ReceiveVaccinationBookDownloadFinish",_status);
return "";
}
public static String  _receivevaccinationbookuploadfinish(int _status) throws Exception{
_showresult(_status,"","MsgVaccinationBookNotOffline","");
_handon(vaccinationbook.getObject(),"ReceiveVaccinationBookUploadFinish",_status);
return "";
}
/**
 * The data download after a login: the login screen goes on with the status (0: the data stored
 * before is used, offline). It is brought to front for that, as it waits for this answer.
 */
public static String  _receivedatafinish(int _status) throws Exception{
// Only the offline case is told here. Success and other statuses are left to the login screen.
if (_status == 0) {
_showresult(_status,"","MsgAppRunningOffline","");
}
// This skips the in-front check of _handon, so the status is delivered even while the login screen
// is paused.
Common.CallSubDelayed2(processBA,(Object)(login.getObject()),"ReceiveDataFinish",(Object)(_status));
return "";
}
/** A message was marked read on the server; the list only needs the status, the user is not told. */
public static String  _receivemessagereadupdatefinish(int _status) throws Exception{
// _showresult is skipped, so the user sees nothing here, not even an offline text.
_handon(messages.getObject(),"ReceiveMessageReadUpdateFinish",_status);
return "";
}
/** serviceregister reports status 14 here, with the server's message, for the registration screen. */
public static String  _receiveloginfinish(Object _status,String _message) throws Exception{
// The status arrives as an Object and is converted to an int. The int is what both the user text
// and the screen get.
int _state = (int) BA.ObjectToNumber(_status);
_showresult(_state,_message,"MsgOffline","");
_handon(newregister.getObject(),"ReceiveLoginFinish",_state,_message);
return "";
}
/** The token for an external partner link; the token is no message, so only a failure is told. */
public static String  _receiveexternlinkfinish(int _status,String _token) throws Exception{
// The token goes only to the screen as the second value. It is never passed as a message, so it is
// never shown.
_showresult(_status,"","MsgOffline","");
_handon(externlink.getObject(),"ReceiveExternLinkFinish",_status,_token);
return "";
}
/** The saved form document ("dateiname", "message") of the form manager. */
public static String  _receiveformmanagerdocfinish(int _status,Map _result) throws Exception{
// The message is taken from the result map, and the whole map goes on to the screen.
_showresult(_status,_mapmessage(_result),"MsgOffline","");
_handon(formmanager.getObject(),"ReceiveFormManagerDocFinish",_status,_result);
return "";
}
/** The password renewal: its message is already in closeappinfo; the screen gets the expiry. */
public static String  _receiveservicerefreshpassfinish(int _status,int _passwdexpire) throws Exception{
// No message is passed, so only the offline text can show here.
_showresult(_status,"","MsgOffline","");
_handon(refreshpass.getObject(),"ReceiveServiceRefreshPassFinish",_status,_passwdexpire);
return "";
}
public static String  _receivegetsingelprocessfinish(Map _result) throws Exception{
// A map without "status" counts as offline. The whole map still goes on to the screen.
_showresult(_mapstatus(_result),_mapmessage(_result),"MsgProcessNotOffline","");
_handon(process.getObject(),"ReceiveGetSingelProcessFinish",_result);
return "";
}
public static String  _receiveprocessfinish(Map _result) throws Exception{
_showresult(_mapstatus(_result),_mapmessage(_result),"MsgProcessNotOffline","");
_handon(process.getObject(),"ReceiveProcessFinish",_result);
return "";
}
/** The file of a process step; the map holds "datei_name" when it was stored. */
public static String  _receiveprocessfiledownloadfinish(Map _result) throws Exception{
_showresult(_mapstatus(_result),_mapmessage(_result),"MsgProcessNotOffline","");
_handon(process.getObject(),"ReceiveProcessFileDownloadFinish",_result);
return "";
}
/** The member-recruitment key ("werberKey") for the referral screen, which this brings to front to show it. */
public static String  _receivestudentadvertisesfinish(Map _result) throws Exception{
_showresult(_mapstatus(_result),_mapmessage(_result),"MsgStudentNotOffline","");
// Only a success reaches the referral screen, and this call skips the in-front check.
if (_mapstatus(_result)==1) Common.CallSubDelayed2(processBA,(Object)(studentadvertises.getObject()),"ReceiveStudentAdvertisesFinish",(Object)(_result));
return "";
}
/**
 * The web-login token for the web form of the request: the form's address ("destination") goes
 * along to the page that showed the link.
 */
public static String  _receiveweblogintoken(Map _result) throws Exception{
_showresult(_mapstatus(_result),_mapmessage(_result),"MsgWebLoginTokenNotOffline","");
// _data must still hold this job's request. A newer request replaces _data, and its destination,
// if it has one, would be copied instead. Nothing is copied when the request has no destination.
if (_result != null && _result.IsInitialized() && _data.ContainsKey((Object)("destination"))) {
_result.Put((Object)("destination"),_data.Get((Object)("destination")));
}
// The result is handed on even when no destination was added.
_handon(htmlinfo.getObject(),"ReceiveWebLoginToken",_result);
return "";
}
public static Class<?> getObject() {
    return servicetransmitdata.class;
}
}
