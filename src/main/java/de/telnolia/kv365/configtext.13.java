package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the app's display texts in shared static maps and lists, grouped by screen. Every field
 * starts as null, and only _loadtexts fills them, so it has to run before any screen reads from
 * them.
 */
public class configtext {
public static Map _messages = null;
public static Map _texts = null;
public static Map _buttontexts = null;
public static Map _cfg = null;
public static Map _addresstxt = null;
public static Map _messagetxt = null;
public static Map _uploadformtxt = null;
public static Map _notificationtxts = null;
public static Map _newmessagetxt = null;
public static Map _bonustxt = null;
public static Map _contacttxt = null;
public static Map _newmessagehints = null;
public static List _themelist = null;
public static Map _refundtxt = null;
public static List _refundformlist = null;
public static Map _bonusheadingtxt = null;
public static Map _bonusacttxt = null;
public static Map _changepasswordtxt = null;
public static Map _pwforgottentxt = null;
public static Map _registrationtxts = null;
public static Map _egkform = null;
public static List _egkuploadlist = null;
public static Map _egkreasons = null;
public static List _egkreasonlist = null;
public static Map _kvbeitrittserklaerungtxt = null;

 /**
  * Puts the texts into the maps. Some spinner lists below are built from entries that were already
  * put, so moving a Put after the list that reads it changes what that list shows.
  */
 public static String _loadtexts(anywheresoftware.b4a.BA _ba) throws Exception{
// Every Put below needs the fields created first, because they are declared null, so this call
// stays first.
innerInitialize(_ba);
_texts.Put((Object)("Messages"),(Object)("Nachrichtenpostfach"));
_buttontexts.Put((Object)("ButtonMessages"),(Object)("MEINE NACHRICHTEN"));
_buttontexts.Put((Object)("ButtonServiceAdditionalInfo"),(Object)("Hier können Sie Bescheinigungen beantragen."));
_messages.Put((Object)("AddressChange"),(Object)("Vielen Dank. Wir werden die Anschriftenänderung umgehend vornehmen."));
_messages.Put((Object)("AddressChangeFuture"),(Object)("Vielen Dank, wir werden die Adressänderung zu dem genannten Datum vornehmen."));
_messages.Put((Object)("AdressChangeForeignAdress"),(Object)("Vielen Dank, wir werden die Anschriftenänderung umgehend vornehmen."));
 // texts of the membership application form
_kvbeitrittserklaerungtxt.Put((Object)("LabelBecomeMember"),(Object)("Noch nicht Mitglied der MUSTERKASSE? Jetzt anmelden"));
_kvbeitrittserklaerungtxt.Put((Object)("Heading"),(Object)("MUSTERKASSE Beitrittserklärung"));
_kvbeitrittserklaerungtxt.Put((Object)("LabelMitglied2"),(Object)("Mitglied der MUSTERKASSE werden."));
_kvbeitrittserklaerungtxt.Put((Object)("LabelVoluntaryStatements"),(Object)("*freiwillige Angaben"));
// A single asterisk marks a required field and a double asterisk marks a voluntary one. This
// matches the legend at the start of EditTextMoreInformationPart2, so a label's suffix and that
// legend must stay consistent.
_kvbeitrittserklaerungtxt.Put((Object)("EditTextLastName"),(Object)("Nachname*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextFirstName"),(Object)("Vorname*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextBirthName"),(Object)("Geburtsname*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextBirthDay"),(Object)("Geburtsdatum*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextBirthPlace"),(Object)("Geburtsort*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextCountryOfBirth"),(Object)("Geburtsland*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextStreet"),(Object)("Straße*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextNumber"),(Object)("Nr.*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextPLZ"),(Object)("PLZ*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextResidencePlace"),(Object)("Wohnort*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextPhoneNumber"),(Object)("Telefonnummer**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextEmail"),(Object)("Email-Adresse*"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerSex"),(Object)("Geschlecht*"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalTitle"),(Object)("Familienstand*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextStaatsangehoerigkeit"),(Object)("Staatsangehörigkeit**"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMorePersons"),(Object)("Weitere Personen mitversichern?*"));
_kvbeitrittserklaerungtxt.Put((Object)("MorePersonsInfoTxt"),(Object)("Wenn Sie zusätzlich ein Familienmitglied mitversichern möchten, erhalten Sie einen Familienfragebogen separat per Post."));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerEmploymentType"),(Object)("Personengruppe*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextContactPerson"),(Object)("Ansprechpartner**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextEmployeePhoneNumber"),(Object)("Telefonnummer**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextEmployed"),(Object)("Beschäftigt seit/ab*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextStudentName"),(Object)(" Name**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextStudentPlace"),(Object)("Ort**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextPlace"),(Object)("Ort*"));
_kvbeitrittserklaerungtxt.Put((Object)("LabelHealthInsurance"),(Object)("Angaben zur bisherigen Krankenversicherung*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextHealthInsurance"),(Object)("Name der Krankenkasse*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextKKStreet"),(Object)("Straße**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextKKNumber"),(Object)("Nr.**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextKKPLZ"),(Object)("PLZ**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextKKPlace"),(Object)("Ort**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextInsuredFrom"),(Object)("Versichert von**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextInsuredUntil"),(Object)("Versichert bis**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextName"),(Object)(" Name*"));
_kvbeitrittserklaerungtxt.Put((Object)("LabelPrivacyCheckbox"),(Object)("Ich habe die Datenschutzhinweise zur Kenntnis genommen*"));
_kvbeitrittserklaerungtxt.Put((Object)("DateiUploadEgk"),(Object)("Egk-Foto einreichen**"));
_kvbeitrittserklaerungtxt.Put((Object)("LabelDateiUpload"),(Object)("Foto für die Elektronische Gesundheitskarte"));
 // spinner entries: the first item is the spinner's title
List sexList = new List();
sexList.Initialize();
// The values are turned into strings as they are read. The other spinner lists below add the raw
// map values instead.
sexList.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerSex"))),BA.ObjectToString(_kvbeitrittserklaerungtxt.Get((Object)("EditTextMan"))),BA.ObjectToString(_kvbeitrittserklaerungtxt.Get((Object)("EditTextWoman")))}));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerSexList"),sexList.getObject());
List maritalStatusList = new List();
maritalStatusList.Initialize();
// Each item is read from the map when the list is built. Its value is whatever the key holds now,
// so a key put later has no effect on this list.
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalTitle")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusSingle")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusDivorced")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusSeparated")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusMarried")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusWidowed")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusRegisteredLifePartnership")));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalStatusList"),maritalStatusList.getObject());
List employmentTypeList = new List();
employmentTypeList.Initialize();
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerEmploymentType")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("EmploymentTypeEmployee")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("EmploymentTypeApprentice")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("TypeVoluntarySocialYear")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerSenior")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerSelfEmployed")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerStudent")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerUnemployed")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerOther")));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerEmploymentTypeList"),employmentTypeList.getObject());
List insuranceList = new List();
insuranceList.Initialize();
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerInsurance")));
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerFamilyInsurance")));
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerNotInsurance")));
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerOwnInsurance")));
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerOwnCompulsoryInsurance")));
// Readers must ask for this key exactly as it is spelled here.
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerInsursanceList"),insuranceList.getObject());
// Must be put before futureInsuranceList reads this key two lines further down. The title entry is
// set here rather than with the other form labels for that reason.
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerFutureInsurance"),(Object)("Angaben zur zukünftigen Krankenversicherung*"));
List futureInsuranceList = new List();
futureInsuranceList.Initialize();
futureInsuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerFutureInsurance")));
futureInsuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerFutureInsuranceMandatory")));
futureInsuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerFutureInsuranceVoluntary")));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerFutureInsuranceList"),futureInsuranceList.getObject());
// This text and Part2 both end with "unter " and a trailing space. The LinkMoreInformationPart
// entries put below supply what follows, so the space keeps the link from running into the last
// word.
_kvbeitrittserklaerungtxt.Put((Object)("EditTextMoreInformationPart1"),(Object)("Datenschutzhinweis:\n"+"\n"+"Grundsätzlich beginnt mit der Krankenversicherung auch der Versicherungsschutz in der Pflegeversicherung. Die Daten, die wir von Ihnen erheben, benötigen wir, um unseren gesetzlichen Aufgaben nachkommen zu können. Die Erhebung der Daten richtet sich nach den sozialgesetzlichen Vorschriften sowie nach den Vorschriften der europäischen Datenschutzgrundverordnung. Nähere Informationen zum Datenschutz und zu Ihren Rechten erhalten Sie unter "));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextMoreInformationPart2"),(Object)("*Pflichtfeld\n"+"**Freiwillige Angabe: Mir ist bekannt, dass es sich hier um freiwillige Angaben handelt, die keine Auswirkung auf die Beurteilung des Antrages haben (vgl. Art. 6 Abs. 1 lit. a DSGVO). Meine Telefonnummer bzw. E-Mail-Adresse (sofern angegeben) kann die MUSTERKASSE für die Kontaktaufnahme bei Fragen zu meiner Kranken- und Pflegeversicherung verwenden. Sofern ich die Kontaktaufnahme per Telefon und/ oder E-Mail zu einem späteren Zeitpunkt nicht mehr wünsche, kann ich der durch die Angabe erteilten Einwilligung jederzeit widersprechen (vgl. Art. 7 DSGVO). Die genauen Details zu den Datenschutzhinweisen und meinen Rechten bei der Datenverarbeitung finde ich unter "));
_kvbeitrittserklaerungtxt.Put((Object)("LinkMoreInformationPart1"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz/"));
_kvbeitrittserklaerungtxt.Put((Object)("LinkMoreInformationPart1Text"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz/"));
_kvbeitrittserklaerungtxt.Put((Object)("LinkMoreInformationPart2"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz/"));
_kvbeitrittserklaerungtxt.Put((Object)("LinkMoreInformationPart2Text"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz/"));
// Texts for the first-registration screen, including the two consent options for the digital
// mailbox.
_registrationtxts.Put((Object)("Heading"),(Object)("Erstregistrierung"));
_registrationtxts.Put((Object)("EditTextInsuranceNumberHintText"),(Object)("Versicherungsnummer"));
_registrationtxts.Put((Object)("LabelMailboxConsent"),(Object)("Für die Verwendung des digitalen Postfachs in der App ist Ihre Zustimmung gefragt:"));
_registrationtxts.Put((Object)("RBMailboxConsentYes"),(Object)("Ja, ich möchte das digitale Postfach verwenden und meine Schreiben digital erhalten. Ich kann diese Entscheidung jederzeit widerrufen."));
_registrationtxts.Put((Object)("RBMailboxConsentNo"),(Object)("Nein, ich möchte das digitale Postfach nicht nutzen und meine Schreiben postalisch erhalten."));
_pwforgottentxt.Put((Object)("LabelInfo"),(Object)("Gerne schicken wir Ihnen ein neues Passwort per Briefpost zu. Bitte geben Sie dazu Ihre Versichertennummer (beginnt mit einem Buchstaben) und Ihr Geburtsdatum zum Abgleich ein."));
_addresstxt.Put((Object)("ButtonAddress"),(Object)("Meine Anschrift"));
_messagetxt.Put((Object)("Heading"),(Object)("Nachrichtenpostfach"));
_messagetxt.Put((Object)("ButtonNewTheme"),(Object)("Neues Thema starten"));
_notificationtxts.Put((Object)("LabelSenderIsBkk"),(Object)("Absender: MUSTERKASSE"));
_contacttxt.Put((Object)("Heading"),(Object)("Kontakteinstellungen"));
_contacttxt.Put((Object)("LabelNotificationType"),(Object)("Bitte informieren Sie mich über jede neue Nachricht der MUSTERKASSE."));
_contacttxt.Put((Object)("CheckboxBriefPerPost"),(Object)("Ich möchte meine Briefe digital zugestellt bekommen"));
_newmessagetxt.Put((Object)("EditTextNewMessageHintText"),(Object)("Nachricht eingeben"));
_newmessagehints.Put((Object)("HintMessage"),(Object)("Nachricht eingeben"));
_newmessagehints.Put((Object)("HintSubjekt"),(Object)("Thema eingeben"));
// Index 0, "Thema wählen", is a prompt rather than a topic. Real topics start at index 1.
_themelist = Common.ArrayToList(new String[]{"Thema wählen","Befreiungen","Beiträge","Bonusprogramm","Gesundheitskarte","Hilfsmittel","Leistungen","Krankengeld","Kundenservice","Mitgliedschaft","Pflegeversicherung","Sonstiges"});
_bonustxt.Put((Object)("LabelMyActivities"),(Object)("Bonusprogramm VorsorgePlus"));
_bonusheadingtxt.Put((Object)("Heading"),(Object)("Bonusprogramm VorsorgePlus"));
_bonusheadingtxt.Put((Object)("ButtonMyActivities"),(Object)("Bonusaktivitäten"));
_bonusacttxt.Put((Object)("Heading"),(Object)("Bonusaktivitäten"));
_messages.Put((Object)("MsgSentAndPhotoDeleted"),(Object)("Ihre Belege wurden zum Server übermittelt und das Foto wurde aus Gründen des Schutzes Ihrer Gesundheitsdaten aus dem Speicher Ihres Mobilgerätes gelöscht. Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf."));
// This has the same wording as MsgSentAndPhotoDeleted but is a separate key, so either text can
// change without affecting the other.
_messages.Put((Object)("MsgRefundsSentAndPhotoDeleted"),(Object)("Ihre Belege wurden zum Server übermittelt und das Foto wurde aus Gründen des Schutzes Ihrer Gesundheitsdaten aus dem Speicher Ihres Mobilgerätes gelöscht. Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf."));
// Built as the standard upload confirmation, then a space, then the bank-details request. Like the
// privacy texts, it ends on "unter " so that something can be appended after it.
_messages.Put((Object)("MsgBonusSentwithoutBankConnectionBeginning"),(Object)("Ihre Belege wurden zum Server übermittelt und das Foto wurde aus Gründen des Schutzes Ihrer Gesundheitsdaten aus dem Speicher Ihres Mobilgerätes gelöscht. Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf." +" "+"Uns ist keine Bankverbindung von Ihnen bekannt. Bitte übermitteln Sie uns diese unter "));
_messages.Put((Object)("MsgBonusSentWithCode"),(Object)("Die Daten  wurden zum Server übermittelt."));
_bonusacttxt.Put((Object)("LabelZeroBonus"),(Object)(""));
_bonusacttxt.Put((Object)("ButtonBonusCancel"),(Object)("Stornierung beantragen"));
_bonusacttxt.Put((Object)("LabelPunkte"),(Object)("Bonusbetrag: "));
_refundtxt.Put((Object)("SpinnerPurposeCollege"),(Object)("Hochschule"));
_refundtxt.Put((Object)("SpinnerPurposeEmployer"),(Object)("neuer Arbeitgeber"));
_refundtxt.Put((Object)("SpinnerPurposeOffice"),(Object)("Amt"));
// Depends on the three SpinnerPurpose entries put just above, which provide items 1 to 3. Index 0
// is a "Bitte wählen..." placeholder and is not one of the purposes.
_refundformlist = Common.ArrayToList(new String[]{"Bitte wählen...",BA.ObjectToString(_refundtxt.Get((Object)("SpinnerPurposeCollege"))),BA.ObjectToString(_refundtxt.Get((Object)("SpinnerPurposeEmployer"))),BA.ObjectToString(_refundtxt.Get((Object)("SpinnerPurposeOffice")))});
_egkform.Put((Object)("Heading"),(Object)("eGK Foto-Upload"));
// Index 0, "Grund...", is a prompt. Only indices 1 and 2 are actual upload reasons.
_egkuploadlist = Common.ArrayToList(new String[]{"Grund...","Neuer Kunde","BKK fordert Bild an"});
// Each entry is read and turned into a string at this moment. Puts into _egkreasons after this
// line, such as those just below, do not reach this list. Index 0 holds the placeholder
// "Grund...".
_egkreasonlist = Common.ArrayToList(new String[]{"Grund...",BA.ObjectToString(_egkreasons.Get((Object)("SpinnerReasonDefectiveCard"))),BA.ObjectToString(_egkreasons.Get((Object)("SpinnerReasonLostORStolenCard"))),BA.ObjectToString(_egkreasons.Get((Object)("SpinnerReasonNameChanged"))),BA.ObjectToString(_egkreasons.Get((Object)("SpinnerReasonNewCustomer")))});
_egkreasons.Put((Object)("Heading"),(Object)("eGK bestellen"));
_egkreasons.Put((Object)("LabelValidFor"),(Object)("Dann bestellen Sie hier Ihre neue Gesundheitskarte - oder für Ihre mitversicherten Angehörigen:"));
_egkreasons.Put((Object)("LabelInfoSingle"),(Object)("Ihr aktuelles Foto liegt uns bereits vor und Sie haben Ihre eGK verloren oder verlegt?"+"\n"+"\n"+"Dann bestellen Sie hier Ihre neue Gesundheitskarte."));
_egkreasons.Put((Object)("LabelInfoMulti"),(Object)("Ihr aktuelles Foto liegt uns bereits vor und Sie haben Ihre eGK verloren oder verlegt?"+"\n"+"\n"+"Dann bestellen Sie hier Ihre neue Gesundheitskarte - oder für Ihre mitversicherten Angehörigen:"));
_egkreasons.Put((Object)("sPersonStart"),(Object)("Ausweis für…"));
_changepasswordtxt.Put((Object)("Heading"),(Object)("Passwort ändern"));
// This text and MsgPasswordRegexFailure both state the 8 to 30 character range and the required
// character classes. When the rule changes, update both.
_changepasswordtxt.Put((Object)("InfoTxt"),(Object)("Hier besteht die Möglichkeit Ihr aktuelles Passwort zu ändern. Das neue Passwort muss aus 8 - 30 Zeichen bestehen, Großbuchstaben, Kleinbuchstaben, Zahlen und Zeichen enthalten. Ihr altes und neues Passwort dürfen hierbei nicht übereinstimmen."));
_changepasswordtxt.Put((Object)("MsgPasswordRegexFailure"),(Object)("Das Passwort muss Großbuchstaben, Kleinbuchstaben, Zahlen und Zeichen enthalten und zwischen 8 und 30 Zeichen lang sein."));
// This link is stored in the configuration map, apart from the form's LinkMoreInformation entries
// that use the same site.
_cfg.Put((Object)("PrivacyPolicyLink"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz"));
// The HTML uses single quotes for its attributes, so it fits in a Java string literal without
// escaping. The stylesheet path is relative to wherever the page is loaded.
_uploadformtxt.Put((Object)("UploadLabelAuInfo"),(Object)("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body><p>Übermitteln Sie uns Ihre Arbeitsunfähigkeitsbescheinigung (AU) ganz einfach und bequem per Foto.</p><p>Bitte nutzen Sie zur Aufnahme der AU einen dunklen Untergrund und achten Sie darauf, dass die AU vollständig abfotografiert und der Text gut lesbar ist.</p><p>Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf. Vielen Dank!</p> </body></html>"));
_messages.Put((Object)("WeWishAllTheBest"),(Object)("Vielen Dank, wir wünschen Ihnen gute Besserung! Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf."));
_messages.Put((Object)("MsgNewBankAccountReceived"),(Object)("Vielen Dank, wir haben Ihre neue Bankverbindung erhalten. Bitte prüfen Sie, ob die bisher genutzte/n Bankverbindung/en weiterhin bestehen bleiben soll/en."));
// The return value carries no data; the results are left in the static fields.
return "";
}
}
