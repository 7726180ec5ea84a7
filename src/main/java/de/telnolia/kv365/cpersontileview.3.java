package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class object that holds one public reference for each service type declared below. Every
 * reference starts out null, and nothing in this class assigns one, so each must be set from
 * outside before it is used.
 */
public class cpersontileview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Calling any of these fields while it is still null throws a NullPointerException. Test for null
 * first, or make sure the assignment runs before any call that uses the field.
 */
public de.telnolia.kv365.serviceadresschange addressChange = null;
public de.telnolia.kv365.serviceappcode appCode = null;
public de.telnolia.kv365.serviceattachment attachment = null;
public de.telnolia.kv365.serviceaubelegupload auBelegUpload = null;
public de.telnolia.kv365.serviceausweisident idCardIdent = null;
public de.telnolia.kv365.servicebankaccount bankAccount = null;
public de.telnolia.kv365.servicebarmenia barmenia = null;
public de.telnolia.kv365.servicebkkanmeldung bkkAnmeldung = null;
public de.telnolia.kv365.servicebonuscancel bonusCancel = null;
public de.telnolia.kv365.servicebonusfavorites bonusFavorites = null;
public de.telnolia.kv365.servicebonusupload bonusUpload = null;
public de.telnolia.kv365.servicecall call = null;
public de.telnolia.kv365.servicechangename changeName = null;
public de.telnolia.kv365.servicechatbot chatbot = null;
public de.telnolia.kv365.servicechecktan checkTan = null;
public de.telnolia.kv365.servicechildauupload childAuUpload = null;
public de.telnolia.kv365.serviceconnectionstate connectionState = null;
public de.telnolia.kv365.servicecontact contact = null;
public de.telnolia.kv365.servicecustomersurvey customerSurvey = null;
public de.telnolia.kv365.servicedatadownload dataDownload = null;
public de.telnolia.kv365.servicedataupdate dataUpdate = null;
public de.telnolia.kv365.servicedeletebankaccounts deleteBankAccounts = null;
public de.telnolia.kv365.servicedsgvocert dsgvoCert = null;
public de.telnolia.kv365.serviceegkfotoupload egkPhotoUpload = null;
public de.telnolia.kv365.serviceegkrequest egkRequest = null;
public de.telnolia.kv365.serviceegktreatment egkTreatment = null;
public de.telnolia.kv365.serviceeid eid = null;
public de.telnolia.kv365.serviceepaident epaIdent = null;
public de.telnolia.kv365.serviceforeignhealthcertificate foreignHealthCertificate = null;
public de.telnolia.kv365.serviceformmanagerdoc formManagerDoc = null;
public de.telnolia.kv365.servicegetegkpinoffices egkPinOffices = null;
public de.telnolia.kv365.servicegetsingelprocess singleProcess = null;
public de.telnolia.kv365.servicegettan tanRequest = null;
public de.telnolia.kv365.servicehealthcalendar healthCalendar = null;
public de.telnolia.kv365.serviceinternalsearch internalSearch = null;
public de.telnolia.kv365.servicelogerror logError = null;
public de.telnolia.kv365.servicelogin login = null;
public de.telnolia.kv365.servicemembershipcertificate membershipCertificate = null;
public de.telnolia.kv365.servicemessagedelete messageDelete = null;
public de.telnolia.kv365.servicemessagethreaddelete messageThreadDelete = null;
public de.telnolia.kv365.servicemobileregister mobileRegister = null;
public de.telnolia.kv365.servicepassback passBack = null;
public de.telnolia.kv365.servicepasswordconfig passwordConfig = null;
public de.telnolia.kv365.servicepasswordforgot passwordForgot = null;
public de.telnolia.kv365.servicepatientreceipt patientReceipt = null;
public de.telnolia.kv365.servicepayment payment = null;
public de.telnolia.kv365.serviceprocess process = null;
public de.telnolia.kv365.serviceprocessback processBack = null;
}
