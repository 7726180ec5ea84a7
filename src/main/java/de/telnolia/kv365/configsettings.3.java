package de.telnolia.kv365;

/**
 * Holds one reference per configuration section, each named after its section and typed by a class
 * of the same lowercase name. Nothing here fills the fields, so callers must set them before use.
 */
public class configsettings {
    /**
     * Every section starts null and stays null until assigned, so readers must check for null
     * before touching a section's members.
     */
    public payment payment=null;

    /**
     * Field names use camelCase while their types are all lowercase, so a field name and its type
     * name differ only in letter case; keep that pairing when adding a section.
     */
    public phonepin phonePin=null;

    public process process=null;

    public programs programs=null;

    public programsbertelsmann programsBertelsmann=null;

    public refreshpass refreshPass=null;

    public returncall returnCall=null;

    public scanner scanner=null;

    public serviceadresschange serviceAdresschange=null;

    public serviceappcode serviceAppCode=null;

    public serviceattachment serviceAttachment=null;

    public serviceaubelegupload serviceAuBelegUpload=null;

    public serviceausweisident serviceAusweisIdent=null;

    public servicebankaccount serviceBankAccount=null;

    public servicebarmenia serviceBarmenia=null;

    public servicebkkanmeldung serviceBkkAnmeldung=null;

    public servicebonuscancel serviceBonusCancel=null;

    public servicebonusfavorites serviceBonusFavorites=null;

    public servicebonusupload serviceBonusUpload=null;

    public servicecall serviceCall=null;

    public servicechangename serviceChangeName=null;

    public servicechatbot serviceChatbot=null;

    public servicechecktan serviceCheckTan=null;

    public servicechildauupload serviceChildAuUpload=null;

    public serviceconnectionstate serviceConnectionState=null;

    public servicecontact serviceContact=null;

    public servicecustomersurvey serviceCustomerSurvey=null;

    public servicedatadownload serviceDataDownload=null;

    public servicedataupdate serviceDataUpdate=null;

    public servicedeletebankaccounts serviceDeleteBankAccounts=null;

    public servicedsgvocert serviceDsgvoCert=null;

    public serviceegkfotoupload serviceEgkFotoUpload=null;

    public serviceegkrequest serviceEgkRequest=null;

    public serviceegktreatment serviceEgkTreatment=null;

    public serviceeid serviceEid=null;

    public serviceepaident serviceEpaIdent=null;

    public serviceforeignhealthcertificate serviceForeignHealthCertificate=null;

    public serviceformmanagerdoc serviceFormManagerDoc=null;

    public servicegetegkpinoffices serviceGetEgkPinOffices=null;

    /**
     * The spelling "Singel" is kept as it stands, matching its type name.
     */
    public servicegetsingelprocess serviceGetSingelProcess=null;

    public servicegettan serviceGetTan=null;

    public servicehealthcalendar serviceHealthCalendar=null;

    public serviceinternalsearch serviceInternalSearch=null;

    public servicelogerror serviceLogError=null;

    public servicelogin serviceLogin=null;

    public servicemembershipcertificate serviceMembershipCertificate=null;

    public servicemessagedelete serviceMessageDelete=null;

    public servicemessagethreaddelete serviceMessageThreadDelete=null;

    public servicemobileregister serviceMobileRegister=null;
}
