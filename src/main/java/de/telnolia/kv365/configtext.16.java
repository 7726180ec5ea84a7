package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class configtext {
private static configtext mostCurrent = new configtext();

public static Map offlineMessages;
public static Map messages;
public static Map savedVaccinationsTexts;
public static Map healthCalendarTexts;
public static Map vaccinationBookTexts;
public static Map vaccinationTexts;
public static Map newVaccinationTexts;
/**
 * Fills the per-screen text maps. The five screen maps are re-initialized on every call, so
 * earlier entries are dropped. offlineMessages and messages are only added to, so they must be
 * initialized before this runs. configsettings.settingsMap must already hold
 * "DateiUploadMaxGrosse". Always returns "".
 */
public static String  loadMessages(BA ba) throws Exception{
 	vaccinationTexts.Initialize();
	vaccinationTexts.Put("Heading", "Meine Impfungen");
    vaccinationTexts.Put("Info", "Hier erhalten Sie eine Übersicht über bereits erhaltene Impfungen.\n\nSie können auch bereits erhaltene oder geplante Impfungen von sich und anderen Familienangehörige speichern.");
	vaccinationTexts.Put("ButtonImpfungErfassung", "Neue Impfung anlegen");
    vaccinationTexts.Put("ButtonImpfungen", "Gespeicherte Impfungen");
    vaccinationTexts.Put("ButtonImpfbuch", "Impfbuch");
	// InfoRKIPart1, the RKI link text, InfoRKIPart2 and the overview link text form one sentence.
	// Each Link* key holds the target of the matching display text.
	vaccinationTexts.Put("InfoRKIPart1", "Die aktuelle Impfempfehlung der Ständigen Impfkommission (STIKO) am Robert Koch-Institut (RKI) finden Sie unter ");
    vaccinationTexts.Put("LinkRKI", "https://www.rki.de");
	vaccinationTexts.Put("RKI", "www.rki.de");
    vaccinationTexts.Put("InfoRKIPart2", ". Eine aktuelle Übersicht des Impfkalenders finden sie ");
	// Both keys contain "Ü" and must be looked up with exactly this spelling.
	vaccinationTexts.Put("ÜbersichtImpfkalender", "hier");
    vaccinationTexts.Put("LinkÜbersichtImpfkalender", "https://www.rki.de/DE/Content/Kommissionen/STIKO/Empfehlungen/Aktuelles/Impfkalender.pdf?__blob=publicationFile");
	newVaccinationTexts.Initialize();
	newVaccinationTexts.Put("Heading", "Neue Impfung speichern");
    newVaccinationTexts.Put("Info", "\nTragen Sie die bereits erhaltenen oder auch geplanten Impfungen von sich und Ihren mitversicherten Angehörigen ein. Hierzu stehen Ihnen die von der Ständigen Impfkommission (STIKO) empfohlenen Impfungen zur Verfügung.\n");
	newVaccinationTexts.Put("andereBenutzer", "andere");
    newVaccinationTexts.Put("ListErsteItem", "Bitte wählen");
	newVaccinationTexts.Put("UeberschriftUser", "Impfung anlegen für");
    newVaccinationTexts.Put("UeberschriftImpfung", "Impfung");
    newVaccinationTexts.Put("UeberschriftImpfungArt", "Art der Impfung");
    newVaccinationTexts.Put("UeberschriftImpfdatum", "Impfdatum");
    newVaccinationTexts.Put("UeberschriftImpfbuchSpinner", "Impfbuch hochladen für");
    newVaccinationTexts.Put("HintVorname", "Vorname");
    newVaccinationTexts.Put("HintName", "Name");
    newVaccinationTexts.Put("ButtonSendVaccination", "Speichern");
    // Puts into a map that is not initialized in this method.
    offlineMessages.Put("MsgVaccinationNotOffline", "Sie können diesen Prozess nicht offline durchführen");
    messages.Put("MsgVaccinationSuccess", "Impfung erfolgreich gespeichert");
    savedVaccinationsTexts.Initialize();
    savedVaccinationsTexts.Put("Heading", "Gespeicherte Impfungen");
    savedVaccinationsTexts.Put("Ueberschrift", "Übersicht Ihrer gespeicherten Impfungen:");
    savedVaccinationsTexts.Put("Infotext", "Warum werden nicht immer Erinnerungstermine automatisch gesetzt?\n\nWir berechnen keinen Erinnerungstermin für Sie, wenn das Maximalalter zur geplanten Folgeimpfung bereits überschritten wurde oder es keine Folgeimpfempfehlung gemäß der STIKO gibt. Bei Bedarf können Sie sich einen Erinnerungstermin manuell setzen.");
    savedVaccinationsTexts.Put("SpinnerSortNachUeberschrift", "Sortieren nach:");
    savedVaccinationsTexts.Put("SpinnerSortNachKeine", "-");
    savedVaccinationsTexts.Put("SpinnerSortNachNamen", "Name");
    savedVaccinationsTexts.Put("SpinnerSortNachImpfung", "Impfung");
    savedVaccinationsTexts.Put("SpinnerSortNachErinnerungdatumNeu", "Erinnerungsdatum (aufsteigend)");
    savedVaccinationsTexts.Put("SpinnerSortNachErinnerungdatumAlt", "Erinnerungsdatum (absteigend)");
    savedVaccinationsTexts.Put("SpinnerSortNachImpfdatumNeu", "Impfdatum (aufsteigend)");
    savedVaccinationsTexts.Put("SpinnerSortNachImpfdatumAlt", "Impfdatum (absteigend)");
    List list = new List();
    // Built from the values put just above, so those Puts must come first. The list order is the
    // spinner order, and "SpinnerSortNachKeine" is not included.
    list=Common.ArrayToList(new String[] { BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachNamen")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachImpfung")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachErinnerungdatumNeu")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachErinnerungdatumAlt")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachImpfdatumNeu")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachImpfdatumAlt")) });
	savedVaccinationsTexts.Put("SortNachListe", list.getObject());
	savedVaccinationsTexts.Put("SpinnerSortArtUeberschrift", "");
	savedVaccinationsTexts.Put("SpinnerSortArtKeine", "-");
	savedVaccinationsTexts.Put("SpinnerSortArtAZ","A-Z");
	savedVaccinationsTexts.Put("SpinnerSortArtZA", "Z-A");
	// The order matches the sort direction labels: none, A-Z, Z-A.
	List list1 = Common.ArrayToList(new String[] { BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtKeine")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtAZ")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtZA")) });
	savedVaccinationsTexts.Put("SortArtListe", list1.getObject());
    savedVaccinationsTexts.Put("LabelErinnerung", "Erinnerung: ");
	savedVaccinationsTexts.Put("LabelImpfdatum", "Impfdatum: ");
	savedVaccinationsTexts.Put("ButtonLoeschen", "Löschen");
	// Chr(173) is a soft hyphen so the long word can wrap
	savedVaccinationsTexts.Put("DatumAendernTitel", "Neuer Erinnerungs"+Common.Chr(173)+"termin");
	savedVaccinationsTexts.Put("DatumAendernAlt", "Aktueller Erinnerungs"+Common.Chr(173)+"termin");
	savedVaccinationsTexts.Put("DatumAendernNeu", "Neuer Erinnerungs"+Common.Chr(173)+"termin");
    savedVaccinationsTexts.Put("ImpfDatumAendernTitel", "Impfdatum Ändern");
    savedVaccinationsTexts.Put("ImpfDatumAendernAlt", "Alter Impftermin");
    savedVaccinationsTexts.Put("ImpfDatumAendernNeu", "Neuer Impftermin");
    savedVaccinationsTexts.Put("ButtonSpeichern", "Speichern");
    savedVaccinationsTexts.Put("MsgLoeschenTitel", "Impfung löschen");
    savedVaccinationsTexts.Put("MsgLoeschen", "Möchten Sie diese Impfung wirklich löschen");
    healthCalendarTexts.Initialize();
    healthCalendarTexts.Put("Heading", "Individueller Gesundheitskalender");
    healthCalendarTexts.Put("Infotext", "");
    healthCalendarTexts.Put("NoEntriesText", "");
    healthCalendarTexts.Put("LabelImpfdatum", "Datum: ");
    healthCalendarTexts.Put("SpinnerSortNachTerminart", "Terminart");
    // Reuses labels from savedVaccinationsTexts, so that map must be filled first. The order is
    // name, reminder ascending, reminder descending, Terminart; there is no Impfung or Impfdatum
    // entry, unlike the vaccination list.
    List list2 = Common.ArrayToList(new String[] { BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachNamen")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachErinnerungdatumNeu")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachErinnerungdatumAlt")), BA.ObjectToString(healthCalendarTexts.Get("SpinnerSortNachTerminart")) });
    healthCalendarTexts.Put("SortNachListe", list2.getObject());
    // Same three entries and order as SortArtListe in savedVaccinationsTexts.
    List list3 = Common.ArrayToList(new String[] { BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtKeine")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtAZ")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtZA")) });
    healthCalendarTexts.Put("SortArtListe", list3.getObject());
    healthCalendarTexts.Put("MsgBoxItemNotVisible", "Soll der Termin zukünftig nicht mehr angezeigt werden?");
    // %TERMINNAME% is stored literally inside the text, as in MsgBoxSeriesToVisible.
    healthCalendarTexts.Put("MsgBoxSeriesNotVisible", "Wollen Sie nur diesen einen Termin ausblenden oder die komplette Serie aller %TERMINNAME% Termine?");
    healthCalendarTexts.Put("MsgBoxItemVisible", "Soll der Termin zukünftig angezeigt werden?");
    healthCalendarTexts.Put("MsgBoxSeriesToVisible", "Wollen Sie nur diesen einen Termin anzeigen oder die komplette Serie aller %TERMINNAME% Termine?");
    healthCalendarTexts.Put("ButtonItemsToVisible", "Ausgeblendete Termine");
    healthCalendarTexts.Put("ButtonItemsToHide", "Terminansicht");
    // Same wording as the other offline messages, under its own key.
    offlineMessages.Put("MsgHealthCalendarNotOffline", "Sie können diesen Prozess nicht offline durchführen");
	vaccinationBookTexts.Initialize();
    vaccinationBookTexts.Put("Heading", "Mein Impfbuch");
    vaccinationBookTexts.Put("ListErsteItem", "Bitte wählen");
    vaccinationBookTexts.Put("UeberschriftUser", "Impfbuch hochladen / anzeigen für:");
    vaccinationBookTexts.Put("InfoOben", "Fotografieren Sie hier Ihr Impfbuch ab. Somit haben Sie Ihr Impfbuch immer zur Hand.");
    vaccinationBookTexts.Put("InfoButton", "");		
	// the upload limit is stored in bytes and shown in MB
	vaccinationBookTexts.Put("Info", "Hochgeladen werden können nur gescannte oder fotografierte Formulare in den Dateiformaten PDF, PNG, JPG, JPEG, GIF mit einer maximalen Dateigröße von "+BA.NumberToString((int)BA.ObjectToNumber(configsettings.settingsMap.Get("DateiUploadMaxGrosse"))/1024.0/1024.0)+" MB.");
	vaccinationBookTexts.Put("LabelHeadingDateiUplaod", "Impfbuch hochladen");
	vaccinationBookTexts.Put("ButtonClosePicture", "Schließen");
    vaccinationBookTexts.Put("EmptyAttachementError", "Sie haben keine Datei für den Upload ausgewählt.");

// The count 9 is fixed text, while the size limit in "Info" comes from settings.
vaccinationBookTexts.Put("UploadLimitWarning", "Sie können maximal 9 Dokumente pro Versicherten speichern.");
vaccinationBookTexts.Put("TitleVaccinationBookUpload", "Impfbuch hochladen");
offlineMessages.Put("MsgVaccinationBookNotOffline", "Sie können diesen Prozess nicht offline durchführen");
return "";
}
}
