package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class configtext {
    private static configtext mostCurrent = new configtext();
    public static Map generalMessages = null;
    public static Map statusMessages = null;
    public static Map payoutTexts = null;
    public static List payoutSpinnerItems = null;
    public static Map bonusPayoutTexts = null;

    // Fills the text maps for the payout and bonus payout screens.
    public static String initPayoutTexts(BA ba)
            throws Exception {
        // Initialize must run before the first Put. It is called here, so payoutTexts and
        // payoutSpinnerItems get fresh contents on each call, whatever they held before.
        payoutTexts.Initialize();
        payoutTexts.Put("Heading", "Auszahlung");
        payoutTexts.Put("HeadingUbersicht", "Auszahlung");
        payoutTexts.Put("Info1", "Dabei handelt es sich um einen vorläufig errechneten Betrag. Der endgültige Bonus steht erst nach Prüfung durch die Musterkasse fest.\n");
        payoutTexts.Put("Info2", "Möchten Sie weitere Maßnahmen für das Bonusjahr sammeln?");
        payoutTexts.Put("Info3", "Unser Tipp: Sparen Sie einen Betrag an und lassen Sie sich Ihren Bonus erst auszahlen, wenn Sie wirklich sicher sind, dass Sie keine weiteren Maßnahmen erfüllen möchten. So können Sie sich auf eine größere Summe freuen statt auf einzelne Zehner.\n");
        payoutTexts.Put("MsgAccountHolderCanNotBeEmpty", "Kontoinhaber darf nicht leer sein");
        payoutTexts.Put("ButtonSend", "Senden");
        payoutTexts.Put("ButtonAddAcconut", "Bankverbindung hinzufügen");
        payoutTexts.Put("labelInfo", "Sie möchten Ihren erreichten Bonus ausgezahlt bekommen?\nDann teilen Sie uns bitte die Kontoverbindung zur Auszahlung mit:");
        payoutTexts.Put("labelInfoModul3", "Sie möchten Ihren erreichten Bonus ausgezahlt bekommen?\nDann teilen Sie uns bitte die Kontoverbindung zur Auszahlung mit:");
        payoutTexts.Put("labelInfoGesundheitskonto", "Das Gesundheitskonto wird ausschließlich als Zuschuss zu den Kosten für durch den Teilnehmer in Anspruch genommene Leistungen gezahlt. Dies gilt nicht für Leistungen, die vor Beginn der Teilnahme an diesem Bonusmodell erbracht wurden. Der Erstattungsanspruch entsteht erst nach Vorlage der Rechnungen im Original.\n\nFür die Auszahlung des Guthabens aus dem Gesundheitskonto sind Belege einzureichen, die nicht älter als 12 Monate sind. Das Guthaben auf dem Gesundheitskonto kann für andere Zwecke als zur Bezuschussung der genannten Gesundheitsleistungen nicht verwendet werden. Über das Gesundheitskonto können keine Restbeträge abgerechnet werden.\n\nEs müssen grundsätzlich Rechnungen eingereicht werden, die von der Beispielkasse noch nicht (teilweise) erstattet wurden. Das Guthaben steht längstens bis zum 31.12. des auf das Bonusjahr folgende Kalenderjahres zur Verfügung. Es verfällt im Übrigen mit Ende des Versicherungsverhältnisses. Eine Kombination von Geldbonus und Gesundheitskonto ist nicht möglich.");
        payoutTexts.Put("labelOverviewInfo", "");
        payoutTexts.Put("labelOverviewInfoNoPayment", "Für Sie sind noch keine Auszahlungsinformationen bei uns eingegangen.");
        payoutTexts.Put("LabelNoAccounts", "Es sind keine Bankdaten für die Auszahlung hinterlegt. Bitte fügen Sie hier Ihre Bankverbindung ein.");
        configsettings configsettings1 = mostCurrent.settings;
        // The link target depends on this setting. Any value above 0 points to the separate
        // new-account page, and 0 or below points to the account list. The value is cast to int,
        // so 0.5 counts as 0.
        if ((int) BA.ObjectToNumber(configsettings.settingValues.Get("BankAccountsSeperatedFromNewAccount")) > 0) {
            payoutTexts.Put("LabelNoAccountsWithLink", "Neue Bankverbindung <a href='ogs/newbankaccount'>hier</a> hinterlegen.");
        } else {
            payoutTexts.Put("LabelNoAccountsWithLink", "Neue Bankverbindung <a href='ogs/bankaccounts'>hier</a> hinterlegen.");
        }
        payoutTexts.Put("LabelDonation", "Spenden");
        payoutTexts.Put("LabelAllGroups", "Für alle Gruppen");
        payoutTexts.Put("LabelAmount", "beantragbarer Betrag");
        payoutTexts.Put("LabelGrant", "Zuschuss");
        payoutTexts.Put("LabelBillFor", "Rechnung für:");
        payoutTexts.Put("LabelChange", "Wechseln zu");
        payoutTexts.Put("SpinnerChangeAapplyForPayment", "Auszahlung beantragen");
        payoutTexts.Put("SpinnerChangeOverview", "Übersicht");
        // This must come after the two SpinnerChange entries are put, because the items are read
        // back from payoutTexts by the same keys. The spinner lists "apply for payment" first and
        // "overview" second.
        payoutSpinnerItems.Initialize();
        payoutSpinnerItems.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(payoutTexts.Get("SpinnerChangeAapplyForPayment")), BA.ObjectToString(payoutTexts.Get("SpinnerChangeOverview"))}));
        payoutTexts.Put("LabelPaymentAccount", "Auszahlungskonto");
        payoutTexts.Put("TableOverviewMotionNo", "Antragnr.");
        payoutTexts.Put("TableOverviewMotionDate", "Antragsdatum");
        payoutTexts.Put("TableOverviewPeriod", "Zeitraum");
        payoutTexts.Put("TableOverviewUser", "Benutzer");
        payoutTexts.Put("TableOverviewGroup", "Bonusgruppe");
        payoutTexts.Put("TableOverviewAmount", "Beantragt");
        payoutTexts.Put("TableOverviewApproved", "Genehmigt");
        payoutTexts.Put("TableOverviewState", "Status");
        payoutTexts.Put("TableOverviewTransferTarget", "Überweisungs-\nziel");
        // Chr(160) is a non-breaking space, so the line never wraps between "60" and "€".
        payoutTexts.Put("WarningAmount", "* Sie haben die maximale Anzahl an Auszahlungen für das Jahr ausgeschöpft oder den Mindestbetrag für Auszahlungen von 60" + BA.ObjectToString(Common.Chr(160)) + "€ nicht erreicht.");
        payoutTexts.Put("LabelNoPaymentAvailable", "Zur Zeit steht keine Auszahlung zur Verfügung.");
        payoutTexts.Put("SpinnerDonationFristItem", "Nichts Spenden");
        payoutTexts.Put("LabelNoPayoutsFound", "Keine Auszahlungen gefunden");
        payoutTexts.Put("LabelBankBlance", "Kontostand");
        payoutTexts.Put("TableInterAcconutAccount", "Konto");
        payoutTexts.Put("TableInterAcconutAmount", "Betrag");
        payoutTexts.Put("EditTextDonationHint", "Spendenbetrag");
        payoutTexts.Put("ConfirmationText", "Hiermit bestätige ich die Richtigkeit meiner Angaben. Mit dem Absenden können keine weiteren Forderungen (Bonusauszahlungen) für das angegebene Jahr geltend gemacht werden. Mir ist bekannt, dass die Zahlung der Prämie dem Finanzamt gemeldet wird.");
        payoutTexts.Put("StorniertStatus9", "storniert (Kasse)");
        payoutTexts.Put("Geldbonus", "Geldbonus (10 € pro Maßnahme)");
        payoutTexts.Put("Gesundheitszuschuss", "Gesundheitszuschuss (20 € pro Maßnahme <u>mit beigefügter Rechnung</u>)");
        payoutTexts.Put("LabelBankverbindung", "Ihre Bankverbindung können Sie <a href='ogs/bankaccounts'>hier</a> verwalten.");
        payoutTexts.Put("KontoID1", "Geldbonus");
        // bonusPayoutTexts is initialised on each call, just like payoutTexts.
        bonusPayoutTexts.Initialize();
        bonusPayoutTexts.Put("Heading", "Bonus auszahlen");
        bonusPayoutTexts.Put("AktivitatenUberschrift", "Ihr Bonus-Topf:");
        bonusPayoutTexts.Put("DatumPrefix", "Durchgeführt am ");
        bonusPayoutTexts.Put("AktivitatenHinweis", "Noch nicht gutgeschriebene Aktivitäten werden geprüft, sobald Sie den Bonus bei uns einreichen.");
        bonusPayoutTexts.Put("Summe", "Gesamtsumme:");
        bonusPayoutTexts.Put("KeinBankverbindung", "Wir haben keine Bankverbindung von Ihnen gespeichert. Bitte fügen Sie ein Konto hinzu.");
        bonusPayoutTexts.Put("Konto", "Auszahlungskonto*");
        bonusPayoutTexts.Put("KontoHinzufugen", "Auszahlungskonto hinzufügen");
        bonusPayoutTexts.Put("SteuerID", "Steuer-ID (optional)");
        bonusPayoutTexts.Put("SteuerFehler", "Geben Sie alle 11 Zahlen an oder löschen Sie die Eingabe.");
        bonusPayoutTexts.Put("SteuerHinweis", "Geldprämien sind ggf. steuerpflichtig. Sollten wir keine Steuer-ID vorliegen haben, können wir diese bei der Finanzbehörde erfragen.");
        bonusPayoutTexts.Put("InfoTitel", "Nur pro forma, aber wichtig:");
        bonusPayoutTexts.Put("Info", "Sobald Sie sich die Prämie auszahlen lassen, ist das Bonusjahr beendet. Falls Sie dann noch Aktivitäten für das abgeschlossene Jahr einreichen möchten, ist das nicht mehr möglich.");
        bonusPayoutTexts.Put("ButtonTeilnahmebedingungen", "<u>Teilnahmebedingungen anzeigen</u>");
        bonusPayoutTexts.Put("ButtonSend", "Bonus auszahlen");
        bonusPayoutTexts.Put("LabelPaymentAccount", "Auszahlungskonto*");
        bonusPayoutTexts.Put("LabelAddAccount", "<u>Auszahlungskonto hinzufügen</u>");
        // The %jahr% token is stored as written. This method does not fill it in.
        bonusPayoutTexts.Put("BedingungenTitel", "Bonus %jahr%");
        // statusMessages and generalMessages are never initialised in this method. They must
        // already be initialised before this call. Their entries are added to existing contents,
        // and calling again overwrites the same keys.
        statusMessages.Put("MsgPaymentSent", "Auszahlung erfolgreich.");
        statusMessages.Put("MsgPaymentNoImpossible", "Ihre Auszahlung wurde vom Server abgelehnt. Vermutlich ist die Auszahlung bereits erfolgt oder nicht mehr möglich. Bitte aktualisieren Sie Ihre Daten unter Einstellungen-> Daten aktualisieren.");
        generalMessages.Put("MsgPaymentNotOffline", "Sie können diesen Prozess nicht offline durchführen");
        // Always returns an empty string, and the maps are the only result.
        return "";
    }
}
