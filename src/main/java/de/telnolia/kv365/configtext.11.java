package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds the fixed German UI texts as static lookup tables keyed by string, filled in one pass by
 * initializeTexts.
 */
public class configtext {
    private static configtext mostCurrent = new configtext();

	public static Map offlineMessages = null;
	public static Map messages = null;
	public static Map egkPhotoTexts = null;
	public static List egkPhotoReasons = null;
	public static Map egkOverviewTexts = null;
	public static Map treatmentCertificateTexts = null;
	public static Map egkRequestTexts = null;
	public static List egkRequestReasons = null;
	public static Map egkPinTexts = null;
	public static List egkPinTopics = null;
	public static Map sickPayCertificateTexts = null;

    /**
     * Precondition: every Map and List field must already hold an object, since each is
     * dereferenced without a null check. messages and offlineMessages are only added to here,
     * never initialized, so they must be set up first. offlineMessages must already contain
     * "MsgNoEmptyEnd". The returned empty string carries no information.
     */
    public static String initializeTexts(BA _ba) throws Exception{
        // Initialize gives the map a fresh empty backing store, so calling this method again
        // rebuilds the table from scratch. messages is not reset that way; a second call just
        // overwrites the same keys.
        egkPhotoTexts.Initialize();
        egkPhotoTexts.Put("Heading","Gesundheitskarte");
        egkPhotoTexts.Put("LabelPersonRequest","Bitte wählen Sie den Versicherten:");
        egkPhotoTexts.Put("LabelPersonUpload","Bitte wählen Sie den Versicherten:");
        egkPhotoTexts.Put("LabelReason","Bitte wählen Sie einen Grund:");
        egkPhotoTexts.Put("ButtonFotoUpload","Foto aus Datei");
        egkPhotoTexts.Put("ButtonFotoSelfie","Portrait aufnehmen");
        egkPhotoTexts.Put("ButtonFoto","Foto abfotografieren");
        egkPhotoTexts.Put("MakeChoice","Bitte wählen Sie einen Grund aus, warum Sie das Foto hochladen.");
        egkPhotoTexts.Put("MsgNoUser","Bitte wählen Sie aus, für wen Sie das Foto hochladen möchten.");
        egkPhotoTexts.Put("LabelInfoSingle", "Laden Sie hier das Foto für die neue Gesundheitskarte hoch.\n\nWie beim Passfoto muss das Lichtbild des Karteninhabers diesen zweifelsfrei erkennen lassen.");
        egkPhotoTexts.Put("LabelInfoMulti", "Laden Sie hier das Foto für die neue Gesundheitskarte hoch - oder für Ihre mitversicherten Angehörigen.\n\nWie beim Passfoto muss das Lichtbild des Karteninhabers diesen zweifelsfrei erkennen lassen.");
        egkPhotoTexts.Put("LabelPhotoInfo","\nEinfarbiger Hintergrund, scharf, klar und kontrastreiche Qualität\n\nFrontaler Blick in die Kamera, neutraler Gesichtsausdruck mit geöffneten, vollständig sichtbaren Augen\n\nFür Brillenträger: keine Reflexionen auf den Gläsern, getönte Gläser oder Sonnenbrillen\n\nKopfbedeckungen sind grundsätzlich nicht erlaubt! Einzige Ausnahme die Kopfbedeckung aus religiösen Gründen (das Gesicht muss von Kinn bis Stirn erkennbar sein)");
        egkPhotoTexts.Put("LabelInfoTitle","Das Foto muss nicht biometrisch sein, sollte aber analog zu Passbildern folgende Kriterien erfüllen:");
        egkPhotoTexts.Put("LabelPrivacyTitle","Datenschutzerklärung");
        egkPhotoTexts.Put("LabeleGKPrivacyText","Für die Erstellung der elektronischen Gesundheitskarte ist es erforderlich, dass der beauftragte Dienstleister Ihr Foto für die Laufzeit Ihres Versicherungsverhältnisses als digitales Bild speichert. Er ist verpflichtet, das digitalisierte Bild geschützt aufzubewahren. Die Speicherung ist aufgrund des technischen Verfahrens notwendig und ermöglicht es Ihnen, z.B. bei Verlust der Karte, ohne großen Aufwand eine neue Karte anzufordern. Falls Sie die Löschung Ihres Bildes bereits während Ihres bestehenden Versicherungsverhältnisses wünschen, setzen Sie sich einfach mit uns in Verbindung.");
        egkPhotoTexts.Put("CheckboxeGKPrivacyText","Ich willige in die Speicherung meiner Bilddaten gemäß der obigen Datenschutzerklärung ein.");
        egkPhotoTexts.Put("LabelValidationTitle","Bestätigung");
        // The three parts are the fixed text around two inserted values. Part1 ends with a space
        // and Parts 2 and 3 begin with a comma, so keep those characters when editing.
        egkPhotoTexts.Put("CheckboxeGKValidationTextPart1","Hiermit bestätige ich die Richtigkeit der Daten und dass das hochgeladene Bild ");
        egkPhotoTexts.Put("CheckboxeGKValidationTextPart2",", geboren am ");
        egkPhotoTexts.Put("CheckboxeGKValidationTextPart3",", darstellt und für die Produktion der elektronischen Gesundheitskarte eingesetzt werden kann.");
        egkPhotoTexts.Put("bSend","Foto senden");
        egkPhotoTexts.Put("ConfirmValidation","Bitte bestätigen");
        egkPhotoTexts.Put("eGKFotoPrivacyTextInfoTitel","Datenschutzerklärung");
        egkPhotoTexts.Put("eGKFotoPrivacyTextInfo","Für die Erstellung der elektronischen Gesundheitskarte ist es erforderlich, dass der beauftragte Dienstleister Ihr Foto für die Laufzeit Ihres Versicherungsverhältnisses als digitales Bild speichert. Er ist verpflichtet das digitalisierte Bild geschützt aufzubewahren.\nDie Speicherung ist aufgrund des technischen Verfahrens notwendig und ermöglicht es Ihnen, z.B. bei Verlust der Karte, ohne großen Aufwand eine neue Karte anzufordern.\nFalls Sie die Löschung Ihres Bildes bereits während Ihres bestehenden Versicherungsverhältnisses wünschen, setzen Sie sich einfach mit uns in Verbindung.");
        egkPhotoTexts.Put("eGKFotoPrivacyText","Einwilligung:\nIch willige in die Speicherung und Verwendung meines hochgeladenen Fotos im Rahmen der Gesundheitskarte für die Dauer meines Versicherungsverhältnisses ein.");
        egkPhotoTexts.Put("ApproveFotoPrivacyMsg","Sie müssen die Einwilligung zur Speicherung Ihres Bildes zustimmen");
        egkPhotoTexts.Put("MsgEgk","Die Beantragung einer elektronischen Gesundheitskarte ist erst nach Vollendung des 15.Lebensjahres möglich.");
        // Confirmation texts go into the shared messages table rather than the eGK tables.
        messages.Put("eGK","Das Foto für Ihre elektronische Gesundheitskarte wurde übermittelt.");
        messages.Put("eGKTreatment","Der Behandlungsschein liegt als PDF in Ihrem Nachrichtenpostfach bereit.");
        messages.Put("eGKTreatmentCertificateNotCreatedMsg","Diese Bescheinigung wurde in diesem Quartal schon ausgestellt.\nBitte melden Sie sich bei uns.");
        messages.Put("eGKTreatmentCertificateNotCreatedServiceProblemMsg","Ihr Behandlungsschein konnte nicht erstellt werden, bitte wenden Sie sich an den Kundenservice.");
        egkPhotoTexts.Put("sPersonStart","Foto für...");
        // isOffline is read at the moment this runs. The two reason lists differ in length (4 vs
        // 7) and order, so the same index names a different reason depending on the mode.
        if (configsettings.isOffline){
            // Index 0 is a prompt entry, not a selectable reason, in both variants.
            egkPhotoReasons = Common.ArrayToList(new String[]{
                "Grund...",
                "Neuer Kunde",
                "Vollendung 15.Lebensjahr",
                "Lichtbild-Aktualisierung"
            });
        } else {
            egkPhotoReasons = Common.ArrayToList(new String[]{
                "Grund...",
                "Karte verloren",
                "Karte defekt",
                "Anschrift geändert",
                "Name geändert",
                "Neuer Kunde",
                "Vollendung 15.Lebensjahr"
            });
        }
        egkOverviewTexts.Initialize();
        egkOverviewTexts.Put("Heading","Gesundheitskarte");
        egkOverviewTexts.Put("LabelEgkFotoHeading","Laden Sie ein Foto für die eGK hoch:");
        egkOverviewTexts.Put("LabelEgkRequestHeading","eGK verloren/beschädigt und Foto liegt bereits vor:");
        egkOverviewTexts.Put("LabelInfoOwl","Die eGK ist Ihr ganz persönlicher Nachweis für die Inanspruchnahme unserer hochwertigen Leistungen und für alle Leistungserbringer der Schlüssel, direkt mit uns abrechnen zu können.\n\nFür alle Versicherten ab dem 15. Geburtstag wird die eGK aus Sicherheitsgründen mit einem Foto ausgestattet.");
        egkOverviewTexts.Put("LabeleGKFotoUpload","eGK Foto-Upload");
        egkOverviewTexts.Put("LabeleGKRequest","eGK bestellen");
        egkOverviewTexts.Put("LabelEgkTreatment","Behandlungsschein Arzt/Zahnarzt");
        egkOverviewTexts.Put("LabelEPA","ePA Identifizierungscode");
        egkOverviewTexts.Put("eGKNotNeedReason","Keine Angabe von Gründen");
        treatmentCertificateTexts.Initialize();
        treatmentCertificateTexts.Put("Heading","Behandlungsschein");
        treatmentCertificateTexts.Put("LabelPerson","Bitte wählen Sie den Versicherten:");
        treatmentCertificateTexts.Put("LabelTreatmentCertificateInfo","Bis Sie Ihre eGK erhalten, können Sie sich einen Behandlungsschein für Ihren Arzt oder Zahnarzt direkt im PDF-Format erstellen.");
        treatmentCertificateTexts.Put("LabelPurpose","Verwendungszweck: ");
        treatmentCertificateTexts.Put("ButtonSubmitTreatmentCertificate","PDF erstellen");
        treatmentCertificateTexts.Put("MsgNoPurpose","Bitte wählen Sie einen Verwendungszweck");
        treatmentCertificateTexts.Put("MsgNoUser","Bitte wählen Sie den Versicherten.");
        treatmentCertificateTexts.Put("SpinnerReasonErsteItem","Bitte Quartal wählen");
        treatmentCertificateTexts.Put("SpinnerReasonNichtAusgewaehlt","Bitte wählen Sie aus, für wann Sie die eGK bestellen möchten.");
        egkRequestTexts.Initialize();
        egkRequestTexts.Put("Heading","Gesundheitskarte");
        egkRequestTexts.Put("ButtonSubmitRequest","eGK bestellen");
        egkRequestTexts.Put("LabelInfo","Bei Verlust oder Beschädigung Ihrer eGK können Sie hier Ihre neue Karte bestellen. Möchten Sie mit der Bestellung ein Foto einreichen, wählen Sie bitte den Foto-Upload.");
        egkRequestTexts.Put("LabelValidFor","eGK bestellen für: ");
        egkRequestTexts.Put("eGKChangeName","Senden Sie uns bitte eine Bescheinigung über Ihre Namensänderung. Nutzen Sie einfach Ihr Nachrichtenpostfach für den Upload.");
        egkRequestTexts.Put("MsgNoUser","Bitte wählen Sie aus, für wen Sie die eGK bestellen möchten.");
        egkRequestTexts.Put("eGKNoGrundChoice","Bitte wählen Sie einen Grund aus, warum Sie eine eGK bestellen.");
        egkRequestTexts.Put("eGKCheckboxAdresseNichtGewahlt","Bitte bestätigen Sie die Anschrift.");
        egkRequestTexts.Put("SpinnerReasonAddressChange","Anschrift geändert");
        egkRequestTexts.Put("SpinnerReasonLostCard","Karte verloren");
        egkRequestTexts.Put("SpinnerReasonLostORStolenCard","Karte verloren/gestohlen");
        egkRequestTexts.Put("SpinnerReasonDefectiveCard","Karte defekt");
        egkRequestTexts.Put("SpinnerReasonWasStolenCard","Karte wurde gestohlen");
        egkRequestTexts.Put("SpinnerReasonNameChanged","Name geändert");
        egkRequestTexts.Put("SpinnerReasonNewCustomer","Neuer Kunde");
        egkRequestTexts.Put("SpinnerReasoncardNotReceived","Karte nicht erhalten");
        egkRequestTexts.Put("SpinnerReasonOtherReason","Sonstiger Grund");
        egkRequestTexts.Put("SpinnerReasonCompletionYearOfLife","Vollendung 15. Lebensjahr");
        egkRequestTexts.Put("SpinnerReasonLightImageUpdating","Lichtbild-Aktualisierung");
        // Built from the egkRequestTexts entries above, so those Puts must come first. Renaming
        // one of those keys changes this list's text without any error. Only five of the defined
        // reason texts are offered, with index 0 again the prompt.
        egkRequestReasons = Common.ArrayToList(new String[]{
            "Grund...",
            BA.ObjectToString(egkRequestTexts.Get("SpinnerReasonLostCard")),
            BA.ObjectToString(egkRequestTexts.Get("SpinnerReasonDefectiveCard")),
            BA.ObjectToString(egkRequestTexts.Get("SpinnerReasonWasStolenCard")),
            BA.ObjectToString(egkRequestTexts.Get("SpinnerReasonNameChanged"))
        });
        // Must be put before the next lines, which copy its current value. A later change to
        // "eGKRequest" is not reflected in the copy.
        messages.Put("eGKRequest","Die Bestellung für Ihre elektronische Gesundheitskarte wurde übermittelt.");
        // A request because of a name change confirms with the same message as a regular request
        Map map = messages;
        map.Put("eGKRequestNamenänderung",map.Get("eGKRequest"));
        egkRequestTexts.Put("LabelInfoSingle","Ein aktuelles Foto liegt bereits vor!\nBei Verlust oder Beschädigung Ihrer eGK bestellen Sie hier Ihre neue Karte ohne ein Foto hochzuladen.");
        egkRequestTexts.Put("LabelInfoMulti","Ein aktuelles Foto liegt bereits vor!\nBei Verlust oder Beschädigung der eGK bestellen Sie hier für sich oder Ihre mitversicherten Angehörigen eine neue Karte ohne ein Foto hochzuladen.");
        egkRequestTexts.Put("PrefixMitGrund","eGK Bestellung ohne Foto/ Grund: ");
        egkRequestTexts.Put("EgkRequestWithoutReason","Keine Angabe von Gründen");
        // Contains the literal token %adresse%, which this method leaves unfilled. It also
        // contains an HTML link, so the label showing it has to render markup. The variant below
        // is the same text without the link.
        egkRequestTexts.Put("CheckboxAdresse","Hiermit bestätige ich, dass folgende gespeicherte Adresse die aktuell gültige Zustelladresse ist.\nIch möchte meine Gesundheitskarte an diese Adresse per Briefpost gesendet haben.\n\n%adresse%\n\n(Möchten Sie die Adresse dauerhaft ändern? <a href='ogs/useraddress'>Hier</a> klicken)");
        egkRequestTexts.Put("CheckboxAdresseFamiOhneAdressAnderung","Hiermit bestätige ich, dass folgende gespeicherte Adresse die aktuell gültige Zustelladresse ist.\nIch möchte meine Gesundheitskarte an diese Adresse per Briefpost gesendet haben.\n\n%adresse%");
        egkPinTexts.Initialize();
        egkPinTexts.Put("ButtonContactForm","Zum Kontaktformular");
        egkPinTexts.Put("Heading","Gesundheitskarten (eGK) PIN beantragen");
        egkPinTexts.Put("HeadingForm","eGK Terminvereinbarung");
        // A complete HTML page as one string. It refers to files under android_asset by relative
        // path, so those asset names must stay in step.
        egkPinTexts.Put("EgkPinInfo","<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body><p><b>Du besitzt bereits eine Gesundheitskarte mit NFC-Funktion und benötigst die PIN/PUK?</b></p> <ul><li>Du erkennst die NFC-Fähigkeit an folgendem Symbol:<br><img src='android_asset/wifi.png'  width='40' height='40'/></br></li><li>Damit wir Dir eine PIN/PUK übersenden können, musst Du Dich persönlich in einer unserer Geschäftsstellen identifizieren. Bitte fülle uns das vorliegende Kontaktformular aus und sende dieses ab. Wir buchen Deinen Wunschtermin ein. Sofern wir weitergehende Fragen haben, rufen wir Dich zurück!</li></ul>");
        egkPinTexts.Put("ButtonSend","Abschicken");
        egkPinTexts.Put("ButtonCancel","Abbrechen");
        egkPinTexts.Put("Office","Wunschgeschäftsstelle");
        egkPinTexts.Put("OfficeFirst","Bitte wählen Sie zunächst eine Geschäftsstelle");
        egkPinTexts.Put("ThemeFirst","Bitte wählen Sie zunächst das Thema");
        egkPinTexts.Put("MsgSuccess","Das hat geklappt, vielen Dank. Wir sind jetzt fest verabredet und freuen uns auf Ihren Besuch.");
        // A single-entry list with no prompt at index 0, unlike the reason lists.
        egkPinTopics = Common.ArrayToList(new String[]{
            "PIN für die Gesundheitskarte (eGK) bestellen"
        });

        /* Kapitel: "Formular: Krankengeld-Bescheinigung" */
        sickPayCertificateTexts.Initialize();
        sickPayCertificateTexts.Put("Heading", "Krankengeld-Bescheinigung anfordern");
        sickPayCertificateTexts.Put("Info",  "Sie benötigen eine Bescheinigung zur Berechnung von Übergangsgeld oder etwa über den Bezug von Krankengeld? Hier haben Sie die Möglichkeit, verschiedene Bescheinigungen bequem bei uns anzufordern. Gerne stellen wir Ihnen die gewünschte Bescheinigung aus und übersenden diese entweder direkt an Sie oder an die zuständige Stelle.");
        sickPayCertificateTexts.Put("AuswahlHeader", "Verwendungszweck");
        sickPayCertificateTexts.Put("OptionUbergangsgeld", "Bescheinigung zur Berechnung von Übergangsgeld (G0518)");
        sickPayCertificateTexts.Put("OptionBundesagenturFurArbeit", "Bescheinigung über den Bezug von Krankengeld für die Bundesagentur für Arbeit (Bescheinigung gem. § 312 Abs. 3 SGB III)");
        sickPayCertificateTexts.Put("OptionKrankengeld", "Steuerbescheinigung für (gezahltes) Krankengeld");
        sickPayCertificateTexts.Put("OptionRentenversicherung", "Bescheinigung von Arbeitsunfähigkeitszeiten und Diagnosen für die Deutsche Rentenversicherung (AUD-Beleg, G0120)");
        // Stores the option texts in this order, so position 0 is the Übergangsgeld option and
        // position 3 the Rentenversicherung option.
        List optionenListe = new List();
        optionenListe = Common.ArrayToList(new String[]{
            BA.ObjectToString(sickPayCertificateTexts.Get("OptionUbergangsgeld")),
            BA.ObjectToString(sickPayCertificateTexts.Get("OptionBundesagenturFurArbeit")),
            BA.ObjectToString(sickPayCertificateTexts.Get("OptionKrankengeld")),
            BA.ObjectToString(sickPayCertificateTexts.Get("OptionRentenversicherung"))
        });
        // Stored as the underlying list object rather than the wrapper, so the map value is the
        // raw list.
        sickPayCertificateTexts.Put("OptionenListe", optionenListe.getObject());

        sickPayCertificateTexts.Put("BeginnDerMassnahme", "Beginn der Maßnahme");
        sickPayCertificateTexts.Put("Rentenversicherungstrager", "Rentenversicherungsträger");
        sickPayCertificateTexts.Put("Bearbeitungskennzeichen", "Bearbeitungskennzeichen");
        sickPayCertificateTexts.Put("ArbeitslosengeldAb", "Arbeitslosengeld ab");
        sickPayCertificateTexts.Put("Kundennummer", "Kundennummer");
        sickPayCertificateTexts.Put("Jahr", "Jahr");

        sickPayCertificateTexts.Put("Submit", "Anfordern");

         // Each "...Fehlt" message is the field label plus the shared suffix from offlineMessages.
         // For example, "Kundennummer" plus that suffix gives the missing-customer-number text.
         // The text is fixed here, so it must come after the label Puts above. A later change to a
         // label does not update its message.
         sickPayCertificateTexts.Put("AuswahlHeaderFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("AuswahlHeader")) +  BA.ObjectToString(offlineMessages.Get("MsgNoEmptyEnd")));
         sickPayCertificateTexts.Put("BeginnDerMassnahmeFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("BeginnDerMassnahme")) +  BA.ObjectToString(offlineMessages.Get("MsgNoEmptyEnd")));
         sickPayCertificateTexts.Put("RentenversicherungstragerFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("Rentenversicherungstrager")) +  BA.ObjectToString(offlineMessages.Get("MsgNoEmptyEnd")));
         sickPayCertificateTexts.Put("ArbeitslosengeldAbFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("ArbeitslosengeldAb")) +  BA.ObjectToString(offlineMessages.Get("MsgNoEmptyEnd")));
        sickPayCertificateTexts.Put("KundennummerFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("Kundennummer")) +  BA.ObjectToString(offlineMessages.Get("MsgNoEmptyEnd")));
        /* Ende Kapitel: "Formular : Krankengeld-Bescheinigung" */
        messages.Put("SickpaycertSuccess", "Vielen Dank, wir haben Ihre Anforderung der Bescheinigung erhalten, diese wird in den nächsten Tagen übersandt.");
        // Stored in messages next to the success text, so both outcomes of the request are looked
        // up in the same table.
        messages.Put("SickpaycertNotOffline", "Ihre Krankengeld-Bescheinigung konnte nicht hochgeladen werden, versuchen Sie es später erneut.");

		return "";
	}
}
