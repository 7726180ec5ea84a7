/*
 * Wraps one SQLCipher-encrypted SQLite database file in the app's internal folder for the rest of
 * the app. _initialize opens the file when cencode already holds a password under "dbpass". When
 * no password is stored, it deletes any old file, makes a random password, creates the file and
 * builds the full schema from _tables. Every other method runs SQL on the single _sqlcipher
 * connection, so _initialize must come first. Table, column and value arguments are spliced into
 * the SQL text as given, except where a method binds them as ? parameters. Most methods catch
 * their own errors, log them in red with a numbered tag and return normally instead of throwing.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.objects.sqlcipher.SQLCipher;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Each instance gets its own BA on its first initialization, while the htSubs map is static, so
 * the sub lookup table is filled once and shared by every instance.
 */
public class database extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs on every _initialize call: the BA is built only while ba is still null, but the
     * class_globals step below runs each time, so each call starts from a fresh, unopened
     * _sqlcipher and an empty _databasename.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "de.telnolia.kv365.database");
            // Only the first instance finds htSubs null; it loads the subs of this class by
            // reflection and publishes the map for later instances, which pass it straight to the
            // BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // When the runtime check reports shell mode, _class_globals is invoked directly through
        // reflection; otherwise it is raised as the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", database.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The one connection that every query and statement in this class goes through; it is created
 * unopened in _class_globals and only becomes usable after _initialize has called its Initialize.
 */
public SQLCipher _sqlcipher = null;
/**
 * File name inside the internal folder, set by _initialize; _deletedatabasefile and both
 * Initialize calls depend on it, so it must be set before either runs.
 */
