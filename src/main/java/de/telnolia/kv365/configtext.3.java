package de.telnolia.kv365;

/**
 * Holds one settings section per feature in public, mutable fields. Every field starts null and is
 * only set from outside this class, so an unset section stays null and each read needs a null
 * check. Writing null here matches Java's default for object fields.
 */
public class configtext {

    public passwordforgot passwordForgot = null;

    public patientreceipt patientReceipt = null;

    public payment payment = null;

    public phonepin phonePin = null;

    public process process = null;

    public programs programs = null;

    /**
     * This field's name differs from its type's name. Renaming the type leaves the field, and any
     * code that refers to it by name, unchanged.
     */
    public programsbertelsmann partnerPrograms = null;

    public refreshpass refreshPass = null;

    public returncall returnCall = null;

    public scanner scanner = null;

    public serviceadresschange serviceAdressChange = null;

    public serviceappcode serviceAppCode = null;

    public serviceattachment serviceAttachment = null;

    public serviceaubelegupload serviceAuBelegUpload = null;

    public serviceausweisident serviceAusweisIdent = null;

    public servicebankaccount serviceBankAccount = null;

    /**
     * The field name differs from the type name here too, and callers use the field name.
     */
    public servicebarmenia partnerInsuranceService = null;

    public servicebkkanmeldung serviceBkkAnmeldung = null;

    public servicebonuscancel serviceBonusCancel = null;

    public servicebonusfavorites serviceBonusFavorites = null;

    public servicebonusupload serviceBonusUpload = null;

    public servicecall serviceCall = null;

    public servicechangename serviceChangeName = null;

    public servicechatbot serviceChatbot = null;

    public servicechecktan serviceCheckTan = null;

    public servicechildauupload serviceChildAuUpload = null;

    public serviceconnectionstate serviceConnectionState = null;

    public servicecontact serviceContact = null;

    public servicecustomersurvey serviceCustomerSurvey = null;

    public servicedatadownload serviceDataDownload = null;

    public servicedataupdate serviceDataUpdate = null;

    public servicedeletebankaccounts serviceDeleteBankAccounts = null;

    public servicedsgvocert serviceDsgvoCert = null;

    public serviceegkfotoupload serviceEgkFotoUpload = null;

    public serviceegkrequest serviceEgkRequest = null;

    public serviceegktreatment serviceEgkTreatment = null;

    public serviceeid serviceEid = null;

    public serviceepaident serviceEpaIdent = null;

    public serviceforeignhealthcertificate serviceForeignHealthCertificate = null;

    public serviceformmanagerdoc serviceFormManagerDoc = null;

    public servicegetegkpinoffices serviceGetEgkPinOffices = null;

    public servicegetsingelprocess serviceGetSingelProcess = null;

    public servicegettan serviceGetTan = null;

    public servicehealthcalendar serviceHealthCalendar = null;

    public serviceinternalsearch serviceInternalSearch = null;

    public servicelogerror serviceLogError = null;

    public servicelogin serviceLogin = null;

}
