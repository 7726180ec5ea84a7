package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Static holder for the display texts and option lists. loadMessages fills most of these fields,
 * so readers must not use them before it has run.
 */
public class configtext {

    public static Map messages = null;
    public static Map messageTexts = null;
    public static Map uiTexts = null;
    public static List optionList = null;
    public static List attachmentTypeList = null;
    public static List pandemicReasonList = null;
    public static List formTypeKeys = null;

    /**
     * Fills uiTexts, messages and the option lists. messageTexts must already hold the two
     * attachment keys. uiTexts, formTypeKeys and messages must already hold wrapper objects,
     * because Initialize and Put are called on them directly and a null field would throw.
     */
    public static String loadMessages(BA ba) throws Exception{

        // Runs before the uiTexts reset and reads only messageTexts. The keys must match
        // messageTexts exactly, spelling included.
        attachmentTypeList = Common.ArrayToList(new String[]{ BA.ObjectToString(messageTexts.Get("AttachmenTypePhoto")), BA.ObjectToString(messageTexts.Get("AttachmenTypePhotoFile"))});
        // Re-initializing clears every uiTexts entry from an earlier call, so each call rebuilds
        // the map from scratch. messages is never re-initialized, so its entries survive and the
        // Puts below only replace the same keys.
        uiTexts.Initialize();

        // Info-Text für den Foto-Upload-Dialog
        uiTexts.Put("UploadLabelAuInfo", "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body>" +
                "<p>\u00dcbermitteln Sie uns ein Foto Ihrer Arbeitsunf\u00e4higkeitsbescheinigung direkt online.</p>" +
                "<p>Auf diese Weise sparen Sie sich das Porto und den Weg zur Post. Bitte bewahren Sie den Originalbeleg f\u00fcr eventuelle R\u00fcckfragen auf.</p>" +
                "<p>Sollten Sie sich im Krankengeldbezug befinden, ben\u00f6tigen wir aufgrund gesetzlicher Vorschriften die Arbeitsunf\u00e4higkeitsbescheinigung im Original, um eine Auszahlung veranlassen zu k\u00f6nnen.</p>" +
                "<p>Bitte nutzen Sie zur Aufnahme der AU einen dunklen Untergrund und achten Sie darauf, dass der Text gut lesbar ist.</p> </body></html>");
        uiTexts.Put("Heading", "Krankmeldung online");
        uiTexts.Put("HeadingPhoto", "Bitte fotografieren Sie jetzt die Bescheinigung");
        uiTexts.Put("ButtonPhoto", "Fotoaufnahme");

        uiTexts.Put("LabelGeduld", "        Bitte haben Sie einen Augenblick Geduld...");
        uiTexts.Put("ButtonOCRcontinue", "Weiter");
        uiTexts.Put("LabelInfoOCR", "F\u00fcr das Erfassen der AU f\u00fcr die Krankenkasse, legen Sie diese bitte auf einen dunklen Untergrundgrund. " +
                "Die AU sollte die gesamte Fotovorschau f\u00fcllen.\n" +
                "Wird die AU erfasst, bildet sich ein gr\u00fcner Rahmen. Ein zweiter Rahmen bildet sich um das Adressfeld, sobald dieses zus\u00e4tzlich zur AU erfasst wurde. Das Ausl\u00f6sen der Aufnahme erfolgt dann automatisch.\n" +
                "Leichtes Entfernen oder Ann\u00e4hern des Mobiltelefons beg\u00fcnstigt eine schnelle Erfassung der AU.");
        uiTexts.Put("LabelInfoOCRautomatic", "\n\nVerf\u00fcgt Ihre AU \u00fcber einen Barcode, so scannen Sie diesen bitte zuerst ein." +
                "\n\nAnschlie\u00dfend werden Sie zur automatischen Fotoaufnahme weitergeleitet." +
                "\n\nHierf\u00fcr muss sich die AU auf einem unifarbenen, schattenfreien Untergrund befinden." +
                "\n\nWird die AU erfasst, bildet sich ein gr\u00fcner Rahmen und die automatische Aufnahme erfolgt.");
        uiTexts.Put("ButtonSendAu", "OK");
        uiTexts.Put("ButtonTryAgain", "Abbrechen");
        uiTexts.Put("LabelShowAu", "Wollen Sie dieses Foto nun \u00fcbermitteln?");

        // The 30 seconds is fixed wording in the text and is not derived from any value here.
        uiTexts.Put("MsgBoxTimer", "Die AU konnte seit 30 Sekunden nicht erfolgreich erkannt werden. Wenn Sie die AU manuell erfassen m\u00f6chten, achten Sie auf \u00dcbereinstimmung mit der Maske und dr\u00fccken Sie den Fotoausl\u00f6ser. M\u00f6chten Sie die AU manuell erfassen?");
        uiTexts.Put("MsgBoxTitle", "Die AU konnte nicht vollst\u00e4ndig erkannt werden.");
        uiTexts.Put("MsgBoxNoRecog", "M\u00f6chten Sie die AU trotzdem versenden? Falls die Qualit\u00e4t der Aufnahme nicht ausreicht, erhalten Sie zeitnah eine Nachricht in Ihrem pers\u00f6nlichen Nachrichtenpostfach.");
        uiTexts.Put("MsgBoxVersicherte", "AU f\u00fcr Versicherte wurde erkannt. M\u00f6chten Sie die AU trotzdem versenden?");
        uiTexts.Put("MsgBoxFelder", "Die markierten Felder m\u00fcssen ausgef\u00fcllt werden");
        uiTexts.Put("MsgBoxAG", "Es handelt sich um die Ausfertigung f\u00fcr den Arbeitgeber.");
        uiTexts.Put("MsgBoxAGTitle", "Die AU kann nicht versendet werden.");
        uiTexts.Put("MsgBoxNextTry", "Erneut versuchen?");

        uiTexts.Put("bCode", "Code scannen");

        uiTexts.Put("MsgAuNotRecognizedTitle", "Die Arbeitsunf\u00e4higkeitsbescheinigung konnte nicht erkannt werden.");
        uiTexts.Put("MsgAuNotRecognizedText", "Bitte \u00fcbermitteln Sie Ihre Bescheinigung \u00fcber das sichere Nachrichtenpostfach. Vielen Dank!");

        uiTexts.Put("MsgAuNotificationTitle", "Bye-bye Zettelwirtschaft");
        uiTexts.Put("MsgAuNotification", "Seit Einf\u00fchrung der eAU gibt es im Normalfall keinen Ausdruck mehr f\u00fcr uns. Ihre Krankmeldung sehen Sie in der App innerhalb von 3 Tagen. Vorteil f\u00fcr Sie: Das Hochladen der Bescheinigung entf\u00e4llt.");


        // Always replaced by a new empty list on each call.
        optionList = Common.ArrayToList(new String[0]);
        // Each call replaces this list. Its order is the order the reasons are listed in.
        pandemicReasonList = Common.ArrayToList(new String[]{"Die Kita/Schule wurde von der zust\u00e4ndigen Beh\u00f6rde geschlossen", "Das Betreten der Kita/Schule wurde untersagt (z.B. bei Quarant\u00e4ne)", "Die Betriebs- oder Schulferien wurden angeordnet oder verl\u00e4ngert", "Die Pr\u00e4senzpflicht in der Schule wurde aufgehoben", "Der Zugang zum Kinderbetreuungsangebot wurde eingeschr\u00e4nkt (z.B. bei Notbetreuung)", "Es liegt eine beh\u00f6rdliche Empfehlung vor, die Kita nicht zu besuchen"});
        // Rebuilding the list on each call keeps repeated calls from adding the keys twice.
        formTypeKeys.Initialize();
        formTypeKeys.Clear();
        // The first four keys also serve as uiTexts keys for their labels, which are put further
        // down.
        formTypeKeys.Add("hospitalizedParent");
        formTypeKeys.Add("SingleParent");
        formTypeKeys.Add("Accident");
        formTypeKeys.Add("otherAccident");
        formTypeKeys.Add("SER");
        uiTexts.Put("LabelOrt", "Ort");
        uiTexts.Put("LabelPrivatVersichert", "Ist das Kind bei einer privaten Krankenversicherung versichert?");
        uiTexts.Put("FormTypeLbltxt","Bitte w\u00e4hlen Sie den Formulartyp aus");
        uiTexts.Put("SingleParent","Alleinerziehend");
        uiTexts.Put("SupervisionNecessary", "Beaufsichtigung notwendig");
        uiTexts.Put("hospitalizedParent", "station\u00e4re Mitaufnahme eines Elternteils ins Krankenhaus");
        uiTexts.Put("Accident","Kita- oder Schulunfall / -folgen");
        uiTexts.Put("AccidentCheckBoxTxt","Kita- oder Schulunfall /-folgen");
        uiTexts.Put("otherAccident","sonstiger Unfall, Unfallfolgen");
        uiTexts.Put("ser","SER");
        uiTexts.Put("serExplanation","* Darunter werden alle Folgen verstanden, die wegen sch\u00e4digender Ereignisse im Zusammenhang mit Gewalttaten, Kriegsauswirkungen beider Weltkriege, Ereignissen im Zusammenhang mit der Ableistung des Zivildienstes und Schutzimpfungen oder andere Ma\u00dfnahmen der spezifischen Prophylaxe, die eine gesundheitliche Sch\u00e4digung verursacht haben, entstanden und von der Verwaltungsbeh\u00f6rde anerkannt worden sind.");
        uiTexts.Put("FromHint","Von");
        uiTexts.Put("UntilHint","Bis");
        uiTexts.Put("kontoinhaber","Kontoinhaber*in");
        uiTexts.Put("kontoinhaberZusatz","Nur ausf\u00fcllen, wenn abweichend von antragstellender Person");
        uiTexts.Put("iban","IBAN");
        uiTexts.Put("bic","BIC (Optional)");
        uiTexts.Put("bankinstitut","Geldinstitut (Optional)");
        uiTexts.Put("issueDate","\u00c4rztliche Bescheinigung ausgestellt am");
        uiTexts.Put("bsnr","Betriebsst\u00e4ttennummer");
        uiTexts.Put("lan","Lebenslange Arztnummer (Optional)");
        uiTexts.Put("SendeInfo","Mit der Einreichung versichere ich, dass ich zur Beaufsichtigung, Betreuung oder Pflege des erkrankten Kindes der Arbeit ferngeblieben bin und gegen meinen Arbeitgeber w\u00e4hrend der Freistellung von der Arbeit keinen oder nur teilweisen Anspruch auf Entgeltfortzahlung habe. Eine andere in meinem Haushalt lebende Person konnte die Beaufsichtigung, Betreuung oder Pflege des erkrankten Kindes nicht \u00fcbernehmen.");
        uiTexts.Put("VorderseiteBescheinigung","Bitte die Vorderseite der \u00e4rztlichen Bescheinigung hochladen.");

        uiTexts.Put("UploadLabelAuChildSickInfo","<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body><p>Um Kinderkrankengeld zu beantragen, \u00fcbermitteln Sie uns ein Foto der ausgef\u00fcllten \u00e4rztlichen Bescheinigung.</p> </body></html>");

        uiTexts.Put("CareReasonPandemicRelated","pandemiebedingt");
        uiTexts.Put("PandemicCheckBox","Ich versichere, dass keine andere in meinem Haushalt lebende Person mein Kind beaufsichtigen, betreuen oder pflegen kann.");
        uiTexts.Put("CareReasonSickRelated","Krankheit");
        uiTexts.Put("CareReasonHospitalization","Krankenhausaufenthalt");
        // Built from values already in uiTexts, so the CareReason Puts above must stay before this
        // block. The resulting positions are 0 "-", 1 sickness, 2 pandemic.
        // CareReasonHospitalization is not included.
        List spinnerCareReasonList = new List();
        spinnerCareReasonList.Initialize();
        spinnerCareReasonList.Add("-");
        spinnerCareReasonList.Add(uiTexts.Get("CareReasonSickRelated"));
        spinnerCareReasonList.Add(uiTexts.Get("CareReasonPandemicRelated"));
        // Stored as the underlying object via getObject(), so readers must wrap it in a List again
        // before using it.
        uiTexts.Put("SpinnerCareReasonList",spinnerCareReasonList.getObject());

        uiTexts.Put("NoLocationSelectedMessage","Sie m\u00fcssen einen Betreuungsort ausw\u00e4hlen.");
        uiTexts.Put("ortAuswahl","(Bitte ausw\u00e4hlen)");
        uiTexts.Put("ortHaus","zu Hause");
        uiTexts.Put("ortKrankenhaus","in station\u00e4rer Einrichtung (Krankenhaus, Reha-Klinik)");
        // The order of the Adds sets the positions: 0 the prompt, 1 hospital, 2 home. This is not
        // the order of the Puts above.
        List spinnerLocationList = new List();
        spinnerLocationList.Initialize();
        spinnerLocationList.Add(uiTexts.Get("ortAuswahl"));
        spinnerLocationList.Add(uiTexts.Get("ortKrankenhaus"));
        spinnerLocationList.Add(uiTexts.Get("ortHaus"));
        // Stored as the underlying object, like the care reason list.
        uiTexts.Put("SpinnerLocationList",spinnerLocationList.getObject());

        uiTexts.Put("ChooseCareReason","Bitte w\u00e4hlen Sie einen Grund f\u00fcr die Betreuung");
        uiTexts.Put("ChoosePandemieReason","pandemiebedingte Betreuung notwendig, weil");
        uiTexts.Put("ChooseKindOfAccident","Bitte geben Sie an um welche Art Unfall es sich handelt.");
        uiTexts.Put("AcceptCheckboxPandemicIsReason","Bitte aktzeptieren Sie die Checkbox zur pandemiebedingten Betreuung");
        uiTexts.Put("ButtonSend","Absenden");

        uiTexts.Put("MsgKindDaten","Bitte geben Sie die Daten Ihres Kindes an");
        uiTexts.Put("MsgKeineNachweis","Nachweis fehlt");
        uiTexts.Put("ChildAUButtonPhoto","Fotoaufnahme");

        uiTexts.Put("CheckboxSendeInfo","Die vorstehenden Fragen und Angaben habe ich vollst\u00e4ndig und wahrheitsgem\u00e4\u00df beantwortet. Sofern sich die o.g. Verh\u00e4ltnisse \u00e4ndern, werde ich meine Krankenkasse umgehend informieren.");
        uiTexts.Put("CheckboxSendInfoRequiredMsg","Bitte akzeptieren Sie die Bedingungen");

        uiTexts.Put("betreuungsnachweisText","");
        uiTexts.Put("LabelBetreuungszeitraum","Wann und wo wurde das Kind durch Sie betreut?");
        uiTexts.Put("LabelZeitraum","Zeitraum");
        uiTexts.Put("Fotoupload","Foto einreichen:");
        uiTexts.Put("LabelFotoupload","Hier k\u00f6nnen Sie ein Foto der \u00e4rztlichen Bescheinigung hochladen.");
        uiTexts.Put("LabelKonto","Konto f\u00fcr die Erstattung");
        uiTexts.Put("LabelBetreuung","Ich bin zur Betreuung meines erkrankten Kindes der Arbeit ferngeblieben und eine andere in meinem Haushalt lebende Person konnte die Betreuung nicht \u00fcbernehmen.");
        uiTexts.Put("LabelKindAuswahl","Kind ausw\u00e4hlen");
        uiTexts.Put("LabelAngaben","Bitte \u00fcbernehmen Sie hier die Angaben aus der \u00e4rztlichen Bescheinigung:");
        uiTexts.Put("NoChildSelectedString","-");
        uiTexts.Put("NoChildSelectedMessage","Sie m\u00fcssen ein Kind aus der Liste ausw\u00e4hlen oder die Daten eines neuen Kindes eingeben.");
        uiTexts.Put("CheckAUAnspruchTxt","Ihr Kind wurde von Ihnen betreut und Sie haben Verdienstausfall?");
        uiTexts.Put("AUAnspruchFalsMsg","Es besteht f\u00fcr Sie kein Anspruch auf Kinderkrankengeld");

        // These entries go into messages, which keeps its earlier contents across calls.
        messages.Put("AuOffline", "Die AU wurde offline erfasst und muss noch \u00fcbermittelt werden. Bitte stellen Sie in K\u00fcrze eine Internetverbindung her, um die Aufnahme zur BKK zu senden.");
        messages.Put("ChildAuOffline", "Das Kinderkrankengeld wurde offline erfasst und muss noch \u00fcbermittelt werden. Bitte stellen Sie in K\u00fcrze eine Internetverbindung her, um die Aufnahme zur BKK zu senden.");
        messages.Put("AuSSLError", "Die AU wurde gespeichert. Ein erneuter Versuch, die AU zu \u00fcbermitteln, erfolgt zu einem sp\u00e4teren Zeitpunkt.");
        messages.Put("ChildSSLError", "Das Kinderkrankengeld wurde gespeichert. Ein erneuter Versuch, das Kinderkrankengeld zu \u00fcbermitteln, erfolgt zu einem sp\u00e4teren Zeitpunkt.");

        // Meldungen nach der AU Meldung
        messages.Put("WeWishAllTheBest", "Vielen Dank, wir w\u00fcnschen Ihnen gute Besserung! Bitte bewahren Sie den Originalbeleg f\u00fcr eventuelle sp\u00e4tere Nachfragen auf!");
        messages.Put("WeWishAllTheBestChild", "Vielen Dank, wir w\u00fcnschen Ihrem Kind gute Besserung! Bitte bewahren Sie den Originalbeleg f\u00fcr eventuelle sp\u00e4tere Nachfragen auf!");
        messages.Put("PandemicChildAu", "Vielen Dank f\u00fcr Ihren Antrag auf Kinderkrankengeld.\nIhre Antragsdaten f\u00fcr das Pandemie-Kinderkrankengeld k\u00f6nnen Sie nun \u00fcber das digitale Postfach einsehen.");
        messages.Put("BarmeniaSuccess", "Sie haben Ihre Rechnungen erfolgreich hochgeladen.");
        messages.Put("BarmeniaUploadError", "Ihre Rechnungen konnten nicht hochgeladen werden, versuchen Sie es sp\u00e4ter erneut");
       // Always returns an empty string, so the result carries no status.
       return "";
    }

}