public String _databasename = "";
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
public de.telnolia.kv365.main _main = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.activitymanager _activitymanager = null;
public de.telnolia.kv365.address _address = null;
public de.telnolia.kv365.allconversations _allconversations = null;
public de.telnolia.kv365.aservice _aservice = null;
public de.telnolia.kv365.aubelegupload _aubelegupload = null;
public de.telnolia.kv365.aucam _aucam = null;
public de.telnolia.kv365.auchildsick _auchildsick = null;
public de.telnolia.kv365.aupruefung _aupruefung = null;
public de.telnolia.kv365.bankaccountoverview _bankaccountoverview = null;
public de.telnolia.kv365.bankaccounts _bankaccounts = null;
public de.telnolia.kv365.barmenia _barmenia = null;
public de.telnolia.kv365.bkkanmeldung _bkkanmeldung = null;
public de.telnolia.kv365.bonusactivities _bonusactivities = null;
public de.telnolia.kv365.bonusbook _bonusbook = null;
public de.telnolia.kv365.bonusbookbertelsmann _bonusbookbertelsmann = null;
public de.telnolia.kv365.bonusdashboard _bonusdashboard = null;
public de.telnolia.kv365.bonusmain _bonusmain = null;
public de.telnolia.kv365.bonusmaintui _bonusmaintui = null;
public de.telnolia.kv365.bonuspayment _bonuspayment = null;
public de.telnolia.kv365.calculatepoints _calculatepoints = null;
public de.telnolia.kv365.cencode _cencode = null;
public de.telnolia.kv365.changename _changename = null;
public de.telnolia.kv365.chatbot _chatbot = null;
public de.telnolia.kv365.clayoutsettings _clayoutsettings = null;
public de.telnolia.kv365.clientadvisor _clientadvisor = null;
public de.telnolia.kv365.closeappinfo _closeappinfo = null;
public de.telnolia.kv365.configcolor _configcolor = null;
public de.telnolia.kv365.confightml _confightml = null;
public de.telnolia.kv365.configimage _configimage = null;
public de.telnolia.kv365.configsettings _configsettings = null;
public de.telnolia.kv365.contact _contact = null;
public de.telnolia.kv365.contactsettings _contactsettings = null;
public de.telnolia.kv365.contactsurvey _contactsurvey = null;
public de.telnolia.kv365.customersurvey _customersurvey = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.device _device = null;
public de.telnolia.kv365.eau _eau = null;
public de.telnolia.kv365.eaupayment _eaupayment = null;
public de.telnolia.kv365.editimage _editimage = null;
public de.telnolia.kv365.egk _egk = null;
public de.telnolia.kv365.egkfotoupload _egkfotoupload = null;
public de.telnolia.kv365.egkpin _egkpin = null;
public de.telnolia.kv365.egkrequest _egkrequest = null;
public de.telnolia.kv365.egktreatmentcertificate _egktreatmentcertificate = null;
public de.telnolia.kv365.eid _eid = null;
public de.telnolia.kv365.eidpronova _eidpronova = null;
public de.telnolia.kv365.epaident _epaident = null;
public de.telnolia.kv365.externlink _externlink = null;
public de.telnolia.kv365.family _family = null;
public de.telnolia.kv365.faq _faq = null;
public de.telnolia.kv365.firebasemessaging _firebasemessaging = null;
public de.telnolia.kv365.foreignhealthcertificate _foreignhealthcertificate = null;
public de.telnolia.kv365.formmanager _formmanager = null;
public de.telnolia.kv365.formsandpayment _formsandpayment = null;
public de.telnolia.kv365.functions _functions = null;
public de.telnolia.kv365.healthcalendar _healthcalendar = null;
public de.telnolia.kv365.htmlinfo _htmlinfo = null;
public de.telnolia.kv365.htmltags _htmltags = null;
public de.telnolia.kv365.httputils2service _httputils2service = null;
public de.telnolia.kv365.inbox _inbox = null;
public de.telnolia.kv365.internalsearch _internalsearch = null;
public de.telnolia.kv365.itan _itan = null;
public de.telnolia.kv365.jsonmenulist _jsonmenulist = null;
public de.telnolia.kv365.login _login = null;
public de.telnolia.kv365.membershipcertificate _membershipcertificate = null;
public de.telnolia.kv365.messages _messages = null;
public de.telnolia.kv365.messagethemegroup _messagethemegroup = null;
public de.telnolia.kv365.mydata _mydata = null;
public de.telnolia.kv365.mytakepicture _mytakepicture = null;
public de.telnolia.kv365.newbankaccount _newbankaccount = null;
public de.telnolia.kv365.newbonus _newbonus = null;
public de.telnolia.kv365.newdevice _newdevice = null;
public de.telnolia.kv365.newprogram _newprogram = null;
public de.telnolia.kv365.newprogrambertelsmann _newprogrambertelsmann = null;
public de.telnolia.kv365.newprogramtui _newprogramtui = null;
public de.telnolia.kv365.newregister _newregister = null;
public de.telnolia.kv365.news _news = null;
public de.telnolia.kv365.newthemestart _newthemestart = null;
public de.telnolia.kv365.offices _offices = null;
public de.telnolia.kv365.onboarding _onboarding = null;
public de.telnolia.kv365.passback _passback = null;
public de.telnolia.kv365.passwordforgot _passwordforgot = null;
public de.telnolia.kv365.patientreceipt _patientreceipt = null;
public de.telnolia.kv365.payment _payment = null;
public de.telnolia.kv365.phonepin _phonepin = null;
public de.telnolia.kv365.process _process = null;
public de.telnolia.kv365.programs _programs = null;
public de.telnolia.kv365.programsbertelsmann _programsbertelsmann = null;
public de.telnolia.kv365.refreshpass _refreshpass = null;
public de.telnolia.kv365.returncall _returncall = null;
public de.telnolia.kv365.scanner _scanner = null;
public de.telnolia.kv365.serviceadresschange _serviceadresschange = null;
public de.telnolia.kv365.serviceappcode _serviceappcode = null;
public de.telnolia.kv365.serviceattachment _serviceattachment = null;
public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload = null;
public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
public de.telnolia.kv365.servicebankaccount _servicebankaccount = null;
public de.telnolia.kv365.servicebarmenia _servicebarmenia = null;
public de.telnolia.kv365.servicebkkanmeldung _servicebkkanmeldung = null;
public de.telnolia.kv365.servicebonuscancel _servicebonuscancel = null;
public de.telnolia.kv365.servicebonusfavorites _servicebonusfavorites = null;
public de.telnolia.kv365.servicebonusupload _servicebonusupload = null;
public de.telnolia.kv365.servicecall _servicecall = null;
public de.telnolia.kv365.servicechangename _servicechangename = null;
public de.telnolia.kv365.servicechatbot _servicechatbot = null;
public de.telnolia.kv365.servicechecktan _servicechecktan = null;
public de.telnolia.kv365.servicechildauupload _servicechildauupload = null;
public de.telnolia.kv365.serviceconnectionstate _serviceconnectionstate = null;
public de.telnolia.kv365.servicecontact _servicecontact = null;
public de.telnolia.kv365.servicecustomersurvey _servicecustomersurvey = null;
public de.telnolia.kv365.servicedatadownload _servicedatadownload = null;
public de.telnolia.kv365.servicedataupdate _servicedataupdate = null;
public de.telnolia.kv365.servicedeletebankaccounts _servicedeletebankaccounts = null;
public de.telnolia.kv365.servicedsgvocert _servicedsgvocert = null;
public de.telnolia.kv365.serviceegkfotoupload _serviceegkfotoupload = null;
public de.telnolia.kv365.serviceegkrequest _serviceegkrequest = null;
public de.telnolia.kv365.serviceegktreatment _serviceegktreatment = null;
public de.telnolia.kv365.serviceeid _serviceeid = null;
public de.telnolia.kv365.serviceepaident _serviceepaident = null;
public de.telnolia.kv365.serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public de.telnolia.kv365.serviceformmanagerdoc _serviceformmanagerdoc = null;
public de.telnolia.kv365.servicegetegkpinoffices _servicegetegkpinoffices = null;
public de.telnolia.kv365.servicegetsingelprocess _servicegetsingelprocess = null;
public de.telnolia.kv365.servicegettan _servicegettan = null;
public de.telnolia.kv365.servicehealthcalendar _servicehealthcalendar = null;
public de.telnolia.kv365.serviceinternalsearch _serviceinternalsearch = null;
public de.telnolia.kv365.servicelogerror _servicelogerror = null;
public de.telnolia.kv365.servicelogin _servicelogin = null;
public de.telnolia.kv365.servicemembershipcertificate _servicemembershipcertificate = null;
public de.telnolia.kv365.servicemessagedelete _servicemessagedelete = null;
public de.telnolia.kv365.servicemessagethreaddelete _servicemessagethreaddelete = null;
public de.telnolia.kv365.servicemobileregister _servicemobileregister = null;
public de.telnolia.kv365.servicepassback _servicepassback = null;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot = null;
public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt = null;
public de.telnolia.kv365.servicepayment _servicepayment = null;
public de.telnolia.kv365.serviceprocess _serviceprocess = null;
public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
public de.telnolia.kv365.servicepublicnews _servicepublicnews = null;
public de.telnolia.kv365.servicerefreshpass _servicerefreshpass = null;
public de.telnolia.kv365.serviceregister _serviceregister = null;
public de.telnolia.kv365.serviceregtan _serviceregtan = null;
public de.telnolia.kv365.servicesearch _servicesearch = null;
public de.telnolia.kv365.servicesendegkpinappointment _servicesendegkpinappointment = null;
public de.telnolia.kv365.servicesendmessage _servicesendmessage = null;
public de.telnolia.kv365.servicesetitan _servicesetitan = null;
public de.telnolia.kv365.servicesetloginnews _servicesetloginnews = null;
public de.telnolia.kv365.servicesickpaycert _servicesickpaycert = null;
public de.telnolia.kv365.servicestudentadvertises _servicestudentadvertises = null;
public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation = null;
public de.telnolia.kv365.servicestudentsignin _servicestudentsignin = null;
public de.telnolia.kv365.servicetan _servicetan = null;
public de.telnolia.kv365.servicetoken _servicetoken = null;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
public de.telnolia.kv365.serviceupdatemessagestatus _serviceupdatemessagestatus = null;
public de.telnolia.kv365.serviceusersettings _serviceusersettings = null;
public de.telnolia.kv365.servicevaccination _servicevaccination = null;
public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook = null;
public de.telnolia.kv365.serviceweblogintoken _serviceweblogintoken = null;
public de.telnolia.kv365.settings _settings = null;
public de.telnolia.kv365.sharing_service _sharing_service = null;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
public de.telnolia.kv365.sickpaycert _sickpaycert = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.student _student = null;
public de.telnolia.kv365.studentadvertises _studentadvertises = null;
public de.telnolia.kv365.studentfaq _studentfaq = null;
public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation = null;
public de.telnolia.kv365.studentsignin _studentsignin = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay = null;
public de.telnolia.kv365.validation _validation = null;
public de.telnolia.kv365.xuiviewsutils _xuiviewsutils = null;
public de.telnolia.kv365.b4xcollections _b4xcollections = null;
/**
 * Resets the connection object and file name, discarding any earlier value, and returns an empty
 * string as the framework expects of subs.
 */
