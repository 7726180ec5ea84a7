package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Fills the text map with the labels, hints and spinner entries used by the registration form.
 */
public class configtext {
	public static Map cacheMap62 = null;
	public static List cacheList24 = null;
/**
 * Fills cacheMap62 with every form text and spinner list. Both cacheMap62 and cacheList24 are
 * initialized first, so each call starts from fresh collections. The result is always an empty
 * string.
 */
public static String initTexts(anywheresoftware.b4a.BA ba) throws Exception{
// Must run before any Put. The spinner lists below read their items back from this map, so every
// item key has to be stored before the list that uses it is built.
cacheMap62.Initialize();
cacheList24.Initialize();
cacheMap62.Put((Object)("Heading"),(Object)("Musterkasse Aufnahmeantrag "));
cacheMap62.Put((Object)("LabelBecomeMember"),(Object)("Noch nicht Mitglied der Musterkasse?"));
cacheMap62.Put((Object)("LabelMitglied1"),(Object)("Ja, ich möchte zum"));
cacheMap62.Put((Object)("LabelMitglied2"),(Object)("Mitglied der Musterkasse werden."));
cacheMap62.Put((Object)("DateFormat"),(Object)("TT.MM.JJJJ"));
cacheMap62.Put((Object)("MitgldWerden"),(Object)("MitgliedWerden"));
cacheMap62.Put((Object)("LabelMitgliedCheckbox"),(Object)("frühstmöglicher Zeitpunkt"));
cacheMap62.Put((Object)("LabelPersonalInformation"),(Object)("Persönliche Angaben"));
cacheMap62.Put((Object)("EditTextLastName"),(Object)("Nachname"));
cacheMap62.Put((Object)("EditTextFirstName"),(Object)("Vorname"));
cacheMap62.Put((Object)("EditTextBirthName"),(Object)("Geburtsname"));
cacheMap62.Put((Object)("EditTextBirthDay"),(Object)("Geburtsdatum"));
cacheMap62.Put((Object)("EditTextBirthPlace"),(Object)("Geburtsort"));
cacheMap62.Put((Object)("EditTextCountryOfBirth"),(Object)("Geburtsland"));
cacheMap62.Put((Object)("EditTextStreet"),(Object)("Straße"));
cacheMap62.Put((Object)("EditTextNumber"),(Object)("Nr."));
cacheMap62.Put((Object)("EditTextPLZ"),(Object)("PLZ"));
cacheMap62.Put((Object)("EditTextResidencePlace"),(Object)("Wohnort"));
cacheMap62.Put((Object)(("LabelPhoneEmail")),(Object)("Telefon, E-Mail"));
cacheMap62.Put((Object)(("EditTextPhoneNumber")),(Object)("Telefonnummer"));
cacheMap62.Put((Object)("EditTextEmail"),(Object)("Email-Adresse"));
cacheMap62.Put((Object)("EditTextStaatsangehoerigkeit"),(Object)("Staatsangehörigkeit"));
cacheMap62.Put((Object)("EditTextKKPlace"),(Object)("Ort"));
// Stored under its own key even though the text equals "EditTextPLZ". That way the two postcode
// fields can be relabelled independently.
cacheMap62.Put((Object)("EditTextKKPLZ"),(Object)("PLZ"));
cacheMap62.Put((Object)("EditTextKKStreet"),(Object)("Straße"));
cacheMap62.Put((Object)("EditTextKKNumber"),(Object)("Nr."));
cacheMap62.Put((Object)(("SpinnerSex")),(Object)("Geschlecht"));
cacheMap62.Put((Object)("EditTextMan"),(Object)("männlich"));
cacheMap62.Put((Object)("EditTextWoman"),(Object)("weiblich"));
cacheMap62.Put((Object)("SpinnerSexDivers"),(Object)("divers"));
cacheMap62.Put((Object)("SpinnerSexUndetermined"),(Object)("unbestimmt"));
cacheMap62.Put((Object)("Reasontxt"),(Object)("Anlass Krankenkassenwechsel"));
cacheMap62.Put((Object)("AnmeldungLink"),(Object)(""));
cacheMap62.Put((Object)(("ReasonRequiredMsg")),(Object)("Bitte geben Sie den Anlass an."));
cacheMap62.Put((Object)(("LabelPrivacyCheckbox")),(Object)(("Ich habe die Datenschutzhinweise zur Kenntnis genommen")));
cacheMap62.Put((Object)("LabelCheckboxUseOgs"),(Object)(("Ich möchte die Onlinegeschäftsstelle (OGS) der Beispielkasse nutzen.")));
List lSexList = new List();
lSexList.Initialize();
// The spinner list is built from map values, not from literals, so editing a text above also
// changes the spinner. Index 0 is the title "Geschlecht", followed by the male and female labels.
lSexList.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(cacheMap62.Get((Object)("SpinnerSex"))), BA.ObjectToString(cacheMap62.Get((Object)("EditTextMan")))
	, BA.ObjectToString(cacheMap62.Get((Object)("EditTextWoman")))}));
