package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Static text maps holding the German user-facing texts; this method fills the texts for the
// bank account screens and the SEPA forms.
public class configtext
{

	public static Map offlineMessages = null;

	public static Map messages = null;

	public static Map bankAccountTexts = null;

	/**
	 * Requires offlineMessages and messages to be assigned and initialized before the call,
	 * because only bankAccountTexts is initialized here. Always returns an empty string.
	 */
	public static String loadTexts(BA ba) throws Exception
	{

		// These two keys are added to the existing map rather than replacing it, so texts put
		// there by other code stay in place.
		offlineMessages.Put("MsgBankaccountADDNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		offlineMessages.Put("MsgBankAccountsDELETENotOffline", "Sie können diese Änderung nicht offline durchführen.");

		// Initializing starts this map empty, so calling loadTexts again replaces every bank
		// account text instead of adding to it.
		bankAccountTexts.Initialize();
		bankAccountTexts.Put("Heading", "Bankverbindung");
		bankAccountTexts.Put("HeadingOverview", "Bankverbindungen");
		bankAccountTexts.Put("LabelInfo", "Sie können hier Ihre Bankverbindung im Falle einer Erstattung/Zahlung durch die BKK(z.B. Bonusprogramm) hinterlegen und aktualisieren.\nGleichzeitig haben Sie die Möglichkeit, uns ein SEPA Lastschriftmandat zu erteilen, sofern Sie selbst für Ihre Beitragszahlung (z.B. freiwilliges Mitglied, Student) verantwortlich sind.");
		
		bankAccountTexts.Put("LabelExistingAccounts", "Ihre Bankverbindungen:");
		bankAccountTexts.Put("LabelNewAccount", "Neue Bankverbindung hinterlegen:");
		bankAccountTexts.Put("LabelNoAccounts", "Bisher keine Bankverbindungen hinterlegt.");
		bankAccountTexts.Put("LabelWithSepa", "mit SEPA-Mandat ab:");
		bankAccountTexts.Put("DeleteInfoText", "- Bankverbindung wird gelöscht -");
		bankAccountTexts.Put("LabelAccountValidFrom", "Gültig ab");
		bankAccountTexts.Put("LabelSepaValidFrom", "SEPA gültig ab");
		bankAccountTexts.Put("LabelIban", "IBAN: ");
		bankAccountTexts.Put("LabelBic", "BIC: ");
		bankAccountTexts.Put("LabelFrom", "Ab: ");
		bankAccountTexts.Put("LabelMsgOwnerNotChecked", "Inhaberversicherung muss aktiviert sein");
		
		bankAccountTexts.Put("SEPAFuerAlteVerbindungInfoTitle","");
		bankAccountTexts.Put("SEPAFuerAlteVerbindungInfo","Aufgrund der gesetzlichen Datenschutzrichtlinien und somit zum Schutz Ihrer Bankdaten kann die Einzugsermächtigung (SEPA) nur mit der Eingabe einer neuen Bankverbindung erteilt werden.\n\nSollten Sie für Ihre bereits bei uns hinterlegte Bankverbindung ein SEPA-Mandat wünschen, gehen Sie bitte wie folgt vor:\n\n\t-Löschen Sie die angezeigte Bankverbindung\n -Geben Sie diese dann neu ein\n -Bestätigen Sie „Einzugsermächtigung (SEPA) wird erteilt“\n\t-Bestätigen Sie „Neue Bankverbindung senden“");
		
		bankAccountTexts.Put("SEPAFormInfo","Das SEPA-Mandat wird in schriftlicher Form benötigt. Daher bitten wir Sie, das folgende Formular auszudrucken und uns unterschrieben zukommen zu lassen.\n\nWie sollen wir Ihnen das SEPA-Formular zustellen?");
		bankAccountTexts.Put("LabelSEPAZustellungsart", "Zustellungsart für SEPA-Formular");
		bankAccountTexts.Put("SEPAPDF", "PDF nur als Nachricht ins Postfach");
		bankAccountTexts.Put("SEPABrief", "zusätzlich per Briefpost");		
		// The list is built from values already in the map, so SEPAPDF and SEPABrief must be put
		// before this point. Their order here becomes the order of the delivery choices.
		List sepaZustellungsartListe = new List();
		sepaZustellungsartListe.Initialize();
		sepaZustellungsartListe.Add(bankAccountTexts.Get("SEPAPDF"));
		sepaZustellungsartListe.Add(bankAccountTexts.Get("SEPABrief"));
		// The underlying list is stored rather than the wrapper, so readers of this key get that
		// list object.
		bankAccountTexts.Put("SepaZustellungsartListe", sepaZustellungsartListe.getObject());
		bankAccountTexts.Put("MsgSepaZustellungsartNichtGewaehlt", "Bitte wählen Sie eine Zustellungsart für das SEPA-Formular");
		
		bankAccountTexts.Put("AdditionalSepaLabelForW14", "Wir verzichten auf ein unterschriebenes Exemplar!");
		bankAccountTexts.Put("SepaPraeText", "Wenn Sie Ihre Krankenkassenbeiträge selbst an uns zahlen, erteilen Sie uns doch einfach ein SEPA-Lastschriftmandat hier in der APP.");
		
		bankAccountTexts.Put("EditTextIbanHintText", "IBAN");
		bankAccountTexts.Put("EditTextBicHintText", "BIC");
		bankAccountTexts.Put("CheckBoxValidNow", "Kontoverbindung gültig ab sofort");
		bankAccountTexts.Put("lValidFromText", "Gültig ab: ");
		bankAccountTexts.Put("CheckBoxSepa", "Einzugsermächtigung (SEPA) wird erteilt");
		// Same text as CheckBoxSepa, so both checkbox states show the same label.
		bankAccountTexts.Put("CheckBoxSepaIsChecked", "Einzugsermächtigung (SEPA) wird erteilt");
		bankAccountTexts.Put("CheckBoxOwnerOfThisAccount", "Ich versichere, dass ich der Inhaber dieses Kontos bin.");
		bankAccountTexts.Put("lAmountsDueText", "Sollen bereits fällige Beiträge eingezogen werden?");
		bankAccountTexts.Put("ButtonDelete", "X");
		
		bankAccountTexts.Put("SubmitButtonAddAccount", "Neue Bankverbindung senden");
		bankAccountTexts.Put("SubmitButtonAddNewAccount", "Neue Bankverbindung erstellen");
		bankAccountTexts.Put("MsgAccountToDelete", "Wollen Sie die Bankverbindung löschen?");
		bankAccountTexts.Put("MsgAccountToDeleteWithSepa", "");
		
		bankAccountTexts.Put("MsgChooseValidFrom", "Wählen Sie, ab wann soll die Bankverbindung gültig sein.");
		bankAccountTexts.Put("MsgChooseSepaValidFrom", "Wählen Sie, ab wann soll die SEPA gültig sein.");
		bankAccountTexts.Put("TitleCheckForSepa", "Bankverbindung");
		bankAccountTexts.Put("MsgCheckForSepa", "Wollen Sie die neue Bankverbindung ohne Sepa Mandat anlegen?");
		bankAccountTexts.Put("PositiveCheckForSepa", "Fortfahren");
		bankAccountTexts.Put("NegativeCheckForSepa", "Abbrechen");
		bankAccountTexts.Put("MsgChooseValueAmountDue", "Wählen Sie, ob fällige Beiträge eingezogen werden sollen.");
		bankAccountTexts.Put("MsgChooseOwnerOfThisAccount", "Bestätigen Sie, dass Sie der Inhaber dieses Kontos sind.");
		
		bankAccountTexts.Put("MsgIbanNotEmpty", "IBAN darf nicht leer sein.");		
		// Keys are looked up by exact spelling, including "Lenght". These strings only state the
		// limits; nothing here checks an IBAN or BIC.
		bankAccountTexts.Put("MsgIbanMinLenght", "IBAN muss 22 Zeichen enthalten.");
		bankAccountTexts.Put("MsgIbanNoCountry", "IBAN muss über Länderkennzeichen verfügen.");
		bankAccountTexts.Put("IbanMinInternationalLength", "IBAN muss mindestens 15 Zeichen enthalten.");
		
		bankAccountTexts.Put("MsgBicNotEmpty", "BIC darf nicht leer sein.");
		bankAccountTexts.Put("MsgBicMinLenght", "BIC muss mindestens 8 Zeichen enthalten.");
		bankAccountTexts.Put("MsgIbanCheckSum", "Ungültige IBAN.");
		
		// These keys are added to the shared messages map, which is never reset here.
		messages.Put("MsgNewBankAccountReceived", "Vielen Dank, wir haben Ihre neue Bankverbindung erhalten.");		
		messages.Put("MsgNewBankAccountWithSepaReceived", "Vielen Dank, Ihr SEPA-Mandat liegt in Ihrem Nachrichtenpostfach für Sie bereit.");
		messages.Put("MsgBankAccountToDelete", "Ihre Bankverbindung wird gelöscht.");
		
		return "";
	}
}