public String  _class_globals() throws Exception{
_sqlcipher = new SQLCipher();
_databasename = "";
return "";
}
/**
 * Records the sender in BA.senderHolder and always answers SubNotFound, so no sub of this class is
 * dispatched by name here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Joins the column definitions in _keys with ", " and recreates the table from them, losing any
 * rows it held. For example, ["ID INTEGER PRIMARY KEY", "Name TEXT"] for tbl_module gives CREATE
 * TABLE tbl_module (ID INTEGER PRIMARY KEY, Name TEXT). Table-level clauses such as a composite
 * PRIMARY KEY (...) are passed as ordinary list items.
 */
public String  _createtable(String _tablename,anywheresoftware.b4a.objects.collections.List _keys) throws Exception{
String _statement = "";
int _i = 0;
try {
// An empty _keys list fails on Get(0) before the DROP, so the catch below logs it and the existing
// table is left untouched.
_statement = BA.ObjectToString(_keys.Get((int) (0)));
// With a single entry the loop is skipped and the statement is just that column. With three
// entries the loop runs for i = 1 and 2; the step is fixed at +1, so only the first half of the
// loop condition ever applies.
if (_keys.getSize()>1) { 
{
final int step3 = 1;
final int limit3 = (int) (_keys.getSize()-1);
for (_i = (int) (1); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_statement = _statement+", "+BA.ObjectToString(_keys.Get(_i));
 }
};
 };
// Dropping first lets this method rebuild a table that already exists; CREATE TABLE alone would
// fail on an existing name.
_sqlcipher.ExecNonQuery("DROP TABLE IF EXISTS "+_tablename);
_sqlcipher.ExecNonQuery("CREATE TABLE "+_tablename+" ("+_statement+")");
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("6152240153","Datenbank Fehler10: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * The tables of a new database, with the columns that the app's statements name (the download
 * writes them, the screens read them), and the one settings row that the download updates.
 */
private static final String[][] _tables = {
{"tbl_Settings","ID INTEGER PRIMARY KEY","GMKey TEXT","JSONMenu TEXT","PasswortRegex TEXT","Profil TEXT","ZeitUnterschied INTEGER"},
{"tbl_LetzteSession","ID INTEGER PRIMARY KEY","Login TEXT","Passwort TEXT","Session TEXT","Session_bis INTEGER"},
{"tbl_Benutzer","ID INTEGER PRIMARY KEY","HauptID INTEGER","Name TEXT","Vorname TEXT","FamiArtID INTEGER","Geschlecht INTEGER","Geburtsdatum TEXT","KVNR TEXT","Passwort TEXT","Email TEXT","Kontaktart INTEGER","TageBisPostKontakt INTEGER","Sprache TEXT","Handynummer TEXT","TanNummerAlsKontakt TEXT","Kontaktpin TEXT","LastLoginDate INTEGER","LastSecSessionDate INTEGER","Modificationdate INTEGER","BriefPerPost INTEGER","Kontaktaufnahme INTEGER","Kundenbefragung INTEGER","MailNeedsValidation INTEGER","Einwilligungserklaerung INTEGER","Epaident TEXT","personenID TEXT"},
{"tbl_Adressen","ID INTEGER PRIMARY KEY","BenutzerID INTEGER","Strasse TEXT","HausNr TEXT","Postfach TEXT","Plz TEXT","Ort TEXT","Status INTEGER","Zustellanweisung TEXT","Adresszusatz TEXT","GueltigAb TEXT","Land TEXT"},
{"tbl_kontakt","ID INTEGER PRIMARY KEY","KontaktartID INTEGER","BenutzerID INTEGER","Kontaktdaten TEXT","Hinweis TEXT","Erfassung TEXT","Status INTEGER","GueltigAb TEXT","GueltigBis TEXT"},
{"tbl_bankverbindung","ID INTEGER PRIMARY KEY","IBAN TEXT","UnmaskedIBAN TEXT","BIC TEXT","SepaAb TEXT","SepaBis TEXT","GueltigAb TEXT","Geloescht TEXT","SendestatusID INTEGER"},
{"tbl_benutzer_anliegen","ID INTEGER PRIMARY KEY","BenutzerID INTEGER","ErstelltAm TEXT","GeloeschtAm TEXT","Name TEXT","Status INTEGER"},
{"tbl_SecurityLevel","BenutzerID INTEGER PRIMARY KEY","SecurityLevel INTEGER","Ende INTEGER"},
{"tbl_module","ID INTEGER PRIMARY KEY","Name TEXT"},
{"tbl_Sachbearbeiter","ID INTEGER PRIMARY KEY","Daten TEXT"},
{"tbl_Offices","ID INTEGER PRIMARY KEY","name TEXT","adressid INTEGER","strasse TEXT","adresszusatz TEXT","plz TEXT","ort TEXT","infotext TEXT","fotourl TEXT","fototext TEXT","link TEXT","geschaeftsstellentyp INTEGER","placeId TEXT","longitude REAL","latitude REAL","sichtbarkeitauslplz TEXT","entfernung REAL","telefonnummer TEXT","geloescht INTEGER"},
{"tbl_Nachrichten","ID INTEGER PRIMARY KEY","webID INTEGER","Betreff TEXT","kkmabid INTEGER","kkmabname TEXT","kkmabsig TEXT","Status INTEGER","Richtung INTEGER","SecurityLevel INTEGER","Text TEXT","Link TEXT","Erfassung INTEGER","Gelesen TEXT","Geloescht INTEGER"},
{"tbl_Nachrichtenanhang","ID INTEGER PRIMARY KEY","NachrichtID INTEGER","NachrichtWebID INTEGER","Bezeichnung TEXT","Mime TEXT","Dateisuffix TEXT","Dateigroesse INTEGER","Status INTEGER"},
{"tbl_nachrichtenanhang_nachricht","tbl_nachrichten_webID INTEGER","tbl_nachrichtenanhang_ID INTEGER","PRIMARY KEY (tbl_nachrichten_webID, tbl_nachrichtenanhang_ID)"},
{"lst_Nachrichtenaktivitaetsstatus","ID INTEGER PRIMARY KEY","StatusName TEXT"},
{"tbl_news","ID INTEGER PRIMARY KEY","GruppeID INTEGER","KategorieID INTEGER","Titel TEXT","Anreisser TEXT","Content TEXT","Sortierung INTEGER","Data TEXT","Deleted INTEGER"},
{"tbl_news_bilder","ID INTEGER PRIMARY KEY","NewsID INTEGER","PlaceholderKey TEXT","Filepath TEXT","Updated TEXT","Deleted INTEGER","Bild TEXT"},
{"tbl_news_gruppe","ID INTEGER PRIMARY KEY","GruppeName TEXT","Config TEXT","Deleted INTEGER"},
{"lst_news_kategorie","ID INTEGER PRIMARY KEY","Name TEXT"},
{"tbl_loginnews","ID INTEGER PRIMARY KEY","Titel TEXT","Content TEXT","Gueltigab INTEGER","Gueltigbis INTEGER","Repeats INTEGER","Seen INTEGER"},
{"lst_formular_kategorie","ID INTEGER PRIMARY KEY","name TEXT","inaktiv INTEGER","beschreibung TEXT","sortierID INTEGER"},
{"lst_formular_dokument","ID INTEGER PRIMARY KEY","kategorie_id INTEGER","name TEXT","pfad TEXT","groesse INTEGER","inaktiv INTEGER","beschreibung TEXT","sortierID INTEGER"},
{"lst_extern_link","ID INTEGER PRIMARY KEY","benutzerid INTEGER","art INTEGER","text TEXT","versNr TEXT","withtoken INTEGER","deleted INTEGER"},
{"tbl_advertisingpremium","ID INTEGER PRIMARY KEY","Name TEXT"},
{"tbl_leistungen","ID INTEGER PRIMARY KEY","LeistungsArt TEXT","LeistungsMassnahme TEXT","von TEXT","bis TEXT","Ausgezahlt TEXT","Hauptdiagnose TEXT","HauptdiagnoseText TEXT","LeistungserbringerNr TEXT","LeistungserbringerText TEXT","Leistung21cID INTEGER","Erfassung TEXT"},
{"tbl_krankengeldzahlungen","ID INTEGER PRIMARY KEY","Betrag TEXT","Zahlung_Fallig_am TEXT","von TEXT","Zahlung_ID TEXT","Zahlung_Uberweisungstext TEXT","bis TEXT","BenutzerID INTEGER"},
{"tbl_impfungen","ID INTEGER PRIMARY KEY","bezeichnung TEXT","erinnerungvorablauftage INTEGER","zusatzinformation TEXT","auffrischung_intervall TEXT","sortierung INTEGER","impfunghilfetext TEXT"},
{"tbl_impfart","ID INTEGER PRIMARY KEY","tbl_impfungen_id INTEGER","bezeichnung_kurz TEXT","bezeichnung TEXT","zusatzinformation TEXT","artid INTEGER","impfung_ab_alter TEXT","impfung_bis_alter TEXT","impfung_nachhol_ab_alter TEXT","zeiten_zusatztext TEXT"},
{"tbl_impfpass_dokumente","ID INTEGER PRIMARY KEY","benutzer_id INTEGER","bezeichnung TEXT"},
{"tbl_gesundheitskalender","ID INTEGER PRIMARY KEY","benutzer_id INTEGER","name TEXT","letztertermin TEXT","naechstertermin TEXT","prioritaetID INTEGER","terminartID INTEGER","tbl_impfungen_id INTEGER","anzeigen INTEGER","naechsterterminzeit TEXT","terminartbezeichnung TEXT","impfungsbezeichnung TEXT","prioritaetString TEXT","bezeichnung_kurz TEXT","bezeichnung TEXT","zusatzinformation TEXT","tbl_impfart_artid INTEGER"},
{"tbl_prz_Art","ID INTEGER PRIMARY KEY","Bezeichnung TEXT","Sortierung INTEGER"},
{"tbl_prz_prozess","ID INTEGER","ProzessAusfuehrID INTEGER","Name TEXT","Titel TEXT","Beschreibung TEXT","ProzessArt INTEGER","AnzeigePosition INTEGER","Infotext TEXT","AdditionalTextAbove TEXT","AdditionalTextBelow TEXT","Preview TEXT","Config TEXT","Gegebeneantworten TEXT","PRIMARY KEY (ID, ProzessAusfuehrID)"},
{"tbl_prz_prozessgruppe","ProzessAusfuehrID INTEGER","ID INTEGER","ProzessID INTEGER","Text TEXT","SubmitText TEXT","Gruppenart TEXT","PRIMARY KEY (ProzessAusfuehrID, ID)"},
{"tbl_prz_prozessfrage","ID INTEGER PRIMARY KEY","Name TEXT","Text TEXT","FreitextAntwortArt INTEGER","FreitextAntwortMinWert TEXT","FreitextAntwortMaxWert TEXT","Eigenschaften TEXT","GruppenID INTEGER","Hinweistext TEXT","FragenSortierung INTEGER","SeitenBedingung TEXT","DefaultAntwort TEXT"},
{"tbl_prz_prozessfragenauswahlantworten","ID INTEGER PRIMARY KEY","FragenID INTEGER","AntwortSortierung INTEGER","Textantworten TEXT","SeitenBedingung TEXT"},
{"tbl_bonusstruktur","ID INTEGER PRIMARY KEY","ParentID INTEGER","Name TEXT","Infotext TEXT","KachelInfo TEXT","Active INTEGER","AnzeigePosition INTEGER"},
{"tbl_Bonusgruppe","ID INTEGER PRIMARY KEY","ModulID INTEGER","ParentID INTEGER","BonusgruppenName TEXT","Infotext TEXT","MaximalePunkzahl INTEGER","ArtenAnzeige INTEGER","Konfig TEXT","Sortierung INTEGER"},
{"tbl_Bonusart","ID INTEGER PRIMARY KEY","frequenz INTEGER","BonusGruppeID INTEGER","zeitraumid INTEGER","BonusName TEXT","BonusNameKurz TEXT","BonusNachweisArtID INTEGER","Punktzahl INTEGER","Infotext TEXT","MinAlter INTEGER","MaxAlter INTEGER","nurGeschlecht INTEGER","GueltigVon TEXT","GueltigBis TEXT","Sortierung INTEGER","Konfig TEXT","Untertitel TEXT"},
{"tbl_BonusartSeiten","BonusID INTEGER","Seite INTEGER","Name TEXT","Titel TEXT","Nachweisart INTEGER","Optional INTEGER","Min TEXT","Max TEXT","SearchType TEXT","SearchFields TEXT","Gruppe TEXT","Hinweis TEXT","Oder TEXT","Message TEXT","Optionen TEXT","Introtext TEXT","compareAttribute TEXT","operator TEXT","compareMessage TEXT","Regex TEXT","Integer INTEGER","integerMessage TEXT"},
{"tbl_BonusPeriod","ID INTEGER PRIMARY KEY","zeitraum TEXT","GueltigVon TEXT","GueltigBis TEXT","ErfassungBis TEXT","RegistrierungVon TEXT","RegistrierungBis TEXT","AuszahlungVon TEXT","AuszahlungBis TEXT","FolgeZeitraumID INTEGER"},
{"tbl_Bonusartzeit","HauptartID INTEGER","ZeitraumID INTEGER","BonusartID INTEGER","PRIMARY KEY (HauptartID, ZeitraumID, BonusartID)"},
{"tbl_Bonusverfuegbarkeit","ID INTEGER PRIMARY KEY","benutzerid INTEGER","bonusgruppeid INTEGER","hauptid INTEGER","bonusartid INTEGER","zeitraumid INTEGER","von TEXT","bis TEXT","resteinreichungen INTEGER","voraussetzung TEXT","voraussetzungErfuellt INTEGER","fehlermeldung TEXT"},
{"tbl_Bonusaktivitaet","ID INTEGER PRIMARY KEY","BenutzerID INTEGER","HauptID INTEGER","BonusartID INTEGER","AktivitaetDatum TEXT","ErfassungDatum TEXT","BonusaktivitaetStatusID INTEGER","BonusNachweisArtID INTEGER","zeitraumid INTEGER","AuszahlungID INTEGER","Zusatzinfos TEXT","StatusDatum TEXT"},
{"tbl_bonusauszahlung","ID INTEGER PRIMARY KEY","BenutzerID INTEGER","ModulID INTEGER","BonusgruppeID INTEGER","ZeitraumID INTEGER","BetragBeantragt REAL","BetragGenehmigt REAL","Bemerkungen TEXT","ErfasstDatum TEXT","Status TEXT","StatusID INTEGER","BankverbindungID INTEGER","KontoartID INTEGER","AuszahlungsantragID INTEGER","ZusatzInfos TEXT","StatusDatum TEXT"},
{"tbl_bonusauszahlungkalkulation","ID INTEGER PRIMARY KEY","ZeitraumID INTEGER","BonusgruppeID INTEGER","BenutzerID INTEGER","Betrag REAL","ModulID INTEGER","Name TEXT","Titel TEXT","Minbetrag REAL","Maxbetrag REAL","Erlaubtzeit TEXT","Erreicht INTEGER"},
{"tbl_BonusAuszahlungSettings","ID INTEGER PRIMARY KEY","HauptSiehtFamis INTEGER","BonusauszahlungAktiv INTEGER","BonusauszahlungAlleUser INTEGER","BonusauszahlungAlleGruppen INTEGER","BonusauszahlungMaxAnzahl INTEGER","BonusauszahlungMinBetrag REAL","BonusauszahlungDifferenz INTEGER","BonusauszahlungMaxBetragProUser REAL","BonusauszahlungMaxBetragGesamt REAL","BonusauszahlungPunkteKoeffizient REAL","StornoRegister INTEGER"},
{"tbl_Bonusfavoriten","BonusartID INTEGER PRIMARY KEY"},
{"lst_kontoart","ID INTEGER PRIMARY KEY","Name TEXT","Description TEXT","Multiplikator REAL","GueltigVon TEXT","GueltigBis TEXT","Type TEXT"},
{"tbl_kundenkonto","ID INTEGER PRIMARY KEY","Aktiv INTEGER","Spendebeiinternenkontenaktiv INTEGER","KontoArten TEXT","Summen TEXT","Positionen TEXT"}};
/**
 * Each row of _tables holds the table name followed by its column definitions. copyOfRange(_table,
 * 1, length) strips the name, so a row like {"tbl_Bonusfavoriten", "BonusartID INTEGER PRIMARY
 * KEY"} becomes a one-item list.
 */
public String  _createtables() throws Exception{
for (String[] _table : _tables) {
_createtable(_table[0],anywheresoftware.b4a.keywords.Common.ArrayToList(java.util.Arrays.copyOfRange(_table,1,_table.length)));
}
// The tables are built first, then the single settings row with ID 1 is inserted with the value
// bound as a parameter. This call has no catch of its own, so a failure here is thrown to the
// caller; inside _initialize it lands in that method's catch.
_sqlcipher.ExecNonQuery2("INSERT INTO tbl_Settings (ID) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{1}));
return "";
}
/**
 * Removes the encrypted file named by _databasename from the internal folder. _initialize calls it
 * only before opening, when the stored password is missing and the old file could not be opened
 * anyway.
 */
public String  _deletedatabasefile() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_databasename);
return "";
}
/**
 * IF EXISTS means a missing table is not an error; any other failure is logged with the Fehler9
 * label and swallowed.
 */
public String  _droptable(String _tablename) throws Exception{
try {
_sqlcipher.ExecNonQuery("DROP TABLE IF EXISTS "+_tablename);
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("6152174596","Datenbank Fehler9: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Opens or creates the encrypted database named _name and returns an empty string whether or not
 * it succeeded. A failure anywhere in the try block is only logged as Fehler8, so the connection
 * may be left unopened.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.SecureRandomWrapper _r = null;
byte[] _key = null;
String _dbpass = "";
// Must run before anything else: it sets up the BA used for logging and getActivityBA, and resets
// _sqlcipher and _databasename through class_globals.
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.LogImpl("6152043521","INIT DB",anywheresoftware.b4a.keywords.Common.Colors.Blue);
_databasename = _name;
try {
// Prepares cencode's store before its exists, query and add calls below use it.
cencode._sc_makesc(getActivityBA());
if (cencode._sc_exists(getActivityBA(),"dbpass")==anywheresoftware.b4a.keywords.Common.False) { 
 // no stored key yet: start over with a new database and a random key
_deletedatabasefile();
// The new password comes from 32 random bytes Base64-encoded. 32 bytes form 11 groups of three
// input bytes, the last one short, so the result is a 44-character string ending in a single '='.
_r = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.SecureRandomWrapper();
_key = new byte[(int) (32)];
_r.GetRandomBytes(_key);
_dbpass = new anywheresoftware.b4a.agraham.encryption.Base64().EncodeBtoS(_key,(int) (0),32);
// The True argument lets the file be created, which it must be here because the old file was just
// deleted; the same password string is then stored under "dbpass" for later launches.
_sqlcipher.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_databasename,anywheresoftware.b4a.keywords.Common.True,_dbpass,"");
// Calls starter._appstate's _setstate with False and _setstatewithvalue with False and 0, before
// the new schema exists.
starter._appstate._setstate(anywheresoftware.b4a.keywords.Common.False);
starter._appstate._setstatewithvalue(anywheresoftware.b4a.keywords.Common.False,(int) (0));
// The password is stored before the tables are built, so a later failure in _createtables still
// leaves a stored password. The next launch then takes the reopen branch instead of starting over.
cencode._sc_add(getActivityBA(),"dbpass",_dbpass);
_createtables();
 }else {
// Reopens the existing file with the password saved on an earlier launch; no tables are created or
// changed on this path.
_dbpass = cencode._sc_query(getActivityBA(),"dbpass");
_sqlcipher.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_databasename,anywheresoftware.b4a.keywords.Common.True,_dbpass,"");
 };
 } 
       catch (Exception e37) {
			ba.setLastException(e37);
anywheresoftware.b4a.keywords.Common.LogImpl("6152043545","Datenbank Fehler8: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * _columns and _values are raw SQL fragments, so text values must already be quoted. For example,
 * ("tbl_module", "ID, Name", "3, 'Bonus'") runs INSERT OR REPLACE INTO tbl_module(ID, Name) VALUES
 * (3, 'Bonus'). In SQLite, a clash on the primary key deletes the old row before the insert, so
 * columns not listed get their defaults.
 */
public String  _insertorreplace(String _tablename,String _columns,String _values) throws Exception{
try {
_sqlcipher.ExecNonQuery("INSERT OR REPLACE INTO "+_tablename+"("+_columns+") VALUES ("+_values+")");
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
// Shares the Fehler11 label with _insertrecord; only the numeric tag tells the two apart in the
// log.
anywheresoftware.b4a.keywords.Common.LogImpl("6152371206","Datenbank Fehler11: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Reports whether at least one row has _column equal to _number, where _number arrives as a string
 * and may hold text. The cursor is closed on both branches before returning.
 */
public boolean  _recordexists(String _tablename,String _column,String _number) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try {
// B4A's IsNumber decides how the value reaches SQL. "42" is placed unquoted, giving WHERE ID=42,
// while "A12" goes the bound-parameter route below.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_number)) { 
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sqlcipher.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_column+"="+_number));
 }else {
 // text values are bound as a parameter instead of being quoted into the statement
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sqlcipher.ExecQuery2("SELECT * FROM "+_tablename+" WHERE "+_column+"=?", new String[] {_number}));
 };
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("6152436745","Datenbank Fehler12: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
if (_cursor.getRowCount()>0) { 
_cursor.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
_cursor.Close();
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * The integer form of _recordexists. For example, 7 on column ID gives SELECT * FROM tbl_module
 * WHERE ID=7. It has no try block, so an unknown table or column throws to the caller instead of
 * being logged.
 */
public boolean  _recordexistsbynumber(String _tablename,String _column,int _number) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sqlcipher.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_column+"="+BA.NumberToString(_number)));
// Any row counts as a match, so duplicates still give true; the cursor is closed before either
// return.
if (_cursor.getRowCount()>0) { 
_cursor.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
_cursor.Close();
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * The rows of a query as a List of Maps, each keyed by the column names the query selects; _args
 * are bound to the query's ? placeholders (Null for none). A failing query is logged and gives an
 * empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _queryrows(String _query,String[] _args) throws Exception{
anywheresoftware.b4a.objects.collections.List _rows = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
// The list is initialized before the try, so a query that fails at once still returns an
// initialized, empty list.
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
try {
_cursor = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sqlcipher.ExecQuery2(_query,_args));
// Rows keep the order the query returns them in. A failure after some rows were read leaves those
// rows in the returned list.
for (int _i = 0; _i < _cursor.getRowCount(); _i++) {
_cursor.setPosition(_i);
_row = new anywheresoftware.b4a.objects.collections.Map();
_row.Initialize();
for (int _c = 0; _c < _cursor.getColumnCount(); _c++) {
// Every value is read with GetString2, so numbers arrive as strings, for example 3 as "3". If two
// selected columns share a name, such as ID from a join, Put keeps only the later one.
_row.Put((Object)(_cursor.GetColumnName(_c)),(Object)(_cursor.GetString2(_c)));
 }
_rows.Add((Object)(_row.getObject()));
 }
_cursor.Close();
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("6152502273","Datenbank Fehler13: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return _rows;
}
/**
 * A plain INSERT built from raw fragments in the same way as _insertorreplace. A duplicate primary
 * key fails with a constraint error, which is logged and leaves the existing row unchanged.
 */
public String  _insertrecord(String _tablename,String _columns,String _values) throws Exception{
try {
_sqlcipher.ExecNonQuery("INSERT INTO "+_tablename+"("+_columns+") VALUES ("+_values+")");
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("6152305668","Datenbank Fehler11: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
}