// The underlying list object is stored, not the wrapper. Readers therefore get the raw list out of
// the map.
cacheMap62.Put((Object)("SpinnerSexList"),(Object)(lSexList.getObject()));
cacheMap62.Put((Object)(("SpinnerMorePersons")),(Object)(("Weitere Personen mitversichern?")));
cacheMap62.Put((Object)("EditTextYes"),(Object)("ja"));
cacheMap62.Put((Object)("EditTextNo"),(Object)("nein"));
cacheMap62.Put((Object)("MorePersonsInfoTxt"),(Object)("Sie erhalten einen separaten Familienfragebogen."));
cacheMap62.Put((Object)(("SpinnerEmploymentType")),(Object)("Beschäftigungsart"));
cacheMap62.Put((Object)("SpinnerEmployeeTrainee"),(Object)("Arbeitnehmer / Auszubildender"));
cacheMap62.Put((Object)("EmploymentTypeEmployee"),(Object)("Arbeitnehmer"));
cacheMap62.Put((Object)("EmploymentTypeApprentice"),(Object)("Ausbildung / Duales Studium"));
cacheMap62.Put((Object)("TypeVoluntarySocialYear"),(Object)("BFD / FSJ / FÖJ"));
cacheMap62.Put((Object)("SpinnerSenior"),(Object)("Rentner"));
cacheMap62.Put((Object)("SpinnerSelfEmployed"),(Object)("Selbständig"));
cacheMap62.Put((Object)("SpinnerStudent"),(Object)("Student"));
cacheMap62.Put((Object)("SpinnerSchuler"),(Object)(("Schüler")));
cacheMap62.Put((Object)("SpinnerUnemployed"),(Object)("Arbeitslos"));
cacheMap62.Put((Object)("SpinnerUnemployedAlg1"),(Object)("ALG I"));
cacheMap62.Put((Object)("SpinnerUnemployedAlg2"),(Object)("Bürgergeld/ALG II"));
cacheMap62.Put((Object)("SpinnerOther"),(Object)("Sonstige"));
List lEmploymentTypeList= new List();
lEmploymentTypeList.Initialize();
// The order of these Add calls fixes each item's spinner position. Index 0 is the title text, then
// 1 employee, 2 pensioner, 3 self-employed, 4 student and 5 unemployed. Inserting an item shifts
// every later index.
lEmploymentTypeList.Add(cacheMap62.Get((Object)("SpinnerEmploymentType")));	
lEmploymentTypeList.Add(cacheMap62.Get((Object)("SpinnerEmployeeTrainee")));	
lEmploymentTypeList.Add(cacheMap62.Get((Object)("SpinnerSenior")));
lEmploymentTypeList.Add(cacheMap62.Get((Object)("SpinnerSelfEmployed")));
lEmploymentTypeList.Add(cacheMap62.Get((Object)("SpinnerStudent")));
lEmploymentTypeList.Add(cacheMap62.Get((Object)(("SpinnerUnemployed"))));
cacheMap62.Put((Object)(("SpinnerEmploymentTypeList")),(Object)(lEmploymentTypeList.getObject()));
cacheMap62.Put((Object)(("SpinnerIncomeTitle")),(Object)(("Einkommen")));
cacheMap62.Put((Object)(("SpinnerIncome0")),(Object)(("bis zu 6.672,00\u2009€ jährlich")));
// This lower bound is the first amount's upper bound plus one cent (6.672,00 + 0,01), so adjacent
// ranges neither overlap nor leave a gap. Adjust both together.
cacheMap62.Put((Object)(("SpinnerIncome1")),(Object)(("6.672,01\u2009€ bis 73.800,00\u2009€ jährlich")));
cacheMap62.Put((Object)(("SpinnerIncome2")),(Object)(("über 73.800,00\u2009€ jährlich")));
List lIncomeList = new List();
// ArrayToList returns its own list, which replaces the one created on the line before. The order
// is title, then the three income ranges at indexes 1 to 3.
lIncomeList = Common.ArrayToList(new String[]{BA.ObjectToString(cacheMap62.Get((Object)("SpinnerIncomeTitle"))), BA.ObjectToString(cacheMap62.Get((Object)("SpinnerIncome0")))
	, BA.ObjectToString(cacheMap62.Get((Object)("SpinnerIncome1"))), BA.ObjectToString(cacheMap62.Get((Object)("SpinnerIncome2")))});
