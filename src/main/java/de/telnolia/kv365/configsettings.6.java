package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Static holder for app-wide settings; callers read values from the shared map after loadSettings
 * has filled it.
 */
public class configsettings
{

private static configsettings mostCurrent = new configsettings();

    public static Map settings = null;
    public static int mode = 0;

    public static boolean pinningEnabled = false;
    public static List certificatePins = null;

    public static List tabNames = null;
    /**
     * Precondition: settings must already hold a Map, since every step calls Put on it. Always
     * returns an empty string.
     */
    public static String loadSettings(BA ba) throws Exception {
        String certificate1 = "sha256/ulbTNCIekkW7yOvE6H1d8IQPPOVszG5rYFHcFSzNmhQ=";
        String certificate2 = "sha256/kGQoH3rmF6lB5+Ii2lQEURbA6j/zZOQvIAjmOiKZbLk=";

        // Only mode 2 sets the endpoint, key and pin values and assigns certificatePins; in any
        // other mode certificatePins keeps its earlier value, null unless set elsewhere.
        if (mode == 2) {
            settings.Put("Var1", "aHR0cHM6Ly9hcHBzZXJ2aWNlLnN1ZWR6dWNrZXItYmtrLmRlL3NlcnZpY2UucGhwLw==");
            settings.Put("Var3", "RDBodWpRQldwbnhuc1NWcjlkZ2o=");
            settings.Put("VerschluesselungRSAKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCakR5GcKhaWikUCWxRXXWIdE6O+Q9ox/E+DQvKrweuHLhINtYD5e37q8UOBZPfF9SN/DiduVf++KypiTiq6edi8AU7G75cl8mk3e7/k3hx+4Nb15VbPyRbCm/RDBu8ufeGahqmi/dn5pYRysR062dcCjtnv5YHlVmeYGHTBpNkOQIDAQAB");
            // Both pins stay listed so a connection can match either one, letting one certificate
            // replace the other without a new build.
            certificatePins = Common.ArrayToList(new String[] { certificate1, certificate2 });
        }

        // 4194304 bytes is 4 * 1024 * 1024, a 4 MiB upload limit.
        settings.Put("DateiUploadMaxGrosse", 4194304);
        settings.Put("NachrichtenDateiUploadMaxGrosse", 4194304);
        settings.Put("BKKAnmeldungAktiv", true);
        settings.Put("BKKAnmeldungDateCheckBox", true);
        settings.Put("BKKAnmeldungTelOptional", true);
        settings.Put("BKKAnmeldungMitFamilienstand", true);
        settings.Put("BKKAnmeldungMitStaatsangehoerigkeit", true);
        settings.Put("BKKAnmeldungMitStaatsangehoerigkeitOptional", true);
        settings.Put("BKKAnmeldungBFD/FSJ/FOJmitFelder", false);
        settings.Put("bkkAnmeldungStudentOptional", true);
        settings.Put("bkkAnmeldungArbeitslosOrtOptional", true);
        settings.Put("BKKAnmeldungBeschaeftigungSonstigesMitFelder", false);
        settings.Put("AGAdressePflicht", true);
        settings.Put("bkkAnmeldungWithPrivacyCheckbox", true);
        settings.Put("bkkAnmeldungMitWeitereInfo", true);
        settings.Put("bkkAnmeldungMitDateiUpload", true);
        settings.Put("bkkAnmeldungMitLichtbildVorschau", true);
        settings.Put("LichtbildFotoAusDatei", 1);
        settings.Put("StandardSubmitButtonTwoColors", false);
        settings.Put("PushNotesAllowed", true);
        settings.Put("BadgetAnzeigen", true);
        settings.Put("MeineKontakteInEinstellungen", true);
        settings.Put("MeineKontakteOhneWeitereKontakte", true);

        settings.Put("MeineKontakteMitCheckboxBriefPerPost", true);
        settings.Put("MeineKontakteMitCheckboxBriefPerPostDigital", true);

        settings.Put("ValidatePhonenumer", 3);
        settings.Put("NewRegisterAlterPruefen", false);
        settings.Put("ValidatePhonenumberInNewRegister", 3);
        settings.Put("AdditionalSepaWarningLabel", true);
        settings.Put("AdresseMitPostfach", true);
        settings.Put("AnzeigeNichtEditierbarerAdressen", false);
        settings.Put("HauptbenutzerDarfAdresseWechselnFuer", 3);
        // Set regardless of mode, so outside mode 2 pinning is enabled while certificatePins may
        // still be null.
        pinningEnabled = true;

        // Counted in months: 174 months is 14 years and 6 months.
        settings.Put("minMonthForEgKFoto", 174);
        settings.Put("eGKBestellenMitCheckbox", true);
        settings.Put("eGKRequestOhneGrund", false);
        settings.Put("eGKApproval", false);
        settings.Put("MitgliedsbescheinigungMitArbeitgeberAdresse", true);
        settings.Put("MitgliedsbescheinigungMitSemester", false);
        settings.Put("MitgliedsbescheinigungMitArbeitgeberArt", false);
        settings.Put("MitgliedsbescheinigungZuHaendeIstPflicht", false);
        settings.Put("MitgliedsbescheinigungMitBeginnDerTaetigkeit", 1);
        settings.Put("MitgliedsbescheinigungOhneVersandArt", true);
        settings.Put("MitgliedsbescheinigungBeginnDerTaetigkeitPflicht", true);
        settings.Put("MitgliedsbescheinigungMitUniAngaben", 2);
        settings.Put("MembershipWithInfoBtn", true);

        settings.Put("BonusEnabledInService", true);
        settings.Put("BonusFotoNachweisKleineButtons", true);
        settings.Put("BonusFotoAusDatei", 2);
        settings.Put("BonusGruppeMainInfoSeparat", true);
        settings.Put("BonusSpinnnerFamiMitUeberschrift", true);
        settings.Put("BonusMoreActivityDetails", true);
        settings.Put("BonusPointsAsEuros", true);

        settings.Put("RechnungenOhneDetailAnsicht", true);
        settings.Put("BonusbookPunktenTeiler", 1);
        settings.Put("PrivacyPolicyLink", true);
        settings.Put("lnoteFontSize", 0.9d);
        // Reads the font from starter.fontHolder at load time, so that holder must be set up
        // before this method runs.
        settings.Put("ProcessQuestionFont", starter.fontHolder.getObject());
        settings.Put("ChangePasswordInfoText", true);
        settings.Put("MessagesDateiupload", 2);

        // The order of this list is the order of the tab names; index-based lookups depend on it.
        tabNames = Common.ArrayToList(new String[]{"bStart", "bMyData", "bAssignments", "bMessages", "bAU", "bImpressumMenu", "bSettings"});
        settings.Put("AServcieFamiProzessIndex", 0);

        return "";
    }

}
