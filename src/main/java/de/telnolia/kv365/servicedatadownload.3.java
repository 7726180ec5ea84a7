package de.telnolia.kv365;

import android.app.Service;

/**
 * Android Service whose state is only public fields, each set to null at construction. Nothing in
 * this class assigns them, so any code that reads one must handle null until another object sets
 * it.
 */
public class servicedatadownload extends Service {

    public payment payment = null;
    public phonepin phonePin = null;
    public process process = null;
    public programs programs = null;
    /**
     * The field name differs from its type name, so search for the type as well as the field when
     * tracing uses.
     */
    public programsbertelsmann partnerPrograms = null;
    public refreshpass refreshPass = null;
    public returncall returnCall = null;
    public scanner scanner = null;
    public serviceadresschange serviceAdresschange = null;
    public serviceappcode serviceAppCode = null;
    public serviceattachment serviceAttachment = null;
    public serviceaubelegupload serviceAuBelegUpload = null;
    public serviceausweisident serviceAusweisIdent = null;
    public servicebankaccount serviceBankAccount = null;
    /**
     * As with partnerPrograms, the field name does not follow its type name.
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
    /**
     * The field and type names are spelled differently. Keep both as they are when looking up
     * references.
     */
    public servicegetsingelprocess serviceGetSingleProcess = null;
    public servicegettan serviceGetTan = null;
    public servicehealthcalendar serviceHealthCalendar = null;
    public serviceinternalsearch serviceInternalSearch = null;
    public servicelogerror serviceLogError = null;
    public servicelogin serviceLogin = null;
    public servicemembershipcertificate serviceMembershipCertificate = null;
    public servicemessagedelete serviceMessageDelete = null;
    public servicemessagethreaddelete serviceMessageThreadDelete = null;
    public servicemobileregister serviceMobileRegister = null;
    public servicepassback servicePassback = null;

}