cacheMap62.Put((Object)(("SpinnerIncome")),(Object)(lIncomeList.getObject()));
cacheMap62.Put((Object)(("description")),(Object)(("Personenkreis")));
cacheMap62.Put((Object)(("descriptionVoluntarily")),(Object)(("Freiwillig Versichert")));
cacheMap62.Put((Object)(("descriptionStudy")),(Object)(("Studium")));
cacheMap62.Put((Object)(("descriptionBenefit")),(Object)(("Leistungsbezug")));
cacheMap62.Put((Object)(("descriptionPension")),(Object)(("Rente")));
cacheMap62.Put((Object)(("descriptionOther")),(Object)(("Sonstiges")));
List lDescriptionList = new List();
lDescriptionList.Initialize();
// Index 0 is the heading "Personenkreis". Indexes 1 to 5 follow the Add order below.
lDescriptionList.Add(cacheMap62.Get((Object)(("description"))));	
lDescriptionList.Add(cacheMap62.Get((Object)(("descriptionVoluntarily"))));
lDescriptionList.Add(cacheMap62.Get((Object)(("descriptionStudy"))));
lDescriptionList.Add(cacheMap62.Get((Object)(("descriptionBenefit"))));
lDescriptionList.Add(cacheMap62.Get((Object)(("descriptionPension"))));
lDescriptionList.Add(cacheMap62.Get((Object)(("descriptionOther"))));
cacheMap62.Put((Object)(("SpinnerDescriptionList")),(Object)(lDescriptionList.getObject()));
cacheMap62.Put((Object)("SpinnerMaritalTitle"),(Object)(("Familienstand")));
cacheMap62.Put((Object)("SpinnerMaritalStatusSingle"),(Object)(("Ledig")));
cacheMap62.Put((Object)("SpinnerMaritalStatusDivorced"),(Object)(("Geschieden")));
cacheMap62.Put((Object)("SpinnerMaritalStatusSeparated"),(Object)(("Getrennt lebend")));
cacheMap62.Put((Object)("SpinnerMaritalStatusMarried"),(Object)(("Verheiratet")));
cacheMap62.Put((Object)("SpinnerMaritalStatusWidowed"),(Object)(("Verwitwet")));
cacheMap62.Put((Object)("SpinnerMaritalStatusRegisteredLifePartnership"),(Object)(("eingetragene Lebenspartnerschaft")));
List lMaritalStatusList = new List();
lMaritalStatusList.Initialize();
// Index 0 is the title "Familienstand", followed by six statuses in the order added.
lMaritalStatusList.Add(cacheMap62.Get((Object)("SpinnerMaritalTitle"))); 
lMaritalStatusList.Add(cacheMap62.Get((Object)("SpinnerMaritalStatusSingle"))); 
lMaritalStatusList.Add(cacheMap62.Get((Object)("SpinnerMaritalStatusDivorced"))); 
lMaritalStatusList.Add(cacheMap62.Get((Object)("SpinnerMaritalStatusSeparated"))); 
lMaritalStatusList.Add(cacheMap62.Get((Object)("SpinnerMaritalStatusMarried"))); 
lMaritalStatusList.Add(cacheMap62.Get((Object)("SpinnerMaritalStatusWidowed"))); 
lMaritalStatusList.Add(cacheMap62.Get((Object)("SpinnerMaritalStatusRegisteredLifePartnership"))); 
cacheMap62.Put((Object)("SpinnerMaritalStatusList"),(Object)(lMaritalStatusList.getObject()));
cacheMap62.Put((Object)("BisherigeVersicherungInfo1"),(Object)(("Hinweis:")));
// Leading space so this text can follow "Hinweis:" without a separator being inserted.
cacheMap62.Put((Object)("BisherigeVersicherungInfo2"),(Object)((" Sie selbst müssen bei Ihrer bisherigen Krankenkassen nicht mehr kündigen. Die Beispielkasse kümmert sich um alles weitere!")));
cacheMap62.Put((Object)(("LabelEmployer")),(Object)(("Angaben zum Arbeitgeber")));
cacheMap62.Put((Object)(("EditTextName")),(Object)(("Name")));
// The leading blank is part of the stored value, which makes this key differ from "EditTextName".
cacheMap62.Put((Object)(("EditTextStudentName")),(Object)((" Name")));
cacheMap62.Put((Object)("EditTextEmployeePhoneNumber"),(Object)(("Telefonnummer")));
cacheMap62.Put((Object)("EditTextPlace"),(Object)("Ort"));
cacheMap62.Put((Object)("EditTextStudentPlace"),(Object)("Ort"));
// The two leading blanks are part of the value. Trimming them changes the displayed text.
cacheMap62.Put((Object)("EditTextOther"),(Object)("  Sonstiges"));
cacheMap62.Put((Object)("EditTextDateOther"),(Object)("  seit"));
cacheMap62.Put((Object)(("EditTextContactPerson")),(Object)(("Ansprechpartner")));
cacheMap62.Put((Object)("EditTextEmployed"),(Object)("Beschäftigt seit/ab"));
cacheMap62.Put((Object)(("LabelUniversity")),(Object)(("Angaben zur Hochschule")));
cacheMap62.Put((Object)(("LabelSchuler")),(Object)(("Angaben zur Schule")));
cacheMap62.Put((Object)(("LabelJobCenter")),(Object)(("Angaben zum JobCenter")));
cacheMap62.Put((Object)(("LabelOther")),(Object)(("Sonstiges")));
cacheMap62.Put((Object)(("LabelHealthInsurance")),(Object)(("Angaben zur bisherigen Krankenversicherung")));
cacheMap62.Put((Object)(("SpinnerInsurance")),(Object)(("Bisherige Krankenversicherung")));
cacheMap62.Put((Object)(("SpinnerFamilyInsurance")),(Object)(("Familienversicherung")));
cacheMap62.Put((Object)(("SpinnerPrivateInsurance")),(Object)(("Private Versicherung")));
cacheMap62.Put((Object)(("SpinnerNotInsurance")),(Object)(("nicht gesetzlich versichert")));
cacheMap62.Put((Object)(("SpinnerOwnInsurance")),(Object)(("Eigene Versicherung")));
cacheMap62.Put((Object)(("SpinnerOwnCompulsoryInsurance")),(Object)(("Eigene Pflichtversicherung")));
List lInsuranceList = new List();
lInsuranceList.Initialize();
// Index 0 is the title. The own, family and private entries follow in that order. The two other
// insurance texts above are stored but not added to this list.
lInsuranceList.Add(cacheMap62.Get((Object)(("SpinnerInsurance"))));
lInsuranceList.Add(cacheMap62.Get((Object)(("SpinnerOwnInsurance"))));
lInsuranceList.Add(cacheMap62.Get((Object)(("SpinnerFamilyInsurance"))));
lInsuranceList.Add(cacheMap62.Get((Object)(("SpinnerPrivateInsurance"))));
// Readers must use this exact key spelling.
cacheMap62.Put((Object)(("SpinnerInsursanceList")),(Object)(lInsuranceList.getObject()));
cacheMap62.Put((Object)(("SpinnerFutureInsurance")),(Object)(("Angaben zur zukünftigen Krankenversicherung")));
cacheMap62.Put((Object)(("SpinnerFutureInsuranceMandatory")),(Object)(("Pflichtversicherung")));
cacheMap62.Put((Object)(("SpinnerFutureInsuranceVoluntary")),(Object)(("Freiwillige Versicherung")));
List lFutureInsuranceList = new List();
lFutureInsuranceList.Initialize();
// Index 0 is the heading text. Index 1 is mandatory and index 2 is voluntary.
lFutureInsuranceList.Add(cacheMap62.Get((Object)(("SpinnerFutureInsurance"))));	
lFutureInsuranceList.Add(cacheMap62.Get((Object)(("SpinnerFutureInsuranceMandatory"))));
lFutureInsuranceList.Add(cacheMap62.Get((Object)(("SpinnerFutureInsuranceVoluntary"))));
cacheMap62.Put((Object)(("SpinnerFutureInsuranceList")),(Object)(lFutureInsuranceList.getObject()));
// The parts are joined into one string literal. Each part ends with a space where the next
// sentence or word continues.
cacheMap62.Put((Object)(("LabelFreiwilligeVersicherungInfo")),(Object)(("Ihre freiwillige Mitgliedschaft beginnt mit dem Tag nach dem Ende einer vorhergehenden Versicherungspflicht bzw. "+
"Familienversicherung, ansonsten mit dem Tag des Beitritts. Ihre Anmeldung zur freiwilligen Versicherung muss uns "+
"innerhalb von drei Monaten nach dem Ausscheiden aus der Versicherungspflicht bzw. Familienversicherung zugegangen sein. "+
"Freiwillig Versicherte sind gleichzeitig versicherungspflichtig in der Pflegeversicherung, es sei denn, sie sind von der "+
"Versicherungspflicht in der sozialen Pflegeversicherung befreit. Die Mitgliedschaft wird von der bei uns errichteten Pflegekasse durchgeführt. "+
"Die Beiträge zur Pflegeversicherung sind (zusammen mit den Krankenversicherungsbeiträgen) an uns zu zahlen.")));
// Ends with "über " and a trailing space, so the link text for the cancellation confirmation can
// be appended directly.
cacheMap62.Put((Object)(("LabelCancellationConfirmation")),(Object)(("Damit Sie Mitglied der Musterkasse werden können, benötigen wir eine Kündigungsbestätigung Ihrer aktuellen Krankenkasse. Bitte übersenden Sie uns diese über ")));
cacheMap62.Put((Object)(("LinkCancellationConfirmation")),(Object)(("service@krankenkasse.example")));
cacheMap62.Put((Object)(("LinkCancellationConfirmationText")),(Object)(""));
cacheMap62.Put((Object)(("LabelCancellationConfirmationAfterLink")),(Object)(""));
cacheMap62.Put((Object)(("CheckboxPflegegrad")),(Object)(("Liegt ein Pflegegrad vor?")));
cacheMap62.Put((Object)(("DateiUploadEgk")),(Object)(("Lichtbild hochladen")));
cacheMap62.Put((Object)(("EditTextHealthInsurance")),(Object)(("Name der Krankenkasse")));
cacheMap62.Put((Object)(("EditTextInsuredFrom")),(Object)(("Versichert von")));
cacheMap62.Put((Object)(("EditTextInsuredUntil")),(Object)(("Versichert bis")));
cacheMap62.Put((Object)(("EditTextVertriebspartner")),(Object)(("Vertriebspartner-ID")));
cacheMap62.Put((Object)(("LabelKundigung")),(Object)(("Kündigungsbestätigung")));
cacheMap62.Put((Object)(("DateiUpload")),(Object)(("sonstige Unterlagen")));
// The trailing newline puts whatever follows this text on its own line.
cacheMap62.Put((Object)(("EditTextMoreInformationPart1")),(Object)(("Weitere Informationen finden Sie auch unter:\n")));
cacheMap62.Put((Object)(("EditTextMoreInformationPart1AfterLink")),(Object)(("")));
cacheMap62.Put((Object)(("LabelInformationOgsCheckbox")),(Object)(("")));
cacheMap62.Put((Object)(("LinkMoreInformationPart1")),(Object)(("https://www.krankenkasse.example/mitglied-werden/kassenwechsel-und-kuendigung/wechseln-zur-krankenkasse")));
cacheMap62.Put((Object)(("LinkMoreInformationPart1Text")),(Object)(("Wechseln zur Musterkasse")));
cacheMap62.Put((Object)(("ButtonSend")),(Object)(("Antrag absenden")));
cacheMap62.Put((Object)(("MsgRegisterSuccess")),(Object)(("Vielen Dank für Ihre Beitrittserklärung. Wir freuen uns über Ihr Interesse. Für weitere Angaben melden wir uns bei Ihnen.")));
cacheMap62.Put((Object)(("MsgRegisterSuccessNextBtnLink")),(Object)(("")));

return "";
}

}
