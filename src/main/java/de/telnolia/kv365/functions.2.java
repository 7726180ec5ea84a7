package de.telnolia.kv365;

// Declares public reference fields, one per screen or service module.
public class functions {

/**
 * No field here has an initializer, so each one holds null until code outside this class assigns
 * it. Check for null before using any of them.
 */
public family familyScreen;

public faq faqRef;

public firebasemessaging firebaseMessagingRef;

public foreignhealthcertificate foreignHealthCertificateRef;

public formmanager formManagerRef;

public formsandpayment formsAndPaymentRef;

public healthcalendar healthCalendarRef;

public htmlinfo htmlInfoRef;

public htmltags htmlTagsRef;

public httputils2service httpUtils2ServiceRef;

public inbox inboxRef;

public internalsearch internalSearchRef;

public itan itanRef;

public jsonmenulist jsonMenuListRef;

public login loginRef;

public membershipcertificate membershipCertificateRef;

public messages messagesRef;

public messagethemegroup messageThemeGroupRef;

public mydata myDataRef;

public mytakepicture myTakePictureRef;

public newbankaccount newBankAccountRef;

public newbonus newBonusRef;

public newdevice newDeviceRef;

public newprogram newProgramRef;

/**
 * This field's name does not match its type's name, and the same is true of
 * newProgramAlternateRef, programsVariantRef and partnerServiceRef. When tracing uses, search by
 * type as well as by field name.
 */
public newprogrambertelsmann newProgramVariantRef;

public newprogramtui newProgramAlternateRef;

public newregister newRegisterRef;

public news newsRef;

public newthemestart newThemeStartRef;

public offices officesRef;

public onboarding onboardingRef;

public passback passbackScreen;

public passwordforgot passwordForgotScreen;

public patientreceipt patientReceiptRef;

public payment paymentRef;

public phonepin phonePinRef;

public process processRef;

public programs programsRef;

public programsbertelsmann programsVariantRef;

public refreshpass refreshPassRef;

public returncall returnCallRef;

public scanner scannerRef;

public serviceadresschange serviceAdressChangeRef;

public serviceappcode serviceAppCodeRef;

public serviceattachment serviceAttachmentRef;

public serviceaubelegupload serviceAubelegUploadRef;

public serviceausweisident serviceAusweisIdentRef;

public servicebankaccount serviceBankAccountRef;

public servicebarmenia partnerServiceRef;

public servicebkkanmeldung serviceBkkAnmeldungRef;

}
