package de.telnolia.kv365;

/**
 * Holds one public reference per service type. Every field starts as null and nothing in this
 * class assigns one, so code reading a field must handle null until something outside sets it.
 */
public class validation
{
  /**
   * The explicit null matches Java's default for reference fields, so dropping these initializers
   * would not change behaviour.
   */
  public programsbertelsmann programsBertelsmann = null;
  public refreshpass refreshPass = null;
  public returncall returnCall = null;
  /**
   * The field has the same simple name as its type. Inside this class, a bare `scanner` in an
   * expression resolves to the field, not the class, so static members of the type need its
   * qualified name here.
   */
  public scanner scanner = null;
  public serviceadresschange serviceAdresschange = null;
  public serviceappcode serviceAppCode = null;
  public serviceattachment serviceAttachment = null;
  public serviceaubelegupload serviceAuBelegUpload = null;
  public serviceausweisident serviceAusweisIdent = null;
  public servicebankaccount serviceBankAccount = null;
  public servicebarmenia serviceBarmenia = null;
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
  public servicemembershipcertificate serviceMembershipCertificate = null;
  public servicemessagedelete serviceMessageDelete = null;
  public servicemessagethreaddelete serviceMessageThreadDelete = null;
  public servicemobileregister serviceMobileRegister = null;
  public servicepassback servicePassback = null;
}
