package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Static holder for the German UI texts, spinner option lists and user messages. The two setters
 * fill these fields, and readers see whatever the last call left in them.
 */
public class configtext {

    public static Map offlineMessages = null;
    public static Map messages = null;
    public static Map membershipCertificateTexts = null;
    public static List purposeList = null;
    public static List sendTypeList = null;
    public static List alternatePurposeList = null;
    public static List alternateSendTypeList = null;
    public static List employerSendTypeList = null;
    public static List alternateEmployerSendTypeList = null;
    public static List semesterList = null;
    public static List employmentTypeList = null;
    public static List yesNoList = null;
    public static Map patientReceiptTexts = null;

    /**
     * Fills the membership certificate texts and builds the spinner lists from them. Calling
     * Initialize first replaces any earlier contents, so a repeat call rebuilds the map rather
     * than adding to it. The messages map is not initialized here, so it must already be
     * initialized; its entries are added to what it already holds, and a key that is put twice
     * keeps the later text.
     */
    public static String setMembershipCertificateTexts(BA ba) throws Exception {
        membershipCertificateTexts.Initialize();
        membershipCertificateTexts.Put("HeadingInsuranceCertificate", "Versicherungsbescheinigung");
        membershipCertificateTexts.Put("HeadingMemberCertificate", "Mitgliedsbescheinigung");
        membershipCertificateTexts.Put("LabelPurpose", "Mitgliedsbescheinigung wird benötigt für:");
        membershipCertificateTexts.Put("LabelSendType", "Mitgliedsbescheinigung versenden:");
        membershipCertificateTexts.Put("LabelSemesterType", "Semesterinformation:");
        membershipCertificateTexts.Put("LabelFirmaInfo", "Bitte tragen Sie hier die Anschrift Ihres zukünftigen Arbeitgebers ein:");
        membershipCertificateTexts.Put("MsgSuffrage", "Mit dem Anfordern der Mitgliedsbescheinigung üben Sie Ihr Wahlrecht gegenüber der Musterkasse aus.");
        membershipCertificateTexts.Put("LabelCustomerService", "Bitte wenden Sie sich an unseren Kundenservice. Vielen Dank.");
        // This has the same text as LabelCustomerService, but it is kept under its own key so the
        // two can be worded differently.
        membershipCertificateTexts.Put("LabelCustomerServicePayLimit", "Bitte wenden Sie sich an unseren Kundenservice. Vielen Dank.");
        membershipCertificateTexts.Put("ElectionCheckbox", "Ich möchte weiterhin bei BKK versichert bleiben.");
        membershipCertificateTexts.Put("CheckboxTreatmentCertificate", "Bestätigung Behandlungsschein: Ich versichere, dass meine eGK abgelaufen bzw. abhandengekommen oder defekt ist. Deshalb kann meinem Arzt/meiner Ärztin keine eGK vorgelegt werden.");
        membershipCertificateTexts.Put("InfoFehlendeWahlerklaerung", "Das Ausstellen der Mitgliedsbescheinigung ist aufgrund der fehlenden Wahlerklärung nicht möglich. Bitte setzen Sie sich mit unserem Kundenservice in Verbindung. Vielen Dank.");
        membershipCertificateTexts.Put("ZusatzInfo", "Hinweis: Die Mitgliedsbescheinigung gilt nicht für die Beantragung von BAföG.");
        membershipCertificateTexts.Put("LabelStudiumStart", "Beginn des Studiums");
        membershipCertificateTexts.Put("LabelSpinnerAlsoStudy", "Neben meiner Beschäftigung studiere ich auch");
        membershipCertificateTexts.Put("LabelSpinnerWorkingHours", "Meine wöchentliche Arbeitszeit beträgt bis zu 20 Stunden");
        // The 538 Euro limit also appears in SpinnerPurposeEmployerMiniJob and in both
        // SpinnerEmploymentType texts. Change all four together.
        membershipCertificateTexts.Put("LabelSpinnerPay", "Beträgt Ihr Arbeitsentgelt mehr als 538,00 Euro?");
        membershipCertificateTexts.Put("LabelSpinnerPayLimit", "Mein Gehalt liegt über der Jahresarbeitsentgeltgrenze?");
        membershipCertificateTexts.Put("SpinnerPurposeCollege", "Hochschule/Ausbildungsstätte");
        membershipCertificateTexts.Put("SpinnerPurposeEmployer", "neuer Arbeitgeber");
        membershipCertificateTexts.Put("SpinnerPurposeEmployerMiniJob", "Minijob (≤538 Euro)");
        membershipCertificateTexts.Put("SpinnerPurposeWorkingStudent", "Werkstudent");
        membershipCertificateTexts.Put("SpinnerPurposeDoctor", "Arztpraxis");
        membershipCertificateTexts.Put("SpinnerPurposeOffice", "Ämter");
        membershipCertificateTexts.Put("SpinnerPurposeOther", "sonstige Zwecke");
        membershipCertificateTexts.Put("SpinnerPurposeJobcenter", "Jobcenter");
        membershipCertificateTexts.Put("SpinnerPurposeAuthority", "Vollmacht");
        membershipCertificateTexts.Put("SpinnerPurposeHospital", "Krankenhausbehandlung");
        membershipCertificateTexts.Put("SpinnerPurposeArtists", "Für die Künstlersozialkasse");
        membershipCertificateTexts.Put("SpinnerPurposeTreatmentCertificateDoctor", "Behandlungsschein (Arzt)");
        membershipCertificateTexts.Put("SpinnerPurposeTreatmentCertificateDentist", "Behandlungsschein (Zahnarzt)");
        // The list is built from Get lookups, so every key it reads must be put before this line.
        // Index 0 is the "Bitte wählen..." placeholder, which puts the real choices at 1 to 4.
        // Only College, Employer, Doctor and Office are offered here, even though more purpose
        // texts are defined above.
        purposeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerPurposeCollege")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerPurposeEmployer")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerPurposeDoctor")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerPurposeOffice"))});
        membershipCertificateTexts.Put("SpinnerSendTypeMessagesMailbox", "ans Nachrichtenpostfach");
        membershipCertificateTexts.Put("SpinnerSendTypeMail", "per Briefpost");
        membershipCertificateTexts.Put("SpinnerSendTypeEmployer", "per Briefpost an meinen neuen Arbeitgeber");
        sendTypeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMessagesMailbox")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMail"))});
        // This shares the same List object as purposeList, so a change to either one shows up in
        // both.
        alternatePurposeList = purposeList;
        // This is built as a separate list with the same content as sendTypeList, so changing one
        // leaves the other untouched.
        alternateSendTypeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMessagesMailbox")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMail"))});
        // This is the send-type list plus a third option for mail to the new employer, at index 3.
        employerSendTypeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMessagesMailbox")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMail")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeEmployer"))});
        alternateEmployerSendTypeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMessagesMailbox")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMail")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeEmployer"))});
        membershipCertificateTexts.Put("SpinnerSemesterSelect", "Semester wählen");
        // The value ends with a space, so text appended directly after it stays separated.
        membershipCertificateTexts.Put("SpinnerSemesterSummer", "Sommersemester ");
        membershipCertificateTexts.Put("SpinnerSemesterWinter", "Wintersemester ");
        // This is a fixed list of 10 semesters from SS 2017 to WS 2021/2022 after the placeholder.
        // It is not computed from the current date, so later semesters need to be added here by
        // hand.
        semesterList = Common.ArrayToList(new String[]{"Bitte wählen...", "SS 2017", "WS 2017/2018", "SS 2018", "WS 2018/2019", "SS 2019", "WS 2019/2020", "SS 2020", "WS 2020/2021", "SS 2021", "WS 2021/2022"});
        membershipCertificateTexts.Put("SpinnerEmploymentType", "Art der Beschäftigung");
        membershipCertificateTexts.Put("SpinnerEmploymentTypeMinijob", "Minijob (Verdienst bis 538 Euro)");
        membershipCertificateTexts.Put("SpinnerEmploymentTypeEmployee", "Angestellte/r (Verdienst über 538 Euro)");
        // Unlike the other lists, index 0 is the SpinnerEmploymentType label rather than "Bitte
        // wählen...", so the two employment types sit at 1 and 2.
        employmentTypeList = Common.ArrayToList(new String[]{BA.ObjectToString(membershipCertificateTexts.Get("SpinnerEmploymentType")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerEmploymentTypeMinijob")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerEmploymentTypeEmployee"))});
        yesNoList = Common.ArrayToList(new String[]{"Bitte wählen...", "Ja", "Nein"});
        membershipCertificateTexts.Put("EditTextEmployerCompanyHintText", "Firma");
        membershipCertificateTexts.Put("EditTextEmployerAttentionHintText", "zu Händen");
        membershipCertificateTexts.Put("EditTextEmployerStreetHintText", "Straße");
        membershipCertificateTexts.Put("EditTextEmployerHouseNumberHintText", "Nr.");
        membershipCertificateTexts.Put("EditTextEmployerZipCodeHintText", "PLZ");
        membershipCertificateTexts.Put("EditTextEmployerCityHintText", "Ort");
        membershipCertificateTexts.Put("EditTextEmployerPOBoxHintText", "Postfach");
        membershipCertificateTexts.Put("EditTextStartOfActivityHintText", "Beginn der Tätigkeit");
        membershipCertificateTexts.Put("EditTextStartOfSocialBenefitsHintText", "Beginn der Leistung");
        membershipCertificateTexts.Put("EditTextEndOfActivityHintText", "Meine bisherige Beschäftigung endet:");
        membershipCertificateTexts.Put("LabelEndOfActivityText", "Ende der vorherigen Beschäftigung (sofern eine bestand)");
        membershipCertificateTexts.Put("EditTextEmployerAttentionText", "Personalabteilung");
        membershipCertificateTexts.Put("EditTextStudiumStart", "TT.MM.JJJJ");
        membershipCertificateTexts.Put("EditTextUniName", "Name der Hochschule/Universität");
        membershipCertificateTexts.Put("EditTextUniOrt", "Ort der Hochschule/Universität");
        membershipCertificateTexts.Put("EditTextUniAbsendeNr", "Absendernummer der Hochschule/Uni");
        membershipCertificateTexts.Put("EditTextUniNr", "Hochschulnummer");
        membershipCertificateTexts.Put("SubmitButtonSend", "Anfordern");
        membershipCertificateTexts.Put("MsgNoPurpose", "Wählen Sie bitte, für welchen Zweck die Mitgliedsbescheinigung benötigt wird.");
        membershipCertificateTexts.Put("MsgNoSendType", "Wählen Sie bitte, wie die Mitgliedsbescheinigung versendet werden soll.");
        membershipCertificateTexts.Put("MsgNoSemester", "Wählen Sie bitte ein Semester.");
        membershipCertificateTexts.Put("MsgEnterCompany", "Bitte geben Sie den Firmennamen ein.");
        membershipCertificateTexts.Put("MsgEnterAttention", "Bitte füllen Sie das Feld 'Zu Händen' aus.");
        membershipCertificateTexts.Put("MsgNoEmploymentType", "Bitte wählen Sie die Art der Beschäftigung");
        membershipCertificateTexts.Put("MsgNoTreatmentCertificateChecked", "Sie müssen der Bestätigung zustimmen");
        membershipCertificateTexts.Put("MsgEnterStartDate", "Beginn des Studiums darf nicht leer sein.");
        membershipCertificateTexts.Put("MsgEndDateTooLarge", "Das Enddatum darf maximal 3 Monate in der Zukunft liegen.");
        membershipCertificateTexts.Put("MsgStartDateTooLarge", "Das Anfangsdatum darf maximal 3 Monate in der Vergangenheit liegen.");
        membershipCertificateTexts.Put("MsgEnterUniName", "Name der Hochschule/Universität darf nicht leer sein.");
        membershipCertificateTexts.Put("MsgEnterUniOrt", "Ort der Hochschule/Universität darf nicht leer sein.");
        membershipCertificateTexts.Put("MsgEnterUniAbsenderNr", "Absendernummer der Hochschule/Universität darf nicht leer sein.");
        membershipCertificateTexts.Put("MsgEnterUniNr", "Hochschulnummer der Hochschule/Universität darf nicht leer sein.");
        // This writes into the shared messages map, and other screens may also add entries to it.
        messages.Put("MsgMembershipCertificateSentAsMessage", "Vielen Dank, Ihre Mitgliedsbescheinigung wurde als Nachricht an Sie verschickt. Bitte schauen Sie in Ihrem Nachrichtenpostfach nach.");
        messages.Put("MsgMembershipCertificateSentByPost", "Vielen Dank, die Mitgliedsbescheinigung wird umgehend per Post versendet.");
        messages.Put("MsgMembershipCertificateBetreuungSentAsMessage", "Vielen Dank, Ihre Betreuungsvollmacht wurde als Nachricht an Sie verschickt. Bitte schauen Sie in Ihrem Nachrichtenpostfach nach.");
        messages.Put("MsgMembershipCertificateBetreuungSentByPost", "Vielen Dank, die Betreuungsvollmacht wird umgehend per Post versendet.");
        messages.Put("MsgMembershipCertificateTreatmentCertificateSentAsMessage", "Vielen Dank, Ihr Behandlungsschein liegt in Ihrem Nachrichtenpostfach für Sie bereit.");
        messages.Put("MsgWeGetBackNextDays", "Vielen Dank, wir haben den Antrag erhalten. Wir melden uns in den nächsten Tagen.");
        messages.Put("MsgNoCreate", "Die Bescheinigung konnte nicht erstellt werden.\nBitte setzen Sie sich mit uns in Verbindung oder schreiben Sie uns über das Nachrichtenpostfach eine Nachricht.");
        messages.Put("MsgBetreuungNoCreate", "Die Vollmacht konnte nicht erstellt werden.\nBitte setzen Sie sich mit uns in Verbindung oder schreiben Sie uns über das Nachrichtenpostfach eine Nachricht.");
        messages.Put("MsgMembershipCertificateTreatmentCertificateNoCreate", "Der Behandlungsschein kann über die Online-Geschäftsstelle nur einmal jährlich ausgestellt werden. Diese Bescheinigung wurde in diesem Jahr bereits einmal ausgestellt. Falls Sie einen weiteren Behandlungsschein benötigen, melden Sie sich bitte bei uns.");
        // The return value is always an empty string.
        return "";
    }

    /**
     * Fills the patient receipt texts and stores the checkbox labels as a list inside the same
     * map. Initialize replaces any earlier contents. The messages and offlineMessages maps must
     * already be initialized, because this method only adds to them.
     */
    public static String setPatientReceiptTexts(BA ba) throws Exception {
        patientReceiptTexts.Initialize();
        patientReceiptTexts.Put("Heading", "Leistungsauskunft");
        patientReceiptTexts.Put("LabelInfo", "Möchten Sie wissen, welche Beträge Ihre Krankenkasse für Ihre Arzttermine, Krankenhausaufenthalt und Ihre Medikamente aufgewendet hat?\n\nWir zeigen Ihnen auf Wunsch eine Übersicht über die für Sie gezahlten Leistungen der vergangenen sechs Jahre. Hierbei steht es Ihnen offen, nur einzelne Bereiche auflisten zu lassen, indem Sie die unten gezeigten Punkte auswählen und auf „absenden“ klicken. Aufgrund des Datenschutzes erhalten Sie die Auskunft anschließend per Post.\n\nNoch ein Hinweis: Aufgrund verzögerter Abrechnung können die Aufwendungen der vergangenen sechs Monate unvollständig sein.");
        patientReceiptTexts.Put("LabelBeauftragen", "Ja, ich möchte eine Patientenquittung beauftragen. Bitte senden Sie mir diese Quittung in Papierform an die folgende Adresse:");
        patientReceiptTexts.Put("CheckboxAmbulanteArztlicheLeistungen", "Ambulante ärztliche Leistungen");
        patientReceiptTexts.Put("CheckboxAmbulanteSpezialfacharztlicheLeistungen", "Ambulante spezialfachärztliche Leistungen");
        patientReceiptTexts.Put("CheckboxArzneiUndHilfsmittelverordnungen", "Arznei- und Hilfsmittelverordnungen");
        patientReceiptTexts.Put("CheckboxHeilmittelverordnungen", "Heilmittelverordnungen");
        patientReceiptTexts.Put("CheckboxKrankenhausleistungen", "Krankenhausleistungen");
        patientReceiptTexts.Put("CheckboxZahnarztlicheLeistungen", "Zahnärztliche Leistungen");
        // A local list holds the checkbox labels. The order of the Add calls sets the item order,
        // indices 0 to 5, and there is no placeholder entry.
        List receiptList = new List();
        receiptList.Initialize();
        // Each label is read back from the map, so its Put must come before the matching Add.
        receiptList.Add(patientReceiptTexts.Get("CheckboxAmbulanteArztlicheLeistungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxAmbulanteSpezialfacharztlicheLeistungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxArzneiUndHilfsmittelverordnungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxHeilmittelverordnungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxKrankenhausleistungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxZahnarztlicheLeistungen"));
        // This stores the underlying list object, not the B4A wrapper. A reader gets the raw list
        // back from Get and has to wrap it again to use it as a List.
        patientReceiptTexts.Put("PatientreceiptList", receiptList.getObject());
        patientReceiptTexts.Put("ButtonSend", "Absenden");
        patientReceiptTexts.Put("MsgNoChecked", "Bitte eine Auswahl treffen");
        messages.Put("MsgPatientreceipt", "Vielen Dank, wir haben Ihren Auftrag erhalten!\nAus Datenschutzgründen erhalten Sie Ihre Leistungsauskunft in Kürze mit der Post.");
        // This goes into offlineMessages, not messages, under its own key.
        offlineMessages.Put("MsgPatientreceiptNotOffline", "Sie können diesen Prozess nicht offline durchführen");
        return "";
    }
}
