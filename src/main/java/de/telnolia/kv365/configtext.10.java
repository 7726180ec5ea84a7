package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Static text and option data used by the contact and consent settings screens.
public class configtext
{

	/**
	 * Holds texts shown when there is no connection. _inittexts adds only "MsgDsgvocertOffline"
	 * and never initializes this map.
	 */
	public static Map _offlinemessages = null;
	/**
	 * Holds confirmation messages shown after save, delete and consent actions. _inittexts puts
	 * entries into this map but never initializes it.
	 */
	public static Map _messages = null;
	public static Map _contacttexts = null;
	/**
	 * Holds the notification spinner labels in display order. The field stays null until
	 * _inittexts has run.
	 */
	public static List _notificationtypes = null;
	/**
	 * Holds the contact type spinner labels in display order. The field stays null until
	 * _inittexts has run.
	 */
	public static List _contacttypes = null;

	// Fills the contact settings texts, the messages and the spinner option lists with German labels.
	public static String _inittexts(anywheresoftware.b4a.BA ba) throws Exception{
// Initialize empties this map, so repeated calls rebuild it from scratch. The field must already
// hold a Map object, because it starts as null. _messages and _offlinemessages are never
// initialized here. They must already hold initialized maps before this method runs, or the Put
// calls further down fail, and their old entries are kept.
_contacttexts.Initialize();
_contacttexts.Put((Object)("DBKontaktartTelefon"),(Object)("Telefonnummer"));
_contacttexts.Put((Object)("Heading"),(Object)("Meine Kontakte"));
// Chr(34) inserts straight double quotes around the button label. The quoted text must stay the
// same as the "SubmitButtonSave" label set further down, so the instruction names the real button.
_contacttexts.Put((Object)("LabelEinleitung"),(Object)("Bitte treffen Sie in jedem Bereich eine Auswahl. Bei den Auswahlfeldern handelt es sich um Pflichtfelder. Die Angaben werden erst gespeichert, wenn Sie auf "+BA.ObjectToString(Common.Chr(34))+"Änderungen speichern"+BA.ObjectToString(Common.Chr(34))+" klicken. Anschließend können Sie alle Funktionen nutzen."));
_contacttexts.Put((Object)("LabelMySettings"),(Object)("Meine Einstellungen:"));
_contacttexts.Put((Object)("LabelNotificationType"),(Object)("Bitte informieren Sie mich über neue Nachrichten meiner Krankenkasse."));
_contacttexts.Put((Object)("LabelNextContacts"),(Object)("weitere Kontaktmöglichkeiten:"));
_contacttexts.Put((Object)("LabelNote"),(Object)("Hinweis: Wenn Sie eine Nachricht 7 Tage nicht gelesen haben, wird Ihnen diese aufgrund gesetzlicher Fristen immer per Briefpost zugeschickt."));
_contacttexts.Put((Object)("LabelEmail"),(Object)("E-Mail für Benachrichtigungen:"));
_contacttexts.Put((Object)("LabelEmailNichtBestatig"),(Object)("E-Mail-Adresse für Benachrichtigungen (wartet auf Bestätigung)"));
_contacttexts.Put((Object)("LabelMobileTan"),(Object)("Mobiltelefonnummer für Benachrichtigungen und TAN-Empfang:"));
_contacttexts.Put((Object)("LabelMobileTanLink"),(Object)("handyinfo"));
_contacttexts.Put((Object)("LabelMobileInfo"),(Object)("Sie möchten Ihre Mobilfunknummer ändern? Teilen Sie uns Ihre neue Nummer frühzeitig über Ihr persönliches Nachrichtenpostfach mit. Herzlichen Dank."));
_contacttexts.Put((Object)("LabelCurrentTelephoneNumberNotificationStart"),(Object)("Wenn Ihre Mobiltelefonnummer nicht mehr aktuell ist, dann senden Sie uns bitte eine Nachricht mit der neuen Nummer über Ihr "));
_contacttexts.Put((Object)("LabelCurrentTelephoneNumberNotificationEnd"),(Object)("digitales Postfach."));
_contacttexts.Put((Object)("LabelCurrentTelephoneNumberNotificationEnd2"),(Object)(""));
_contacttexts.Put((Object)("LabelEinwilligung"),(Object)("Einwilligung zur Nutzung personenbezogener Daten gemäß Art. 6 Abs. 1 lit. a DSGVO i. V. m. Art. 7 und 8 DSGVO"));
_contacttexts.Put((Object)("EinwilligungErsteTeil"),(Object)("Ich bin damit einverstanden, dass die BKK meine folgenden personenbezogenen Daten elektronisch für eventuelle Rückfragen speichert. Die Angabe der Daten ist freiwillig. Darüber hinaus darf die BKK diese Daten zur Beratung, Aufklärung und Auskunft (§§ 13, 14, 15 SGB I) von Leistungsansprüchen, Beitragsberechnungen und Mitgliedschaftsanfragen sowie für sonstige Servicefragen nutzen. Ebenfalls gebe ich hiermit der BKK die Werbeeinwilligung zur Beratung eines umfangreichen Versicherungsschutzes. Diese Daten werden nicht an Dritte weitergegeben. Gemäß Art. 15, 16, 17 und 18 DSGVO können Sie jederzeit gegenüber der BKK die Auskunft, Berichtigung, Löschung oder Sperrung einzelner personenbezogener Daten verlangen. Sie können darüber hinaus jederzeit ohne Angabe von Gründen von Ihrem Widerspruchsrecht Gebrauch machen und die erteilte Einwilligungserklärung mit Wirkung für die Zukunft abändern oder gänzlich widerrufen. Den Widerruf können Sie entweder mittels OnlineService, postalisch oder per Fax an die BKK übermitteln."));
_contacttexts.Put((Object)("LabelPopUpHeader"),(Object)("Einwilligungserklärung"));
_contacttexts.Put((Object)("LabelPopUpHeaderRevoke"),(Object)("Einwilligung widerrufen"));
// The inline style attribute uses single quotes, so the HTML can sit inside a Java string without
// escaped double quotes.
_contacttexts.Put((Object)("WebViewPopUp"),(Object)("<h2>Einwilligungserklärung</h2><p>Für die nachstehend beschriebene Erhebung/Nutzung/Verarbeitung Ihrer personenbezogenen Daten ist eine Einwilligung gem. Art. 6 Abs. 1 lit. a DSGVO i. V. m. Art. 7 und 8 DSGVO erforderlich.</p><p><b>1. Art der Verarbeitung bzw. Nutzung Ihrer personenbezogenen Daten</b><br>Wir beabsichtigen folgende Nutzungen/Verarbeitungen Ihrer unter Ziff. 2 beschriebenen Datenkategorien:<br>Mitgliedergewinnung, Erfüllung vorvertraglicher Maßnahmen, Sicherstellung des Beitragseinzugs, persönliche Kundenbetreuung, Verbesserung der Kundenzufriedenheit mit Beschwerdebearbeitung, Optimierung der Prozesse.<br>Im Zusammenhang mit der Nutzung/Verarbeitung ihrer personenbezogenen Daten würden wir folgende Daten an die nachstehenden Stellen für folgende Zwecke übermitteln:<br>Es erfolgt ausschließlich eine interne Nutzung.</p><p><b>2. Art der zu verarbeitenden Daten</b><br>Telefonnummer, E-Mail-Adresse</p><p><b>3. Ort und Dauer der Speicherung</b><br>Die Speicherung der Telefonnummer(n) und der E-Mail-Adresse(n) erfolgt für die Dauer der Mitgliedschaft bzw. der Anbahnung einer Mitgliedschaft (vorvertragliche Maßnahme). Die Speicherung der Daten erfolgt in einem CRM-System ohne Cloud-Zugriff.</p><p><b>4. Besondere Datenarten</b><br>Eine Verarbeitung besonderer nach Art. 9 DSGVO personenbezogener Daten erfolgt bei der BKK nicht.</p><p><b>5. Verantwortliche Stelle und Datenschutzbeauftragter</b><br>Verantwortliche Stelle für die Erhebung, Verarbeitung und Nutzung ihrer personenbezogenen Daten ist: BKK. Bei Fragen können Sie sich unter der nachstehenden Adresse an unseren betrieblichen Datenschutzbeauftragten wenden.  Der Datenschutzbeauftragte der BKK Telefon: E-Mail:</p><p><b>6. Freiwilligkeit</b><br>Ich nehme zur Kenntnis, dass die Einwilligung auf meiner freiwilligen Entscheidung beruht. Eine Nichteinwilligung zieht für mich keine nachteiligen Folgen nach sich. Ebenso ist mir bekannt, dass ich meine Einwilligung, soweit nachstehend keine abweichenden Vereinbarungen getroffen sind, jederzeit für die Zukunft widerrufen kann.<br>Vor dem Widerruf erfolgte Nutzungen und Verarbeitungen bleiben von dem Widerruf unberührt.<br>Folgende abweichende Regelungen werden vereinbart: Keine</p><p><b>7. Einwilligung von Minderjährigen</b><br>Minderjährige können gemäß Art. 8 DSGVO dieser Einwilligung mit Vollendung des 16. Lebensjahres einwilligen. Darüber hinaus ist die Einwilligung des/der Erziehungsberechtigten erforderlich.</p><p><b>8. Einwilligungserklärung</b><br>Mit meiner Unterschrift erkläre ich meine Einwilligung in die beschriebenen Erhebungen, Verarbeitungen und Nutzungen meiner Daten. Die Hinweise dieser Einwilligungserklärung zur Verarbeitung, Speicherung und Übermittlung meiner personenbezogenen Daten habe ich zur Kenntnis genommen und erkläre dazu ebenfalls meine Einwilligung. Ich habe auch zur Kenntnis genommen, dass diese Einwilligung freiwillig ist und dass ich diese Einwilligung, soweit nicht Ergänzendes vereinbart ist, jederzeit ohne Angabe von Gründen formlos telefonisch oder schriftlich, per E-Mail oder Telefax widerrufen kann.</p><span style='font-size:7pt;'>BKK, Einwilligungserklärung, Stand: 2018</span>"));
_contacttexts.Put((Object)("CheckboxMobileContact"),(Object)(" Hiermit erlaube ich der kv365 Krankenkasse, mich auch telefonisch über diese Nummer zu kontaktieren."));
// This text is rendered as HTML. The "\n" inside the paragraph shows as a space in a WebView, not
// as a line break, so both sentences appear on one line.
_contacttexts.Put((Object)("WebViewPopUpRevoke"),(Object)("<p>Möchten Sie die Einwilligungserklärung wirklich widerrufen?\nWiderrufen entfernt alle Kontakte.</p>"));
_contacttexts.Put((Object)("CheckboxBriefPerPost"),(Object)("Ich möchte Briefe immer per Post zugestellt bekommen."));
_contacttexts.Put((Object)("BriefPerPostUberschrift"),(Object)(""));
_contacttexts.Put((Object)("BriefPerPostInfo"),(Object)(""));
_contacttexts.Put((Object)("LabelEinwilligungTitel"),(Object)("Eine Sekunde bitte..."));
_contacttexts.Put((Object)("LabelEinwilligungInfo"),(Object)("Die neuesten Datenschutzbestimmungen verpflichten uns dazu, Ihre Einwilligung einzuholen. Bitte bestätigen Sie kurz, dass wir Ihre Daten auch weiterhin nutzen dürfen. Keine Sorge: Es bleibt alles beim Alten. Sie kaufen nichts und bekommen keine Werbeanrufe. Wir müssen diese Einwilligung auch nur ein einziges Mal einholen, um auf der sicheren Seite zu sein. Danke für Ihr Verständnis."));
_contacttexts.Put((Object)("LabelPostfachUberschrift"),(Object)("1. Nutzung des digitalen Postfachs"));
_contacttexts.Put((Object)("LabelPostfachInfo"),(Object)("Ich willige ein, dass mir rechtsverbindliche Schreiben der Beispiel-Krankenkasse elektronisch durch Übermittlung an mein persönliches Postfach im Online-Kundencenter in der Beispiel-Krankenkasse App/Website bekannt gegeben werden."));
_contacttexts.Put((Object)("PostfachInfo"),(Object)("Mit einer erteilten Einwilligung erfolgt die Übermittlung der rechtsverbindlichen elektronischen Dokumente gemäß §36a Abs. 1 SGB 11.V. m. § 37 Abs. 2a Satz 1 und 2 SGB X.\n\nMir ist bewusst, dass ich meine Einwilligung jederzeit mit Wirkung für die Zukunft widerrufen kann. Wenn Sie Schreiben im digitalen Postfach nicht innerhalb von 3 Tagen öffnen, schicken wir Ihnen das Schreiben per Briefpost zu. Weitere Informationen finden Sie hier."));
_contacttexts.Put((Object)("PostfachInfoLink"),(Object)("postinfo"));
_contacttexts.Put((Object)("LabelBenachrichtigungenUberschrift"),(Object)("2. Benachrichtigungen"));
_contacttexts.Put((Object)("BenachrichtigungenInfo"),(Object)("Wir informieren Sie gerne über neue Nachrichten in Ihrem digitalen Postfach. Bitte wählen Sie aus, wie Sie benachrichtigt werden wollen."));
_contacttexts.Put((Object)("LabelKontaktaufnahmeUberschrift"),(Object)("3. Kontaktaufnahme"));
_contacttexts.Put((Object)("KontaktaufnahmeInfo"),(Object)("Für Benachrichtigungen haben Sie ihre Mobiltelefonnummer und/oder E-Mail-Adresse angegeben. Dürfen wir diese zur Kontaktaufnahme bei Fragen zu Leistungen o.ä. verwenden? Dies kann für eine zügige Bearbeitung Ihrer Anliegen von Vorteil sein."));
_contacttexts.Put((Object)("LabelKundenbefragungUberschrift"),(Object)("4. Informationen zum Service- und Leistungsangebot sowie zu Kundenbefragungen"));
_contacttexts.Put((Object)("KundenbefragungInfo"),(Object)("Dürfen wir die von Ihnen hinterlegten Kontaktdaten nutzen, um Sie über unsere Produkte zu informieren und Sie zu Kundenbefragungen einzuladen?"));
_contacttexts.Put((Object)("EditTextEmailHintText"),(Object)("E-Mail"));
_contacttexts.Put((Object)("EditTextContactHint"),(Object)("Rufnummer"));
_contacttexts.Put((Object)("EditTextContactHintRepeat"),(Object)("Eingabe wiederholen"));
_contacttexts.Put((Object)("EditTextContactHintEmail"),(Object)("E-Mail Adresse"));
_contacttexts.Put((Object)("EditTextContactHintFax"),(Object)("Faxnummer"));
_contacttexts.Put((Object)("EditTextContactPrefixHint"),(Object)("Vorwahl"));
// The "4 Ziffern" hint and the "EditTextPINMinNum" message both state four digits. Change them
// together.
_contacttexts.Put((Object)("EditTextContactPin"),(Object)("(4 Ziffern)"));
_contacttexts.Put((Object)("OptionPostfachJa"),(Object)("Ja, ich willige ein, Schreiben künftig über den schnellen und papierlosen Weg des digitalen Postfachs zu senden und zu empfangen."));
// This has the same text as "OptionKontaktaufnahmeNein", but the two are separate keys. Editing
// one does not change the other.
_contacttexts.Put((Object)("OptionPostfachNein"),(Object)("Nein, ich willige nicht ein"));
_contacttexts.Put((Object)("LabelPostfachNein"),(Object)("Ich verzichte auf die Vorteile eines digitalen Postfachs und möchte Informationen weiterhin per herkömmlicher Post bekommen."));
List _postfachOptions = new List();
// The option list is built from values read back out of the map, so both option keys must be Put
// before this line. The list order sets the spinner index: 0 is "Ja", 1 is "Nein".
_postfachOptions = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("OptionPostfachJa"))),BA.ObjectToString(_contacttexts.Get((Object)("OptionPostfachNein")))});
// The map stores the plain list object from getObject(), not the List wrapper. Code that reads
// "OptionsPostfachList" has to wrap the value in a List again.
_contacttexts.Put((Object)("OptionsPostfachList"),(Object)(_postfachOptions.getObject()));
_contacttexts.Put((Object)("SpinnerNotificationTypeEmail"),(Object)("mit einer Benachrichtigung per E-Mail."));
_contacttexts.Put((Object)("SpinnerNotificationTypeSMS"),(Object)("mit einer Benachrichtigung per SMS."));
_contacttexts.Put((Object)("SpinnerNotificationTypeEmailAndSMS"),(Object)("per E-Mail und SMS."));
_contacttexts.Put((Object)("SpinnerNotificationTypeNone"),(Object)("eigenständige Prüfung (keine Benachrichtigung)"));
// This list goes into its own static field, not into the map. Spinner indexes follow this order: 0
// email, 1 SMS, 2 email and SMS, 3 no notification. Inserting or reordering entries shifts every
// index after the change.
_notificationtypes = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("SpinnerNotificationTypeEmail"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerNotificationTypeSMS"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerNotificationTypeEmailAndSMS"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerNotificationTypeNone")))});
// Both contact options must be Put before _kontaktOptions is built, because the list is read back
// from the map. Index 0 is "Ja" and index 1 is "Nein".
_contacttexts.Put((Object)("OptionKontaktaufnahmeJa"),(Object)("Ja, ich willige ein"));
_contacttexts.Put((Object)("OptionKontaktaufnahmeNein"),(Object)("Nein, ich willige nicht ein"));
List _kontaktOptions = new List();
_kontaktOptions = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("OptionKontaktaufnahmeJa"))),BA.ObjectToString(_contacttexts.Get((Object)("OptionKontaktaufnahmeNein")))});
_contacttexts.Put((Object)("OptionsKontaktList"),(Object)(_kontaktOptions.getObject()));
_contacttexts.Put((Object)("SpinnerContactTypeTel"),(Object)("Festnetztelefon"));
_contacttexts.Put((Object)("SpinnerContactTypeFax"),(Object)("Fax"));
_contacttexts.Put((Object)("SpinnerContactTypeEmail"),(Object)("Mail"));
_contacttexts.Put((Object)("SpinnerContactTypeMobile"),(Object)("Handynummer"));
// Contact type spinner order: 0 landline, 1 fax, 2 mail, 3 mobile. As with the notification types,
// this list goes into a static field rather than the map, and index positions depend on this
// order.
_contacttypes = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactTypeTel"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactTypeFax"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactTypeEmail"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactTypeMobile")))});
_contacttexts.Put((Object)("SpinnerContactPrivat"),(Object)("privat"));
_contacttexts.Put((Object)("SpinnerContactBusiness"),(Object)("geschäftlich"));
_contacttexts.Put((Object)("SpinnerContactOther"),(Object)("sonstige"));
List _contactPrivacyList = new List();
// Privacy spinner order: 0 privat, 1 geschäftlich, 2 sonstige. Like the other option lists, it is
// stored in the map as a plain list object under "SpinnerContactList".
_contactPrivacyList = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactPrivat"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactBusiness"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactOther")))});
_contacttexts.Put((Object)("SpinnerContactList"),(Object)(_contactPrivacyList.getObject()));
_contacttexts.Put((Object)("ButtonEmailBestatigung"),(Object)("E-Mail-Adresse bestätigen"));
// This label is repeated word for word in the quoted part of "LabelEinleitung".
_contacttexts.Put((Object)("SubmitButtonSave"),(Object)("Änderungen speichern"));
_contacttexts.Put((Object)("ButtonClose"),(Object)("Abbrechen"));
_contacttexts.Put((Object)("ButtonAccept"),(Object)("Akzeptieren"));
_contacttexts.Put((Object)("ButtonRevoke"),(Object)("Widerrufen"));
_contacttexts.Put((Object)("ButtonSavePDF"),(Object)("Speichern (PDF)"));
_contacttexts.Put((Object)("DigitalPostDeselectedAlert"),(Object)("Nein, ich möchte keine Zustellung von Briefen und Verwaltungsakten der Kasse an mein persönliches Nachrichtenpostfach im Online-Servicecenter.  Mir ist bewusst, dass ich hiermit auf die Nutzung der digitalen Postzustellung verzichte. \nHinweis: Eine Teilnahme an der digitalen Postzustellung ist jederzeit wieder möglich, indem Sie ganz einfach den Bestätigungshaken wieder setzen. "));
_contacttexts.Put((Object)("MsgboxKontaktAngeben"),(Object)("Einwilligung ist gesetzt, es muss ein Kontakt angegeben sein."));
_contacttexts.Put((Object)("MsgboxKontaktLoschen"),(Object)("Einwilligung ist gesetzt, es muss ein Kontakt angegeben sein. Oder die Zustimmung widerrufen, dann werden die Daten gelöscht"));
_contacttexts.Put((Object)("EditTextContactNotEmpty"),(Object)("Eingabe von Kontaktdaten darf nicht leer sein!"));
_contacttexts.Put((Object)("EditTextPINMinNum"),(Object)("Persönliche Telefon-PIN: muss 4 Ziffern enthalten."));
_contacttexts.Put((Object)("EditTextPINMustNum"),(Object)("Persönliche Telefon-PIN: muss eine Zahl sein."));
_contacttexts.Put((Object)("MsgToDelete"),(Object)("Wollen Sie wirklich den Kontakt löschen?"));
_contacttexts.Put((Object)("PinNoChange"),(Object)("Die PIN wurde nicht geändert."));
// From here on the entries go into _messages, not _contacttexts. A lookup with these keys in the
// wrong map finds nothing.
_messages.Put((Object)("ContactSettingsChanged"),(Object)("Ihre Kontakteinstellungen wurden geändert."));
// The closing quote is appended with Chr(34) after the label text. The message is stored in
// _messages, not in _contacttexts, so it has to be looked up in that map.
_messages.Put((Object)("ContactSettingsEmailVerification"),(Object)("Sie haben sich für die Benachrichtigung per E-Mail entschieden. Sie erhalten in Kürze eine E-Mail an die hier angegebene E-Mail-Adresse. Dies kann bis zu 10 Minuten dauern. Bitte prüfen Sie auch Ihren Spam Ordner. Bitte rufen Sie den Link in der E-Mail auf, um Ihre E-Mail-Adresse zu bestätigen. Damit schließen Sie die Verifizierung Ihrer E-Mail-Adresse ab. Erst wenn dies erfolgt ist, erhalten Sie Benachrichtigungen von uns. Wenn Sie keine E-Mail erhalten haben, überprüfen Sie bitte Ihre angegebene E-Mail-Adresse und korrigieren diese bei Bedarf. Wenn sie den Prozess nicht abschließen, wird nach 24 Stunden auf „Keine Benachrichtigung umgestellt"+BA.ObjectToString(Common.Chr(34))+"."));
_messages.Put((Object)("ContactDeleted"),(Object)("Ihr Kontakt wurde gelöscht."));
_messages.Put((Object)("NewContactSaved"),(Object)("Ihr neuer Kontakt wurde gespeichert."));
_messages.Put((Object)("EinwilligungAkzeptiert"),(Object)("Vielen Dank.\nIhre Einstellungen für Ihre Einwilligungserklärung wurden aktualisiert."));
_messages.Put((Object)("EinwilligungWiderrufen"),(Object)("Ihre Einstellungen wurden erfolgreich geändert."));
_messages.Put((Object)("MsgDsgvocert"),(Object)("Die angeforderte Einwilligungserklärung befindet sich in Ihrem Nachrichtenpostfach."));
// This key has the same text as "ContactSettingsWasRecordedMessage"; both keys are set separately.
_messages.Put((Object)("ContactSettingsWasRecorded"),(Object)("Der Kontakteintrag wurde bereits erfasst."));
_messages.Put((Object)("ContactSettingsWasRecordedMessage"),(Object)("Der Kontakteintrag wurde bereits erfasst."));
// The only offline entry added here. It is the counterpart of "MsgDsgvocert" for when no
// connection is available.
_offlinemessages.Put((Object)("MsgDsgvocertOffline"),(Object)("Sie können die Einwilligungserklärung nur online herunterladen."));
// These two entries are added after the message maps. Put order does not matter for a map, so they
// can be moved next to the other contact texts.
_contacttexts.Put((Object)("KontaktPinInfo"),(Object)("Für die künftige telefonische Kommunikation können Sie uns hier eine persönliche Telefon PinNummer hinterlegen. Diese fragen wir bei telefonischer Kontaktaufnahme ab um zweifelsfrei Ihre Identität sicherzustellen. Bitte geben Sie diese nicht an Dritte weiter."));
_contacttexts.Put((Object)("KontaktPinTitel"),(Object)("Persönliche Telefon-PIN:"));
// The return value carries no data; callers use only the filled maps and lists.
return "";
}
}
