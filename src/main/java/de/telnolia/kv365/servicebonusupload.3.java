package de.telnolia.kv365;

import android.app.Service;

/**
 * Service subclass that only holds public references to other components. Nothing in this class
 * assigns them, so any reader must handle null until some other code sets the field.
 */
public class servicebonusupload extends Service {

    /**
     * Each reference starts as null, and none is final, so any code with access to this service
     * can replace or clear it at any time.
     */
    public payment paymentRef = null;
    public phonepin phonePinRef = null;
    public servicegettan serviceGetTanRef = null;
    public servicebonusfavorites serviceBonusFavoritesRef = null;
    public servicecall serviceCallRef = null;
    public serviceappcode serviceAppcodeRef = null;
    public servicedataupdate serviceDataUpdateRef = null;
    public refreshpass  refreshPassRef = null;
    public servicebkkanmeldung serviceBkkAnmeldungRef = null;
    public serviceausweisident serviceAusweisIdentRef = null;
    public process processRef = null;
    public servicedsgvocert serviceDsgvoCertRef = null;
    public serviceinternalsearch serviceInternalSearchRef = null;
    public servicelogerror serviceLogErrorRef = null;
    public serviceattachment serviceAttachmentRef = null;
    public servicebonuscancel serviceBonusCancelRef = null;
    public serviceaubelegupload serviceAubelegUploadRef = null;
    public servicebankaccount serviceBankAccountRef = null;
    public servicegetsingelprocess serviceGetSingelProcessRef = null;
    public serviceegktreatment serviceEgkTreatmentRef = null;
    public servicedeletebankaccounts serviceDeleteBankAccountsRef = null;
    public serviceegkrequest serviceEgkRequestRef = null;
    public patientreceipt patientReceiptRef = null;
    public passwordforgot passwordForgotRef = null;
    public serviceepaident serviceEpaIdentRef = null;
    public scanner scannerRef = null;
    public servicecustomersurvey serviceCustomerSurveyRef = null;
    public serviceforeignhealthcertificate  serviceForeignHealthCertificateRef = null;
    public serviceconnectionstate serviceConnectionStateRef = null;
    public serviceformmanagerdoc serviceFormManagerDocRef = null;
    public servicechecktan servicechecktanRef = null;
    public serviceadresschange serviceAdresschangeRef = null;
    public servicebarmenia serviceBarmeniaRef = null;
    public servicechangename serviceChangeNameRef  = null;
    public servicedatadownload serviceDataDownloadRef = null;
    public serviceegkfotoupload serviceEgkFotoUploadRef = null;
    public returncall returnCallRef = null;
    public servicechildauupload serviceChildAuUploadRef = null;
    public servicehealthcalendar serviceHealthCalendarRef = null;
    public servicegetegkpinoffices serviceGetEgkPinOfficesRef = null;
    public serviceeid serviceEidRef = null;
    public servicechatbot serviceChatbotRef = null;
    public servicecontact serviceContactRef = null;
    /**
     * These three have no initializer but still start as null by the Java default for object
     * fields, the same as the explicitly nulled fields above.
     */
    public passback passbackRef;
    public programs programsRef;
    public programsbertelsmann programsBertelsmannRef;

}
