package de.telnolia.kv365;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example.maputilities;
import b4a.example.scaleviews;

import java.lang.reflect.Method;

/**
 * Android service whose download state lives in static fields, so it outlives any single instance
 * and is shared by all callers in the process.
 */
public class servicedatadownload extends Service {
	/**
	 * Static flag meant to keep a second download from starting while one runs; nothing here sets
	 * it, so it starts false.
	 */
	public static boolean _downloadrunning;
	public static long _starttime;
	public static int _currentindex;
	/**
	 * Initialised to an empty string rather than null, so reading it before any item is assigned
	 * never yields null; the same holds for _lastmessage.
	 */
	public static String _currentitem = "";
	public static List _downloadlist;
    /**
     * This holds the offset in seconds between the server's "showuntil" value and the device
     * clock, not a point in time. It is stored as tbl_Settings.ZeitUnterschied.
     */
	public static long _lastdownloadtime;
	public static long _lastchecktime;
	public static List _pendinglist;
	public static Map _datamap;
	public static database _db;
	public static maputilities _maputilities;
	public static Timer _downloadtimer;
	public static String _lastmessage = "";
	/**
	 * Holds a single instance reference; onCreate sets it and onDestroy clears it.
	 */
	static servicedatadownload mostCurrent;
    /**
     * Shared BA of the service process; each WaitFor below resumes its sub through this object.
     */
	public static BA processBA;
	private ServiceHelper _service;
	/**
	 * These module references all start as null; any use before assignment would fail.
	 */
	public Common __c = null;
	public dateutils _dateutils = null;
	public scaleviews _scaleviews = null;
	public main _main = null;
	public configtext _configtext = null;
	public activitymanager _activitymanager = null;
	public address _address = null;
	public allconversations _allconversations = null;
	public aservice _aservice = null;
	public aubelegupload _aubelegupload = null;
	public aucam _aucam = null;
	public auchildsick _auchildsick = null;
	public aupruefung _aupruefung = null;
	public bankaccountoverview _bankaccountoverview = null;
	public bankaccounts _bankaccounts = null;
	public barmenia _barmenia = null;
	public bkkanmeldung _bkkanmeldung = null;
	public bonusactivities _bonusactivities = null;
	public bonusbook _bonusbook = null;
	public bonusbookbertelsmann _bonusbookbertelsmann = null;
	public bonusdashboard _bonusdashboard = null;
	public bonusmain _bonusmain = null;
	public bonusmaintui _bonusmaintui = null;
	public bonuspayment _bonuspayment = null;
	public calculatepoints _calculatepoints = null;
	public cencode _cencode = null;
	public changename _changename = null;
	public chatbot _chatbot = null;
	public clayoutsettings _clayoutsettings = null;
	public clientadvisor _clientadvisor = null;
	public closeappinfo _closeappinfo = null;
	public configcolor _configcolor = null;
	public confightml _confightml = null;
	public configimage _configimage = null;
	public configsettings _configsettings = null;
	public contact _contact = null;

/**
 * Android service that only holds one public reference per screen or helper type. Every field
 * starts as null and nothing in this class assigns one, so callers must null-check before use.
 */
    // Objekte
    public contactsettings _contactsettings = null;
    public contactsurvey _contactsurvey = null;
    public customersurvey _customersurvey = null;
    public dashboard _dashboard = null;
    public device _device = null;
    public eau _eau = null;
    public eaupayment _eaupayment = null;
    public editimage _editimage = null;
    public egk _egk = null;
    public egkfotoupload _egkfotoupload = null;
    public egkpin _egkpin = null;
    public egkrequest _egkrequest = null;
    public egktreatmentcertificate _egktreatmentcertificate = null;
    public eid _eid = null;
    public eidpronova _eidpronova = null;
    public epaident _epaident = null;
    public externlink _externlink = null;
    public family _family = null;
    public faq _faq = null;
    public firebasemessaging _firebasemessaging = null;
    public foreignhealthcertificate _foreignhealthcertificate = null;
    public formmanager _formmanager = null;
    public formsandpayment _formsandpayment = null;
    public functions _functions = null;
    public healthcalendar _healthcalendar = null;
    public htmlinfo _htmlinfo = null;
    public htmltags _htmltags = null;
    /**
     * This field holds another service type. It stays null unless code elsewhere sets it.
     */
    public httputils2service _httputils2service = null;
    public inbox _inbox = null;
    public internalsearch _internalsearch = null;
    public itan _itan = null;
    public jsonmenulist _jsonmenulist = null;
    public login _login = null;
    public membershipcertificate _membershipcertificate = null;
    public messages _messages = null;
    public messagethemegroup _messagethemegroup = null;
    public mydata _mydata = null;
    public mytakepicture _mytakepicture = null;
    public newbankaccount _newbankaccount = null;
    public newbonus _newbonus = null;
    public newdevice _newdevice = null;
    public newprogram _newprogram = null;
    public newprogrambertelsmann _newprogrambertelsmann = null;
    public newprogramtui _newprogramtui = null;
    public newregister _newregister = null;
    public news _news = null;
    public newthemestart _newthemestart = null;
    public offices _offices = null;
    public onboarding _onboarding = null;
    public passback _passback = null;
    public passwordforgot _passwordforgot = null;
    public patientreceipt _patientreceipt = null;

/**
 * Android Service whose state is only public fields, each set to null at construction. Nothing in
 * this class assigns them, so any code that reads one must handle null until another object sets
 * it.
 */

    public payment _payment = null;
    public phonepin _phonepin = null;
    public process _process = null;
    public programs _programs = null;
    public programsbertelsmann _programsbertelsmann = null;
    public refreshpass _refreshpass = null;
    public returncall _returncall = null;
    public scanner _scanner = null;
    public serviceadresschange _serviceadresschange = null;
    public serviceappcode _serviceappcode = null;
    public serviceattachment _serviceattachment = null;
    public serviceaubelegupload _serviceaubelegupload = null;
    public serviceausweisident _serviceausweisident = null;
    public servicebankaccount _servicebankaccount = null;
    public servicebarmenia _servicebarmenia = null;
    public servicebkkanmeldung _servicebkkanmeldung = null;
    public servicebonuscancel _servicebonuscancel = null;
    public servicebonusfavorites _servicebonusfavorites = null;
    public servicebonusupload _servicebonusupload = null;
    public servicecall _servicecall = null;
    public servicechangename _servicechangename = null;
    public servicechatbot _servicechatbot = null;
    public servicechecktan _servicechecktan = null;
    public servicechildauupload _servicechildauupload = null;
    public serviceconnectionstate _serviceconnectionstate = null;
    public servicecontact _servicecontact = null;
    public servicecustomersurvey _servicecustomersurvey = null;
    public servicedataupdate _servicedataupdate = null;
    public servicedeletebankaccounts _servicedeletebankaccounts = null;
    public servicedsgvocert _servicedsgvocert = null;
    public serviceegkfotoupload _serviceegkfotoupload = null;
    public serviceegkrequest _serviceegkrequest = null;
    public serviceegktreatment _serviceegktreatment = null;
    public serviceeid _serviceeid = null;
    public serviceepaident _serviceepaident = null;
    public serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
    public serviceformmanagerdoc _serviceformmanagerdoc = null;
    public servicegetegkpinoffices _servicegetegkpinoffices = null;
    public servicegetsingelprocess _servicegetsingelprocess = null;
    public servicegettan _servicegettan = null;
    public servicehealthcalendar _servicehealthcalendar = null;
    public serviceinternalsearch _serviceinternalsearch = null;
    public servicelogerror _servicelogerror = null;
    public servicelogin _servicelogin = null;
    public servicemembershipcertificate _servicemembershipcertificate = null;
    public servicemessagedelete _servicemessagedelete = null;
    public servicemessagethreaddelete _servicemessagethreaddelete = null;
    public servicemobileregister _servicemobileregister = null;
    public servicepassback _servicepassback = null;

/**
 * Android service class; as a Service subclass it must be declared in the app manifest for the
 * system to start it.
 */
    // References to the app's other modules
    public servicepasswordconfig _servicepasswordconfig = null;
    /**
     * Every reference below starts as null and nothing in this class assigns it, so code reading
     * one must expect null until some other code sets it.
     */
    public servicepasswordforgot _servicepasswordforgot = null;
    public servicepatientreceipt _servicepatientreceipt = null;
    public servicepayment _servicepayment = null;
    public serviceprocess _serviceprocess = null;
    public serviceprocessback _serviceprocessback = null;
    public serviceprocessfiledownload _serviceprocessfiledownload = null;
    public servicepublicnews _servicepublicnews = null;
    public servicerefreshpass _servicerefreshpass = null;
    public serviceregister _serviceregister = null;
    public serviceregtan _serviceregtan = null;
    public servicesearch _servicesearch = null;
    public servicesendegkpinappointment _servicesendegkpinappointment = null;
    public servicesendmessage _servicesendmessage = null;
    public servicesetitan _servicesetitan = null;
    public servicesetloginnews _servicesetloginnews = null;
    public servicesickpaycert _servicesickpaycert = null;
    public servicestudentadvertises _servicestudentadvertises = null;
    public servicestudentimmatrikulation _servicestudentimmatrikulation = null;
    public servicestudentsignin _servicestudentsignin = null;
    public servicetan _servicetan = null;
    public servicetoken _servicetoken = null;
    public servicetransmitdata _servicetransmitdata = null;
    public serviceupdatemessagestatus _serviceupdatemessagestatus = null;
    public serviceusersettings _serviceusersettings = null;
    public servicevaccination _servicevaccination = null;
    public servicevaccinationbook _servicevaccinationbook = null;
    public serviceweblogintoken _serviceweblogintoken = null;
    public settings _settings = null;
    public sharing_service _sharing_service = null;
    public showmessageviewhandler _showmessageviewhandler = null;
    public sickpaycert _sickpaycert = null;
    public starter _starter = null;
    public student _student = null;
    public studentadvertises _studentadvertises = null;
    public studentfaq _studentfaq = null;
    public studentimmatrikulation _studentimmatrikulation = null;
    public studentsignin _studentsignin = null;
    public tanentry _tanentry = null;
    public transition _transition = null;
    public vaccination _vaccination = null;
    public vaccinationbook _vaccinationbook = null;
    public vaccinationcalendar _vaccinationcalendar = null;
    public vaccinationoverlay _vaccinationoverlay = null;
    public validation _validation = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xcollections _b4xcollections = null;

    /**
     * Returns the class literal rather than an instance, so callers can name this service, for
     * example in an Intent, without creating it.
     */
    public static Class<?> getObject() {
        return servicedatadownload.class;
    }

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// Process-wide setup runs only for the first service instance in the process; later
		// instances reuse the shared processBA and its loaded subs.
		if (servicedatadownload.processBA == null) {
			if (BA.isShellModeRuntimeCheck(servicedatadownload.processBA = new BA(this, null, null,
					"de.telnolia.kv365", "de.telnolia.kv365.servicedatadownload"))) {
				servicedatadownload.processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Process globals of the main module must be initialized before any event of this
				// service is raised; a failure here aborts creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main")
						.getMethod("initializeProcessGlobals", null).invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			servicedatadownload.processBA.loadHtSubs(getClass());
			ServiceHelper.init();
		}
		_service = new ServiceHelper(this);
		servicedatadownload.processBA.service = this;
		if (BA.isShellModeRuntimeCheck(servicedatadownload.processBA)) {
			BA processBA = servicedatadownload.processBA;
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicedatadownload", processBA,
					_service, Common.Density);
		}
		// The Create event is raised here only when the starter helper allows it; otherwise it is
		// raised later from the wait-for-layout runnable.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(servicedatadownload.processBA, false)) {
			servicedatadownload.processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (servicedatadownload) Create ***");
			servicedatadownload.processBA.raiseEvent(null, "service_create");
		}
		servicedatadownload.processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Legacy start calls are routed through onStartCommand so both paths share one start
		// sequence.
		onStartCommand(intent, 0, 0);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// When the starter helper cannot run the start now, creation and start are deferred
		// together, so service_create always precedes service_start.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
			public void run() {
				servicedatadownload.this.handleStart(intent);
			}
		})) {
			// The starter service is not ready yet: create and start once the layout is available
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
				public void run() {
					servicedatadownload.processBA.setActivityPaused(false);
					BA.LogInfo("** Service (servicedatadownload) Create **");
					servicedatadownload.processBA.raiseEvent(null, "service_create");
					servicedatadownload.this.handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
		// 2 is START_NOT_STICKY, so Android does not recreate the service after killing it unless
		// a new start intent arrives.
		return 2;
	}

	@Override
	public void onTaskRemoved(Intent intent) {
		super.onTaskRemoved(intent);
	}

	private void handleStart(Intent intent) {
		BA.LogInfo("** Service (servicedatadownload) Start **");
		Method method = processBA.htSubs.get("service_start");
		if (method != null) {
			// service_start is raised with the start intent only when the handler declares a
			// parameter, and without arguments otherwise.
			if (method.getParameterTypes().length > 0) {
				IntentWrapper wrapper = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", wrapper);
				return;
			}
			processBA.raiseEvent(null, "service_start");
		}
	}

	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (servicedatadownload) Timeout **");
		// The timeout handler receives the start id in a map under the key "StartId".
		Map map = new Map();
		map.Initialize();
		map.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (servicedatadownload) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
		// The service reference is cleared after the destroy event, so the handler can still use
		// it.
		processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}

	// Queues the statements that replace the user's stored addresses with the downloaded ones
	public static List _saveaddresses(List addresses,
			int userId, List statements) throws Exception {
		// An empty address list gives lastIndex -1, so the loop is skipped and the statement list
		// is returned unchanged.
		int lastIndex = addresses.getSize() - 1;
		List result = statements;
		for (int index = 0; index <= lastIndex; index++) {
			new Map().Initialize();
			Map address = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) addresses.Get(index));
			int id = _maputilities._intvaluefrommap(address,
					"id");
			String strasse = _maputilities._stringvaluefrommap(address,
					"strasse");
			String hausnr = _maputilities._stringvaluefrommap(address,
					"hausnr");
			String postfach = _maputilities._stringvaluefrommap(address,
					"postfach");
			String plz = _maputilities._stringvaluefrommap(address,
					"plz");
			String land = _maputilities._stringvaluefrommap(address,
					"land");
			String ort = _maputilities._stringvaluefrommap(address,
					"ort");
			String zustellanweisung = _maputilities._stringvaluefrommap(address,
					"zustellanweisung");
			String adresszusatz = _maputilities._stringvaluefrommap(address,
					"adresszusatz");
			String gueltigab = _maputilities._stringvaluefrommap(address,
					"gueltigab");
			int status = _maputilities._intvaluefrommap(address,
					"status");
			// Status 3 and all other statuses are kept apart: each address deletes only the user's
			// rows of its own group before its insert is queued.
			List afterDelete = _addstatement(result,
					status == 3 ? "DELETE FROM tbl_Adressen WHERE Status=3 And BenutzerID=?"
					: "DELETE FROM tbl_Adressen WHERE Status<>3 And BenutzerID=?",
					Common.ArrayToList(new Object[]{Integer.valueOf(userId)}));
			new List().Initialize();
			// Numbers are passed as strings, and the column order here differs from the map key
			// order above, so both must change together.
			result = _addstatement(afterDelete,
					"INSERT OR REPLACE INTO tbl_Adressen(BenutzerID,Strasse,HausNr,Postfach,Plz,Ort,Status,ID,Zustellanweisung,Adresszusatz,GueltigAb,Land) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
					Common.ArrayToList(new String[]{BA.NumberToString(userId), strasse, hausnr, postfach, plz, ort, BA.NumberToString(status),
					BA.NumberToString(id), zustellanweisung, adresszusatz, gueltigab, land}));
		}
		return result;
	}

	public static Common.ResumableSubWrapper _addbonusgroups(List bonusGroups)
			throws Exception {
		// The resumable sub starts running immediately; the wrapper lets the caller wait for its
		// completion.
		ResumableSub_addBonusGroupsStatements statements = new ResumableSub_addBonusGroupsStatements(null, bonusGroups);
		statements.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				statements);
	}

	// Adds an insert statement per bonus type (and its pages) to the statement list.
	public static List _addbonusartstatements(List listBonusarten,
			List listStatements) throws Exception {
		// Entries whose "id" is missing or not numeric are skipped without adding a statement.
		int last = listBonusarten.getSize() - 1;
		List statements = listStatements;
		for (int index = 0; index <= last; index++) {
			new Map().Initialize();
			Map map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) listBonusarten.Get(index));
			if (map.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(map.Get("id")))) {
				int id = (int) BA.ObjectToNumber(map.Get("id"));
				// MaxAlter falls back to 200 when "maxalter" is absent or not numeric; MinAlter
				// has no such fallback.
				int maxAlter = map.ContainsKey("maxalter") && Common.IsNumber(BA.ObjectToString(map.Get("maxalter")))
						? (int) BA.ObjectToNumber(map.Get("maxalter")) : 200;
				boolean hasGueltigVon = map.ContainsKey("gueltigvon");
				String gueltigBis = "";
				String gueltigVon;
				// Only dates in the form yyyy-MM-dd are taken over
				if (hasGueltigVon && map.Get("gueltigvon") != null) {
					// The pattern only requires four, two and two digits, so a value like
					// "2024-13-45" is still taken over; anything else becomes an empty string.
					if (Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d", BA.ObjectToString(map.Get("gueltigvon")))) {
						gueltigVon = BA.ObjectToString(map.Get("gueltigvon"));
					} else {
						gueltigVon = "";
					}
				} else {
					gueltigVon = "";
				}
				if (map.ContainsKey("gueltigbis") && map.Get("gueltigbis") != null) {
					if (Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d", BA.ObjectToString(map.Get("gueltigbis")))) {
						gueltigBis = BA.ObjectToString(map.Get("gueltigbis"));
					}
				}
				int art = _maputilities._intvaluefrommap(map,
						"art");
				// An "art" of 0, which also covers a missing key if the helper returns 0, is
				// stored as 1 in BonusNachweisArtID.
				if (art == 0) {
					art = 1;
				}
				new List().Initialize();
				// The parameter array must keep the exact order of the 17 columns in the
				// statement.
				statements = _addstatement(statements,
						"INSERT OR REPLACE INTO tbl_Bonusart (ID, frequenz,BonusGruppeID,zeitraumid,BonusName,BonusNameKurz,BonusNachweisArtID,Punktzahl,Infotext,MinAlter,MaxAlter,nurGeschlecht,GueltigVon,GueltigBis,Sortierung,Konfig,Untertitel) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
						Common.ArrayToList(new String[]{BA.NumberToString(id),
						BA.NumberToString(_maputilities._intvaluefrommap(map,
						"frequenz")),
						BA.NumberToString(_maputilities._intvaluefrommap(map,
						"bonusgruppeid")),
						BA.NumberToString(_maputilities._intvaluefrommap(map,
						"zeitraumid")),
						_maputilities._stringvaluefrommap(map,
						"bonusname"),
						_maputilities._stringvaluefrommap(map,
						"bonusnamekurz"), BA.NumberToString(art),
						BA.NumberToString(_maputilities._intvaluefrommap(map,
						"punktzahl")),
						_maputilities._stringvaluefrommap(map,
						"infotext"),
						BA.NumberToString(_maputilities._intvaluefrommap(map,
						"minalter")), BA.NumberToString(maxAlter),
						BA.NumberToString(_maputilities._intvaluefrommap(map,
						"nurgeschlecht")), gueltigVon, gueltigBis,
						BA.NumberToString(_maputilities._intvaluefrommap(map,
						"sortierung")),
						_maputilities._stringvaluefrommap(map,
						"konfig"),
						_maputilities._stringvaluefrommap(map,
						"untertitel")}));
				List seiten = new List();
				seiten.Initialize();
				// Without a "seiten" entry the empty list stays in place and no page statements
				// are added.
				if (map.ContainsKey("seiten") && map.Get("seiten") != null) {
					seiten = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) map.Get("seiten"));
				}
				if (seiten.IsInitialized() && seiten.getSize() > 0) {
					// The page statements get the raw "art" value, not the adjusted one, so a
					// bonus type stored with art 1 may pass 0 here.
					statements = _insertbonuspages(id,
							_maputilities._intvaluefrommap(map,
							"art"), seiten, statements);
				}
			}
		}
		return statements;
	}

	// Starts the resumable sub that writes the bonus structures to the database.
	public static Common.ResumableSubWrapper _addbonusstrukturstatements(List listInDatabases)
			throws Exception {
		ResumableSub_addBonusStrukturStatements statements = new ResumableSub_addBonusStrukturStatements(null, listInDatabases);
		// The first resume runs the sub until its first wait, so the caller gets the wrapper
		// before the database work is finished.
		statements.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				statements);
	}

	// Converts the maps of downloaded bonus structure entries into rows and
	// adds an insert statement for each entry with a positive id to DBquery.
	public static List insertBonusStructures(List jsonbonusstructures,
			List DBquery) throws Exception {

		Map jsonbonusstructure = new Map();

		int bonusstructurecount = jsonbonusstructures.getSize() - 1;

		int bonusstructurenumber = 0;

		// Indices run 0 to size-1 inclusive; an empty list gives a count of -1, so the loop body
		// never runs and DBquery comes back unchanged.
		for (bonusstructurenumber = 0; bonusstructurenumber <= bonusstructurecount; bonusstructurenumber++) {

			// Each element is a raw java.util.Map that must be wrapped before the _maputilities
			// lookups can read it.
			jsonbonusstructure = (Map) AbsObjectWrapper
					.ConvertToWrapper(new Map(), (java.util.Map) jsonbonusstructures
							.Get(bonusstructurenumber));

			int requestedbonusstructureid = _maputilities._intvaluefrommap(
					jsonbonusstructure, "id");

			// Entries whose id is zero or negative are skipped without any statement.
			if (requestedbonusstructureid > 0) {

				List dbQueryArgs = new List();

				dbQueryArgs.Initialize();

				// Bonusstruktur
				int requestedbonusstructurebonusstructureparentid = _maputilities
						._intvaluefrommap(jsonbonusstructure, "parentid");

				String requestedbonusstructurebonusstructurename = _maputilities
						._stringvaluefrommap(jsonbonusstructure, "name");

				String requestedbonusstructurebonusstructureinfotext = _maputilities
						._stringvaluefrommap(jsonbonusstructure, "infotext");

				String requestedbonusstructurebonusstructurekachelinfo = _maputilities
						._stringvaluefrommap(jsonbonusstructure, "kachelinfo");

				int requestedbonusstructurebonusstructureactive = _maputilities
						._intvaluefrommap(jsonbonusstructure, "active");

				int requestedbonusstructurebonusstructureanzeigeposition = _maputilities
						._intvaluefrommap(jsonbonusstructure,
								"anzeigeposition");

				// INSERT OR REPLACE overwrites an existing row with the same ID, so repeated ids
				// within one download leave only the last entry's values.
				DBquery = servicedatadownload
						._addstatement(
								DBquery,

								"INSERT OR REPLACE INTO tbl_bonusstruktur (ID,ParentID,Name,Infotext,KachelInfo,Active,AnzeigePosition) VALUES (?,?,?,?,?,?,?)",

								Common
										.ArrayToList(new String[] {
												BA
														.NumberToString(requestedbonusstructureid),
												BA
														.NumberToString(requestedbonusstructurebonusstructureparentid),
												requestedbonusstructurebonusstructurename,
												requestedbonusstructurebonusstructureinfotext,
												requestedbonusstructurebonusstructurekachelinfo,
												BA
														.NumberToString(requestedbonusstructurebonusstructureactive),
												BA
														.NumberToString(requestedbonusstructurebonusstructureanzeigeposition) }));

			}
		}
		// The returned list must be used by the caller, since _addstatement may hand back a
		// different list than the one passed in.
		return DBquery;
	}

/**
 * Replaces all stored pages of one bonus: old rows are deleted first, then one row per page map is
 * inserted. The accumulated _return is threaded through every query call and handed back.
 */
public static List  _insertbonuspages(int _bonusid,
		 int _nachweisart,
		 List _pages,
		 List _return) throws Exception {
		
		// Runs even when _pages is empty, so an empty list clears the bonus's pages and inserts
		// nothing.
		_return = _addstatement(_return,
		"DELETE FROM tbl_BonusartSeiten WHERE BonusID =?",
		Common.ArrayToList(new String[] {anywheresoftware.b4a.BA.NumberToString(_bonusid)}));
		
		if(_pages.getSize()>0){
		for(int z=0; z<= _pages.getSize()-1;z++){
		
		Map _intmap =  new Map();
		Map _comparemap = new Map();
		
		String _debug;
		Map p;
		p = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _pages.Get(z));
		
		Common.LogImpl("6300023815", "pagemap::::::::::" + anywheresoftware.b4a.BA.ObjectToString(p),Colors.Blue);
		
		int _nachweisartint;
	
		// Nachweisart der Seite, sonst die des Bonus
		_nachweisartint = _maputilities._intvaluefrommap(p,"Nachweisart");
		// A page value of 0 (or a missing key read as 0) falls back to the bonus-level Nachweisart
		// passed in.
		if (_nachweisartint == 0) {
			_nachweisartint = _nachweisart;
		}
        String _optionenjson="";
		if (p.ContainsKey("Optionen")){
		  if (anywheresoftware.b4a.BA.ObjectToString(p.Get("Optionen")).trim().length()>0){
			// A malformed Optionen value is only logged; the page is still inserted, with an empty
			// Optionen column.
			try{
			JSONParser.JSONConverter js=(JSONParser.JSONConverter)AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), p.Get("Optionen"));
			 _optionenjson = js.ToString();
			} catch (Exception e) {
				processBA.setLastException(e); _optionenjson = "";
			String _fehler = "InsertBonusPages options JSON Fehler: " + Common.LastException(processBA).getMessage();
			Common.LogImpl("6300023831", _fehler,Colors.Red);
		}
		}}
			
		// Without an Integer map, Min stays 0 and the message stays empty; the same holds for
		// Compare with empty strings.
		int _imin = (int) (0);
		String _imessage = "";
		if (p.ContainsKey("Integer")){
			if(p.Get("Integer")!=null){
			_intmap = (Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) p.Get("Integer"));
			_imin = _maputilities._intvaluefrommap(_intmap,"min");
			_imessage = _maputilities._stringvaluefrommap(_intmap,"message");
			}
		}
		String _citem="";
		String _coperator="";
		String _cmessage="";
		if (p.ContainsKey("Compare")){
			if(p.Get("Compare")!=null){
			_comparemap = (Map)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) p.Get("Compare"));
			_citem = anywheresoftware.b4a.BA.ObjectToString(_comparemap.Get("compareAttribute"));
			_coperator = anywheresoftware.b4a.BA.ObjectToString(_comparemap.Get("operator"));
			_cmessage = anywheresoftware.b4a.BA.ObjectToString(_comparemap.Get("message"));
			}
		}
		_debug = "BONUSSEITE " + anywheresoftware.b4a.BA.ObjectToString(p);
		Common.LogImpl("6300023856", _debug,Common.Colors.Red);
		
			
		List _sl = new List();
		_sl.Initialize();
		// The 22 placeholders must stay in step with the 22 column names and the 22 values in the
		// array; all values are passed as strings, numbers via NumberToString.
		_return = _addstatement(_return,
		"INSERT INTO tbl_BonusartSeiten" +
		"(BonusID,Seite,Name,Titel,Nachweisart,Optional,Min,Max,SearchType,SearchFields,Gruppe,Hinweis,Oder,Message,Optionen,Introtext,compareAttribute,operator,compareMessage,Regex,Integer,integerMessage)" +
		" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
		Common.ArrayToList(new String[] {anywheresoftware.b4a.BA.NumberToString(_bonusid),anywheresoftware.b4a.BA.NumberToString(_maputilities._intvaluefrommap(p,"Seite")),
			_maputilities._stringvaluefrommap(p,"Name"),_maputilities._stringvaluefrommap(p,"Titel"),anywheresoftware.b4a.BA.NumberToString(_nachweisartint),
			anywheresoftware.b4a.BA.NumberToString( _maputilities._intvaluefrommap(p,"Optional")),
			_maputilities._stringvaluefrommap(p,"Min"), _maputilities._stringvaluefrommap(p,"Max"),_maputilities._kommaseparatedstringvaluefrommap(p,"SearchType"),_maputilities._kommaseparatedstringvaluefrommap(p,"SearchFields"),_maputilities._stringvaluefrommap(p,"Gruppe"),_maputilities._stringvaluefrommap(p,"Hinweis"),
			_maputilities._stringvaluefrommap(p,"Oder"),_maputilities._stringvaluefrommap(p,"Message"),_optionenjson,_maputilities._stringvaluefrommap(p,"Introtext"), _citem,_coperator,_cmessage,_maputilities._stringvaluefrommap(p,"Regex"),anywheresoftware.b4a.BA.NumberToString(_imin),_imessage}));
		}
		return _return;
		}else{return _return;}
	}

/**
 * Service whose static helpers append parameterised SQL statements to a shared list for later
 * execution; the static mostCurrent supplies the logged-in user ID.
 */

public static anywheresoftware.b4a.objects.collections.List  _build_bonusperiod_sqlstatements(anywheresoftware.b4a.objects.collections.List _datatoupdatelist,anywheresoftware.b4a.objects.collections.List _paramlist) throws Exception{
anywheresoftware.b4a.objects.collections.Map _oneitemlist = null;
anywheresoftware.b4a.objects.collections.List _params = null;
// The caller's list is filled in place and returned, not copied.
anywheresoftware.b4a.objects.collections.List _stmts = _paramlist;
int _i = 0;

{
final int step7 = 1;
// An empty input gives a limit of -1, so the loop never runs and _stmts comes back unchanged.
final int limit7 = (int) (_datatoupdatelist.getSize()-1);
_i = (int) (0) ;
for (;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7);_i = ((int)(0 + _i + step7)) ) {
_oneitemlist = new anywheresoftware.b4a.objects.collections.Map();
_oneitemlist.Initialize();
_oneitemlist.setObject((java.util.Map)(_datatoupdatelist.Get(_i)));
_params = new anywheresoftware.b4a.objects.collections.List();
// Items without an "id" key or with a non-numeric id are skipped without any statement being
// added.
if (_oneitemlist.ContainsKey((Object)("id"))) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_oneitemlist.Get((Object)("id"))))) { 
// The id is truncated to int, so "12.7" is stored as 12.
int _id = (int) (BA.ObjectToNumber(_oneitemlist.Get((Object)("id"))));
_params.Initialize();
// INSERT OR REPLACE keys on ID, so a repeated id overwrites the earlier row instead of failing.
_stmts = _addstatement(_stmts,"INSERT OR REPLACE INTO tbl_BonusPeriod (ID,zeitraum,GueltigVon,GueltigBis,ErfassungBis,RegistrierungVon,RegistrierungBis,AuszahlungVon,AuszahlungBis,FolgeZeitraumID) VALUES (?,?,?,?,?,?,?,?,?,?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),_maputilities._stringvaluefrommap(_oneitemlist,"zeitraumname"),_maputilities._stringvaluefrommap(_oneitemlist,"gueltigvon"),_maputilities._stringvaluefrommap(_oneitemlist,"gueltigbis"),_maputilities._stringvaluefrommap(_oneitemlist,"erfassungbis"),_maputilities._stringvaluefrommap(_oneitemlist,"registrierungvon"),_maputilities._stringvaluefrommap(_oneitemlist,"registrierungbis"),_maputilities._stringvaluefrommap(_oneitemlist,"auszahlungvon"),_maputilities._stringvaluefrommap(_oneitemlist,"auszahlungbis"),BA.NumberToString(_maputilities._intvaluefrommap(_oneitemlist,"folgezeitraumid"))}));
 };};
 }
};
return _stmts;
}
public static anywheresoftware.b4a.objects.collections.List  _updateepaidentdbfield(anywheresoftware.b4a.objects.collections.List _datatoupdatelist,anywheresoftware.b4a.objects.collections.List _paramlist) throws Exception{
anywheresoftware.b4a.objects.collections.Map _onerelation = null;
boolean _epaident = false;
int _index = 0;

// One map wrapper is reused for every row; only its backing map is swapped each pass.
_onerelation = new anywheresoftware.b4a.objects.collections.Map();
_epaident = false;
if (_datatoupdatelist.getSize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_datatoupdatelist.getSize()-1);
_index = (int) (0) ;
for (;(step3 > 0 && _index <= limit3) || (step3 < 0 && _index >= limit3);_index = ((int)(0 + _index + step3)) ) {
_onerelation.setObject((java.util.Map)(_datatoupdatelist.Get(_index)));
if (_onerelation.ContainsKey((Object)("SendestatusID"))) { 
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_onerelation.Get((Object)("SendestatusID"))))) { 
// Values that are missing or non-numeric never set the flag.
if ((double)(BA.ObjectToNumber(_onerelation.Get((Object)("SendestatusID"))))<8) { 
_epaident = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 };
 }
};
 };
// Epaident is 1 as soon as one relation has a send status below 8
String _epaidentvalue = BA.NumberToString(_epaident ? 1 : 0);
// The UPDATE is queued even for an empty list, which resets Epaident to 0.
return _addstatement(_paramlist,"UPDATE tbl_Benutzer SET Epaident=? WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_epaidentvalue,BA.NumberToString(mostCurrent._login._benutzerid)}));
}
/**
 * Appends a map with keys "statement" and "value" to _stmts and returns that same list, so callers
 * can chain calls on one list.
 */
public static anywheresoftware.b4a.objects.collections.List  _addstatement(anywheresoftware.b4a.objects.collections.List _stmts,String _aksattresult,anywheresoftware.b4a.objects.collections.List _params) throws Exception{
anywheresoftware.b4a.objects.collections.Map _stmt = null;
// statements without parameters get an empty list
if (_params.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_params.Initialize();
 };
_stmt = new anywheresoftware.b4a.objects.collections.Map();
_stmt.Initialize();
_stmt.Put((Object)("statement"),(Object)(_aksattresult));
_stmt.Put((Object)("value"),(Object)(_params.getObject()));
_stmts.Add(_stmt.getObject());
return _stmts;
}

    /**
     * this updates the user table with an complete new list
     */
    public static List importUserRecords(List records, List sqlStatements) throws Exception {
        // Statements are appended to this list and returned; nothing is executed here, so the
        // DELETE and INSERTs only take effect when the caller runs them, ideally together.
        List sql = sqlStatements;

        // With no records nothing is queued, not even the DELETE, so the existing user table is
        // left as it is.
        if (records.getSize() > 0) {
            Map val = new Map();
            List alteBenutzer;
            List valAdressen;
            int userId;
            int kontaktart;
            int kontaktaufnahme;
            int kundenbefragung;
            int mailNeedsValidation;
            int briefperpost;

            BA.IterableList benutzerVar;

            // collect still logged in status and other stati data
            benutzerVar = _getlastloginlist();

            // now renew table
            sql = _addstatement(sql,"DELETE FROM tbl_Benutzer", (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));

            // Each record must be a map; val is rewrapped on every pass, so nothing carries over
            // between records.
            for (int record = 0; record <= records.getSize() - 1; record++) {
                val.Initialize();
                val = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)records.Get(record));

                // add addresses (values could be missing)
                valAdressen = new List();
                valAdressen.Initialize();
                if (val.ContainsKey("adresse") && val.Get("adresse") != null) {
                    valAdressen = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) val.Get("adresse"));
                }

                /**
                 * Records without a numeric id are skipped entirely, so no user row and no address
                 * rows are written for them.
                 */
                if (val.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(val.Get("id")))) {
                    userId = (int) BA.ObjectToNumber(val.Get("id"));
                    
                    
                    // Stays an empty map when the user is new, so the three date columns below
                    // fall back to 0.
                    Map altbenutzer = new Map();
                    altbenutzer.Initialize();
                    Map currentUser = new Map();
                    // The old row is found by a linear search over all loaded users; if several
                    // share the ID, the last match wins.
                    for (int i = 0; i < benutzerVar.getSize(); i++) {
                    	currentUser = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) benutzerVar.Get(i));
                    	// Compares the incoming numeric id with the stored "ID" column as numbers,
                    	// so "5" and 5.0 match.
                    	if (userId == BA.ObjectToNumber(currentUser.Get("ID"))) {
                    		altbenutzer = currentUser;
                    	}
                    }
                    
                    
                    // Address rows are queued before the user insert; valAdressen is an empty list
                    // when "adresse" is missing or null.
                    sql = _saveaddresses(valAdressen, userId, sql);

                    alteBenutzer = new List();
                    alteBenutzer.Initialize();

                    // -1 marks an option the record did not supply or that is not numeric;
                    // mailNeedsValidation instead defaults to 0.
                    kontaktart = -1;
                    kontaktaufnahme = -1;
                    kundenbefragung = -1;
                    mailNeedsValidation = 0;
                    briefperpost = -1;

                    if (val.ContainsKey("kontaktaufnahme") && Common.IsNumber(BA.ObjectToString(val.Get("kontaktaufnahme")))) {
                        kontaktaufnahme = (int) BA.ObjectToNumber(val.Get("kontaktaufnahme"));
                    }

                    if (val.ContainsKey("Kundenbefragung") && Common.IsNumber(BA.ObjectToString(val.Get("Kundenbefragung")))) {
                        kundenbefragung = (int) BA.ObjectToNumber(val.Get("Kundenbefragung"));
                    }
                    // Unlike the other options, this value is not checked with IsNumber, so a
                    // non-numeric value makes parseDouble throw and aborts the whole import.
                    if (val.ContainsKey("mailNeedsValidation") && val.Get("mailNeedsValidation") != null) {
                        // Parsed as a double and truncated toward zero, so "1.0" becomes 1 and
                        // "0.9" becomes 0.
                        mailNeedsValidation = (int) Double.parseDouble(_numericstring(BA.ObjectToString(val.Get("mailNeedsValidation"))));
                    }

                    if (val.ContainsKey("briefperpost") && Common.IsNumber(BA.ObjectToString(val.Get("briefperpost")))) {
                        briefperpost = (int) BA.ObjectToNumber(val.Get("briefperpost"));
                    }

                    if (val.ContainsKey("kontaktart") && Common.IsNumber(BA.ObjectToString(val.Get("kontaktart")))) {
                        kontaktart = (int) BA.ObjectToNumber(val.Get("kontaktart"));
                    }

                    sql = _addstatement(sql, "INSERT INTO tbl_Benutzer (ID,HauptID,Name,Vorname,FamiArtID,Geschlecht,Geburtsdatum"
                            + ",KVNR,Passwort,Email,Kontaktart,TageBisPostKontakt,Sprache,Handynummer,"
                            + "TanNummerAlsKontakt,Kontaktpin,LastLoginDate,LastSecSessionDate,Modificationdate,"
                            + "BriefPerPost,Kontaktaufnahme,Kundenbefragung,MailNeedsValidation) VALUES "
                            + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", Common.ArrayToList(new Object[]{
                                BA.NumberToString(userId)
                                , _maputilities._intvaluefrommap(val, "hauptid")
                                , _maputilities._stringvaluefrommap(val, "nachname")
                                , _maputilities._stringvaluefrommap(val, "vorname")
                                , _maputilities._intvaluefrommap(val, "famiartid")
                                , _maputilities._intvaluefrommap(val, "geschlecht")
                                , _maputilities._stringvaluefrommap(val, "gebutsdatum")
                                , _maputilities._stringvaluefrommap(val, "kvnr").toUpperCase()
                                , _maputilities._stringvaluefrommap(val, "passwort")
                                , _maputilities._stringvaluefrommap(val, "email")
                                , kontaktart
                                , _maputilities._intvaluefrommap(val, "tagebispost")
                                , _maputilities._stringvaluefrommap(val, "sprache")
                                , _maputilities._stringvaluefrommap(val, "handynummer")
                                , _maputilities._intvaluefrommap(val, "placeholder")
                                , _maputilities._stringvaluefrommap(val, "kontaktpin")
                                , altbenutzer.GetDefault("LastLoginDate", 0)
                                , altbenutzer.GetDefault("LastSecSessionDate", 0)
                                , altbenutzer.GetDefault("Modificationdate", 0)
                                , briefperpost
                                , kontaktaufnahme
                                , kundenbefragung
                                , mailNeedsValidation
                            }));
                }
            }
        }
        // Returns the input list unchanged when there are no records.
        return sql;
    }

    public static boolean _settingsupdated;

    // Adds the UPDATE statements for the Google API key and the JSON menu found in the map to the batch list.
    public static List _savesettings(Map map,
            List list) throws Exception {
        if (map.getSize() > 0) {
            boolean hasApiKeyEntry = map.ContainsKey("googleapikey");
            String jsonMenu = "";
            String apiKey;
            // The key arrives either as a nested map holding it under "value" or as a plain value,
            // and both shapes are read. A nested map without a usable "value" yields an empty key.
            if (hasApiKeyEntry && map.Get("googleapikey") != null && map.Get("googleapikey") instanceof java.util.Map) {
                Map apiKeyMap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) map.Get("googleapikey"));
                if (apiKeyMap.ContainsKey("value") && apiKeyMap.Get("value") != null) {
                    apiKey = BA.ObjectToString(apiKeyMap.Get("value"));
                } else {
                    apiKey = "";
                }
            } else if (map.ContainsKey("googleapikey") && map.Get("googleapikey") != null) {
                apiKey = BA.ObjectToString(map.Get("googleapikey"));
            } else {
                apiKey = "";
            }
            // The menu is taken only when it is a String; any other type leaves it empty and is
            // skipped.
            if (map.ContainsKey("jsonmenu") && map.Get("jsonmenu") != null && map.Get("jsonmenu") instanceof String) {
                jsonMenu = BA.ObjectToString(map.Get("jsonmenu"));
            }
            new Map().Initialize();
            // Both present gives one combined UPDATE, so row 1 is written once rather than twice.
            if (jsonMenu.length() > 0 && apiKey.length() > 0) {
                List result = _addstatement(list,
                        "UPDATE tbl_Settings SET GMKey=?,JSONMenu=? WHERE ID=1",
                        Common.ArrayToList(new String[]{apiKey, jsonMenu}));
                // The flag is raised only when the menu changes; a key-only update leaves it as it
                // was.
                _settingsupdated = true;
                return result;
            }
            if (jsonMenu.length() > 0) {
                List result = _addstatement(list,
                        "UPDATE tbl_Settings SET JSONMenu=? WHERE ID=1", Common.ArrayToList(new String[]{jsonMenu}));
                _settingsupdated = true;
                return result;
            }
            if (apiKey.length() > 0) {
                return _addstatement(list,
                        "UPDATE tbl_Settings SET GMKey=? WHERE ID=1", Common.ArrayToList(new String[]{apiKey}));
            }
        }
        // With an empty map, or neither value present, the list comes back with nothing added.
        return list;
    }

    public static Common.ResumableSubWrapper _adresse(List list,
            int value) throws Exception {
        // The resumable sub runs at once up to its first wait; callers get the wrapper to await
        // completion.
        ResumableSub_Adresse adresse = new ResumableSub_Adresse(null, list, value);
        adresse.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), adresse);
    }

    public static boolean _containsnumber(List list,
            int value) throws Exception {
        int size = list.getSize();
        for (int index = 0; index < size; index++) {
            // Each entry is converted to a number and cut to int before comparing, so 3.7 counts
            // as a match for 3.
            if ((int) BA.ObjectToNumber(list.Get(index)) == value) {
                return true;
            }
        }
        return false;
    }

    public static Common.ResumableSubWrapper _bonuslist(List list)
            throws Exception {
        ResumableSub_BonusList bonusList = new ResumableSub_BonusList(null, list);
        bonusList.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), bonusList);
    }

    public static Common.ResumableSubWrapper _bonusverfuegbarkeitlist(List list)
            throws Exception {
        ResumableSub_BonusVerfuegbarkeitList verfuegbarkeitList = new ResumableSub_BonusVerfuegbarkeitList(null, list);
        verfuegbarkeitList.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), verfuegbarkeitList);
    }

    /**
     * Appends the statements that replace the bonus availability rows with the given
     * rows to the statement list and returns it.
     */
    public static List saveBonusAvailability(List bonusList, List statements) throws Exception {
        // The table is cleared only when new rows arrive, so an empty download keeps the stored
        // availability instead of wiping it.
        if (bonusList.getSize() > 0) {
            statements = _addstatement(statements, "DELETE FROM tbl_Bonusverfuegbarkeit",
                    (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        }

        // The loop runs zero times on an empty list, so an empty list leaves the statement list
        // unchanged and no DELETE is queued.
        final int size = bonusList.getSize() - 1;
        for (int i = 0; i <= size; i++) {
            final Map row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) bonusList.Get(i));
            // Rows without a non-null id are skipped, because the id is the key that INSERT OR
            // REPLACE matches on.
            if (true == row.ContainsKey("id") && row.Get("id") != null) {
                final String availabilityID = BA.ObjectToString(row.Get("id"));
                // The logged-in user id is stored in the hauptid column, while benutzerid comes
                // from the row.
                final int userID = mostCurrent._login._benutzerid;
                final int periodIDGlobal = _maputilities._intvaluefrommap(row, "zeitraumid");
                int bonusartIDLocal = 0;
                if (row.ContainsKey("bonusartid") && Common.IsNumber(BA.ObjectToString(row.Get("bonusartid")))) {
                    bonusartIDLocal = (int) BA.ObjectToNumber(row.Get("bonusartid"));
                    // A failed lookup is only logged, and the row is still stored with the bonus
                    // type id taken from the row.
                    try {
                        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
                        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                            _db._sqlcipher.ExecQuery2(
                            "SELECT BonusartID " +
                            " FROM tbl_Bonusartzeit" +
                            " WHERE HauptartID = ? AND ZeitraumID = ?",
                            new String[]{BA.NumberToString(bonusartIDLocal), BA.NumberToString(periodIDGlobal)}));
                        // a main bonus type maps to the period specific bonus type when exactly one exists
                        if (cursor.getRowCount() == 1) {
                            cursor.setPosition(0);
                            bonusartIDLocal = cursor.GetInt("BonusartID");
                        }
                        cursor.Close();
                    } catch (Exception e) {
                        processBA.setLastException(e);
                        Common.LogImpl("6299630627", "Datenbank tbl_Bonusartzeit Fehler: " + BA.ObjectToString(Common.LastException(processBA)), Colors.Red);
                    }
                }
                // Without a valid "von" timestamp, the row is valid from January 1 of the current
                // year, e.g. "2024-01-01".
                String validFrom = BA.NumberToString(DateTime.GetYear(DateTime.getNow())) + "-01-01";
                // Only the full "yyyy-MM-dd HH:mm:ss" form is accepted, so a date without a time
                // falls back to the yearly default.
                if (row.ContainsKey("von") && row.Get("von") != null && Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", BA.ObjectToString(row.Get("von")))) {
                    validFrom = BA.ObjectToString(row.Get("von"));
                }
                // Without a valid "bis" timestamp, the row is valid until December 31 of the
                // current year.
                String validTo = BA.NumberToString(DateTime.GetYear(DateTime.getNow())) + "-12-31";
                if (row.ContainsKey("bis") && row.Get("bis") != null && Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", BA.ObjectToString(row.Get("bis")))) {
                    validTo = BA.ObjectToString(row.Get("bis"));
                }
                final String condition = _maputilities._stringvaluefrommap(row, "voraussetzung");
                // The text is parsed as a double and then cut to an int, so "1.0" becomes 1.
                final int conditionSatisfied = (int) Double.parseDouble(_numericstring(_maputilities._stringvaluefrommap(row, "voraussetzungErfuellt")));
                final String errorMessage = _maputilities._stringvaluefrommap(row, "fehlermeldung");
                statements = _addstatement(
                    statements,
                    "INSERT OR REPLACE INTO tbl_Bonusverfuegbarkeit" +
                    " (ID, benutzerid, bonusgruppeid, hauptid, bonusartid, zeitraumid, von, bis, resteinreichungen,voraussetzung,voraussetzungErfuellt,fehlermeldung)" +
                    " VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                    Common.ArrayToList(new String[]{
                        availabilityID,
                        BA.NumberToString(_maputilities._intvaluefrommap(row, "benutzerid")),
                        BA.NumberToString(_maputilities._intvaluefrommap(row, "bonusgruppeid")),
                        BA.NumberToString(userID),
                        BA.NumberToString(bonusartIDLocal),
                            BA.NumberToString(periodIDGlobal), validFrom, validTo, BA.NumberToString(_maputilities._intvaluefrommap(row, "resteinreichungen")),
                        condition, BA.NumberToString(conditionSatisfied), errorMessage
                    })
                );
            }
        }
        return statements;
    }

    public static Common.ResumableSubWrapper startCheckedBonuses(List bonusIDs) throws Exception {
        ResumableSub_CheckedBonuses checkedBonuses = new ResumableSub_CheckedBonuses(null, bonusIDs);
        // The first resume runs the sub until its first wait, and the wrapper returned lets
        // callers wait for it to complete.
        checkedBonuses.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), checkedBonuses);
    }

    public static String _delaytimer_tick() throws Exception{
// Disabling the timer first makes the delay fire once before the download is posted.
_downloadtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_post();
return "";
}
// Reads ID and the login, session and modification dates of every user into a list of maps.
public static List  _getlastloginlist() throws Exception{
List _lastloginlist = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.Map _lstlastlogin = null;
// Initialized before the try so callers never get an uninitialized list, even when the query
// fails.
_lastloginlist = new anywheresoftware.b4a.objects.collections.List();
_lastloginlist.Initialize();
try {
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _db._sqlcipher.ExecQuery("SELECT ID,LastLoginDate,LastSecSessionDate,Modificationdate  FROM tbl_Benutzer"));
while (_rs.NextRow()) {
_lstlastlogin = new anywheresoftware.b4a.objects.collections.Map();
_lstlastlogin.Initialize();
_lstlastlogin.Put((Object)("ID"),(Object)(_rs.GetInt("ID")));
_lstlastlogin.Put((Object)("LastLoginDate"),(Object)(_rs.GetLong("LastLoginDate")));
_lstlastlogin.Put((Object)("LastSecSessionDate"),(Object)(_rs.GetLong("LastSecSessionDate")));
_lstlastlogin.Put((Object)("Modificationdate"),(Object)(_rs.GetLong("Modificationdate")));
anywheresoftware.b4a.keywords.Common.LogImpl("6299171853","CreateLastLoginList map: "+BA.ObjectToString(_lstlastlogin),0);
// getObject adds the underlying map, so each row is one plain map entry.
_lastloginlist.Add((Object)(_lstlastlogin.getObject()));
 }
;
// Reached only when every row was read; on an exception the result set is left open.
_rs.Close();
return _lastloginlist;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6299171858","Datenbank GetNewsList Fehler: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// On a query or read error the list is still returned, holding whatever maps were added before the
// failure, or empty if none were.
return _lastloginlist;
}

    /**
     * Queues the SQL for one bank account record: a delete for status 9,
     * otherwise an update or an insert, depending on the flag passed in.
     */
    public static List insertBankAccount(Map M, boolean bUpdate, List listSQL) throws Exception {
        Colors colors = Common.Colors;
        Common.LogImpl("6297926657", "InsertBankAccounts " + BA.ObjectToString(M), Colors.Magenta);
        // Records without a numeric status are skipped and the list is returned unchanged, so no
        // statement is queued for them.
        if (M.ContainsKey("status") && Common.IsNumber(BA.ObjectToString(M.Get("status")))) {
            String bic = _maputilities._stringvaluefrommap(M, "bic");
            // BICs shorter than 8 characters are stored as empty
            String bicUpper = (bic.trim().length() < 8 ? "" : bic).toUpperCase();
            int status = (int) BA.ObjectToNumber(M.Get("status"));
            // Status 9 queues only a delete by id; none of the other fields are read.
            if (status == 9) {
                return _addstatement(listSQL, "DELETE FROM tbl_bankverbindung WHERE ID =?", Common.ArrayToList(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(M, "id"))}));
            }
            new List().Initialize();
            // Argument order follows the chosen statement: for an update the id goes last to bind
            // the WHERE clause, for an insert it goes first to match the ID column.
            List sqlArgs = bUpdate ? Common.ArrayToList(new String[]{_maputilities._stringvaluefrommap(M, "iban").toUpperCase(), bicUpper, _maputilities._stringvaluefrommap(M, "sepaab"), _maputilities._stringvaluefrommap(M, "sepabis"), _maputilities._stringvaluefrommap(M, "gueltigab"), _maputilities._stringvaluefrommap(M, "geloescht"), BA.NumberToString(status), BA.NumberToString(_maputilities._intvaluefrommap(M, "id"))}) : Common.ArrayToList(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(M, "id")), _maputilities._stringvaluefrommap(M, "iban").toUpperCase(), bicUpper, _maputilities._stringvaluefrommap(M, "sepaab"), _maputilities._stringvaluefrommap(M, "sepabis"), _maputilities._stringvaluefrommap(M, "gueltigab"), _maputilities._stringvaluefrommap(M, "geloescht"), BA.NumberToString(status)});
            StringBuilder sb = new StringBuilder("INSERT OR REPLACE INTO tbl_bankverbindung (ID,IBAN,BIC,SepaAb,SepaBis,GueltigAb,Geloescht,SendestatusID) VALUES (?,?,?,?,?,?,?,?)");
            if (bUpdate) {
                // The update writes the IBAN into UnmaskedIBAN, while the insert writes it into
                // IBAN.
                sb = new StringBuilder("UPDATE tbl_bankverbindung Set UnmaskedIBAN = ?, BIC = ?, SepaAb = ?,SepaBis = ?,GueltigAb = ?,Geloescht = ?, SendestatusID = ? WHERE ID = ?");
            }
            Common.LogImpl("6297926685", "INSERT BANK IBAN: " + _maputilities._stringvaluefrommap(M, "iban"), 0);
            Common.LogImpl("6297926686", "INSERT BANK ID: " + BA.NumberToString(_maputilities._intvaluefrommap(M, "id")), 0);
            Common.LogImpl("6297926687", "INSERT BANK g\u00fcltigAB: " + _maputilities._stringvaluefrommap(M, "gueltigab"), 0);
            return _addstatement(listSQL, sb.toString(), sqlArgs);
        }
        return listSQL;
    }

    /**
     * Queues the SQL for every bank account record in the list.
     */
    public static List insertBankAccounts(List list, boolean bUpdate, List list2) throws Exception {
        Map M;
        int i = list.getSize() - 1;
        List list3 = list2;
        // Each call's returned list is passed on to the next, so statements accumulate in record
        // order; an empty input returns list2 as given.
        for (int i2 = 0; i2 <= i; i2++) {
            M = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) list.Get(i2));
            list3 = insertBankAccount(M, bUpdate, list3);
        }
        return list3;
    }

/* Builds the statements that store the user request rows; a row is deleted again when its deletion date is not allowed. */
public static anywheresoftware.b4a.objects.collections.List _addbenutzeranliegenstatements(anywheresoftware.b4a.objects.collections.List _values,anywheresoftware.b4a.objects.collections.List _dbstatements) throws Exception{
anywheresoftware.b4a.objects.collections.List _values_local = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
int _iteration = 0;
int _id = 0;
String _geloeschtam = "";
_values_local = _values;
if (_values_local.getSize()>0) { 
{
final int step6 = 1;
// An empty list never reaches here because of the size check; limit6 is size-1, so three rows give
// indices 0 to 2.
final int limit6 = (int) (_values_local.getSize()-1);
for (_iteration = (int) (0) ; (step6 > 0 && _iteration <= limit6) || (step6 < 0 && _iteration >= limit6); _iteration = ((int)(0 + _iteration + step6)) ) {
_message = new anywheresoftware.b4a.objects.collections.Map();
_message = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_values_local.Get(_iteration)));
// Rows without a numeric "id" are skipped entirely, so they produce neither an insert nor a
// delete.
if (_message.ContainsKey((Object)("id")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_message.Get((Object)("id"))))) { 
_id = (int) (BA.ObjectToNumber(_message.Get((Object)("id"))));
_geloeschtam = _maputilities._stringvaluefrommap /*String*/ (_message,"GeloeschtAm");
new anywheresoftware.b4a.objects.collections.List().Initialize();
// The insert is always queued before the deletion check, so a row whose deletion date is not
// allowed ends up as an INSERT followed by a DELETE for the same ID, and the DELETE wins when the
// statements run in order.
_dbstatements = _addstatement /*anywheresoftware.b4a.objects.collections.List*/ (_dbstatements,"INSERT OR REPLACE INTO tbl_benutzer_anliegen (ID,BenutzerID,ErstelltAm,GeloeschtAm,Name,Status) VALUES (?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),_maputilities._stringvaluefrommap /*String*/ (_message,"BenutzerID"),_maputilities._stringvaluefrommap /*String*/ (_message,"ErstelltAm"),_geloeschtam,_maputilities._stringvaluefrommap /*String*/ (_message,"Name"),BA.NumberToString(_maputilities._intvaluefrommap /*int*/ (_message,"Status"))}));
// Only a value with four digits, a dash, two digits, a dash and two digits reaches the date check;
// an empty or differently shaped GeloeschtAm keeps the inserted row.
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d",_geloeschtam)) { 
// DateParse uses the global date format, so it must be set to yyyy-MM-dd before parsing; other
// code that parses dates sees this format afterwards.
DateTime.setDateFormat("yyyy-MM-dd");
// the deletion date is passed in seconds
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._functions._isactive(processBA,(long) (DateTime.DateParse(_geloeschtam)/(double)1000)))) { 
_dbstatements = _addstatement /*anywheresoftware.b4a.objects.collections.List*/ (_dbstatements,"DELETE FROM tbl_benutzer_anliegen WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 };
 };
 };
 }
};
 };
return _dbstatements;
}
/* Builds the statements for bonus type periods whose bonus type differs from the main type. */
public static anywheresoftware.b4a.objects.collections.List  _addbonusartzeitstatements(anywheresoftware.b4a.objects.collections.List _values,anywheresoftware.b4a.objects.collections.List _dbstatements) throws Exception{
anywheresoftware.b4a.objects.collections.List _values_local = null;
anywheresoftware.b4a.objects.collections.Map _message = null;
int _iteration = 0;
int _hauptartid = 0;
int _zeitraumid = 0;
int _bonusartid = 0;
_values_local = _values;
{
final int step6 = 1;
// With an empty list the limit is -1, so the loop body never runs and the statements come back
// unchanged.
final int limit6 = (int) ((_values_local.getSize()-1));
for (_iteration = (int) (0) ; (step6 > 0 && _iteration <= limit6) || (step6 < 0 && _iteration >= limit6); _iteration = ((int)(0 + _iteration + step6)) ) {
_message = new anywheresoftware.b4a.objects.collections.Map();
_message.Initialize();
_message = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_values_local.Get(_iteration)));
// Rows without a numeric hauptartid are skipped.
if (_message.ContainsKey((Object)("hauptartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_message.Get((Object)("hauptartid"))))) { 
_hauptartid = (int) (BA.ObjectToNumber(_message.Get((Object)("hauptartid"))));
_zeitraumid = _maputilities._intvaluefrommap /*int*/ (_message,"zeitraumid");
// A missing or non-numeric bonusartid falls back to the main type, which makes the comparison
// below equal and suppresses the insert.
if (_message.ContainsKey((Object)("bonusartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_message.Get((Object)("bonusartid"))))) { 
_bonusartid = (int) (BA.ObjectToNumber(_message.Get((Object)("bonusartid"))));
 }else {
_bonusartid = _hauptartid;
 };
if ((_hauptartid!=_bonusartid)) { 
new anywheresoftware.b4a.objects.collections.List().Initialize();
_dbstatements = _addstatement /*anywheresoftware.b4a.objects.collections.List*/ (_dbstatements,"INSERT OR REPLACE INTO tbl_Bonusartzeit (HauptartID,ZeitraumID,BonusartID) VALUES (?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_hauptartid),BA.NumberToString(_zeitraumid),BA.NumberToString(_bonusartid)}));
 };
 };
 }
};
return _dbstatements;
}
/**
 * The resumable sub starts running immediately on processBA; callers can wait on the returned
 * wrapper for completion.
 */
public static Common.ResumableSubWrapper  _startinsertbonusartzeit(anywheresoftware.b4a.objects.collections.List _values) throws Exception{
ResumableSub_InsertBonusArtZeit rsub = new ResumableSub_InsertBonusArtZeit(null,_values);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts the payout insert the same way, resuming at once with no caller object.
 */
public static Common.ResumableSubWrapper  _startinsertbonusauszahlungen(anywheresoftware.b4a.objects.collections.List _values) throws Exception{
ResumableSub_InsertBonusAuszahlungen rsub = new ResumableSub_InsertBonusAuszahlungen(null,_values);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Runs the resumable sub until its first wait and returns the wrapper, so the caller can wait for
 * the page insert to finish.
 */
public static Common.ResumableSubWrapper  insertBonusPages(int PageCount,int CurrentPage,List pArrayData) throws Exception{
ResumableSub_InsertBonusPages res = new ResumableSub_InsertBonusPages(null,PageCount,CurrentPage,pArrayData);
res.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
}
/**
 * Adds one statement per payout to pTransactionList and returns that list, so callers must keep
 * the returned list. An empty payout list returns it unchanged.
 */
public static List  insertBonusPayouts(List pArrayBonusPayouts,List pTransactionList) throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (pArrayBonusPayouts.getSize()-1);
// With an empty list the limit is -1, so the body never runs.
for (int j = (int) (0) ; (step2 > 0 && j <= limit2) || (step2 < 0 && j >= limit2); j = ((int)(0 + j + step2)) ) {
new anywheresoftware.b4a.objects.collections.Map();
Map _entrymap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(pArrayBonusPayouts.Get(j)));
new List().Initialize();
// Each column value is passed as a string, in the same order as the sixteen placeholders, so
// adding or moving a column means changing the list, the column names and the placeholder count
// together. INSERT OR REPLACE lets a payout that was already stored be overwritten rather than
// rejected.
pTransactionList = _addstatement(pTransactionList,"INSERT OR REPLACE INTO tbl_bonusauszahlung (ID,BenutzerID,ModulID,BonusgruppeID,ZeitraumID,BetragBeantragt,BetragGenehmigt,Bemerkungen,ErfasstDatum,Status,StatusID,BankverbindungID,KontoartID,AuszahlungsantragID,ZusatzInfos,StatusDatum) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(_entrymap,"id")),BA.NumberToString(_maputilities._intvaluefrommap(_entrymap,"benutzerid")),BA.NumberToString(_maputilities._intvaluefrommap(_entrymap,"modulid")),_maputilities._stringvaluefrommap(_entrymap,"bonusgruppeid"),BA.NumberToString(_maputilities._intvaluefrommap(_entrymap,"zeitraumid")),_maputilities._numbervaluefrommap(_entrymap,"betragbeantragt"),_maputilities._numbervaluefrommap(_entrymap,"betraggenehmigt"),_maputilities._stringvaluefrommap(_entrymap,"bemerkungen"),_maputilities._stringvaluefrommap(_entrymap,"erfasst"),_maputilities._stringvaluefrommap(_entrymap,"status"),BA.NumberToString(_maputilities._intvaluefrommap(_entrymap,"statusid")),BA.NumberToString(_maputilities._intvaluefrommap(_entrymap,"konto")),BA.NumberToString(_maputilities._intvaluefrommap(_entrymap,"kontoartid")),BA.NumberToString(_maputilities._intvaluefrommap(_entrymap,"antragid")),_maputilities._stringvaluefrommap(_entrymap,"zusatzinfos"),_maputilities._stringvaluefrommap(_entrymap,"statusdatum")}));
 }
};
return pTransactionList;
}
/**
 * Like insertBonusPages, this returns before the work completes. Callers that need the rows must
 * wait on the wrapper.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  insertBonusPeriodList(List pArrayBonusPeriodList) throws Exception{
ResumableSub_InsertBonusPeriodList res = new ResumableSub_InsertBonusPeriodList(null,pArrayBonusPeriodList);
res.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), res);
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  insertContacts(List pArrayData,int CurrentPage) throws Exception{
ResumableSub_InsertContacts res = new ResumableSub_InsertContacts(null,pArrayData,CurrentPage);
res.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), res);
}

// Part of the data download service: queues the statements that write downloaded contact
// and service rows into the local database.

    /**
     * Returns the statement list with one INSERT OR REPLACE per record added. An empty record list
     * returns t unchanged.
     */
    public static List insertContacts(List record, int userID, List t) throws Exception {
        List iT;
        int k = record.getSize() - 1;
        iT = t;
        for (int i = 0; i <= k; i++) {
            Map b = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) record.Get(i));
            List args = new List();
            args.Initialize();

            // BenutzerID is always the userID argument, never a value from the record, so every
            // downloaded contact is filed under the caller's user.
            iT = _addstatement(iT, "INSERT OR REPLACE INTO tbl_kontakt (ID,KontaktartID,BenutzerID,Kontaktdaten,Hinweis,Erfassung,Status,GueltigAb,GueltigBis) VALUES (?,?,?,?,?,?,?,?,?)" , Common.ArrayToList(new String[] { BA.NumberToString(_maputilities._intvaluefrommap(b , "id")),BA.NumberToString(_maputilities._intvaluefrommap(b , "kontaktart")),BA.NumberToString(userID),_maputilities._stringvaluefrommap(b , "kontaktdaten"),_maputilities._stringvaluefrommap(b , "hinweis"),_maputilities._stringvaluefrommap(b , "erfassung"),BA.NumberToString(_maputilities._intvaluefrommap(b , "status")),_maputilities._stringvaluefrommap(b , "gueltigab"),_maputilities._stringvaluefrommap(b , "gueltigbis")}));

        }
        return iT;
    }

    /**
     * An empty lData returns t unchanged, without reading mostCurrent.
     */
    public static List insertServices(List lData, List t) throws Exception { 
        if (lData.getSize() > 0) {

            int k = lData.getSize() - 1;
            List iT = t;
            for (int i = 0; i <= k; i++) {
                Map b = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) lData.Get(i));
                // Rows without a numeric "ID" are skipped without a statement, because the ID is
                // the key that INSERT OR REPLACE matches on.
                if (b.ContainsKey((Object) "ID") && Common.IsNumber(BA.ObjectToString(b.Get((Object) "ID")))){
                    int serviceid = (int)(BA.ObjectToNumber(b.Get((Object) "ID")));
                    List args = new List();
                    args.Initialize();
                    // Each statement is queued onto the list returned by _addstatement, so the
                    // replace always comes before the delete for the same ID, and an inactive
                    // service ends up removed from the table.
                    iT = _addstatement(iT, "INSERT OR REPLACE INTO tbl_leistungen (ID,LeistungsArt,LeistungsMassnahme,von,bis,Ausgezahlt,Hauptdiagnose,HauptdiagnoseText,LeistungserbringerNr,LeistungserbringerText,Leistung21cID,Erfassung) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)" , Common.ArrayToList(new String[] { BA.NumberToString(serviceid),BA.NumberToString(_maputilities._intvaluefrommap(b , "LeistungsArt")),BA.NumberToString(_maputilities._intvaluefrommap(b , "LeistungsMassnahme")),_maputilities._stringvaluefrommap(b , "von"),_maputilities._stringvaluefrommap(b , "bis"),BA.NumberToString(_maputilities._intvaluefrommap(b , "Ausgezahlt")),_maputilities._stringvaluefrommap(b , "Hauptdiagnose"),_maputilities._stringvaluefrommap(b , "HauptdiagnoseText"),_maputilities._stringvaluefrommap(b , "LeistungserbringerNr"),_maputilities._stringvaluefrommap(b , "LeistungserbringerText"),BA.NumberToString(_maputilities._intvaluefrommap(b , "Leistung21cID")),_maputilities._stringvaluefrommap(b , "Erfassung")}));
                    functions helper = mostCurrent._functions;
                    // The row is written first and then deleted again when its deletedate marks it
                    // as no longer active, so a service that was stored earlier is also removed.
                    if (!functions._isactive(processBA, _maputilities._intvaluefrommap(b , "deletedate"))) {
                        //delete Service
                        iT = _addstatement(iT, "DELETE FROM tbl_leistungen WHERE ID =?",Common.ArrayToList(new String[] { BA.NumberToString(serviceid)}));
                    }
                }

            }
            return iT;
        }
        else {return t;}
    }

    // Starts the resumable insert of the EPA identifiers and hands back its wrapper.
    public static Common.ResumableSubWrapper _insertepaident(List epaidents)
            throws Exception {
        ResumableSub_InsertEpaident resumableSub = new ResumableSub_InsertEpaident(null, epaidents);
        // The first resume runs the sub until its first wait. The returned wrapper lets the caller
        // wait for completion.
        resumableSub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                resumableSub);
    }

    // Queues an upsert per server row into lst_extern_link; rows rejected by the
    // "deleted" flag check are queued for removal afterwards.
    public static List _insertexternlinks(List serverRows,
            List sqlCommands) throws Exception {
        // With an empty serverRows, lastIndex is -1, the loop never runs and sqlCommands is
        // returned unchanged.
        int lastIndex = serverRows.getSize() - 1;
        // Each _addstatement result replaces this reference, so the caller must use the
        // returned list.
        List result = sqlCommands;
        for (int index = 0; index <= lastIndex; index++) {
            // Every element of serverRows must be a java.util.Map, or this cast fails.
            Map row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) serverRows.Get(index));
            int id = _maputilities._intvaluefrommap(row,
                    "id");
            new List().Initialize();
            result = _addstatement(result,
                    "INSERT OR REPLACE INTO lst_extern_link (ID,benutzerid,art,text,versNr,withtoken,deleted) VALUES (?,?,?,?,?,?,?)",
                    Common.ArrayToList(new String[]{BA.NumberToString(id),
                    BA.NumberToString(_maputilities._intvaluefrommap(row,
                    "benutzerid")),
                    _maputilities._stringvaluefrommap(row,
                    "art"),
                    _maputilities._stringvaluefrommap(row,
                    "text"),
                    _maputilities._stringvaluefrommap(row,
                    "versNr"),
                    BA.NumberToString(_maputilities._intvaluefrommap(row,
                    "withtoken")),
                    BA.NumberToString(_maputilities._intvaluefrommap(row,
                    "deleted"))}));
            functions functionsModule = mostCurrent._functions;
            // The delete is queued only when functions._isactive returns false for the row's
            // "deleted" value. It comes after the upsert for the same ID, so if the commands run
            // in queue order that row ends up absent from lst_extern_link.
            if (!functions._isactive(processBA,
                    _maputilities._intvaluefrommap(row,
                    "deleted"))) {
                result = _addstatement(result,
                        "DELETE FROM lst_extern_link WHERE ID =?",
                        Common.ArrayToList(new String[]{BA.NumberToString(id)}));
            }
        }
        return result;
    }

    /**
     * The running list is passed into every _addstatement call and the returned list is handed to
     * the next one, so all statements for the batch accumulate in order; an empty List1 returns
     * l_rs unchanged.
     */
    public static List insertFormularDokumente(List List1, List l_rs) throws Exception {
        int limit = List1.getSize() - 1;
        List result = l_rs;
        for (int I = 0; I <= limit; I++) {
            // Each element of List1 must be a java.util.Map; wrapping it lets the helper readers
            // fetch fields by key, and any other element type throws here.
            Map m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) List1.Get(I));
            int id = _maputilities._intvaluefrommap(m, "id");
            new List().Initialize();
            // INSERT OR REPLACE keeps one row per ID, so a repeated id within List1 or from an
            // earlier download overwrites the old row instead of failing.
            result = _addstatement(result,
                    "INSERT OR REPLACE INTO lst_formular_dokument (ID,kategorie_id,name,pfad,groesse,inaktiv,beschreibung,sortierID) VALUES (?,?,?,?,?,?,?,?)",
                    Common.ArrayToList(new String[]{BA.NumberToString(id),
                    BA.NumberToString(_maputilities._intvaluefrommap(m, "kategorie_id")),
                    _maputilities._stringvaluefrommap(m, "name"),
                    _maputilities._stringvaluefrommap(m, "pfad"),
                    _maputilities._numbervaluefrommap(m, "groesse"),
                    BA.NumberToString(_maputilities._intvaluefrommap(m, "inaktiv")),
                    _maputilities._stringvaluefrommap(m, "beschreibung"),
                    BA.NumberToString(_maputilities._intvaluefrommap(m, "sortierID"))}));
            functions functionsHelper = mostCurrent._functions;
            // rows flagged as inactive are removed again right after being written
            if (!functions._isactive(processBA, _maputilities._intvaluefrommap(m, "inaktiv"))) {
                // Inactive rows are written first and then deleted, so an ID that was stored
                // before is also removed when it arrives as inactive.
                result = _addstatement(result, "DELETE FROM lst_formular_dokument WHERE ID =?",
                        Common.ArrayToList(new String[]{BA.NumberToString(id)}));
            }
        }
        return result;
    }

    /**
     * Same pattern as insertFormularDokumente, for categories; an empty List1 returns l_rs
     * unchanged.
     */
    public static List insertFormularKategorien(List List1, List l_rs) throws Exception {
        int limit = List1.getSize() - 1;
        for (int I = 0; I <= limit; I++) {
            Map m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) List1.Get(I));
            int id = _maputilities._intvaluefrommap(m, "id");
            new List().Initialize();
            l_rs = _addstatement(l_rs,
                    "INSERT OR REPLACE INTO lst_formular_kategorie (ID,name,inaktiv,beschreibung,sortierID) VALUES (?,?,?,?,?)",
                    Common.ArrayToList(new String[]{BA.NumberToString(id),
                    _maputilities._stringvaluefrommap(m, "name"),
                    BA.NumberToString(_maputilities._intvaluefrommap(m, "inaktiv")),
                    _maputilities._stringvaluefrommap(m, "beschreibung"),
                    BA.NumberToString(_maputilities._intvaluefrommap(m, "sortierID"))}));
            functions functionsHelper = mostCurrent._functions;
            // rows flagged as inactive are removed again right after being written
            if (!functions._isactive(processBA, _maputilities._intvaluefrommap(m, "inaktiv"))) {
                l_rs = _addstatement(l_rs, "DELETE FROM lst_formular_kategorie WHERE ID =?",
                        Common.ArrayToList(new String[]{BA.NumberToString(id)}));
            }
        }
        return l_rs;
    }

    public static Common.ResumableSubWrapper _insertgeschaeftsstellen(List _lst) throws Exception {
        // The resumable sub runs synchronously until its first wait, and the wrapper returned lets
        // the caller wait for it to finish.
        ResumableSub_InsertGeschaeftsstellen rsub = new ResumableSub_InsertGeschaeftsstellen(null, _lst);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                rsub);
    }

    /**
     * Sets the user's Epaident flag from the downloaded EPA identification relations (see
     * _updateepaidentdbfield) and waits for the batch; completes with its success flag.
     */
    public static class ResumableSub_InsertEpaident extends BA.ResumableSub {
        servicedatadownload parent;
        List _epaidents;
        List _stmts = null;
        boolean _success = false;

        public ResumableSub_InsertEpaident(servicedatadownload parent, List epaidents) {
            this.parent = parent;
            this._epaidents = epaidents;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _stmts = new List();
                        _stmts.Initialize();
                        _stmts = servicedatadownload._updateepaidentdbfield(_epaidents, _stmts);
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch2(_stmts));
                        return;
                    case 1:
                        state = -1;
                        _success = (Boolean) result[0];
                        Common.ReturnFromResumableSub(this, _success);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Stores the downloaded offices (Geschaeftsstellen) in tbl_Offices (see _insertoffices) and
     * waits for the batch; completes with its success flag.
     */
    public static class ResumableSub_InsertGeschaeftsstellen extends BA.ResumableSub {
        servicedatadownload parent;
        List _lst;
        List _stmts = null;
        boolean _success = false;

        public ResumableSub_InsertGeschaeftsstellen(servicedatadownload parent, List lst) {
            this.parent = parent;
            this._lst = lst;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _stmts = new List();
                        _stmts.Initialize();
                        _stmts = servicedatadownload._insertoffices(_lst, _stmts);
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch2(_stmts));
                        return;
                    case 1:
                        state = -1;
                        _success = (Boolean) result[0];
                        Common.ReturnFromResumableSub(this, _success);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

	// set once a new JSON menu has been queued for the settings table
	public static boolean isRunning;
/**
 * Builds one INSERT OR REPLACE per office that has a numeric "id" and appends it to _sqlcalls,
 * which is returned as the same list object; offices without a usable id are skipped silently.
 */
public static anywheresoftware.b4a.objects.collections.List _insertoffices(anywheresoftware.b4a.objects.collections.List _offices,anywheresoftware.b4a.objects.collections.List _sqlcalls) throws Exception{
List _result = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _tmp = null;
int _id = 0;
double _long = 0;
double _lat = 0;
double _dist = 0;
long _deletedon = 0L;
String _formatstring = "";
anywheresoftware.b4a.objects.collections.List _qryparameters = null;
_result = _sqlcalls;
_tmp = new anywheresoftware.b4a.objects.collections.Map();
{
final int step5 = 1;
final int limit5 = (int) (_offices.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_tmp.Initialize();
// Each entry must be a java.util.Map, or the cast throws and aborts the whole batch.
_tmp = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_offices.Get(_i)));
if (_tmp.ContainsKey((Object)("id")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_tmp.Get((Object)("id"))))) { 
_id = (int) (BA.ObjectToNumber(_tmp.Get((Object)("id"))));
_long = 0;
if (_tmp.ContainsKey((Object)("longitude")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_tmp.Get((Object)("longitude"))))) { 
_long = BA.ObjectToNumber(_tmp.Get((Object)("longitude")));
 };
_lat = 0;
if (_tmp.ContainsKey((Object)("latitude")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_tmp.Get((Object)("latitude"))))) { 
_lat = BA.ObjectToNumber(_tmp.Get((Object)("latitude")));
 };
// -1 marks a missing or non-numeric distance, while a missing longitude or latitude falls back to
// 0.
_dist = -1;
if (_tmp.ContainsKey((Object)("entfernung")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_tmp.Get((Object)("entfernung"))))) { 
_dist = BA.ObjectToNumber(_tmp.Get((Object)("entfernung")));
 };
// deletion date in seconds, 0 when the office is not deleted
_deletedon = 0L;
if (_tmp.ContainsKey((Object)("geloescht")) && _tmp.Get((Object)("geloescht")) != null) { 
_formatstring = "yyyy-MM-dd HH:mm:ss";
// Sets the process-wide DateTime format, so later date parsing or formatting elsewhere uses this
// pattern too.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_formatstring);
// DateParse returns milliseconds, so dividing by 1000 stores seconds, e.g. 1700000000000 ms
// becomes 1700000000.
_deletedon = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(BA.ObjectToString(_tmp.Get((Object)("geloescht"))))/(double)1000);
 };
_qryparameters = new anywheresoftware.b4a.objects.collections.List();
_qryparameters.Initialize();
// The order of these 19 values must match the column list and placeholders of the INSERT below.
_qryparameters = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),_maputilities._stringvaluefrommap(_tmp,"name"),BA.NumberToString(_maputilities._intvaluefrommap(_tmp,"adressid")),_maputilities._stringvaluefrommap(_tmp,"strasse"),_maputilities._stringvaluefrommap(_tmp,"adresszusatz"),_maputilities._stringvaluefrommap(_tmp,"geschaeftsplz"),_maputilities._stringvaluefrommap(_tmp,"ort"),_maputilities._stringvaluefrommap(_tmp,"infotext"),_maputilities._stringvaluefrommap(_tmp,"fotourl"),_maputilities._stringvaluefrommap(_tmp,"fototext"),_maputilities._stringvaluefrommap(_tmp,"link"),_maputilities._stringvaluefrommap(_tmp,"geschaeftsstellentyp"),_maputilities._stringvaluefrommap(_tmp,"placeid"),BA.NumberToString(_long),BA.NumberToString(_lat),BA.NumberToString(_maputilities._intvaluefrommap(_tmp,"sichtbarkeitauslplz")),BA.NumberToString(_dist),_maputilities._stringvaluefrommap(_tmp,"telefonnummer"),BA.NumberToString(_deletedon)});
_result = _addstatement(_result,"INSERT OR REPLACE INTO tbl_Offices (ID, name, adressid, strasse, adresszusatz, plz, ort, infotext, fotourl, fototext, link, geschaeftsstellentyp, placeId, longitude, latitude, sichtbarkeitauslplz, entfernung, telefonnummer, geloescht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",_qryparameters);
 };
 }
};
return _result;
}
/**
 * Queues at most one UPDATE of settings row 1 and returns the list; an empty _data map returns
 * _sqlcalls unchanged.
 */
public static anywheresoftware.b4a.objects.collections.List  _saveSettings(anywheresoftware.b4a.objects.collections.Map _data, anywheresoftware.b4a.objects.collections.List _sqlcalls) throws Exception{
anywheresoftware.b4a.objects.collections.List _result;
anywheresoftware.b4a.objects.collections.Map _tmp = null;
String _newgmkey = "";
String _newjsonmenu = "";
if (_data.getSize()>0) { 
_result = _sqlcalls;
_tmp = new anywheresoftware.b4a.objects.collections.Map();
_newgmkey = "";
// the key comes either as a plain value or as a map holding it under "value"
if (_data.ContainsKey((Object)("googleapikey")) && _data.Get((Object)("googleapikey")) != null && (_data.Get((Object)("googleapikey")) instanceof java.util.Map)) { 
_tmp = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_data.Get((Object)("googleapikey"))));
if (_tmp.ContainsKey((Object)("value")) && _tmp.Get((Object)("value")) != null) { 
_newgmkey = BA.ObjectToString(_tmp.Get((Object)("value")));
 };
 }else if(_data.ContainsKey((Object)("googleapikey")) && _data.Get((Object)("googleapikey")) != null) { 
_newgmkey = BA.ObjectToString(_data.Get((Object)("googleapikey")));
 };
_newjsonmenu = "";
// Only a String value is accepted here; a JSON object or array under "jsonmenu" is ignored.
if (_data.ContainsKey((Object)("jsonmenu")) && _data.Get((Object)("jsonmenu")) != null && (_data.Get((Object)("jsonmenu")) instanceof String)) { 
_newjsonmenu = BA.ObjectToString(_data.Get((Object)("jsonmenu")));
 };
// Both values are written in one statement when present, so a key alone never overwrites the
// stored menu and vice versa.
if (_newjsonmenu.length()>0 && _newgmkey.length()>0) { 
_result = _addstatement(_sqlcalls,"UPDATE tbl_Settings SET GMKey=?,JSONMenu=? WHERE ID=1",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_newgmkey,_newjsonmenu}));
_isrunning = true;
 }else if(_newjsonmenu.length()>0) { 
_result = _addstatement(_sqlcalls,"UPDATE tbl_Settings SET JSONMenu=? WHERE ID=1",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_newjsonmenu}));
_isrunning = true;
 }else if(_newgmkey.length()>0) { 
// A key-only update leaves _isrunning as it was, because the flag only tracks a queued menu.
_result = _addstatement(_sqlcalls,"UPDATE tbl_Settings SET GMKey=? WHERE ID=1",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_newgmkey}));
 };
return _result;
 };
return _sqlcalls;
}

    /**
     * Starts the resumable sub at once on processBA and returns a wrapper the caller can wait on
     * for completion.
     */
    public static Common.ResumableSubWrapper insertHealthCalendar(Map _mhc, List _payloads, List _queries) throws Exception {
        ResumableSub_InsertHealthCalendar calendar = new ResumableSub_InsertHealthCalendar(null, _mhc, _payloads, _queries);
        calendar.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), calendar);
    }

    /**
     * Appends one upsert per payment, plus a delete when a delete date is set, to the given query
     * list and returns it. An empty payment list returns the input list unchanged.
     */
    public static List saveIncapacityPayments(List _payments, List _dbquery) throws Exception {
        if (_payments.getSize() > 0) {
            int lastIndex = _payments.getSize() - 1;
            List batch = _dbquery;
            for (int index = 0; index <= lastIndex; index++) {
                Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _payments.Get(index));
                Common.LogImpl("6301924356", "incapacitypaymentMap: " + BA.ObjectToString(_m), 0);
                // Entries without a numeric id are skipped silently; they add nothing to the
                // batch.
                if (_m.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(_m.Get("id")))) {
                    int _id = (int) BA.ObjectToNumber(_m.Get("id"));
                    new List().Initialize();
                    // The id column is written from the reader's value, while the delete uses the
                    // id parsed above.
                    batch = _addstatement(batch,
                            "INSERT OR REPLACE INTO tbl_krankengeldzahlungen (ID,Betrag,Zahlung_Fallig_am,von,Zahlung_ID,Zahlung_Uberweisungstext,bis,BenutzerID) VALUES (?,?,?,?,?,?,?,?)",
                            Common.ArrayToList(new String[]{
                                    BA.NumberToString(_maputilities._intvaluefrommap(_m, "id")),
                                    _maputilities._stringvaluefrommap(_m, "amount"),
                                    _maputilities._stringvaluefrommap(_m, "dueTo"),
                                    _maputilities._stringvaluefrommap(_m, "from"),
                                    _maputilities._stringvaluefrommap(_m, "paymentId"),
                                    _maputilities._stringvaluefrommap(_m, "text"),
                                    _maputilities._stringvaluefrommap(_m, "to"),
                                    BA.NumberToString(_maputilities._intvaluefrommap(_m, "user_id"))}));
                    functions currentFunctions = mostCurrent._functions;
                    // a set delete date removes the payment again
                    if (!functions._isactive(processBA, _maputilities._intvaluefrommap(_m, "deletedate"))) {
                        batch = _addstatement(batch,
                                "DELETE FROM tbl_krankengeldzahlungen WHERE ID =?",
                                Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
                    }
                }
            }
            return batch;
        }
        return _dbquery;
    }

    /**
     * Queues an upsert into tbl_loginnews for each news entry with a numeric id and returns the
     * extended query list. Entries without a numeric id are skipped.
     */
    public static List processLoginNews(List _loginnews, List _dbquery) throws Exception {
        if (_loginnews.getSize() > 0) {
            int lastIndex = _loginnews.getSize() - 1;
            for (int index = 0; index <= lastIndex; index++) {
                Map _mln = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _loginnews.Get(index));
                if (_mln.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(_mln.Get("id")))) {
                    int _id = (int) BA.ObjectToNumber(_mln.Get("id"));
                    new List().Initialize();
                    String idText = BA.NumberToString(_id);
                    String title = _maputilities._stringvaluefrommap(_mln, "titel");
                    String content = _maputilities._stringvaluefrommap(_mln, "content");
                    functions currentFunctions = mostCurrent._functions;
                    // Valid-from and valid-to dates are stored as number strings; the last
                    // argument to parseDateField differs for the two bounds (0 for gueltigab, 1
                    // for gueltigbis).
                    String validFrom = BA.NumberToString(functions.parseDateField(processBA, _mln, "gueltigab", 0));
                    functions currentFunctions2 = mostCurrent._functions;
                    _dbquery = _addstatement(_dbquery,
                            "INSERT OR REPLACE INTO tbl_loginnews (ID,Titel,Content,Gueltigab,Gueltigbis,Repeats,Seen) VALUES (?,?,?,?,?,?,?)",
                            Common.ArrayToList(new String[]{idText, title, content, validFrom,
                                    BA.NumberToString(functions.parseDateField(processBA, _mln, "gueltigbis", 1)),
                                    _maputilities._stringvaluefrommap(_mln, "repeats"),
                                    _maputilities._stringvaluefrommap(_mln, "seen")}));
                }
            }
        }
        return _dbquery;
    }

/**
 * mostCurrent must be set before insertNews runs, since it dereferences mostCurrent.functions.
 */

        public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper insertMessages(
                List _lst) throws Exception {
            // The resumable sub starts immediately on processBA; the wrapper returned lets callers
            // wait for its completion.
            ResumableSub_InsertMessages rsub = new ResumableSub_InsertMessages(null, _lst);
            rsub.resume(processBA, null);
            return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
        }

        public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper insertMessagesStatements(
                List _lst) throws Exception {
            ResumableSub_InsertMessagesStatements rsub = new ResumableSub_InsertMessagesStatements(null, _lst);
            rsub.resume(processBA, null);
            return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
        }

        /**
         * Nothing is run here; each statement is appended through _addstatement and the returned list
         * is passed on, so callers must keep using the result.
         */
        public static List insertModules(
                Map _m, List statements) throws Exception {
            if (_m.getSize() > 0) {
                // The whole table is cleared before the keys are reinserted, so modules absent
                // from this map disappear; an empty map skips both steps and leaves tbl_module
                // untouched.
                statements = _addstatement(statements, "DELETE FROM tbl_module",
                        (List)
                                (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(
                                        new List(),
                                        (java.util.List) anywheresoftware.b4a.keywords.Common.Null)));
                BA.IterableList keys = _m.Keys();
                int limit9 = keys.getSize();
                for (int index9 = 0; index9 < limit9; index9++) {
                    String key = BA.ObjectToString(keys.Get(index9));
                    List prm = new List();
                    prm.Initialize();
                    // keys arrive as numbers and are stored as whole-number IDs
                    prm = Common.ArrayToList(new String[]{BA.NumberToString((int) Double.parseDouble(key)),
                            BA.ObjectToString(_m.Get(key))});

                    statements = _addstatement(statements, "INSERT OR REPLACE INTO tbl_module (ID,Name) VALUES (?,?)", prm);
                }
            }


            return statements;
        }

        public static List insertNews(
                List _m, List statements) throws Exception {
            Map rec = new Map();
            int id = 0;
            List prm = new List();


            // Upper bound is size minus one with an inclusive test, so an empty list runs no
            // iterations.
            int limit25 = _m.getSize() - 1;
            for (int index25 = 0; index25 <= limit25; index25++) {
                rec = (Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _m.Get(index25)));
                id = _maputilities._intvaluefrommap(rec, "id");
                prm = new List();
                prm.Initialize();

                prm = Common.ArrayToList(new String[]{BA.NumberToString(id),
                        BA.NumberToString(_maputilities._intvaluefrommap(rec, "gruppeid")),
                        BA.NumberToString(_maputilities._intvaluefrommap(rec, "kategorieid")),
                        _maputilities._stringvaluefrommap(rec, "titel"),
                        _maputilities._stringvaluefrommap(rec, "anreisser"),
                        _maputilities._stringvaluefrommap(rec, "content"),
                        BA.NumberToString(_maputilities._intvaluefrommap(rec, "sortierung")),
                        _maputilities._stringvaluefrommap(rec, "data"),
                        BA.NumberToString(_maputilities._intvaluefrommap(rec, "deleted"))});
                statements = _addstatement(statements, "INSERT OR REPLACE INTO tbl_news (ID,GruppeID,KategorieID,Titel,Anreisser,Content,Sortierung,Data,Deleted) VALUES (?,?,?,?,?,?,?,?,?)", prm);

                // records flagged as deleted are removed again
                if (!mostCurrent._functions._isactive(processBA, _maputilities._intvaluefrommap(rec, "deleted"))) {
                    prm = Common.ArrayToList(new String[]{BA.NumberToString(id)});
                    statements = _addstatement(statements, "DELETE FROM tbl_news WHERE id =?", prm);
                }

            }

            return statements;
        }

   /**
    * Appends one upsert per category map to _sqlstatements and returns the list from
    * _addstatement; nothing runs against the database here.
    */
   public static List insertKategorien (List _source,List _sqlstatements)throws Exception{
int _ii = 0;
Map _m = new Map();
{
final int step2 = 1;
final int limit2 = (int) (_source.getSize()-1);
_ii = (int) (0) ;

// With step2 fixed at 1 only the first clause applies; an empty source gives limit2 = -1, so no
// statements are added and the list is returned unchanged.
for (;(step2 > 0 && _ii <= limit2) || (step2 < 0 && _ii >= limit2);_ii = ((int)(0 + _ii + step2))  ) {
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_source.Get(_ii)));
new List().Initialize();
// Values go in as strings in column order ID, Name; a repeated id just replaces the earlier row.
_sqlstatements = _addstatement(_sqlstatements,"INSERT OR REPLACE INTO lst_news_kategorie (ID,Name) VALUES (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(_m,"id")),_maputilities._stringvaluefrommap(_m,"name")}));
 }
};
return _sqlstatements;
}
/**
 * Queues group upserts, plus a delete for each entry whose "deleted" value is not active, into the
 * returned statement list.
 */
public static List insertGruppen (List _source,List _sqlstatements)throws Exception{
int _ii = 0;
Map _m = new Map();
int _id = 0;
{
final int step2 = 1;
final int limit2 = (int) (_source.getSize()-1);
_ii = (int) (0) ;

for (;(step2 > 0 && _ii <= limit2) || (step2 < 0 && _ii >= limit2);_ii = ((int)(0 + _ii + step2))  ) {
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_source.Get(_ii)));
_id = _maputilities._intvaluefrommap(_m,"id");
new List().Initialize();
_sqlstatements = _addstatement(_sqlstatements,"INSERT OR REPLACE INTO tbl_news_gruppe (ID,GruppeName,Config,Deleted) VALUES (?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),_maputilities._stringvaluefrommap(_m,"gruppename"),_maputilities._stringvaluefrommap(_m,"config"),BA.NumberToString(_maputilities._intvaluefrommap(_m,"deleted"))}));
// entries whose "deleted" flag marks them inactive are removed again
if (mostCurrent._functions._isactive(processBA,_maputilities._intvaluefrommap(_m,"deleted"))== false) {
// The DELETE is queued after the upsert for the same ID, so when the batch runs in list order the
// row ends up absent; reordering would leave a deleted group in the table.
_sqlstatements = _addstatement(_sqlstatements,"DELETE FROM tbl_news_gruppe WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 };
 }
};
return _sqlstatements;
}
/**
 * Queues image upserts and deletes the same way as insertGruppen, keyed by the image's own id.
 */
public static List insertBilder (List _source,List _sqlstatements)throws Exception{
int _ii = 0;
Map _m = new Map();
int _id = 0;
{
final int step2 = 1;
final int limit2 = (int) (_source.getSize()-1);
_ii = (int) (0) ;

for (;(step2 > 0 && _ii <= limit2) || (step2 < 0 && _ii >= limit2);_ii = ((int)(0 + _ii + step2))  ) {
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_source.Get(_ii)));
_id = _maputilities._intvaluefrommap(_m,"id");
new List().Initialize();
_sqlstatements = _addstatement(_sqlstatements,"INSERT OR REPLACE INTO tbl_news_bilder (ID,NewsID,PlaceholderKey,Filepath,Updated,Deleted,Bild) VALUES (?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),BA.NumberToString(_maputilities._intvaluefrommap(_m,"newsid")),_maputilities._stringvaluefrommap(_m,"placeholderkey"),_maputilities._stringvaluefrommap(_m,"filepath"),_maputilities._stringvaluefrommap(_m,"updated"),BA.NumberToString(_maputilities._intvaluefrommap(_m,"deleted")),_maputilities._stringvaluefrommap(_m,"bild")}));
// entries whose "deleted" flag marks them inactive are removed again
if (mostCurrent._functions._isactive(processBA,_maputilities._intvaluefrommap(_m,"deleted"))== false) {
// Same ordering rule as for groups: upsert first, then delete, so an image flagged deleted is not
// left behind by its own INSERT OR REPLACE.
_sqlstatements = _addstatement(_sqlstatements,"DELETE FROM tbl_news_bilder WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 };
 }
};
return _sqlstatements;
}

	// The storing of the process last received; the process screen waits for it before it shows the page.
	public static Common.ResumableSubWrapper _processstoring = null;
	/**
	 * The first resume runs the sub on the calling thread until its first wait. The caller gets a
	 * wrapper it can wait on for completion.
	 */
	public static Common.ResumableSubWrapper insertOneProcess(anywheresoftware.b4a.objects.collections.Map _map1) throws Exception{
		ResumableSub_InsertOneProcess rsub = new ResumableSub_InsertOneProcess(null,_map1);
		_processstoring = (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
		rsub.resume(processBA, null);
		return _processstoring;
	}
	public static Common.ResumableSubWrapper insertOrReplaceAttachment(anywheresoftware.b4a.objects.collections.List _maplist,int _maindatensatzid) throws Exception{
		ResumableSub_InsertOrReplaceAttachment rsub = new ResumableSub_InsertOrReplaceAttachment(null,_maplist,_maindatensatzid);
		rsub.resume(processBA, null);
		return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	// Queues, for each attachment, a row in tbl_Nachrichtenanhang and its link to the message.
	public static anywheresoftware.b4a.objects.collections.List  insertAttachments(anywheresoftware.b4a.objects.collections.List _attachmentlist,int _maindatensatzwebid,int _maindatensatzid,anywheresoftware.b4a.objects.collections.List _sqllist) throws Exception{
 // An empty list queues nothing and hands back the caller's list as it came in.
 if (_attachmentlist.getSize() > 0) {
final int limit = _attachmentlist.getSize() - 1;
List _result = _sqllist;
// Statements accumulate in order, each attachment's link row directly after its own attachment
// row.
for (int _index = 0 ; _index <= limit ; _index++) {
Map _map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _attachmentlist.Get(_index));
int _id;
// A missing or non-numeric anhangid becomes 0, so several such attachments share ID 0 and, under
// INSERT OR REPLACE, end up as one row.
if (_map1.ContainsKey("anhangid") && Common.IsNumber(BA.ObjectToString(_map1.Get("anhangid")))) {
_id = (int) BA.ObjectToNumber(_map1.Get("anhangid"));
} else {
_id = 0;
}
boolean _hasBezeichnung = _map1.ContainsKey("bezeichnung");
String _dateisuffix = "";
// A missing or null text field is stored as an empty string, never as SQL NULL.
String _bezeichnung = _hasBezeichnung && _map1.Get("bezeichnung") != null ? BA.ObjectToString(_map1.Get("bezeichnung")) : "";
String _mime = _map1.ContainsKey("mime") && _map1.Get("mime") != null ? BA.ObjectToString(_map1.Get("mime")) : "";
if (_map1.ContainsKey("dateisuffix") && _map1.Get("dateisuffix") != null) {
_dateisuffix = BA.ObjectToString(_map1.Get("dateisuffix"));
}
// Size and status fall back to 0 when absent or non-numeric, and a numeric value is truncated to
// int, e.g. 12.7 becomes 12.
int _dateigroesse = _map1.ContainsKey("dateigroesse") && Common.IsNumber(BA.ObjectToString(_map1.Get("dateigroesse")))
        ? (int) BA.ObjectToNumber(_map1.Get("dateigroesse")) : 0;
int _status = _map1.ContainsKey("status") && Common.IsNumber(BA.ObjectToString(_map1.Get("status")))
        ? (int) BA.ObjectToNumber(_map1.Get("status")) : 0;
new List().Initialize();
// The inner call queues the attachment row before the outer call queues its link, so the link
// always refers to an ID queued earlier.
_result = _addstatement(_addstatement(_result,
        "INSERT OR REPLACE INTO tbl_Nachrichtenanhang (ID,NachrichtID,NachrichtWebID,Bezeichnung,Mime,Dateisuffix,Dateigroesse,Status) VALUES (?,?,?,?,?,?,?,?)",
        Common.ArrayToList(new String[]{BA.NumberToString(_id), BA.NumberToString(_maindatensatzid),
        BA.NumberToString(_maindatensatzwebid), _bezeichnung, _mime, _dateisuffix, BA.NumberToString(_dateigroesse), BA.NumberToString(_status)})),
        "INSERT OR REPLACE INTO tbl_nachrichtenanhang_nachricht (tbl_nachrichten_webID,tbl_nachrichtenanhang_ID) VALUES (?,?)",
        Common.ArrayToList(new String[]{BA.NumberToString(_maindatensatzwebid), BA.NumberToString(_id)}));
 }
return _result;
 }
 return _sqllist;
}
public static Common.ResumableSubWrapper insertPaymentSettings(anywheresoftware.b4a.objects.collections.Map _datensatz) throws Exception{
ResumableSub_InsertPaymentSettings rsub = new ResumableSub_InsertPaymentSettings(null,_datensatz);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Helpers that write downloaded service data (advertising premiums, processes,
// process groups and their questions) into the local database.

public static Common.ResumableSubWrapper  insertPersonenId(String PersonenID,int JsonID) throws Exception{
ResumableSub_InsertPersonenID sub = new ResumableSub_InsertPersonenID(null,PersonenID,JsonID);
// The sub is started at once on processBA; callers wait on the returned wrapper for completion.
sub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
}
public static List  insertAdvertisingPremiums(List data,List dbResultHandler) throws Exception{
int i = 0;
{
final int step1 = 1;
// With an empty list the limit is -1 and the loop body never runs, so the handler comes back
// unchanged.
final int limit1 = (int)(data.getSize()-1);
for (;i <= limit1 ;i = i + step1 ) {
Map currentItem = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) data.Get(i));
new List().Initialize();
// Each item needs "id" and "text"; INSERT OR REPLACE means a repeated id overwrites the earlier
// row instead of failing, so reloading the same data is repeatable.
dbResultHandler = _addstatement(dbResultHandler,"INSERT OR REPLACE INTO tbl_advertisingpremium (ID,Name) VALUES (?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(currentItem,"id")),_maputilities._stringvaluefrommap(currentItem,"text")}));
 }
}
return dbResultHandler;
}
public static Common.ResumableSubWrapper  insertProcesses(List data) throws Exception{
ResumableSub_InsertProcesses sub = new ResumableSub_InsertProcesses(null,data);
sub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), sub);
}
public static List  insertProcessGroup(Map currentProcesseGroup,int processId,int processAusfuehrId,List subList,List dbResultHandler) throws Exception{
new List().Initialize();
// The group row is keyed by the caller's processAusfuehrId and processId, not by values read from
// the map.
dbResultHandler = _addstatement(dbResultHandler,"INSERT OR REPLACE INTO tbl_prz_prozessgruppe (ProzessAusfuehrID,ID,ProzessID,Text,SubmitText,Gruppenart) VALUES (?,?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(processAusfuehrId),BA.NumberToString(_maputilities._intvaluefrommap(currentProcesseGroup,"gruppenid")),BA.NumberToString(processId),_maputilities._stringvaluefrommap(currentProcesseGroup,"text"),_maputilities._stringvaluefrommap(currentProcesseGroup,"submittext"),_maputilities._stringvaluefrommap(currentProcesseGroup,"gruppenart")}));
new List().Initialize();
List updateParams;
if (subList.IsInitialized() && subList.getSize()>0) { 
// the given answers are stored as a JSON string
JSONParser.JSONGenerator json = new JSONParser.JSONGenerator();
json.Initialize2(subList);
updateParams = Common.ArrayToList(new Object[]{(Object)(json.ToString()),(Object)(Integer.valueOf(processAusfuehrId))});
 }else 
{
updateParams = Common.ArrayToList(new Object[]{(Object)(""),(Object)(Integer.valueOf(processAusfuehrId))});
 }
// The answers column is always overwritten: with the JSON of subList when it has entries,
// otherwise with an empty string, so an empty or uninitialized subList clears earlier answers for
// this ProzessAusfuehrID.
dbResultHandler = _addstatement(dbResultHandler,"UPDATE tbl_prz_prozess SET Gegebeneantworten=? WHERE ProzessAusfuehrID=?",updateParams);
// Questions are inserted only when the key exists and its value is not null; a group without
// questions still gets its group row and the answers update.
if (currentProcesseGroup.ContainsKey((Object)("prozessfragen"))==anywheresoftware.b4a.keywords.Common.True && currentProcesseGroup.Get((Object)("prozessfragen"))!= null) { 
List fragen = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) currentProcesseGroup.Get((Object)("prozessfragen")));
dbResultHandler = parseQuestions(fragen,_maputilities._intvaluefrommap(currentProcesseGroup,"gruppenid"),dbResultHandler);
 }
return dbResultHandler;
}

/**
 * Turns each question map in fragen into an upsert on tbl_prz_prozessfrage, plus one upsert per
 * choice, and returns the grown statements list. An empty fragen returns statements unchanged.
 */
public static List parseQuestions(List fragen,int groupid,List statements) throws Exception{
anywheresoftware.b4a.objects.collections.Map fragenmap;
List data;
List statement;
String antwortdefault;
JSONParser.JSONGenerator parser;
if (fragen.getSize()>0) { 
{
final int step1 = 1;
final int limit1 = (int) (fragen.getSize()-1);
for (int i = (int) (0) ; (step1 > 0 && i <= limit1) || (step1 < 0 && i >= limit1); i = ((int)(0 + i + step1)) ) {
fragenmap = new anywheresoftware.b4a.objects.collections.Map();
fragenmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(fragen.Get(i))));
int _antwortid = _maputilities._intvaluefrommap(fragenmap,"fragenid");
// The default answer is stored as a JSON array string
if (fragenmap.ContainsKey((Object)("default")) && fragenmap.Get((Object)("default"))!= null) { 
parser = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The default value must be a JSON list; ToString serialises it back to text so it fits the
// DefaultAntwort column.
parser.Initialize2((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(fragenmap.Get((Object)("default"))))));
antwortdefault = parser.ToString();
 }else {
antwortdefault = "";
 };
data = new anywheresoftware.b4a.objects.collections.List();
data.Initialize();
// The twelve values must stay in the same order as the twelve columns and placeholders of the
// INSERT below. Numeric fields pass through NumberToString, so every bound value is a string.
data = anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{BA.NumberToString(_antwortid),_maputilities._stringvaluefrommap(fragenmap,"fragenname"),_maputilities._stringvaluefrommap(fragenmap,"fragentext"),BA.NumberToString(_maputilities._intvaluefrommap(fragenmap,"antwortart")),_maputilities._stringvaluefrommap(fragenmap,"minwert"),_maputilities._stringvaluefrommap(fragenmap,"maxwert"),_maputilities._stringvaluefrommap(fragenmap,"eigenschaften"),BA.NumberToString(groupid),_maputilities._stringvaluefrommap(fragenmap,"hinweistext"),BA.NumberToString(_maputilities._intvaluefrommap(fragenmap,"sortierid")),_maputilities._stringvaluefrommap(fragenmap,"bedingung"),antwortdefault}));
// The same upsert is queued twice: first onto statements, then onto the list that call returns, so
// each question row is written twice per pass. INSERT OR REPLACE keeps the table at one row per ID
// either way.
statement = _addstatement(statements,"INSERT OR REPLACE INTO tbl_prz_prozessfrage (ID,Name,Text,FreitextAntwortArt,FreitextAntwortMinWert,FreitextAntwortMaxWert,Eigenschaften,GruppenID,Hinweistext,FragenSortierung,SeitenBedingung,DefaultAntwort) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",data);
statements = _addstatement(statement,"INSERT OR REPLACE INTO tbl_prz_prozessfrage (ID,Name,Text,FreitextAntwortArt,FreitextAntwortMinWert,FreitextAntwortMaxWert,Eigenschaften,GruppenID,Hinweistext,FragenSortierung,SeitenBedingung,DefaultAntwort) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",data);
if ((fragenmap.ContainsKey((Object)("antwortenauswahl"))) && fragenmap.Get((Object)("antwortenauswahl"))!= null) { 
// Choices are keyed by this question's fragenid, which becomes their FragenID column.
statements = parseChoices((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(fragenmap.Get((Object)("antwortenauswahl"))))),_antwortid,statements);
 };
 }
};
 };
return statements;
}
/**
 * Queues one upsert on tbl_prz_prozessfragenauswahlantworten per choice map, all tied to question
 * fid; an empty choices list adds nothing.
 */
public static List parseChoices(List choices,int fid,List statements) throws Exception{
anywheresoftware.b4a.objects.collections.Map choicesmap;
List statement;
String Antworttext;
if (choices.getSize()>0)
 { 
{
final int step3 = 1;
final int limit3 = (int) (choices.getSize()-1);
for (int x = (int) (0) ; (step3 > 0 && x <= limit3) || (step3 < 0 && x >= limit3); x = ((int)(0 + x + step3)) ) {
choicesmap = new anywheresoftware.b4a.objects.collections.Map();
choicesmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(choices.Get(x))));
// Reset on every pass so a choice without antworttext, or with a null one, stores an empty text
// instead of the previous choice's.
Antworttext = "";
if (choicesmap.ContainsKey((Object)("antworttext")) && choicesmap.Get((Object)("antworttext"))!= null)
 { 
Antworttext = BA.ObjectToString(choicesmap.Get((Object)("antworttext")));
// Split this long answer text over two lines
if (Antworttext.equalsIgnoreCase("Versicherung bei einer anderen Krankenkasse"))
 { 
Antworttext = "Versicherung bei einer anderen\nKrankenkasse";
 };
 };
statement = new anywheresoftware.b4a.objects.collections.List();
statement.Initialize();
// Order matches the five columns of the INSERT: ID, FragenID, AntwortSortierung, Textantworten,
// SeitenBedingung.
statement = anywheresoftware.b4a.keywords.Common.ArrayToList((Object[])(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(choicesmap,"antwortid")),BA.NumberToString(fid),BA.NumberToString(_maputilities._intvaluefrommap(choicesmap,"sortierid")),Antworttext,_maputilities._stringvaluefrommap(choicesmap,"bedingung")}));
statements = _addstatement(statements,"INSERT OR REPLACE INTO tbl_prz_prozessfragenauswahlantworten (ID,FragenID,AntwortSortierung,Textantworten,SeitenBedingung) VALUES (?,?,?,?,?)",statement);
 }
};
 };
return statements;
}
/**
 * Starts the resumable sub at once on processBA and hands back a wrapper that callers can wait on
 * for completion.
 */
public static Common.ResumableSubWrapper insertSettings(anywheresoftware.b4a.objects.collections.Map settings) throws Exception{
ResumableSub_InsertSettings rsub = new ResumableSub_InsertSettings(null,settings);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}

	public static List _result;
	public static Map cache;

	// Writes every appointment of the health calendar into tbl_gesundheitskalender.
	// Entries that fail the deletedate check are removed again; the others keep their short label in the cache, keyed by ID.
	public static String _importcalendar(List _terminevalues) throws Exception{
// Returns an empty string in every case; the outcome of the writes is collected in the static
// _pendingactions list instead.
int _x = 0;
Map _termin = null;
int _newitemid = 0;
if (_terminevalues.getSize()>0) { 
{
final int step4 = 1;
final int limit4 = (int) (_terminevalues.getSize()-1);
for (_x = (int) (0) ; (step4 > 0 && _x <= limit4) || (step4 < 0 && _x >= limit4); _x = ((int)(0 + _x + step4)) ) {
_termin = new Map();
_termin = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_terminevalues.Get(_x)));
// Entries without an ID, or whose ID text is not numeric, are skipped entirely, so nothing is
// written, deleted or cached for them.
if (_termin.ContainsKey((Object)("ID")) && Common.IsNumber(BA.ObjectToString(_termin.Get((Object)("ID")))) ) { 
_newitemid = 0;
_newitemid = (int) (BA.ObjectToNumber(_termin.Get((Object)("ID"))));
new List().Initialize();
// INSERT OR REPLACE makes a repeated ID overwrite the earlier row instead of failing, so importing
// the same list twice leaves one row per ID.
_pendingactions = _addstatement(_pendingactions,"INSERT OR REPLACE INTO tbl_gesundheitskalender (ID,benutzer_id,name,letztertermin,naechstertermin,prioritaetID,terminartID,tbl_impfungen_id,terminartbezeichnung,bezeichnung_kurz,bezeichnung,zusatzinformation) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_newitemid),BA.NumberToString(_maputilities._intvaluefrommap(_termin,"benutzer_id")),_maputilities._stringvaluefrommap(_termin,"name"),_maputilities._stringvaluefrommap(_termin,"letztertermin"),_maputilities._stringvaluefrommap(_termin,"naechstertermin"),BA.NumberToString(_maputilities._intvaluefrommap(_termin,"prioritaetID")),BA.NumberToString(_maputilities._intvaluefrommap(_termin,"terminartID")),BA.NumberToString(_maputilities._intvaluefrommap(_termin,"impfungID")),_maputilities._stringvaluefrommap(_termin,"terminartbezeichnung"),_maputilities._stringvaluefrommap(_termin,"bezeichnung_kurz"),_maputilities._stringvaluefrommap(_termin,"bezeichnung"),_maputilities._stringvaluefrommap(_termin,"zusatzinformation")}));
// When _isactive returns false for deletedate, the row just inserted is deleted again, so the
// insert must come first; only rows that stay are cached.
if (!mostCurrent._functions._isactive(processBA,_maputilities._intvaluefrommap(_termin,"deletedate"))) { 
_pendingactions = _addstatement(_pendingactions,"DELETE FROM tbl_gesundheitskalender WHERE id =?",Common.ArrayToList(new String[]{BA.NumberToString(_newitemid)}));
 }else {
// The cache key is the ID as a string, so numeric lookups must convert it first.
_settingsmap.Put(BA.NumberToString(_newitemid),_maputilities._stringvaluefrommap(_termin,"bezeichnung_kurz"));
 };
 };
 }
};
 };
return "";
}

// This part handles saving the impfpass documents and reading the vaccination data from a downloaded map.


    // Replaces the stored impfpass documents with the downloaded ones and appends the statements to the SQL list.
    public static List saveDocuments(List listDocs, List SQL) throws Exception {
        // The table is always cleared first, so a download with no documents leaves it empty; the
        // empty list passed is the parameter list for the statement.
        List statements = _addstatement(SQL,
                "DELETE FROM tbl_impfpass_dokumente",
                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
        if (listDocs.getSize() > 0) {
            int lastIndex = listDocs.getSize() - 1;
            for (int index = 0; index <= lastIndex; index++) {
                Map doc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) listDocs.Get(index));
                // Entries without a numeric ID are skipped silently, since the ID is the row key
                // used by both the insert and the later delete.
                if (doc.ContainsKey("ID") && Common.IsNumber(BA.ObjectToString(doc.Get("ID")))) {
                    int rowId = (int) BA.ObjectToNumber(doc.Get("ID"));
                    new List().Initialize();
                    statements = _addstatement(statements,
                            "INSERT OR REPLACE INTO tbl_impfpass_dokumente (ID, benutzer_id, bezeichnung) VALUES (?,?,?)",
                            Common.ArrayToList(new String[]{BA.NumberToString(rowId),
                            BA.NumberToString(_maputilities._intvaluefrommap(doc, "benutzer_id")),
                            _maputilities._stringvaluefrommap(doc, "filename")}));
                    functions currentFunctions = mostCurrent._functions;
                    // documents whose delete date has passed are removed again
                    if (!functions._isactive(processBA,
                            _maputilities._intvaluefrommap(doc, "deletedate"))) {
                        // The delete is queued after the insert for the same ID, so the statements
                        // must run in list order for an expired document to end up absent.
                        statements = _addstatement(statements,
                                "DELETE FROM tbl_impfpass_dokumente WHERE ID =?",
                                Common.ArrayToList(new String[]{BA.NumberToString(rowId)}));
                    }
                }
            }
        }
        return statements;
    }

    // Reads vaccinations, vaccinated state and impfpass documents from the downloaded map, skipping missing or NSNull entries.
    public static List processVaccinationMap(Map values, List SQL) throws Exception {
        // Each key is checked for presence, null and the NSNull type before being cast; NSNull
        // values are treated as absent.
        if (values.ContainsKey("listImpfung") && values.Get("listImpfung") != null
                && !Common.GetType(values.Get("listImpfung")).equals("NSNull")) {
            SQL = buildImpfungStatements((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                    (java.util.List) values.Get("listImpfung")), SQL);
        }
        if (values.ContainsKey("geimpft") && values.Get("geimpft") != null
                && !Common.GetType(values.Get("geimpft")).equals("NSNull")) {
            String message = "geimpft: " + BA.ObjectToString(values.Get("geimpft"));
            Colors colors = Common.Colors;
            // The log colour value is green (0xFF00FF00).
            Common.LogImpl("6301334536", message, -16711936);
            _importcalendar((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                    (java.util.List) values.Get("geimpft")));
        }
        // When documents are present, the returned list is the one extended by saveDocuments;
        // otherwise the list from the vaccination step is returned.
        if (values.ContainsKey("impfpass_docs") && values.Get("impfpass_docs") != null
                && !Common.GetType(values.Get("impfpass_docs")).equals("NSNull")) {
            // saveDocuments runs last, so its table reset comes after any statements already
            // queued for vaccinations.
            return saveDocuments((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                    (java.util.List) values.Get("impfpass_docs")), SQL);
        }
        return SQL;
    }

	// Adds the insert, delete and vaccination type statements for every received vaccination to the statement list.
	public static List  buildImpfungStatements(List _impf,List _statements) throws Exception{
		int _elternid = 0;
		int _i = 0;
		Map _eltern = null;
		String _auffrischung = "";
		JSONParser.JSONGenerator _jgen = null;
		if (_impf.getSize()>0) { 
			{
				final int step4 = 1;
				final int limit4 = (int) (_impf.getSize()-1);
				for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
					_eltern = new Map();
					// Each element of _impf must be a java.util.Map; the cast throws
					// ClassCastException on any other entry type.
					_eltern = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _impf.Get(_i));
					// Entries without an "id" or with a non-numeric one are skipped silently and
					// produce no statements.
					if (_eltern.ContainsKey((Object)("id")) && Common.IsNumber(BA.ObjectToString(_eltern.Get((Object)("id"))))) { 
						// The refresh interval is stored as a JSON string, or empty when not sent as a map
						if (_eltern.ContainsKey((Object)("auffrischung_intervall")) && _eltern.Get((Object)("auffrischung_intervall"))!= null && Common.GetType(_eltern.Get((Object)("auffrischung_intervall"))).equals("NSNull") == false && (_eltern.Get((Object)("auffrischung_intervall")) instanceof java.util.Map)) {
							_jgen = new JSONParser.JSONGenerator();
							_jgen.Initialize((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _eltern.Get((Object)("auffrischung_intervall"))));
							_auffrischung = _jgen.ToString();
						}else {
							_auffrischung = "";
						};
						// The id is truncated to int, so a value like "12.7" becomes 12 in both
						// the insert and any delete.
						_elternid = (int) BA.ObjectToNumber(_eltern.Get((Object)("id")));
						new List().Initialize();
						// The insert always runs first, so a deleted vaccination is written and
						// then removed by the delete statement queued after it within the same
						// list.
						_statements = _addstatement(_statements,"INSERT OR REPLACE INTO tbl_impfungen (ID,bezeichnung,erinnerungvorablauftage,zusatzinformation,auffrischung_intervall,sortierung,impfunghilfetext) VALUES (?,?,?,?,?,?,?)",Common.ArrayToList(new String[]{BA.NumberToString(_elternid),_maputilities._stringvaluefrommap(_eltern,"bezeichnung"),BA.NumberToString(_maputilities._intvaluefrommap(_eltern,"erinnerungvorablauftage")),_maputilities._stringvaluefrommap(_eltern,"zusatzinformation"),_auffrischung,BA.NumberToString(_maputilities._intvaluefrommap(_eltern,"sortierung")),_maputilities._stringvaluefrommap(_eltern,"impfunghilfetext")}));
						// A vaccination with a real delete date is removed again, otherwise its vaccination types are added
						if (mostCurrent._functions._isactive(processBA,_maputilities._intvaluefrommap(_eltern,"deletedate"))) { 
							// Vaccination types are only added when "impfart" is a non-null map; a
							// missing, null, NSNull or list value adds nothing.
							if (_eltern.ContainsKey((Object)("impfart")) && _eltern.Get((Object)("impfart"))!= null && Common.GetType(_eltern.Get((Object)("impfart"))).equals("NSNull") == false && (_eltern.Get((Object)("impfart")) instanceof java.util.Map)) { 
								_statements = _processImpfart((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _eltern.Get((Object)("impfart"))),_elternid,_statements);
							};
						}else {
							_statements = _addstatement(_statements,"DELETE FROM tbl_impfungen WHERE ID =?",Common.ArrayToList(new String[]{BA.NumberToString(_elternid)}));
						};
					};
				}
			};
		};
		// An empty _impf returns the passed list unchanged.
		return _statements;
	}

    // Queues an insert (and, depending on the delete date, a delete) statement for every vaccination type entry.
    public static List _processImpfart(Map _map, int _impfungenid, List _sql) throws Exception {
        // An empty map adds nothing and returns _sql unchanged.
        if (_map.getSize() > 0) {
            BA.IterableList _values = _map.Values();
            int _size = _values.getSize();
            for (int ii = 0; ii < _size; ii++) {
                // Each value is a raw java.util.Map and is wrapped so the B4A key lookups below
                // work on it.
                Map _entry = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _values.Get(ii));
                // Entries without a numeric id are skipped entirely, so they get neither an insert
                // nor a delete.
                if (_entry.ContainsKey((Object) ("id")) && Common.IsNumber(BA.ObjectToString(_entry.Get((Object) ("id"))))) {
                    List _param = new List();
                    _param.Initialize();
                    // The ten values must stay in the same order as the column list and
                    // placeholders of the INSERT below.
                    _param = Common.ArrayToList(new String[]{BA.ObjectToString(_entry.Get((Object) ("id"))), BA.NumberToString(_impfungenid), _maputilities._stringvaluefrommap(_entry, "bezeichnung_kurz"), _maputilities._stringvaluefrommap(_entry, "bezeichnung"), _maputilities._stringvaluefrommap(_entry, "zusatzinformation"), BA.NumberToString(_maputilities._intvaluefrommap(_entry, "artid")), _maputilities._stringvaluefrommap(_entry, "impfung_ab_alter"), _maputilities._stringvaluefrommap(_entry, "impfung_bis_alter"), _maputilities._stringvaluefrommap(_entry, "impfung_nachhol_ab_alter"), _maputilities._stringvaluefrommap(_entry, "zeiten_zusatztext")});
                    // INSERT OR REPLACE lets the same entry be downloaded again; a row with the
                    // same ID is overwritten rather than duplicated.
                    _sql = _addstatement(_sql, "INSERT OR REPLACE INTO tbl_impfart (ID,tbl_impfungen_id,bezeichnung_kurz,bezeichnung,zusatzinformation,artid,impfung_ab_alter,impfung_bis_alter,impfung_nachhol_ab_alter,zeiten_zusatztext) VALUES (?,?,?,?,?,?,?,?,?,?)", _param);
                    if (mostCurrent._functions._isactive(processBA, _maputilities._intvaluefrommap(_entry, "deletedate")) == Common.False) {
                        Common.LogImpl("6301531149", "Löschen von tbl_impfart mit id: " + BA.ObjectToString(_entry.Get((Object) ("id"))), 0);
                        _param = new List();
                        _param.Initialize();
                        _param = Common.ArrayToList(new String[]{BA.ObjectToString(_entry.Get((Object) ("id")))});
                        _sql = _addstatement(_sql, "DELETE FROM tbl_impfart WHERE ID =?", _param);
                    }
                }
            }
        }
        // Callers should keep the returned list, because each _addstatement result replaces _sql.
        return _sql;
    }

    // Converts "true" (any case) to "1", everything else to "0".
    public static String _booltostring(String _bool) throws Exception {
        // A null argument throws a NullPointerException here.
        if (_bool.equalsIgnoreCase("true")) {
            return "1";
        }
        return "0";
    }

    // Makes a JSON boolean ("true"/"false", any case) numeric ("1"/"0"); any other text comes back
    // unchanged, so a number passes through and anything else still fails when it is parsed.
    public static String _numericstring(String _value) throws Exception {
        if (_value.equalsIgnoreCase("true") || _value.equalsIgnoreCase("false")) {
            return _booltostring(_value);
        }
        return _value;
    }

    public static void _jobdone(httpjob _job) throws Exception {
        ResumableSub_JobDone rsub = new ResumableSub_JobDone(null, _job);
        rsub.resume(processBA, null);
    }

    /**
     * The returned wrapper lets the caller Wait For this resumable sub to complete.
     */
    public static Common.ResumableSubWrapper _startkundenkonto(Map _kundenid, int _sql) throws Exception {
        ResumableSub_KundenKonto rsub = new ResumableSub_KundenKonto(null, _kundenid, _sql);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

	/**
	 * Only queues SQL statements with their parameters onto the given list and returns it; nothing
	 * is executed here.
	 */
	public static List  _savekonto(  Map _kontomap,  int _kontoindex,  List _qlist) throws Exception{
Common.LogImpl("6300351490","kontomap: "+BA.ObjectToString(_kontomap),0);
// The account row is only queued when "kontoarten" is a map.
if (_kontomap.ContainsKey((Object)("kontoarten")) && _kontomap.Get((Object)("kontoarten"))!= null && _kontomap.Get((Object)("kontoarten")) instanceof java.util.Map) { 
Map _konten = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_kontomap.Get((Object)("kontoarten"))));
String _kontenartentype = "";
String _k = "";
List _qlisttmp;
{
final BA.IterableList group4 = _konten.Keys();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
// Each key becomes the ID of one row in lst_kontoart.
_k = BA.ObjectToString(group4.Get(index4));
_qlisttmp = new List();
_qlisttmp.Initialize();
// one account type per key of "kontoarten"
_qlist = _addstatement(_qlist,"INSERT OR REPLACE INTO lst_kontoart (ID,Name,Description,Multiplikator,GueltigVon,GueltigBis,Type) VALUES (?,?,?,?,?,?,?)",Common.ArrayToList(new String[]{_k,_maputilities._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"name"),_maputilities._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"description"),_maputilities._numbervaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"multiplikator"),_maputilities._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"gueltigvon"),_maputilities._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"gueltigbis"),_maputilities._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"type")}));
_kontenartentype = _maputilities._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"type");
 }
};
_qlisttmp = new List();
_qlisttmp.Initialize();
// KontoArten gets the type of the last key visited in the loop; with no keys it stays "".
_qlisttmp = Common.ArrayToList(new String[]{BA.NumberToString(_kontoindex),_booltostring(_maputilities._stringvaluefrommap(_kontomap,"aktiv")),_booltostring(_maputilities._stringvaluefrommap(_kontomap,"spendebeiinternenkontenaktiv")),_kontenartentype});
_maputilities._stringvaluefrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_konten.Get((Object)(_k)))),"type");
_qlist = _addstatement(_qlist,"INSERT OR REPLACE INTO tbl_kundenkonto (ID,Aktiv,Spendebeiinternenkontenaktiv,KontoArten) VALUES (?,?,?,?)",_qlisttmp);
 };
// A JSON null from the server can arrive as an NSNull object rather than Java null, so both are
// skipped.
if (_kontomap.ContainsKey((Object)("summen")) && _kontomap.Get((Object)("summen"))!= null && Common.GetType(_kontomap.Get((Object)("summen"))).equals("NSNull")==Common.False) { 
JSONParser.JSONGenerator _summen = new JSONParser.JSONGenerator();
if (_kontomap.Get((Object)("summen")) instanceof java.util.Map) { 
_summen.Initialize((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_kontomap.Get((Object)("summen")))));
 }else {
_summen.Initialize2((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kontomap.Get((Object)("summen")))));
 };
// Take the sums JSON as text now, because the same generator is re-initialised with "positionen"
// next and would then produce only the positions.
String _summenjson = _summen.ToString();
JSONParser.JSONGenerator _positionen = _summen;
// Any "positionen" value that is not a map is treated as a list.
if (_kontomap.Get((Object)("positionen")) instanceof java.util.Map) { 
_positionen.Initialize((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_kontomap.Get((Object)("positionen")))));
 }else {
_positionen.Initialize2((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_kontomap.Get((Object)("positionen")))));
 };
// This runs after the INSERT OR REPLACE above, which rewrites the whole account row; queued in the
// other order, the sums and positions would be lost.
_qlist = _addstatement(_qlist,"UPDATE tbl_kundenkonto SET Summen=?,Positionen=? WHERE ID=?",Common.ArrayToList(new String[]{_summenjson,_positionen.ToString(),BA.NumberToString(_kontoindex)}));
 };
return _qlist;
}

/**
 * The resumable sub starts running at once; callers wait on the returned wrapper to learn when it
 * completes.
 */
public static Common.ResumableSubWrapper  _nonquerytobatch(final String _query, List _qlist) throws Exception{
ResumableSub_nonQueryToBatch rsub = new ResumableSub_nonQueryToBatch(null,_query,_qlist);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Same as above, but each queued entry carries its own query.
 */
public static Common.ResumableSubWrapper  _nonquerytobatch2(List _qlist) throws Exception{
ResumableSub_nonQueryToBatch2 rsub = new ResumableSub_nonQueryToBatch2(null,_qlist);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Shared static state read by the resumable subs; _isrunning gates the menu refresh after each
 * batch.
 */
	public static boolean _isrunning;
	public static int _intretrycount;
	public static String _statustext = "";
	public static List _itemstopost;
	public static long _laststarttime;
	public static List _sessionlevellist;

	// Starts the resumable sub and hands back its wrapper so callers can wait for it.
	public static Common.ResumableSubWrapper _persons(List list) throws Exception {
		// The null first argument means the sub has no parent to resume; the caller waits on the
		// returned wrapper instead.
		ResumableSub_Persons persons = new ResumableSub_Persons(null, list);
		persons.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), persons);
	}

	public static void _post() throws Exception {
		// Post returns no wrapper, so callers cannot wait for it to finish. It runs until its
		// first wait and continues on its own.
		new ResumableSub_Post(null).resume(processBA, null);
	}

	public static String _process_globals() throws Exception {
		// All download state resets here, once per process. _isrunning starts false and the
		// timestamps start at 0, so no earlier download or check is assumed.
		_lastdownloadtime = 0L;
		_db = new database();
		_currentitem = "";
		_downloadtimer = new Timer();
		_intretrycount = 0;
		_statustext = "";
		_itemstopost = new List();
		_maputilities = new maputilities();
		_laststarttime = 0L;
		_lastchecktime = 0L;
		_isrunning = false;
		_sessionlevellist = new List();
		_settingsmap = new Map();
		_pendingactions = new List();
		_sqlparams = new List();
		return "";
	}

	public static String _service_create() throws Exception {
		// The timer is created disabled so it fires only after a service start. Each tick is
		// raised as the "delayTimer" event every 1000 ms.
		_downloadtimer.Initialize(processBA, "delayTimer", 1000L);
		_downloadtimer.setEnabled(false);
		return "";
	}

	public static String _service_destroy() throws Exception {
		return "";
	}

	public static String _service_start(IntentWrapper _startingintent) throws Exception {
		// Every start re-enables the timer and restamps _laststarttime, so repeated starts keep
		// one timer and only move the start time forward.
		_downloadtimer.setEnabled(true);
		_laststarttime = DateTime.getNow();
		return "";
	}

	public static Common.ResumableSubWrapper _sessionlevels(List list) throws Exception {
		ResumableSub_SessionLevels levels = new ResumableSub_SessionLevels(null, list);
		levels.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), levels);
	}

	public static Common.ResumableSubWrapper _updatebonuscalclist(List list) throws Exception {
		ResumableSub_UpdateBonusCalcList list1 = new ResumableSub_UpdateBonusCalcList(null, list);
		list1.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), list1);
	}

	// Replaces the stored bonus payout calculations with the given records; IDs are numbered from 1.
	public static List saveBonusCalculations (List data, List dbList ) throws Exception {
        // The delete runs before any insert, so an empty data list leaves the table empty.
        List dbrecordset = _addstatement(dbList, "DELETE FROM tbl_bonusauszahlungkalkulation", (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(Common.Null)));

        Map bonuscalculation;
		List dbrow;
		int i;

		int step2 = (int) 1;
		int limit2 = (int) (data.getSize()-1);

		// The loop runs from 0 to size-1; with a size of 3 it runs for i = 0, 1, 2.
		for (i = (int)0 ;  ((step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2)) ; i += step2) {
			bonuscalculation = new Map();
			bonuscalculation = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(data.Get((int)(i))));

			dbrow = new List();
			dbrow.Initialize();
			// Values are passed as strings in the same order as the twelve columns and
			// placeholders of the insert below.
			dbrow = Common.ArrayToList(new String[]{
						BA.NumberToString(i + 1),
						BA.NumberToString(_maputilities._intvaluefrommap(bonuscalculation,"zeitraumid")),
						_maputilities._stringvaluefrommap(bonuscalculation,"bonusgruppeid"),
						BA.NumberToString(_maputilities._intvaluefrommap(bonuscalculation,"benutzerid")),
						_maputilities._numbervaluefrommap(bonuscalculation,"betrag"),
						BA.NumberToString(_maputilities._intvaluefrommap(bonuscalculation,"modulid")),
						_maputilities._stringvaluefrommap(bonuscalculation,"name"),
						_maputilities._stringvaluefrommap(bonuscalculation,"titel"),
						_maputilities._numbervaluefrommap(bonuscalculation,"minbetrag"),
						_maputilities._numbervaluefrommap(bonuscalculation,"maxbetrag"),
						BA.NumberToString(_maputilities._intvaluefrommap(bonuscalculation,"erlaubtzeit")),
						BA.NumberToString(_maputilities._intvaluefrommap(bonuscalculation,"erreicht"))
						});
			// Each call receives the list returned by the previous call, so statements are chained
			// through one recordset list that ends up being returned.
			dbrecordset = _addstatement(dbrecordset, "INSERT OR REPLACE INTO tbl_bonusauszahlungkalkulation (ID,ZeitraumID,BonusgruppeID,BenutzerID,Betrag,ModulID,Name,Titel,Minbetrag,Maxbetrag,Erlaubtzeit,Erreicht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",dbrow);
		}

		return dbrecordset;
	}

	// Queues the bonus payout settings of the "bonus" map, one row per key (the key is the ID; with a
	// flat map the map itself holds the settings), each followed by the customer account that comes
	// with it. The batch form of ResumableSub_InsertPaymentSettings: queued after the account deletes.
	public static List _insertbonus(Map _paymentsettingsmap, List _statements) throws Exception {
		List _result = _statements;
		final BA.IterableList _keys = _paymentsettingsmap.Keys();
		for (int _k = 0; _k < _keys.getSize(); _k++) {
			String _key = BA.ObjectToString(_keys.Get(_k));
			int _id = Common.IsNumber(_key) ? (int) Double.parseDouble(_key) : 0;
			Map _settingsmap = _paymentsettingsmap;
			if (_paymentsettingsmap.Get(_key) instanceof java.util.Map) {
				_settingsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _paymentsettingsmap.Get(_key));
			}
			if (_settingsmap.getSize() > 0) {
				_result = _addstatement(_result, "INSERT OR REPLACE INTO tbl_BonusAuszahlungSettings (ID,HauptSiehtFamis,BonusauszahlungAktiv,BonusauszahlungAlleUser,BonusauszahlungAlleGruppen,BonusauszahlungMaxAnzahl,BonusauszahlungMinBetrag,BonusauszahlungDifferenz,BonusauszahlungMaxBetragProUser,BonusauszahlungMaxBetragGesamt,BonusauszahlungPunkteKoeffizient,StornoRegister) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
						Common.ArrayToList(new String[] {BA.NumberToString(_id), _booltostring(_maputilities._stringvaluefrommap(_settingsmap, "hauptsiehtfamis")), _booltostring(_maputilities._stringvaluefrommap(_settingsmap, "bonusauszahlungaktiv")), _booltostring(_maputilities._stringvaluefrommap(_settingsmap, "bonusauszahlungalleuser")), _booltostring(_maputilities._stringvaluefrommap(_settingsmap, "bonusauszahlungallegruppen")), _maputilities._numbervaluefrommap(_settingsmap, "bonusauszahlungmaxanzahl"), _maputilities._numbervaluefrommap(_settingsmap, "bonusauszahlungminbetrag"), _booltostring(_maputilities._stringvaluefrommap(_settingsmap, "bonusauszahlungdifferenz")), _maputilities._numbervaluefrommap(_settingsmap, "bonusauszahlungmaxbetragprouser"), _maputilities._numbervaluefrommap(_settingsmap, "bonusauszahlungmaxbetraggesamt"), _maputilities._numbervaluefrommap(_settingsmap, "bonusauszahlungpunktekoeffizient"), _booltostring(_maputilities._stringvaluefrommap(_settingsmap, "stornoregister"))}));
				if (_settingsmap.ContainsKey("kundenkonto") && _settingsmap.Get("kundenkonto") != null && !Common.GetType(_settingsmap.Get("kundenkonto")).equals("NSNull")) {
					_result = _savekonto((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _settingsmap.Get("kundenkonto")), _id, _result);
				}
			}
		}
		return _result;
	}

	// Replaces the stored clerks in charge with the downloaded ones: one row per entry, numbered from
	// 1 in list order, holding the entry as JSON text.
	public static List _insertsachbearbeiter(List _clerks, List _statements) throws Exception {
		List _result = _addstatement(_statements, "DELETE FROM tbl_Sachbearbeiter", (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
		for (int _i = 0; _i < _clerks.getSize(); _i++) {
			Map _clerk = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _clerks.Get(_i));
			JSONParser.JSONGenerator _json = new JSONParser.JSONGenerator();
			_json.Initialize(_clerk);
			_result = _addstatement(_result, "INSERT OR REPLACE INTO tbl_Sachbearbeiter (ID,Daten) VALUES (?,?)",
					Common.ArrayToList(new String[] {BA.NumberToString(_i + 1), _json.ToString()}));
		}
		return _result;
	}

	public static void  _complete(boolean result) throws Exception{
	}
	public static void  _sql_nonquerycomplete(boolean result) throws Exception{
	}
	public static void  _sql_querycomplete(boolean result,SQL.ResultSetWrapper rst) throws Exception{
	}
	// Appends the statements that store the consent flags of the single map entry for the current user;
	// a non-numeric flag is stored as -1
	public static anywheresoftware.b4a.objects.collections.List _updateconsenttotheuseofpersonaldata(anywheresoftware.b4a.objects.collections.List mapDataEintrag,anywheresoftware.b4a.objects.collections.List _mysqlanweisungen) throws Exception{
		anywheresoftware.b4a.objects.collections.List _tmpanweisungen = _mysqlanweisungen;
		// Only a list holding exactly one entry is processed; an empty or longer list leaves the
		// statement list unchanged and nothing is queued.
		if (mapDataEintrag.getSize()==1) { 
			Map mapData = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mapDataEintrag.Get((int) (0))));
			Common.LogImpl("6297336836","UpdateConsentToTheUseOfPersonalData map: "+BA.ObjectToString(mapData),Colors.Magenta);
			if (mapData.ContainsKey((Object)("Einwilligungserklaerung"))) { 
				// The check runs on the string form of the value, so a null or text flag takes the
				// -1 branch, and its contacts are deleted too.
				if (Common.IsNumber(BA.ObjectToString(mapData.Get((Object)("Einwilligungserklaerung"))))) { 
					// Statements are only appended to the list here, to be run later; the user ID
					// comes from the login state at the time of the call.
					_tmpanweisungen = _addstatement(_tmpanweisungen,"UPDATE tbl_Benutzer SET Einwilligungserklaerung=? WHERE ID =? ",Common.ArrayToList(new String[]{BA.ObjectToString(mapData.Get((Object)("Einwilligungserklaerung"))),BA.NumberToString(mostCurrent._login._benutzerid)}));
					// Consent withdrawn: remove the user's contacts
					if (0 == BA.ObjectToNumber(mapData.Get((Object)("Einwilligungserklaerung")))) { 
						_tmpanweisungen = _addstatement(_tmpanweisungen,"DELETE FROM tbl_kontakt WHERE BenutzerID =?",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
					};
				}
				else {
					_tmpanweisungen = _addstatement(_tmpanweisungen,"UPDATE tbl_Benutzer SET Einwilligungserklaerung=-1 WHERE ID =? ",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
					_tmpanweisungen = _addstatement(_tmpanweisungen,"DELETE FROM tbl_kontakt WHERE BenutzerID =?",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
				};
			};
			// Each flag key is optional and handled on its own; a missing key queues no statement
			// for that column.
			if (mapData.ContainsKey((Object)("Kontaktaufnahme"))) { 
				if (Common.IsNumber(BA.ObjectToString(mapData.Get((Object)("Kontaktaufnahme"))))) { 
					_tmpanweisungen = _addstatement(_tmpanweisungen,"UPDATE tbl_Benutzer SET Kontaktaufnahme=? WHERE ID =? ",Common.ArrayToList(new String[]{BA.ObjectToString(mapData.Get((Object)("Kontaktaufnahme"))),BA.NumberToString(mostCurrent._login._benutzerid)}));
				}
				else {
					_tmpanweisungen = _addstatement(_tmpanweisungen,"UPDATE tbl_Benutzer SET Kontaktaufnahme=-1 WHERE ID =? ",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
				};
			};
			if (mapData.ContainsKey((Object)("Kundenbefragung"))) { 
				if (Common.IsNumber(BA.ObjectToString(mapData.Get((Object)("Kundenbefragung"))))) { 
					_tmpanweisungen = _addstatement(_tmpanweisungen,"UPDATE tbl_Benutzer SET Kundenbefragung=? WHERE ID =? ",Common.ArrayToList(new String[]{BA.ObjectToString(mapData.Get((Object)("Kundenbefragung"))),BA.NumberToString(mostCurrent._login._benutzerid)}));
				}
				else {
					_tmpanweisungen = _addstatement(_tmpanweisungen,"UPDATE tbl_Benutzer SET Kundenbefragung=-1 WHERE ID =? ",Common.ArrayToList(new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}));
				};
			};
			// The caller's list is only reassigned inside the single-entry branch, so every other
			// case returns the input as passed.
			_mysqlanweisungen = _tmpanweisungen;
		};
		return _mysqlanweisungen;
	}
	/**
	 * The service is started, never bound, so no binder is returned.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	// Writes each bonus group map of the list into tbl_Bonusgruppe, one statement at a time.
	public static class ResumableSub_addBonusGroupsStatements extends BA.ResumableSub {
		public ResumableSub_addBonusGroupsStatements(de.telnolia.kv365.servicedatadownload parent,
			anywheresoftware.b4a.objects.collections.List _groupslist) {
			this.parent = parent;
			this._groupslist = _groupslist;
		}
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.List _groupslist;
		int limit1;
		int step1;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _groupmap = null;
		int _id = 0;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tlist = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this,null);
			return;
		case 0:
			    state = 1;
				if (true) break;

case 1:
			    state = 8;
				this.step1 = 1;
				// With an empty list limit1 is -1, so the first check in state 9 fails and the sub
				// goes straight to state 8.
				this.limit1 = _groupslist.getSize()-1;
				_i = 0;
				state = 9;
 if (true) break;

case 3:
			    state = 4;
				_groupmap = new anywheresoftware.b4a.objects.collections.Map();
				_groupmap.Initialize();
				// The list element must be a java.util.Map; any other element type makes this cast
				// throw and ends the whole sub with an exception.
				_groupmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _groupslist.Get(_i));
				_id = (int) (0);
 if (true) break;

case 4:
			    state = 7;
				// Entries without a numeric "id" are skipped with no statement and no error, so a
				// group whose id arrives as a non-numeric string never reaches the table.
				if (_groupmap.ContainsKey((Object)("id")) && Common.IsNumber(BA.ObjectToString(_groupmap.Get((Object)("id"))))) { 
 this.state = 6;
 }if (true) break;

case 6:
			    state = 7;
				_id = (int) (BA.ObjectToNumber(_groupmap.Get((Object)("id"))));
				// INSERT OR REPLACE makes a repeated ID overwrite the earlier row, so a list
				// holding the same id twice keeps the later entry.
				_statement = ("INSERT OR REPLACE INTO tbl_Bonusgruppe (ID,ModulID,ParentID,BonusgruppenName,Infotext,MaximalePunkzahl,ArtenAnzeige,Konfig,Sortierung) VALUES (?,?,?,?,?,?,?,?,?)");
				_tlist = new anywheresoftware.b4a.objects.collections.List();
				_tlist.Initialize();
				_tlist = Common.ArrayToList(new String[]{BA.NumberToString(_id),BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_groupmap,"modulid")),BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_groupmap,"parentid")),servicedatadownload._maputilities._stringvaluefrommap(_groupmap,"bonusgruppenname"),servicedatadownload._maputilities._stringvaluefrommap(_groupmap,"infotext"),BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_groupmap,"maxpunkzahl")),servicedatadownload._maputilities._stringvaluefrommap(_groupmap,"artenanzeige"),servicedatadownload._maputilities._stringvaluefrommap(_groupmap,"konfig"),BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_groupmap,"sortierung"))});
				// The loop suspends here until _nonquerytobatch raises "complete", so statements
				// run strictly one after another in list order.
				Common.WaitFor("complete", processBA, this, servicedatadownload._nonquerytobatch(_statement,_tlist));
				this.state = 11;
				return;

case 7:
			    this.state = 10;
 if (true) break;

case 8:
			    this.state = -1;
				// Always returns True once the loop ends, including for an empty list, regardless
				// of how many inserts failed.
				Common.ReturnFromResumableSub(this,(Object)(Common.True));
				return;

case 9:
			    this.state = 8;
				{
					int step1 = this.step1;
					// Only the step1>0 branch can apply because step1 is fixed at 1 here; for 3
					// groups, _i runs 0, 1, 2 and stops at 3.
					if ((step1>0 && _i<=limit1) || (step1<0 && _i>=limit1)) this.state = 3;
				}
if (true) break;

case 10:
			    this.state = 9;
				_i += this.step1;
 if (true) break;

case 11:
			    this.state = 7;
				// The per-statement result is stored but never checked; a failed insert does not
				// stop the loop or change the final return value.
				_result = (Boolean) result[0];
 if (true) break;

default:
 if (true) break;
			}
        }
	}
	}

	// Writes each bonus structure map of the list with an id above zero into tbl_bonusstruktur.
public static class ResumableSub_addBonusStrukturStatements extends BA.ResumableSub {
		public ResumableSub_addBonusStrukturStatements(de.telnolia.kv365.servicedatadownload parent,
			anywheresoftware.b4a.objects.collections.List _list) {
			this.parent = parent;
			this._list = _list;
		}
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.List _list;
		int limit1;
		int step1;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _map = null;
		int _id = 0;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		int _parentid = 0;
		String _name = "";
		String _infotxt = "";
		String _kinfo = "";
		int _active = 0;
		int _position = 0;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
		switch (state) {
			case -1:
				Common.ReturnFromResumableSub(this,null);
			return;
		case 0:
			    state = 1;
				if (true) break;

case 1:
			    state = 8;
				this.step1 = 1;
				this.limit1 = _list.getSize()-1;
				_i = 0;
				state = 9;
 if (true) break;

case 3:
			    state = 4;
				_map = new anywheresoftware.b4a.objects.collections.Map();
				_map = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) _list.Get(_i));
				// Unlike the bonus group sub, the id is read through _intvaluefrommap, and only
				// ids above zero are written, so zero or negative ids are dropped silently.
				_id = servicedatadownload._maputilities._intvaluefrommap(_map,"id");
 if (true) break;

case 4:
			    state = 7;
				if (_id>0) { 
 this.state = 6;
 }if (true) break;

case 6:
			    state = 7;
				_statement = ("INSERT OR REPLACE INTO tbl_bonusstruktur (ID,ParentID,Name,Infotext,KachelInfo,Active,AnzeigePosition) VALUES (?,?,?,?,?,?,?)");
				_tmplist = new anywheresoftware.b4a.objects.collections.List();
				_tmplist.Initialize();
				_parentid = servicedatadownload._maputilities._intvaluefrommap(_map,"parentid");
				_name = servicedatadownload._maputilities._stringvaluefrommap(_map,"name");
				_infotxt = servicedatadownload._maputilities._stringvaluefrommap(_map,"infotext");
				_kinfo = servicedatadownload._maputilities._stringvaluefrommap(_map,"kachelinfo");
				_active = servicedatadownload._maputilities._intvaluefrommap(_map,"active");
				_position = servicedatadownload._maputilities._intvaluefrommap(_map,"anzeigeposition");
				_tmplist = Common.ArrayToList(new String[]{BA.NumberToString(_id),BA.NumberToString(_parentid),_name,_infotxt,_kinfo,BA.NumberToString(_active),BA.NumberToString(_position)});
				// Each insert waits for the previous one's "complete" event before the next map is
				// read.
				Common.WaitFor("complete", processBA, this, servicedatadownload._nonquerytobatch(_statement,_tmplist));
				this.state = 11;
				return;

case 7:
			    this.state = 10;
 if (true) break;

case 8:
			    this.state = -1;
				// Returns True after the last element, also when the list is empty or every id was
				// skipped.
				Common.ReturnFromResumableSub(this,(Object)(Common.True));
				return;

case 9:
			    this.state = 8;
				{
					int step1 = this.step1;
					if ((step1>0 && _i<=limit1) || (step1<0 && _i>=limit1)) this.state = 3;
				}
if (true) break;

case 10:
			    this.state = 9;
				_i += this.step1;
 if (true) break;

case 11:
			    this.state = 7;
				// The result is kept but ignored, so one failed row does not prevent the rest of
				// the list from being written.
				_result = (Boolean) result[0];
 if (true) break;

default:
 if (true) break;
			}
        }
	}
	}

/**
 * Android service that keeps the local tbl_Adressen table in step with address records downloaded
 * for a user; the SQL runs through _nonquerytobatch and each statement is awaited before the next.
 */

    /**
     * State machine for one pass over a downloaded address list: per entry, delete the user's rows
     * in the matching status group, then insert or replace the entry. Finishes with true; an empty
     * list finishes at once without touching the table.
     */
    public static class ResumableSub_Adresse extends BA.ResumableSub {
        int limit1;
        int step1;
        int _i = 0;
        Map _adressemap = null;
        int _webid = 0;
        String _stra = "";
        String _hausnr = "";
        String _pobox = "";
        String _plz = "";
        String _country = "";
        String _ort = "";
        String _deliveryinstructions = "";
        String _additionaladdress = "";
        String _validfrom = "";
        int _status = 0;
        String _dstatement = "";
        boolean _result = false;
        String _statement = "";
        List _tlist = null;
        servicedatadownload parent;
        List _adresselist;
        int _userid;

        public ResumableSub_Adresse(servicedatadownload parent, List _adresselist, int _userid) {
            this.parent = parent;
            this._adresselist = _adresselist;
            this._userid = _userid;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 10;
                        step1 = 1;
                        // Inclusive upper bound, so a list of 3 entries gives limit1 = 2 and
                        // indexes 0, 1, 2.
                        limit1 = _adresselist.getSize() - 1;
                        _i = 0;
                        state = 11;
                        continue;
                    case 3:
                        state = 4;
                        _adressemap = new Map();
                        _adressemap.Initialize();
                        // Replaces the freshly initialized map; every list entry is expected to be
                        // a java.util.Map.
                        _adressemap = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) (_adresselist.Get(_i))));
                        _webid = servicedatadownload._maputilities._intvaluefrommap(_adressemap, "id");
                        _stra = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "strasse");
                        _hausnr = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "hausnr");
                        _pobox = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "postfach");
                        _plz = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "plz");
                        _country = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "land");
                        _ort = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "ort");
                        _deliveryinstructions = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "zustellanweisung");
                        _additionaladdress = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "adresszusatz");
                        _validfrom = servicedatadownload._maputilities._stringvaluefrommap(_adressemap, "gueltigab");
                        _status = servicedatadownload._maputilities._intvaluefrommap(_adressemap, "status");
                        continue;
                    case 4:
                        state = 9;
                        // Status 3 entries clear only the user's status-3 rows, all other statuses
                        // clear the user's non-3 rows. The delete runs for every entry, so within
                        // one group only the last entry of the list survives plus rows from the
                        // other group.
                        if (_status == 3) {
                            state = 6;
                            continue;
                        } else {
                            state = 8;
                            continue;
                        }
                    case 6:
                        state = 9;
                        _dstatement = "DELETE FROM tbl_Adressen WHERE Status=3 And BenutzerID=?";
                        continue;
                    case 8:
                        state = 9;
                        _dstatement = "DELETE FROM tbl_Adressen WHERE Status<>3 And BenutzerID=?";
                        continue;
                    case 9:
                        state = 12;
                        // The state is set to 13 after WaitFor, so the delete's completion resumes
                        // in case 13 and the insert follows it.
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch(_dstatement, Common.ArrayToList(new Object[]{Integer.valueOf(_userid)})));
                        state = 13;
                        return;
                    case 10:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 11:
                        state = 10;
                        // step1 is always 1 here, so only the first condition decides whether the
                        // loop goes on.
                        if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1))
                            state = 3;
                        continue;
                    case 12:
                        state = 11;
                        _i = _i + step1;
                        continue;
                    case 13:
                        state = 12;
                        // The delete result is stored but then overwritten by the insert result
                        // without being checked.
                        _result = (Boolean) result[0];
                        _statement = "INSERT OR REPLACE INTO tbl_Adressen(BenutzerID,Strasse,HausNr,Postfach,Plz,Ort,Status,ID,Zustellanweisung,Adresszusatz,GueltigAb,Land) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                        _tlist = new List();
                        _tlist.Initialize();
                        // All values are passed as strings, including user id, status and web id,
                        // in the column order of the statement above.
                        _tlist = Common.ArrayToList(new String[]{BA.NumberToString(_userid), _stra, _hausnr, _pobox, _plz, _ort, BA.NumberToString(_status), BA.NumberToString(_webid), _deliveryinstructions, _additionaladdress, _validfrom, _country});
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch(_statement, _tlist));
                        state = 14;
                        return;
                    case 14:
                        // After the insert completes, control goes to 12, which advances the index
                        // and re-enters the loop test.
                        state = 12;
                        _result = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

/**
 * Android service whose resumable subs store downloaded data in the local database; processBA is
 * the process-wide BA that every WaitFor in this class resumes on.
 */

	/**
	 * State machine for one call of BonusList: each bonus program map in _programslist becomes one
	 * row in tbl_Bonusart, and its pages are saved afterwards. It ends with True once the loop is
	 * done, whatever the individual inserts returned.
	 */
	public static class ResumableSub_BonusList extends BA.ResumableSub {
		public ResumableSub_BonusList(servicedatadownload parent, final List _programslist) {
			this.parent = parent;
			this._programslist = _programslist;
		}
		servicedatadownload parent;
		List _programslist;
		int step13;
		int limit13;
		int _i = 0;
		Map _programsmap = null;
		int _id = 0;
		int _maxage = 0;
		String _datefrom = "";
		String _dateto = "";
		String _statement = "";
		List _tlist = null;
		boolean _result = false;
		List _pages = null;
		boolean _restult = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        // loop over all bonus programs
                        state = 35;
                        step13 = 1;
                        // For an empty list limit13 is -1, so the first loop check in state 36
                        // fails and the sub returns True without touching the database.
                        limit13 = (int) (_programslist.getSize() - 1);
                        _i = (int) (0);
                        state = 36;
                        break;
                    case 3:
                        state = 4;
                        (_programsmap = new Map()).Initialize();
                        // The empty map initialized just before is replaced at once by a wrapper
                        // around the list element, so each element must be a java.util.Map or the
                        // cast fails.
                        _programsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _programslist.Get(_i));
                        _id = (int) (0);
                        break;
                    case 4:
                        state = 34;
                        // A program without a numeric "id" is skipped entirely, so no row and no
                        // pages are written for it, and the loop moves straight on to the next
                        // index.
                        if (_programsmap.ContainsKey((Object) ("id")) && Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object) ("id"))))) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _id = (int) (BA.ObjectToNumber(_programsmap.Get((Object) ("id"))));
                        // default maximum age when the program gives none
                        _maxage = (int) (200);
                        break;
                    case 7:
                        state = 10;
                        if (_programsmap.ContainsKey((Object) ("maxalter")) && Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object) ("maxalter"))))) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _maxage = (int) (BA.ObjectToNumber(_programsmap.Get((Object) ("maxalter"))));
                        break;
                    case 10:
                        state = 11;
                        _datefrom = "";
                        break;
                    case 11:
                        state = 18;
                        // A null date is treated the same as a missing one and leaves _datefrom
                        // empty, so an empty string is what gets stored.
                        if (_programsmap.ContainsKey((Object) ("gueltigvon")) && _programsmap.Get((Object) ("gueltigvon")) != null) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        break;
                    case 14:
                        // only accept dates in the form yyyy-mm-dd
                        state = 17;
                        // The pattern has no anchors, so any text containing such a date matches,
                        // and the whole value, not just the matched part, is stored.
                        if (Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d", BA.ObjectToString(_programsmap.Get((Object) ("gueltigvon"))))) {
                            state = 16;
                        }
                        break;
                    case 16:
                        state = 17;
                        _datefrom = BA.ObjectToString(_programsmap.Get((Object) ("gueltigvon")));
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = 19;
                        _dateto = "";
                        break;
                    case 19:
                        state = 26;
                        if (_programsmap.ContainsKey((Object) ("gueltigbis")) && _programsmap.Get((Object) ("gueltigbis")) != null) {
                            state = 21;
                        }
                        break;
                    case 21:
                        state = 22;
                        break;
                    case 22:
                        // only accept dates in the form yyyy-mm-dd
                        state = 25;
                        // Same unanchored check as for gueltigvon; a value that fails it leaves
                        // _dateto empty.
                        if (Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d", BA.ObjectToString(_programsmap.Get((Object) ("gueltigbis"))))) {
                            state = 24;
                        }
                        break;
                    case 24:
                        state = 25;
                        _dateto = BA.ObjectToString(_programsmap.Get((Object) ("gueltigbis")));
                        break;
                    case 25:
                        state = 26;
                        break;
                    case 26:
                        state = 27;
                        // INSERT OR REPLACE keyed on ID means downloading the same program again
                        // overwrites its row instead of adding a duplicate. The seventeen
                        // placeholders match the seventeen strings in _tlist in order.
                        _statement = ("INSERT OR REPLACE INTO tbl_Bonusart (ID, frequenz,BonusGruppeID,zeitraumid,BonusName,BonusNameKurz,BonusNachweisArtID,Punktzahl,Infotext,MinAlter,MaxAlter,nurGeschlecht,GueltigVon,GueltigBis,Sortierung,Konfig,Untertitel) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        _tlist = new List();
                        _tlist.Initialize();
                        // Every value is passed as a string; the numeric fields go through
                        // BA.NumberToString, and MaxAlter uses the checked _maxage rather than the
                        // raw map value.
                        _tlist = Common.ArrayToList(new String[]{BA.NumberToString(_id),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "frequenz")),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "bonusgruppeid")),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "zeitraumid")),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "bonusname"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "bonusnamekurz"),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "art")),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "punktzahl")),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "infotext"),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "minalter")),
                                BA.NumberToString(_maxage),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "nurgeschlecht")),
                                _datefrom, _dateto,
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "sortierung")),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "konfig"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "untertitel")});
                        // wait for the insert to finish
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch(_statement, _tlist));
                        // State 38 runs when the insert reports "complete"; the pages of this
                        // program are only handled after that.
                        state = 38;
                        return;
                    case 27:
                        state = 30;
                        if (_programsmap.ContainsKey((Object) ("seiten")) && _programsmap.Get((Object) ("seiten")) != null) {
                            state = 29;
                        }
                        break;
                    case 29:
                        state = 30;
                        _pages = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (_programsmap.Get((Object) ("seiten"))));
                        break;
                    case 30:
                        state = 33;
                        // Pages are saved only when "seiten" held a non-empty list; an empty list
                        // goes straight on to the next program.
                        if (_pages.IsInitialized() && _pages.getSize() > 0) {
                            state = 32;
                        }
                        break;
                    case 32:
                        state = 33;
                        // wait for the pages of this bonus to be saved
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.insertBonusPages(_id, servicedatadownload._maputilities._intvaluefrommap(_programsmap, "art"), _pages));
                        state = 39;
                        return;
                    case 33:
                        state = 34;
                        break;
                    case 34:
                        state = 37;
                        break;
                    case 35:
                        state = -1;
                        Common.ReturnFromResumableSub(this, Common.True);
                        return;
                    case 36:
                        state = 35;
                        // Loop test for both step directions; with step13 fixed at 1 only the
                        // first half can pass, giving indices 0 to size-1.
                        if ((step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13)) state = 3;
                        break;
                    case 37:
                        state = 36;
                        // The index is advanced only after the insert and the optional page save
                        // have both finished, so programs are processed strictly one after
                        // another.
                        _i = ((int) (0 + _i + step13));
                        break;
                    case 38:
                        state = 27;
                        // The insert result is stored but never checked, so pages are still saved
                        // after a failed insert.
                        _result = (Boolean) result[0];
                        // _pages is reset here so that a program without "seiten" does not reuse
                        // the pages of the previous program.
                        _pages = new List();
                        _pages.Initialize();
                        break;
                    case 39:
                        state = 33;
                        // The result of saving the pages is stored but not checked; the loop
                        // continues either way.
                        _restult = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
	}

/**
 * Android service that hosts the resumable subs used to store downloaded data; processBA is the
 * context passed to every WaitFor and query.
 */


    /**
     * Resumable state machine that rebuilds tbl_Bonusverfuegbarkeit from a list of program maps.
     * Each awaited call stores the next state and returns, and resume() is re-entered with the
     * event result in result[0..n]. Locals live in fields so they survive between resumes.
     */
    public static class ResumableSub_BonusVerfuegbarkeitList extends BA.ResumableSub {
        List _programslist;
        servicedatadownload parent;
        boolean _result = false;
        int _i = 0;
        Map _programsmap = null;
        String _id = "";
        int _hauptid = 0;
        int _zeitraumid = 0;
        int _bonusartid = 0;
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _cursor = null;
        String _von = "";
        String _bis = "";
        String _requirement = "";
        int _requirementfulfilled = 0;
        String _error = "";
        String _statement = "";
        List _tlist = null;

        public ResumableSub_BonusVerfuegbarkeitList(servicedatadownload parent,
                List _programslist) {
            this.parent = parent;
            this._programslist = _programslist;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // The loop only exits by returning, either to wait for an event or to finish. A state
            // number with no case falls through default and spins.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        // clear the table only when there is something to import
                        state = 4;
                        // An empty list leaves the existing rows untouched, so a download with no
                        // programs never wipes the table.
                        if (_programslist.getSize()>0) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        // The delete is awaited before any insert runs. Without the wait, the
                        // delete could land after some inserts and remove them.
                        Common.WaitFor("complete", processBA, this, _nonquerytobatch("DELETE FROM tbl_Bonusverfuegbarkeit", (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null)));
                        this.state = 42;
                        return;
                    case 42:
                        this.state = 4;
                        _result = (Boolean) result[0];
                        continue;

                    case 4:
                        this.state = 41;
                        step4 = 1;
                        // limit4 is size-1, so an empty list gives limit -1 and the loop body
                        // never runs. With 3 entries, _i takes 0, 1 and 2.
                        limit4 = (int) ((_programslist.getSize()-1));
                        _i = 0 ;
                        this.state = 43;
                        continue;
                    case 43:
                        this.state = 41;
                        if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
                        continue;
                    case 44:
                        this.state = 43;
                        _i = ((int)(0 + _i + step4)) ;
                        continue;

                    case 6:
                        this.state = 7;
                        _programsmap = new Map();
                        _programsmap.Initialize();
                        // The fresh Map from the two lines above is discarded; the wrapper around
                        // the list entry is what is read from here on.
                        _programsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _programslist.Get(_i));
                        _id = "";
                        continue;
                    case 7:
                        this.state = 40;
                        // Entries without a non-null "id" are skipped entirely and no row is
                        // written for them.
                        if (_programsmap.ContainsKey("id") && _programsmap.Get("id")!= null) {
                            this.state = 9;
                        }
                        continue;

                    case 9:
                        this.state = 10;
                        _id = BA.ObjectToString(_programsmap.Get("id"));
                        _hauptid = (int) (0);
                        // hauptid always comes from the logged-in screen's mainId, never from the
                        // map.
                        _hauptid = (int) (mostCurrent._login._mainid);
                        _zeitraumid = (_maputilities._intvaluefrommap(_programsmap, "zeitraumid"));
                        _bonusartid = (int) (0);
                        continue;
                    case 10:
                        this.state = 23;
                        // bonusartid stays 0 unless the map holds a numeric value under that key.
                        if (_programsmap.ContainsKey("bonusartid") && Common.IsNumber(BA.ObjectToString(_programsmap.Get("bonusartid")))) {
                            this.state = 12;
                        }
                        continue;

                    case 12:
                        // resolve the bonus type valid for this period
                        this.state = 13;
                        _bonusartid = (int) (BA.ObjectToNumber(_programsmap.Get("bonusartid")));
                        // The incoming bonusartid is used as HauptartID. If a row matches this
                        // period, its BonusartID replaces the value; otherwise the incoming value
                        // is kept.
                        _senderfilter = servicedatadownload._db._sqlcipher.ExecQueryAsync(processBA, "SQL", "SELECT BonusartID  FROM tbl_Bonusartzeit WHERE HauptartID = ?  AND ZeitraumID = ?", Common.ArrayToList(new Object[]{(Object)(_bonusartid),(Object)(_zeitraumid)}));
                        Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
                        this.state = 45;
                        return;
                    case 45:
                        this.state = 13;
                        _success = (Boolean) result[0];
                        _cursor = (SQL.ResultSetWrapper) result[1];
                        continue;
                    case 13:
                        this.state = 22;
                        if (_success) {
                            this.state = 15;
                        }
                        else {
                            this.state = 21;
                        }
                        continue;

                    case 15:
                        this.state = 16;
                        continue;
                    case 16:
                        this.state = 19;
                        // Every row overwrites _bonusartid, so if several rows match, the last one
                        // wins.
                        if (_cursor.NextRow()) {
                            this.state = 18;
                        }
                        continue;

                    case 18:
                        this.state = 16;
                        _bonusartid = (int) (_cursor.GetInt("BonusartID"));
                        continue;

                    case 19:
                        this.state = 22;
                        _cursor.Close();
                        continue;

                    case 21:
                        this.state = 22;
                        // A failed query is only logged. The row is still inserted with the
                        // unresolved bonusartid.
                        Common.LogImpl("6299696161", BA.ObjectToString(Common.LastException(processBA)), 0);
                        continue;
                    case 22:
                        this.state = 23;
                        continue;
                    case 23:
                        // default range: the whole current year
                        this.state = 24;
                        // Default start is January 1 of the current year, e.g. "2024-01-01" in
                        // 2024. A supplied "von" replaces it only when it matches the full
                        // "yyyy-MM-dd HH:mm:ss" form.
                        _von = BA.NumberToString(Common.DateTime.GetYear(Common.DateTime.getNow()))+"-01-01";
                        continue;
                    case 24:
                        this.state = 31;
                        if (_programsmap.ContainsKey("von") && _programsmap.Get("von")!= null) {
                            this.state = 26;
                        }
                        continue;

                    case 26:
                        this.state = 27;
                        continue;
                    case 27:
                        this.state = 30;
                        // Any other format, such as a date without a time, is ignored silently and
                        // the default is kept. Regex.IsMatch needs the whole string to match.
                        if (Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",BA.ObjectToString(_programsmap.Get("von")))) {
                            this.state = 29;
                        }
                        continue;

                    case 29:
                        this.state = 30;
                        _von = BA.ObjectToString(_programsmap.Get("von"));
                        continue;
                    case 30:
                        this.state = 31;
                        continue;
                    case 31:
                        this.state = 32;
                        // Default end is December 31 of the current year. It gets the same format
                        // rule as "von".
                        _bis = BA.NumberToString(Common.DateTime.GetYear(Common.DateTime.getNow()))+"-12-31";
                        continue;
                    case 32:
                        this.state = 39;
                        if (_programsmap.ContainsKey("bis") && _programsmap.Get("bis")!= null) {
                            this.state = 34;
                        }
                        continue;

                    case 34:
                        this.state = 35;
                        continue;
                    case 35:
                        this.state = 38;
                        if (Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",BA.ObjectToString(_programsmap.Get("bis")))) {
                            this.state = 37;
                        }
                        continue;

                    case 37:
                        this.state = 38;
                        _bis = BA.ObjectToString(_programsmap.Get("bis"));
                        continue;
                    case 38:
                        this.state = 39;
                        continue;
                    case 39:
                        this.state = 40;
                        _requirement = _maputilities._stringvaluefrommap(_programsmap, "voraussetzung");
                        // Double.parseDouble throws on text it cannot parse, which ends the whole
                        // sub. The value is first passed through _numericstring, and a fraction
                        // is truncated, so 1.9 becomes 1.
                        _requirementfulfilled = (int) (Double.parseDouble(_numericstring(_maputilities._stringvaluefrommap(_programsmap, "voraussetzungErfuellt"))));
                        _error = _maputilities._stringvaluefrommap(_programsmap, "fehlermeldung");
                        // OR REPLACE keys on ID, so a repeated id in the list keeps only the last
                        // entry's values.
                        _statement = "INSERT OR REPLACE INTO tbl_Bonusverfuegbarkeit (ID, benutzerid, bonusgruppeid, hauptid, bonusartid, zeitraumid, von, bis, resteinreichungen,voraussetzung,voraussetzungErfuellt,fehlermeldung) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                        _tlist = new List();
                        _tlist.Initialize();
                        // All twelve parameters are bound as strings in column order. Changing the
                        // statement's column list requires changing this array in step.
                        _tlist = Common.ArrayToList(new String[]{_id,BA.NumberToString(_maputilities._intvaluefrommap(_programsmap, "benutzerid")),BA.NumberToString(_maputilities._intvaluefrommap(_programsmap, "bonusgruppeid")),BA.NumberToString(_hauptid),BA.NumberToString(_bonusartid),BA.NumberToString(_zeitraumid),_von,_bis,BA.NumberToString(_maputilities._intvaluefrommap(_programsmap, "resteinreichungen")),_requirement,BA.NumberToString(_requirementfulfilled),_error});
                        // Each insert is awaited before the next entry starts, so the writes
                        // happen one at a time in list order. Its result is kept but never
                        // checked.
                        Common.WaitFor("complete", processBA, this, _nonquerytobatch(_statement,_tlist));
                        this.state = 46;
                        return;
                    case 46:
                        this.state = 40;
                        _result = (Boolean) result[0];
                        continue;

                    case 40:
                        this.state = 44;
                        continue;

                    case 41:
                        this.state = -1;
                        // Finishes with true regardless of whether the delete, any query or any
                        // insert failed.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }}
        int step4;
        int limit4;
    }

/**
 * Background service whose resumable subs copy downloaded bonus data into local SQL tables.
 */
	/**
	 * Writes one tbl_Bonusaktivitaet row per map in the programs list, awaiting each query and
	 * insert before the next entry, so rows are written in list order.
	 */
	public static class ResumableSub_CheckedBonuses extends BA.ResumableSub {
		public ResumableSub_CheckedBonuses(de.telnolia.kv365.servicedatadownload parent,List _programslist) {
			this.parent = parent;
			this._programslist = _programslist;
		}
		de.telnolia.kv365.servicedatadownload parent;
		List _programslist;
	
		int limit1;
		int step1;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _programsmap = null;
		int _zeitraumid = 0;
		int _bonusartid = 0;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper rsart = null;
		String _aktivitaetdate = "";
		String _entrydate = "";
		String _statement = "";
		List _tlist = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = 1;
                if (true) break;

            case 1:
                //for
                this.state = 34;
                this.step1 = 1;
                // An empty list gives a limit of -1, so the loop body never runs and the sub still
                // completes with true.
                this.limit1 = _programslist.getSize() - 1;
                _i = 0;
                this.state = 35;
                if (true) break;

            case 3:
                this.state = 4;
                _programsmap = new anywheresoftware.b4a.objects.collections.Map();
                _programsmap.Initialize();
                _programsmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_programslist.Get((int)(_i)))));
                _zeitraumid = servicedatadownload._maputilities._intvaluefrommap /*int*/ (_programsmap,"zeitraumid");
                // Stays 0 when the map has no numeric bonusartid, so the inserted row then carries
                // BonusartID 0.
                _bonusartid = 0;
                if (true) break;

            case 4:
                //if
                this.state = 17;
                // Only a numeric bonusartid is looked up. The value is used as HauptartID against
                // tbl_Bonusartzeit, together with the entry's zeitraumid.
                if (_programsmap.ContainsKey((Object)("bonusartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object)("bonusartid"))))) { 
                this.state = 6;
                } 
                if (true) break;

            case 6:
                this.state = 7;
                _bonusartid = (int)(BA.ObjectToNumber(_programsmap.Get((Object)("bonusartid"))));
                _senderfilter = servicedatadownload._db._sqlcipher.ExecQueryAsync(processBA, "SQL", "SELECT BonusartID  FROM tbl_Bonusartzeit WHERE HauptartID = ?  AND ZeitraumID = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_bonusartid),(Object)(_zeitraumid)}));
                // Waits for this query's own completion event, matched through the sender object
                // returned by ExecQueryAsync.
                anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
                // Set before returning so the next resume continues with the query result.
                this.state = 37;
                return;
            case 37:
                this.state = 7;
                _success = (Boolean) result[0];
                rsart = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                if (true) break;

            case 7:
                //if
                this.state = 16;
                if (_success) { 
                this.state = 9;
                }else {
                this.state = 15;
                }if (true) break;

            case 9:
                this.state = 10;
            case 10:
                //do while
                this.state = 13;
                // Each row overwrites _bonusartid, so the last matching row wins. With no rows the
                // value read from the map is kept, which fits InsertBonusArtZeit never storing a
                // mapping onto itself.
                while (rsart.NextRow()) {
                    this.state = 12;
                if (true) break;
                }
                if (true) break;

            case 12:
                this.state = 10;
                _bonusartid = rsart.GetInt("BonusartID");
                if (true) break;

            case 13:
                this.state = 16;
                // The cursor is closed once all rows are read, before moving on to the date
                // fields.
                rsart.Close();
                if (true) break;

            case 15:
                this.state = 16;
                // On a failed query the error is only logged, and _bonusartid keeps the value from
                // the map.
                anywheresoftware.b4a.keywords.Common.LogImpl("6300744723",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
                if (true) break;

            case 16:
                this.state = 17;
                if (true) break;

            case 17:
                this.state = 18;
                // This sets the date format shared by the whole process, not just this sub.
                anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
                _aktivitaetdate = "";
                if (true) break;

            case 18:
                //if
                this.state = 25;
                // A missing or null aktivitaet leaves the date as an empty string in the insert.
                if (_programsmap.ContainsKey((Object)("aktivitaet")) && _programsmap.Get((Object)("aktivitaet"))!= null) { 
                this.state = 20;
                } 
                if (true) break;

            case 20:
                this.state = 21;
                _aktivitaetdate = BA.ObjectToString(_programsmap.Get((Object)("aktivitaet")));
                if (true) break;

            case 21:
                //if
                this.state = 24;
                if ((_aktivitaetdate.substring((int)(0),(int)(1))).equalsIgnoreCase("0")) { 
                this.state = 23;
                } 
                if (true) break;

            case 23:
                // a date starting with "0" is replaced by January 1st of the current year
                this.state = 24;
                // The result is the current year followed by "-01-0100:00:00", with no space
                // between the day and the time.
                _aktivitaetdate = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) /*String*/ +"-01-0100:00:00";
                if (true) break;

            case 24:
                this.state = 25;
                if (true) break;

            case 25:
                this.state = 26;
                _entrydate = "";
                if (true) break;

            case 26:
                //if
                this.state = 33;
                // Handled the same way as aktivitaet: missing or null gives an empty string, and a
                // leading "0" gives January 1st of the current year.
                if (_programsmap.ContainsKey((Object)("erfassung")) && _programsmap.Get((Object)("erfassung"))!= null) { 
                this.state = 28;
                } 
                if (true) break;

            case 28:
                this.state = 29;
                _entrydate = BA.ObjectToString(_programsmap.Get((Object)("erfassung")));
                if (true) break;

            case 29:
                //if
                this.state = 32;
                if ((_entrydate.substring((int)(0),(int)(1))).equalsIgnoreCase("0")) { 
                this.state = 31;
                } 
                if (true) break;

            case 31:
                this.state = 32;
                _entrydate = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) /*String*/ +"-01-0100:00:00";
                if (true) break;

            case 32:
                this.state = 33;
                if (true) break;

            case 33:
                this.state = 36;
                // Replaces any existing row with the same key, so downloading the same entry again
                // does not create duplicates.
                _statement = "INSERT OR REPLACE INTO tbl_Bonusaktivitaet (ID,BenutzerID,HauptID,BonusartID,AktivitaetDatum,ErfassungDatum,BonusaktivitaetStatusID,BonusNachweisArtID,zeitraumid,AuszahlungID,Zusatzinfos,StatusDatum) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                _tlist = new List();
                _tlist.Initialize();
                // The values must stay in the same order as the twelve columns in the statement:
                // id, benutzerid, hauptid, the resolved bonus type, both dates, status, art,
                // zeitraumid, auszahlungid, zusatzinfos and statusdatum.
                _tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap /*int*/ (_programsmap,"id")),BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap /*int*/ (_programsmap,"benutzerid")),BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap /*int*/ (_programsmap,"hauptid")),BA.NumberToString(_bonusartid),_aktivitaetdate,_entrydate,BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap /*int*/ (_programsmap,"status")),BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap /*int*/ (_programsmap,"art")),BA.NumberToString(_zeitraumid),BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap /*int*/ (_programsmap,"auszahlungid")),servicedatadownload._maputilities._stringvaluefrommap /*String*/ (_programsmap,"zusatzinfos"),servicedatadownload._maputilities._stringvaluefrommap /*String*/ (_programsmap,"statusdatum")});
                anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._nonquerytobatch(_statement,(List)(_tlist)));
                this.state = 38;
                return;
            case 38:
                this.state = 36;
                // The insert result is stored but does not stop the loop or change the return
                // value.
                _result = (Boolean) result[0];
                if (true) break;

            case 36:
                this.state = 35;
                _i = _i + this.step1;
                if (true) break;

            case 34:
                this.state = -1;
                // Always returns true once every entry has been handled, whatever the individual
                // insert results were.
                Common.ReturnFromResumableSub(this, true);
                return;

            case 35:
                this.state = 34;
                if (this.step1 > 0 && _i<=this.limit1 || this.step1 < 0 && _i>=this.limit1) { 
                this.state = 3;
                }
                if (true) break;
            }
        }
    }
	}
/**
 * Stores HauptartID/ZeitraumID to BonusartID mappings in tbl_Bonusartzeit. CheckedBonuses later
 * reads these to resolve the bonus type.
 */
public static class ResumableSub_InsertBonusArtZeit extends BA.ResumableSub {
		public ResumableSub_InsertBonusArtZeit(de.telnolia.kv365.servicedatadownload parent,List _list) {
			this.parent = parent;
			this._list = _list;
		}
		de.telnolia.kv365.servicedatadownload parent;
		List _list;
	
		int limit1;
		int step1;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _programsmap = null;
		int _hauptartid = 0;
		int _zeitraumid = 0;
		int _bonusartid = 0;
		String _statement = "";
		List _tlist = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = 1;
                if (true) break;

            case 1:
                //for
                this.state = 15;
                this.step1 = 1;
                // An empty list gives zero iterations and returns true.
                this.limit1 = _list.getSize() - 1;
                _i = 0;
                this.state = 16;
                if (true) break;

            case 3:
                this.state = 4;
                _programsmap = new anywheresoftware.b4a.objects.collections.Map();
                _programsmap.Initialize();
                _programsmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get((int)(_i)))));
                if (true) break;

            case 4:
                //if
                this.state = 14;
                // Entries without a numeric hauptartid are skipped entirely.
                if (_programsmap.ContainsKey((Object)("hauptartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object)("hauptartid"))))) { 
                this.state = 6;
                } 
                if (true) break;

            case 6:
                this.state = 7;
                _hauptartid = (int)(BA.ObjectToNumber(_programsmap.Get((Object)("hauptartid"))));
                _zeitraumid = servicedatadownload._maputilities._intvaluefrommap /*int*/ (_programsmap,"zeitraumid");
                // Defaults to the main type, so an entry without a numeric bonusartid maps onto
                // itself.
                _bonusartid = _hauptartid;
                if (true) break;

            case 7:
                //if
                this.state = 10;
                if (_programsmap.ContainsKey((Object)("bonusartid")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_programsmap.Get((Object)("bonusartid"))))) { 
                this.state = 9;
                } 
                if (true) break;

            case 9:
                this.state = 10;
                _bonusartid = (int)(BA.ObjectToNumber(_programsmap.Get((Object)("bonusartid"))));
                if (true) break;

            case 10:
                //if
                this.state = 13;
                // Only real substitutions are stored. A type that maps to itself gets no row, and
                // the lookup in CheckedBonuses then keeps the original ID.
                if (_hauptartid!=_bonusartid) { 
                this.state = 12;
                } 
                if (true) break;

            case 12:
                this.state = 13;
                // A repeat download of the same mapping replaces the existing row instead of
                // adding a new one.
                _statement = "INSERT OR REPLACE INTO tbl_Bonusartzeit (HauptartID,ZeitraumID,BonusartID) VALUES (?,?,?)";
                _tlist = new List();
                _tlist.Initialize();
                _tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_hauptartid),BA.NumberToString(_zeitraumid),BA.NumberToString(_bonusartid)});
                anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._nonquerytobatch(_statement,(List)(_tlist)));
                // Resumes in state 18 after the insert's "complete" event.
                this.state = 18;
                return;
            case 18:
                this.state = 13;
                _result = (Boolean) result[0];
                if (true) break;

            case 13:
                this.state = 14;
                if (true) break;

            case 14:
                this.state = 17;
                if (true) break;

            case 15:
                this.state = -1;
                // Always returns true. Failed inserts are not reported to the caller.
                Common.ReturnFromResumableSub(this, true);
                return;

            case 16:
                this.state = 15;
                if (this.step1 > 0 && _i<=this.limit1 || this.step1 < 0 && _i>=this.limit1) { 
                this.state = 3;
                }
                if (true) break;

            case 17:
                this.state = 16;
                _i = _i + this.step1;
                if (true) break;
            }
        }
    }
	}

	// Inserts every payout map of the list into tbl_bonusauszahlung, waiting for each insert to complete.
	public static class ResumableSub_InsertBonusAuszahlungen extends BA.ResumableSub {
		public ResumableSub_InsertBonusAuszahlungen(de.telnolia.kv365.servicedatadownload parent,anywheresoftware.b4a.objects.collections.List _auszahlungslist) {
			this.parent = parent;
			this._auszahlungslist = _auszahlungslist;
		}
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.List _auszahlungslist;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _auszahlungsmap = null;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		boolean _result = false;
		int step1;
		int limit1;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
		switch (state) {
			case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
//for
this.state = 4;
step1 = 1;
// For an empty list the limit is -1, so the body never runs and the sub still completes with true.
limit1 = (int) (_auszahlungslist.getSize()-1);
_i = (int) (0) ;
this.state = 5;
if (true) break;

case 3:
// loop body: build the parameters of one row and start the insert
this.state = 6;
_auszahlungsmap = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the raw java.util.Map element so the _maputilities helpers can read it.
_auszahlungsmap = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_auszahlungslist.Get(_i))));
// With INSERT OR REPLACE, a row whose key already exists is overwritten, so a duplicate ID later
// in the list wins.
_statement = "INSERT OR REPLACE INTO tbl_bonusauszahlung (ID,BenutzerID,ModulID,BonusgruppeID,ZeitraumID,BetragBeantragt,BetragGenehmigt,Bemerkungen,ErfasstDatum,Status,StatusID,BankverbindungID,KontoartID,AuszahlungsantragID,ZusatzInfos,StatusDatum) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
(_tmplist = new anywheresoftware.b4a.objects.collections.List()).Initialize();
// Values must stay in the same order as the column list. Some map keys differ from column names:
// "erfasst" fills ErfasstDatum, "konto" fills BankverbindungID and "antragid" fills
// AuszahlungsantragID.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(_auszahlungsmap,"id")),BA.NumberToString(_maputilities._intvaluefrommap(_auszahlungsmap,"benutzerid")),BA.NumberToString(_maputilities._intvaluefrommap(_auszahlungsmap,"modulid")),_maputilities._stringvaluefrommap(_auszahlungsmap,"bonusgruppeid"),BA.NumberToString(_maputilities._intvaluefrommap(_auszahlungsmap,"zeitraumid")),_maputilities._numbervaluefrommap(_auszahlungsmap,"betragbeantragt"),_maputilities._numbervaluefrommap(_auszahlungsmap,"betraggenehmigt"),_maputilities._stringvaluefrommap(_auszahlungsmap,"bemerkungen"),_maputilities._stringvaluefrommap(_auszahlungsmap,"erfasst"),_maputilities._stringvaluefrommap(_auszahlungsmap,"status"),BA.NumberToString(_maputilities._intvaluefrommap(_auszahlungsmap,"statusid")),BA.NumberToString(_maputilities._intvaluefrommap(_auszahlungsmap,"konto")),BA.NumberToString(_maputilities._intvaluefrommap(_auszahlungsmap,"kontoartid")),BA.NumberToString(_maputilities._intvaluefrommap(_auszahlungsmap,"antragid")),_maputilities._stringvaluefrommap(_auszahlungsmap,"zusatzinfos"),_maputilities._stringvaluefrommap(_auszahlungsmap,"statusdatum")});
// Suspends the sub until _nonquerytobatch raises "complete"; resume re-enters at state 7 with the
// event's arguments in result, so inserts run one after another, never in parallel.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, de.telnolia.kv365.servicedatadownload._nonquerytobatch(_statement, _tmplist));
this.state = 7;
return;
case 7:
// insert finished
this.state = 6;
// Each insert's result replaces the previous one; it does not change the value the sub completes
// with.
_result = (Boolean) result[0];
 if (true) break;

case 5:
// loop condition
this.state = 4;
if (step1 > 0 && _i <= limit1) this.state = 3;
if (step1 < 0 && _i >= limit1) this.state = 3;
 if (true) break;

case 6:
// loop increment
this.state = 5;
_i = ((int) (0 + _i + step1)) ;
 if (true) break;

case 4:
// after the loop
this.state = -1;
// Completes with true after every row has been handled.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

			}
		}
	}
	}

/**
 * Resumable sub that replaces all stored pages of one bonus with the pages in the given list. Each
 * WaitFor saves the next state and returns, and resume is later called again with the awaited
 * result in result[0].
 */
public static class ResumableSub_InsertBonusPages extends BA.ResumableSub {
public ResumableSub_InsertBonusPages(de.telnolia.kv365.servicedatadownload parent,int _bonusid,int _prooftypeid,anywheresoftware.b4a.objects.collections.List _list) {
this.parent = parent;
this._bonusid = _bonusid;
this._prooftypeid = _prooftypeid;
this._list = _list;
}
de.telnolia.kv365.servicedatadownload parent;
int _bonusid;
int _prooftypeid;
anywheresoftware.b4a.objects.collections.List _list;
int limit3;
int step3;
boolean _result = false;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _pagemap = null;
int _prooftype = 0;
String _options = "";
String _statement = "";
anywheresoftware.b4a.objects.collections.List _tlist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

// The delete runs even when the list is empty, so an empty list clears the bonus's pages.
case 0:
this.state = 1;
// remove the existing pages of this bonus before inserting the new ones
anywheresoftware.b4a.keywords.Common.WaitFor("complete", servicedatadownload.processBA, this, _nonquerytobatch("DELETE FROM tbl_BonusartSeiten WHERE BonusID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.BA.NumberToString(_bonusid)})));
this.state = 23;
return;
case 23:
this.state = 1;
_result = (Boolean) result[0];
if (true) break;

case 1:
this.state = 22;
// With no pages, the sub goes straight to state 22 and still returns true.
if (_list.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
// loop over all pages of the list
this.state = 21;
this.step3 = 1;
this.limit3 = _list.getSize() - 1;
_i = (int) (0) ;
this.state = 24;
if (true) break;

case 24:
this.state = 21;
// The loop counts up, so it runs for i = 0 to size-1. For example, three pages give i = 0, 1, 2.
if (this.step3 > 0 && _i <= this.limit3 || this.step3 < 0 && _i >= this.limit3) { 
this.state = 6;
}if (true) break;

case 25:
this.state = 24;
_i = _i + this.step3 ;
if (true) break;

case 6:
this.state = 7;
_pagemap = new anywheresoftware.b4a.objects.collections.Map();
// Each list entry is expected to be a java.util.Map; it is wrapped so the map helpers can read it.
_pagemap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list.Get(_i)));
_prooftype = servicedatadownload._maputilities._intvaluefrommap(_pagemap,"Nachweisart");
if (true) break;

case 7:
this.state = 10;
// A Nachweisart of 0 is treated as missing.
if (_prooftype==0) { 
this.state = 9;
}if (true) break;

case 9:
// no proof type on the page: fall back to the bonus' proof type
this.state = 10;
_prooftype = _prooftypeid;
if (true) break;

case 10:
this.state = 11;
// The options value is reset for every page so that a previous page's options never carry over.
_options = "";
if (true) break;

case 11:
this.state = 20;
// Options are converted only when their string form is non-blank. Otherwise an empty string is
// stored.
if (_pagemap.ContainsKey((Object)("Optionen")) && (anywheresoftware.b4a.BA.ObjectToString(_pagemap.Get((Object)("Optionen"))).trim()).length()>0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
//Try
this.state = 19;
this.catchState = 18;
this.state = 16;
if (true) break;

case 16:
this.state = 19;
this.catchState = 18;
// The Optionen value is serialised back to JSON text for the Optionen column.
_options = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _pagemap.Get((Object)("Optionen")))).ToString();
if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
// A failed conversion is only logged. The page is still inserted, with empty options.
anywheresoftware.b4a.keywords.Common.LogImpl("6300089364","InsertBonusPages options JSON Fehler: "+anywheresoftware.b4a.keywords.Common.LastException(servicedatadownload.processBA).getMessage(),Colors.Red);
if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
if (true) break;

case 20:
this.state = 25;
_statement = "INSERT INTO tbl_BonusartSeiten(BonusID,Seite,Name,Titel,Nachweisart,Optional,Min,Max,SearchType,SearchFields,Gruppe,Hinweis,Oder,Message,Optionen,Introtext) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
// The 16 values must stay in the same order as the column list in the statement. BonusID comes
// from the argument, and Nachweisart uses the possibly substituted proof type.
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{anywheresoftware.b4a.BA.NumberToString(_bonusid),anywheresoftware.b4a.BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_pagemap,"Seite")),servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Name"),servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Titel"),anywheresoftware.b4a.BA.NumberToString(_prooftype),anywheresoftware.b4a.BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_pagemap,"Optional")),servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Min"),servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Max"),servicedatadownload._maputilities._kommaseparatedstringvaluefrommap(_pagemap,"SearchType"),servicedatadownload._maputilities._kommaseparatedstringvaluefrommap(_pagemap,"SearchFields"),servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Gruppe"),servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Hinweis"),servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Oder"),servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Message"),_options,servicedatadownload._maputilities._stringvaluefrommap(_pagemap,"Introtext")});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", servicedatadownload.processBA, this, _nonquerytobatch(_statement,_tlist));
this.state = 26;
return;
case 26:
this.state = 25;
// Each insert's result overwrites the previous one.
_result = (Boolean) result[0];
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = -1;
// The sub always completes with true, whatever the individual SQL results were.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
    }
    catch (Exception e) {
        if (this.catchState == 0)
            throw e;
        // A nonzero catchState routes the exception to its handler state (18 here) so the loop
        // continues. Outside the Try block catchState is 0 and the exception is rethrown to the
        // caller.
        this.state = this.catchState;
        servicedatadownload.processBA.setLastException(e);
    }
    }
}
}

    // Writes every bonus period with a numeric "id" into tbl_BonusPeriod, one statement at a time.
    public static class ResumableSub_InsertBonusPeriodList extends BA.ResumableSub {
        int limit2;
        int step2;
        int _id = 0;
        int _i = 0;
        Map _programsmap = null;
        String _statement = "";
        List _tlist = null;
        boolean _result = false;
        servicedatadownload parent;
        List _programslist;

        public ResumableSub_InsertBonusPeriodList(servicedatadownload parent, List list) {
            this.parent = parent;
            _programslist = list;
        }

        /**
         * State machine: each pass runs one state and picks the next, returning only to wait for a
         * statement or to finish. State -1 is reached only after state 8 has already returned
         * true, so the null return there is a fallback.
         */
        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _id = 0;
                        continue;
                    case 1:
                        state = 8;
                        this.step2 = 1;
                        // Inclusive upper bound; an empty list gives -1, so state 9 goes straight
                        // to state 8 and the sub returns true without touching the table.
                        limit2 = _programslist.getSize() - 1;
                        _i = 0;
                        state = 9;
                        continue;
                    case 3:
                        state = 4;
                        (_programsmap = new Map()).Initialize();
                        // Wraps the raw element as a Map; an element that is not a java.util.Map
                        // fails the cast here and ends the sub with an exception.
                        _programsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _programslist.Get(_i));
                        continue;
                    case 4:
                        state = 7;
                        // Entries without an "id", or whose "id" text is not numeric, are skipped
                        // without an insert.
                        if (_programsmap.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(_programsmap.Get("id")))) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // The numeric id is truncated to int, so an id of 12.7 is stored as "12".
                        _id = (int) BA.ObjectToNumber(_programsmap.Get("id"));
                        // INSERT OR REPLACE keyed by ID lets a repeated download overwrite earlier
                        // rows instead of failing on a duplicate key.
                        _statement = "INSERT OR REPLACE INTO tbl_BonusPeriod (ID,zeitraum,GueltigVon,GueltigBis,ErfassungBis,RegistrierungVon,RegistrierungBis,AuszahlungVon,AuszahlungBis,FolgeZeitraumID) VALUES (?,?,?,?,?,?,?,?,?,?)";
                        (_tlist = new List()).Initialize();
                        // Values stay in the column order of the statement above; a missing key is
                        // passed through whatever the helper returns for it.
                        _tlist = Common.ArrayToList(new String[]{BA.NumberToString(_id),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "zeitraumname"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "gueltigvon"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "gueltigbis"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "erfassungbis"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "registrierungvon"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "registrierungbis"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "auszahlungvon"),
                                servicedatadownload._maputilities._stringvaluefrommap(_programsmap, "auszahlungbis"),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_programsmap, "folgezeitraumid"))});
                        // Suspends until the statement raises "complete"; resumption comes back
                        // through state 11 with the result in os[0].
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._nonquerytobatch(_statement, _tlist));
                        state = 11;
                        return;
                    case 7:
                        state = 10;
                        continue;
                    case 8:
                        state = -1;
                        // Returns true regardless of the individual statement results collected in
                        // _result.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 9:
                        {
                            state = 8;
                            int step2 = this.step2;
                            // Loop test for a step of either sign; with the fixed step of 1 only
                            // the first half applies, e.g. size 3 runs _i = 0, 1, 2.
                            if (step2 > 0 && _i <= limit2 || step2 < 0 && _i >= limit2) {
                                state = 3;
                            }
                            continue;
                        }
                    case 10:
                        state = 9;
                        _i += this.step2;
                        continue;
                    case 11:
                        state = 7;
                        // Each statement result overwrites the previous one, so only the last one
                        // is kept.
                        _result = (Boolean) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Writes every contact of the given user into tbl_kontakt, one statement at a time.
    public static class ResumableSub_InsertContacts extends BA.ResumableSub {
        int limit1;
        int step1;
        int _i = 0;
        Map _contactmap = null;
        String _statement = "";
        List _tlist = null;
        boolean _result = false;
        servicedatadownload parent;
        List _list;
        int _userid;

        /**
         * Every contact row gets this user id as BenutzerID, whatever the map holds.
         */
        public ResumableSub_InsertContacts(servicedatadownload parent, List list, int i) {
            this.parent = parent;
            _list = list;
            _userid = i;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        this.step1 = 1;
                        // Inclusive upper bound; an empty list gives -1, so the loop body never
                        // runs and the sub returns true.
                        limit1 = _list.getSize() - 1;
                        _i = 0;
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _contactmap = new Map();
                        // Unlike bonus periods, every element is inserted with no check for an id;
                        // how a missing key is turned into a value is left to the map helper.
                        _contactmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list.Get(_i));
                        // INSERT OR REPLACE keyed by ID, so downloading the same contact again
                        // replaces its row.
                        _statement = "INSERT OR REPLACE INTO tbl_kontakt (ID,KontaktartID,BenutzerID,Kontaktdaten,Hinweis,Erfassung,Status,GueltigAb,GueltigBis) VALUES (?,?,?,?,?,?,?,?,?)";
                        (_tlist = new List()).Initialize();
                        _tlist = Common.ArrayToList(new String[]{
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_contactmap, "id")),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_contactmap, "kontaktart")),
                                BA.NumberToString(_userid),
                                servicedatadownload._maputilities._stringvaluefrommap(_contactmap, "kontaktdaten"),
                                servicedatadownload._maputilities._stringvaluefrommap(_contactmap, "hinweis"),
                                servicedatadownload._maputilities._stringvaluefrommap(_contactmap, "erfassung"),
                                BA.NumberToString(servicedatadownload._maputilities._intvaluefrommap(_contactmap, "status")),
                                servicedatadownload._maputilities._stringvaluefrommap(_contactmap, "gueltigab"),
                                servicedatadownload._maputilities._stringvaluefrommap(_contactmap, "gueltigbis")});
                        // Inserts run strictly one after another; the next index is taken only
                        // after this statement completes and resumes in state 7.
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._nonquerytobatch(_statement, _tlist));
                        state = 7;
                        return;
                    case 4:
                        state = -1;
                        // Reports true whether or not each insert succeeded.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 5:
                        {
                            state = 4;
                            int step1 = this.step1;
                            if (step1 > 0 && _i <= limit1 || step1 < 0 && _i >= limit1) {
                                state = 3;
                            }
                            continue;
                        }
                    case 6:
                        state = 5;
                        _i += this.step1;
                        continue;
                    case 7:
                        state = 6;
                        // Result of the latest insert only; earlier results are overwritten.
                        _result = (Boolean) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static anywheresoftware.b4a.objects.collections.List _statementlist;
    /**
     * Coroutine that merges the "gesundheitskalender" list of _healthcalendarmap into
     * tbl_gesundheitskalender; each resume call continues at the case held in state, and it always
     * finishes by returning true through ReturnFromResumableSub.
     */
    public static class ResumableSub_InsertHealthCalendar extends BA.ResumableSub {
		public ResumableSub_InsertHealthCalendar(servicedatadownload parent, anywheresoftware.b4a.objects.collections.Map _healthcalendarmap,
				anywheresoftware.b4a.objects.collections.List _slist, anywheresoftware.b4a.objects.collections.List _idlist) {
			this.parent = parent;
			this._healthcalendarmap = _healthcalendarmap;
			this._slist = _slist;
			this._idlist = _idlist;
		}
		servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.Map _healthcalendarmap;

		anywheresoftware.b4a.objects.collections.List _vaccinatedlist = null;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _vaccinatedmap = null;

		int _id = 0;
		anywheresoftware.b4a.objects.collections.List _slist;
		anywheresoftware.b4a.objects.collections.List _idlist;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tlist = null;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
		int step4;
		int limit4;
		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
//if
if (true) break;

case 1:
//if
this.state = 37;
// Only a non-null java.util.List whose type is not "NSNull" is processed; a missing, null or other
// value skips straight to state 37, so the sub still returns true.
if (_healthcalendarmap.ContainsKey((Object)("gesundheitskalender"))==anywheresoftware.b4a.keywords.Common.True && _healthcalendarmap.Get((Object)("gesundheitskalender")) != null && !(anywheresoftware.b4a.keywords.Common.GetType(_healthcalendarmap.Get((Object)("gesundheitskalender"))).equals("NSNull") == anywheresoftware.b4a.keywords.Common.True) && _healthcalendarmap.Get((Object)("gesundheitskalender")) instanceof java.util.List) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_vaccinatedlist = new anywheresoftware.b4a.objects.collections.List();
// Wraps the raw java.util.List so the loop below can index it; the empty list created just before
// is replaced here.
_vaccinatedlist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_healthcalendarmap.Get((Object)("gesundheitskalender")))));
if (true) break;

case 4:
//if
this.state = 36;
// An empty list also ends at state 37 without touching the database.
if (_vaccinatedlist.getSize()>0) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//for
this.state = 35;
this.step4 = 1;
// Loop bounds are fixed when the loop starts: for 3 entries limit4 is 2 and _i runs 0, 1, 2; with
// step4 fixed at 1 only the first test in state 38 can be true.
this.limit4 = (int) (_vaccinatedlist.getSize()-1);
_i = (int) (0) ;
this.state = 38;
if (true) break;

case 38:
//C
this.state = 35;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 9;
if (true) break;

case 39:
//C
this.state = 38;
_i = ((int)(0 + _i + step4)) ;
if (true) break;

case 9:
//C
this.state = 10;
_vaccinatedmap = new anywheresoftware.b4a.objects.collections.Map();
_vaccinatedmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_vaccinatedlist.Get(_i))));
if (true) break;

case 10:
//if
this.state = 34;
// Entries without a numeric "ID" are skipped entirely, including the delete check in state 30.
if (_vaccinatedmap.ContainsKey((Object)("ID"))==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_vaccinatedmap.Get((Object)("ID"))))) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
_id = (int) (BA.ObjectToNumber(_vaccinatedmap.Get((Object)("ID"))));
if (true) break;

case 13:
//if
this.state = 30;
// Known ids are updated without a database lookup; unknown ids are first looked up in the table.
if (_containsnumber(_idlist,_id)) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
//C
this.state = 30;
_statement = "UPDATE tbl_gesundheitskalender SET benutzer_id =?, name=?,letztertermin=?,naechstertermin=?,prioritaetID=?,terminartID=?,tbl_impfungen_id=?,anzeigen=?,naechsterterminzeit=?,terminartbezeichnung=?,impfungsbezeichnung=?,prioritaetString=? WHERE id = ?";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"benutzer_id")),_maputilities._stringvaluefrommap(_vaccinatedmap,"name"),_maputilities._stringvaluefrommap(_vaccinatedmap,"letztertermin"),_maputilities._stringvaluefrommap(_vaccinatedmap,"naechstertermin"),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"prioritaetID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"terminartID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"impfungID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"anzeigen")),_maputilities._stringvaluefrommap(_vaccinatedmap,"naechsterterminzeit"),_maputilities._stringvaluefrommap(_vaccinatedmap,"terminartString"),_maputilities._stringvaluefrommap(_vaccinatedmap,"impfungsbezeichnung"),_maputilities._stringvaluefrommap(_vaccinatedmap,"prioritaetString"),BA.NumberToString(_id)});
// The same UPDATE is queued both in _slist and in the shared _pendingactions.
_slist = _addstatement(_slist,_statement,_tlist);
// Parameter order must match the placeholders: the twelve SET columns first, the id last for WHERE
// id = ?.
_pendingactions = _addstatement(_pendingactions,_statement,_tlist);
 break;

case 17:
//C
this.state = 18;
_senderfilter = _db._sqlcipher.ExecQueryAsync(processBA,"SQL","SELECT ID FROM tbl_gesundheitskalender WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_id)}));
// Execution pauses here and resumes at state 40 when the query finishes, so other code can run in
// between.
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 40;
return;
case 40:
//C
this.state = 18;
// result[0] is the success flag and result[1] the cursor of the SELECT.
_success = (Boolean) result[0];
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
;
if (true) break;

case 18:
//if
this.state = 29;
if (_success) { 
this.state = 20;
}else {
this.state = 28;
}if (true) break;

case 20:
//C
this.state = 21;
if (true) break;

case 21:
//if
this.state = 26;
// A row found means the id already exists locally, so it gets the same UPDATE as a known id.
if (_cursor.getRowCount()>0) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
//C
this.state = 26;
_statement = "UPDATE tbl_gesundheitskalender SET benutzer_id =?, name=?,letztertermin=?,naechstertermin=?,prioritaetID=?,terminartID=?,tbl_impfungen_id=?,anzeigen=?,naechsterterminzeit=?,terminartbezeichnung=?,impfungsbezeichnung=?,prioritaetString=? WHERE id = ?";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"benutzer_id")),_maputilities._stringvaluefrommap(_vaccinatedmap,"name"),_maputilities._stringvaluefrommap(_vaccinatedmap,"letztertermin"),_maputilities._stringvaluefrommap(_vaccinatedmap,"naechstertermin"),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"prioritaetID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"terminartID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"impfungID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"anzeigen")),_maputilities._stringvaluefrommap(_vaccinatedmap,"naechsterterminzeit"),_maputilities._stringvaluefrommap(_vaccinatedmap,"terminartString"),_maputilities._stringvaluefrommap(_vaccinatedmap,"impfungsbezeichnung"),_maputilities._stringvaluefrommap(_vaccinatedmap,"prioritaetString"),BA.NumberToString(_id)});
_slist = _addstatement(_slist,_statement,_tlist);
_pendingactions = _addstatement(_pendingactions,_statement,_tlist);
if (true) break;

case 25:
//C
this.state = 26;
// New rows take the id first, matching the column list; this INSERT is queued only in
// _pendingactions, not in _slist.
_statement = "INSERT OR REPLACE INTO tbl_gesundheitskalender (ID,benutzer_id,name,letztertermin,naechstertermin,prioritaetID,terminartID,tbl_impfungen_id,anzeigen,naechsterterminzeit,terminartbezeichnung,impfungsbezeichnung,prioritaetString) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"benutzer_id")),_maputilities._stringvaluefrommap(_vaccinatedmap,"name"),_maputilities._stringvaluefrommap(_vaccinatedmap,"letztertermin"),_maputilities._stringvaluefrommap(_vaccinatedmap,"naechstertermin"),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"prioritaetID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"terminartID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"impfungID")),BA.NumberToString(_maputilities._intvaluefrommap(_vaccinatedmap,"anzeigen")),_maputilities._stringvaluefrommap(_vaccinatedmap,"naechsterterminzeit"),_maputilities._stringvaluefrommap(_vaccinatedmap,"terminartString"),_maputilities._stringvaluefrommap(_vaccinatedmap,"impfungsbezeichnung"),_maputilities._stringvaluefrommap(_vaccinatedmap,"prioritaetString")});
_pendingactions = _addstatement(_pendingactions,_statement,_tlist);
 if (true) break;

case 26:
//C
this.state = 29;
;
// Closed only on success; on failure no cursor is used and only the last exception is logged.
_cursor.Close();
 if (true) break;

case 28:
//C
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("6301596715",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 29:
//C
this.state = 30;
;
 if (true) break;

case 30:
//if
this.state = 33;
// Runs for every entry that has a numeric id, after either the update or the insert branch has
// been queued.
if (!mostCurrent._functions._isactive(processBA,_maputilities._intvaluefrommap(_vaccinatedmap,"deletedate"))) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
// The DELETE is queued after the update or insert for the same id, so the order of _pendingactions
// decides the final state of the row.
_pendingactions = _addstatement(_pendingactions,"DELETE FROM tbl_gesundheitskalender WHERE ID =?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_id)}));
 if (true) break;

case 33:
//C
this.state = 34;
;
 if (true) break;

case 34:
//C
this.state = 39;
;
 if (true) break;

case 35:
//C
this.state = 36;
;
 if (true) break;

case 36:
//C
this.state = 37;
;
 if (true) break;

case 37:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
}
}
    }

    /**
     * Coroutine state holder for storing a list of message maps; the fields keep each value alive
     * across waits, since a resumable sub keeps its locals as fields.
     */
	/**
	 * Resumable state machine that syncs a downloaded list of message maps into tbl_nachrichten,
	 * one message at a time, and returns true when the loop ends. Each awaited database call
	 * stores a return state, leaves resume, and is re-entered with the call's results in os.
	 */
	public static class ResumableSub_InsertMessages extends BA.ResumableSub {
		public ResumableSub_InsertMessages(de.telnolia.kv365.servicedatadownload parent,
			anywheresoftware.b4a.objects.collections.List _list) {
			this.parent = parent;
			this._list = _list;
		}

		de.telnolia.kv365.servicedatadownload parent;
		BA.IterableList group66;
		int groupLen66;
		int index66;
		int limit1;
		int limit40;
		int limit54;
		int step1;
		int step40;
		int step54;
		int _i = 0;
		int _j = 0;
		Map _messagemap = null;
		int _webid = 0;
		String _subject = "";
		int _kkmabid = 0;
		String _kkmabname = "";
		String _kkmabsig = "";
		int _state = 0;
		int _direction = 0;
		int _securitylevel = 0;
		String _text = "";
		String _link = "";
		String _recordingdate = "";
		long _recording = 0L;
		String _read = "";
		int _deleted = 0;
		Object _senderfilter = null;
		boolean _success = false;
		SQL.ResultSetWrapper _rs = null;
		List _attachmentlist = null;
		Object _senderfilter2 = null;
		SQL.ResultSetWrapper _rs2 = null;
		boolean _result = false;
		int _attachementid = 0;
		Object _sf3 = null;
		SQL.ResultSetWrapper _rs3 = null;
		String _ustatement = "";
		List _ulist = null;
		String _statement = "";
		List _insertlist = null;
		List _list;

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = 1;
						continue;
					case 1:
						state = 95;
						this.step1 = 1;
						limit1 = _list.getSize() - 1;
						_i = 0;
						state = 96;
						continue;
					case 3:
						// read the fields of the current message
						state = 4;
						_messagemap = new Map();
						_messagemap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _list.Get(_i));
						_webid = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "id");
						_subject = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "betreff");
						_kkmabid = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "kkmabid");
						_kkmabname = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "kkmabname");
						_kkmabsig = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "kkmabsig");
						_state = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "status");
						_direction = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "richtung");
						_securitylevel = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "securitylevel");
						_text = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "text");
						_link = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "link");
						_recordingdate = "";
						continue;
					case 4:
						state = 11;
						// Erfassung is optional; when it is absent or null, _recording keeps the
						// value left by the previous message, because it is only reset to 0 inside
						// this branch.
						if (_messagemap.ContainsKey("erfassung") && _messagemap.Get("erfassung") != null) {
							state = 6;
						}
						continue;
					case 6:
						state = 7;
						_recordingdate = BA.ObjectToString(_messagemap.Get("erfassung"));
						_recording = 0L;
						continue;
					case 7:
						state = 10;
						// Only an exact "yyyy-MM-dd HH:mm:ss" shape, for example "2021-03-04
						// 05:06:07", is parsed; any other text leaves _recording at 0. The pattern
						// is not anchored, so a longer string that contains this shape also
						// matches and is passed to DateParse whole.
						if (Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", _recordingdate)) {
							state = 9;
						}
						continue;
					case 9:
						state = 10;
						// This sets the process-wide date format, and it stays in force for later
						// DateTime parsing and formatting elsewhere in the app.
						DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
						_recording = DateTime.DateParse(_recordingdate);
						continue;
					case 10:
						state = 11;
						continue;
					case 11:
						state = 12;
						_read = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "gelesen");
						_deleted = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "geloescht");
						continue;
					case 12:
						state = 15;
						// Server status 11 forces the deleted handling, whatever value "geloescht"
						// sent.
						if (_state == 11) {
							state = 14;
						}
						continue;
					case 14:
						// status 11 marks the message as deleted
						state = 15;
						_deleted = 1;
						continue;
					case 15:
						state = 16;
						_senderfilter = servicedatadownload._db._sqlcipher.ExecQueryAsync(servicedatadownload.processBA,
								"SQL", "SELECT * FROM tbl_nachrichten WHERE webId = ?",
								Common.ArrayToList(new Object[]{Integer.valueOf(_webid)}));
						Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
						state = 98;
						return;
					case 16:
						state = 94;
						if (_success) {
							state = 18;
							continue;
						}
						state = 93;
						continue;
					case 18:
						state = 19;
						continue;
					case 19:
						state = 91;
						// A row count of exactly 1 counts as an existing message. A count of 0, or
						// a duplicate webId giving 2 or more rows, is treated like a new message:
						// it is inserted unless marked deleted, in which case it is skipped.
						if (_rs.getRowCount() == 1) {
							state = 21;
							continue;
						}
						// A message that is unknown locally and already deleted is not stored at
						// all.
						if (_deleted != 1) {
							state = 84;
							continue;
						}
						state = 90;
						continue;
					case 21:
						state = 22;
						continue;
					case 22:
						state = 82;
						if (_deleted == 1) {
							state = 24;
							continue;
						}
						state = 77;
						continue;
					case 24:
						// existing message was deleted: collect its attachments
						state = 25;
						_rs.Close();
						(_attachmentlist = new List()).Initialize();
						continue;
					case 25:
						state = 58;
						// A positive webId looks up attachment links in the link table. A webId of
						// 0 falls back to attachments whose NachrichtID is 0. A negative webId
						// collects nothing.
						if (_webid > 0) {
							state = 27;
							continue;
						}
						if (_webid == 0) {
							state = 43;
						}
						continue;
					case 27:
						state = 28;
						_senderfilter2 = servicedatadownload._db._sqlcipher.ExecQueryAsync(servicedatadownload.processBA,
								"SQL",
								"SELECT tbl_nachrichtenanhang_ID FROM tbl_nachrichtenanhang_nachricht WHERE tbl_nachrichten_webID = ?",
								Common.ArrayToList(new Object[]{Integer.valueOf(_webid)}));
						Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter2);
						state = 99;
						return;
					case 28:
						state = 41;
						if (_success) {
							state = 30;
							continue;
						}
						state = 40;
						continue;
					case 30:
						state = 31;
						continue;
					case 31:
						state = 38;
						if (_rs2.getRowCount() > 0) {
							state = 33;
						}
						continue;
					case 33:
						state = 34;
						continue;
					case 34:
						state = 37;
						this.step40 = 1;
						limit40 = _rs2.getRowCount() - 1;
						_j = 0;
						state = 100;
						continue;
					case 36:
						state = 101;
						_rs2.setPosition(_j);
						_attachmentlist.Add(_rs2.GetInt("tbl_nachrichtenanhang_ID"));
						continue;
					case 37:
						state = 38;
						continue;
					case 38:
						state = 41;
						_rs2.Close();
						continue;
					case 40:
						state = 41;
						Common.LogImpl("6298057785",
								BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
						continue;
					case 41:
						state = 58;
						continue;
					case 43:
						state = 44;
						_senderfilter2 = servicedatadownload._db._sqlcipher.ExecQueryAsync(servicedatadownload.processBA,
								"SQL", "SELECT ID FROM tbl_Nachrichtenanhang WHERE NachrichtID = ?",
								Common.ArrayToList(new Object[]{Integer.valueOf(0)}));
						Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter2);
						state = 102;
						return;
					case 44:
						state = 57;
						if (_success) {
							state = 46;
							continue;
						}
						state = 56;
						continue;
					case 46:
						state = 47;
						continue;
					case 47:
						state = 54;
						if (_rs2.getRowCount() > 0) {
							state = 49;
						}
						continue;
					case 49:
						state = 50;
						continue;
					case 50:
						state = 53;
						this.step54 = 1;
						limit54 = _rs2.getRowCount() - 1;
						_j = 0;
						state = 103;
						continue;
					case 52:
						state = 104;
						_rs2.setPosition(_j);
						_attachmentlist.Add(_rs2.GetInt("ID"));
						continue;
					case 53:
						state = 54;
						continue;
					case 54:
						state = 57;
						_rs2.Close();
						continue;
					case 56:
						state = 57;
						Common.LogImpl("6298057800",
								BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
						continue;
					case 57:
						state = 58;
						continue;
					case 58:
						state = 75;
						if (_attachmentlist.getSize() > 0) {
							state = 60;
						}
						continue;
					case 60:
						state = 61;
						// The link rows are removed before the orphan check below, so the check
						// counts only links held by other messages.
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._nonquerytobatch("DELETE FROM tbl_nachrichtenanhang_nachricht WHERE tbl_nachrichten_webID =?",
										Common.ArrayToList(new String[]{BA.NumberToString(_webid)})));
						state = 105;
						return;
					case 61:
						state = 74;
						group66 = _attachmentlist;
						index66 = 0;
						groupLen66 = group66.getSize();
						state = 106;
						continue;
					case 63:
						// remove the attachment if no other message links to it
						state = 64;
						_sf3 = servicedatadownload._db._sqlcipher.ExecQueryAsync(servicedatadownload.processBA,
								"SQL",
								"SELECT * FROM tbl_nachrichtenanhang_nachricht WHERE tbl_nachrichtenanhang_ID = ?",
								Common.ArrayToList(new Object[]{Integer.valueOf(_attachementid)}));
						Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _sf3);
						state = 108;
						return;
					case 64:
						state = 73;
						if (_success) {
							state = 66;
							continue;
						}
						state = 72;
						continue;
					case 66:
						state = 67;
						continue;
					case 67:
						state = 70;
						// An attachment is deleted only when no remaining link row points to it;
						// attachments shared with other messages survive.
						if (_rs3.getRowCount() == 0) {
							state = 69;
						}
						continue;
					case 69:
						state = 70;
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._nonquerytobatch("DELETE FROM tbl_nachrichtenanhang WHERE ID =?",
										Common.ArrayToList(new String[]{BA.NumberToString(_attachementid)})));
						state = 109;
						return;
					case 70:
						state = 73;
						_rs3.Close();
						continue;
					case 72:
						state = 73;
						Common.LogImpl("6298057818",
								BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
						continue;
					case 73:
						state = 107;
						continue;
					case 74:
						state = 75;
						continue;
					case 75:
						state = 82;
						// Runs whether or not attachments were found, so the message row itself is
						// always removed in the deleted branch.
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._nonquerytobatch("DELETE FROM tbl_nachrichten WHERE webId =?",
										Common.ArrayToList(new String[]{BA.NumberToString(_webid)})));
						state = 110;
						return;
					case 77:
						// existing message: update it
						state = 78;
						_ustatement = "UPDATE tbl_nachrichten SET Gelesen=?,Status=?,Geloescht=?,Betreff=?,kkmabid=?,kkmabname=?,kkmabsig=?,Richtung=?,SecurityLevel=?,Text=?,Link=?,Erfassung=? WHERE webId=?";
						(_ulist = new List()).Initialize();
						// Parameter order must follow the placeholders of _ustatement, with webId
						// last for the WHERE clause. Erfassung is stored as ticks, or as 0 when
						// the date is missing or unparsed.
						_ulist = Common.ArrayToList(new String[]{_read, BA.NumberToString(_state),
								BA.NumberToString(_deleted), _subject, BA.NumberToString(_kkmabid), _kkmabname,
								_kkmabsig, BA.NumberToString(_direction), BA.NumberToString(_securitylevel), _text,
								_link, BA.NumberToString(_recording), BA.NumberToString(_webid)});
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._nonquerytobatch(_ustatement, _ulist));
						state = 111;
						return;
					case 78:
						state = 81;
						// On update, attachments are only added when "anhaenge" is an actual list.
						// The insert path below only checks for non-null, so a non-list value
						// there would fail in the cast.
						if (_messagemap.ContainsKey("anhaenge") && _messagemap.Get("anhaenge") instanceof java.util.List) {
							state = 80;
						}
						continue;
					case 80:
						state = 81;
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload.insertOrReplaceAttachment((List) AbsObjectWrapper.ConvertToWrapper(new List(),
										(java.util.List) _messagemap.Get("anhaenge")), _webid));
						state = 112;
						return;
					case 81:
						state = 82;
						// Refreshes the badge after every updated message, but not after inserts
						// or deletions.
						Common.CallSubNew(servicedatadownload.processBA,
								servicedatadownload.mostCurrent._messagethemegroup.getObject(), "updateMsgBadge");
						continue;
					case 82:
						state = 91;
						continue;
					case 84:
						// new message: insert it
						state = 85;
						_rs.Close();
						_statement = "INSERT INTO tbl_nachrichten (webID,Betreff,kkmabid,kkmabname,kkmabsig,Status,Richtung,SecurityLevel,Text,Link,Erfassung,Gelesen,Geloescht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
						(_insertlist = new List()).Initialize();
						// Order must match the column list of _statement, which differs from the
						// order used by the update.
						_insertlist = Common.ArrayToList(new String[]{BA.NumberToString(_webid), _subject,
								BA.NumberToString(_kkmabid), _kkmabname, _kkmabsig, BA.NumberToString(_state),
								BA.NumberToString(_direction), BA.NumberToString(_securitylevel), _text, _link,
								BA.NumberToString(_recording), _read, BA.NumberToString(_deleted)});
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload._nonquerytobatch(_statement, _insertlist));
						state = 113;
						return;
					case 85:
						state = 88;
						if (_messagemap.ContainsKey("anhaenge") && _messagemap.Get("anhaenge") != null) {
							state = 87;
						}
						continue;
					case 87:
						state = 88;
						Common.WaitFor("complete", servicedatadownload.processBA, this,
								servicedatadownload.insertOrReplaceAttachment((List) AbsObjectWrapper.ConvertToWrapper(new List(),
										(java.util.List) _messagemap.Get("anhaenge")), _webid));
						state = 114;
						// Each await below stores its results and jumps back to the state after
						// the call; os[0] is the success flag and os[1], where present, is the
						// result set.
						return;
					case 88:
						state = 91;
						continue;
					case 90:
						state = 91;
						_rs.Close();
						continue;
					case 91:
						state = 94;
						continue;
					case 93:
						state = 94;
						Common.LogImpl("6298057860",
								BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
						continue;
					case 94:
						state = 97;
						continue;
					case 95:
						state = -1;
						Common.ReturnFromResumableSub(this, true);
						return;
					case 96:
						state = 95;
						// Loop test for the outer message loop; with step1 fixed at 1, an empty
						// list gives limit1 of -1, so no message is processed and the sub returns
						// true at once.
						if (this.step1 > 0 && _i <= limit1 || this.step1 < 0 && _i >= limit1) {
							state = 3;
						}
						continue;
					case 97:
						state = 96;
						_i += this.step1;
						continue;
					case 98:
						state = 16;
						_success = (Boolean) os[0];
						_rs = (SQL.ResultSetWrapper) os[1];
						continue;
					case 99:
						state = 28;
						_success = (Boolean) os[0];
						_rs2 = (SQL.ResultSetWrapper) os[1];
						continue;
					case 100:
						state = 37;
						if (this.step40 > 0 && _j <= limit40 || this.step40 < 0 && _j >= limit40) {
							state = 36;
						}
						continue;
					case 101:
						state = 100;
						_j += this.step40;
						continue;
					case 102:
						state = 44;
						_success = (Boolean) os[0];
						_rs2 = (SQL.ResultSetWrapper) os[1];
						continue;
					case 103:
						state = 53;
						if (this.step54 > 0 && _j <= limit54 || this.step54 < 0 && _j >= limit54) {
							state = 52;
						}
						continue;
					case 104:
						state = 103;
						_j += this.step54;
						continue;
					case 105:
						state = 61;
						_result = (Boolean) os[0];
						continue;
					case 106:
						state = 74;
						if (index66 < groupLen66) {
							state = 63;
							_attachementid = (int) BA.ObjectToNumber(group66.Get(index66));
						}
						continue;
					case 107:
						state = 106;
						index66++;
						continue;
					case 108:
						state = 64;
						_success = (Boolean) os[0];
						_rs3 = (SQL.ResultSetWrapper) os[1];
						continue;
					case 109:
						state = 70;
						_result = (Boolean) os[0];
						continue;
					case 110:
						state = 82;
						_result = (Boolean) os[0];
						continue;
					case 111:
						state = 78;
						_result = (Boolean) os[0];
						// _rs is closed only after the update finishes, so it stays open while the
						// update runs.
						_rs.Close();
						continue;
					case 112:
						state = 81;
						_result = (Boolean) os[0];
						continue;
					case 113:
						state = 85;
						_result = (Boolean) os[0];
						continue;
					case 114:
						state = 88;
						_result = (Boolean) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

    public static anywheresoftware.b4a.objects.collections.List _sqlcontext;

	/**
	 * Holds the state for a statement-based variant of the message import.
	 */
    // Inserts, updates or deletes the downloaded messages in tbl_Nachrichten and
    // queues the statements for their attachments.
    public static class ResumableSub_InsertMessagesStatements extends BA.ResumableSub {
		public ResumableSub_InsertMessagesStatements(servicedatadownload parent, List list) {
			this.parent = parent;
			_list = list;
		}

		servicedatadownload parent;
        anywheresoftware.b4a.objects.collections.List _list;
        anywheresoftware.b4a.objects.collections.List _insertstatements = null;
        anywheresoftware.b4a.objects.collections.List _neueanhaenge = null;
        int _i = 0;
        anywheresoftware.b4a.objects.collections.Map _messagemap = null;
        int _webid = 0;
        String _subject = "";
        int _kkmabid = 0;
        String _kkmabname = "";
        String _kkmabsig = "";
        int _state = 0;
        int _direction = 0;
        int _securitylevel = 0;
        String _text = "";
        String _link = "";
        String _recordingdate = "";
        long _recording = 0L;
        String _read = "";
        int _deleted = 0;
        anywheresoftware.b4a.objects.collections.Map _map = null;
        Object _senderfilter2 = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs2 = null;
        String _ustatement = "";
        anywheresoftware.b4a.objects.collections.List _ulist = null;
        String _statement = "";
        anywheresoftware.b4a.objects.collections.List _insertlist = null;
        anywheresoftware.b4a.objects.collections.Map _tmpmap = null;
        anywheresoftware.b4a.objects.collections.Map _amap = null;
        Object _senderfilter = null;
        Object _sf = null;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        int step5;
        int limit5;
        BA.IterableList group68;
        int index68;
        int groupLen68;
        BA.IterableList group73;
        int index73;
        int groupLen73;

        /**
         * Runs as a state machine: each case sets the next state, and a return after WaitFor
         * suspends the sub until the SQL callback resumes it with result holding the callback's
         * arguments.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = 1;
                        _insertstatements = new anywheresoftware.b4a.objects.collections.List();
                        _insertstatements.Initialize();
                        _neueanhaenge = new anywheresoftware.b4a.objects.collections.List();
                        _neueanhaenge.Initialize();
                        if (true) break;

                    case 1:
                        this.state = 41;
                        this.step5 = 1;
                        // The loop runs from 0 to size-1; with an empty _list the limit is -1, the
                        // loop body never runs and only empty batches and lists follow.
                        this.limit5 = (int) (_list.getSize() - 1);
                        _i = (int) (0);
                        this.state = 59;
                        if (true) break;

                    case 3:
                        this.state = 4;
                        _messagemap = new anywheresoftware.b4a.objects.collections.Map();
                        _messagemap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_list.Get(_i)));
                        _webid = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "id");
                        _subject = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "betreff");
                        _kkmabid = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "kkmabid");
                        _kkmabname = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "kkmabname");
                        _kkmabsig = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "kkmabsig");
                        _state = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "status");
                        _direction = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "richtung");
                        _securitylevel = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "securitylevel");
                        _text = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "text");
                        _link = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "link");
                        // Reset for every message so a value from the previous message is never
                        // carried over.
                        _recordingdate = "";
                        if (true) break;

                    case 4:
                        this.state = 11;
                        if (_messagemap.ContainsKey((Object) ("erfassung")) && _messagemap.Get((Object) ("erfassung")) != null) {
                            this.state = 6;
                        }
                        if (true) break;

                    case 6:
                        this.state = 7;
                        _recordingdate = BA.ObjectToString(_messagemap.Get((Object) ("erfassung")));
                        // Defaults to 0 so a present but badly formatted erfassung value is stored
                        // as 0 instead of failing in DateParse.
                        _recording = (long) (0);
                        if (true) break;

                    case 7:
                        this.state = 10;
                        // Only "yyyy-MM-dd HH:mm:ss" strings are parsed, for example "2020-01-31
                        // 14:05:00"; any other form leaves _recording at 0.
                        if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d", _recordingdate)) {
                            this.state = 9;
                        }
                        if (true) break;

                    case 9:
                        this.state = 10;
                        // DateFormat is global to DateTime, so it is set right before each parse
                        // in case other code changed it.
                        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                        _recording = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_recordingdate);
                        if (true) break;

                    case 10:
                        this.state = 11;
                        if (true) break;

                    case 11:
                        this.state = 12;
                        _read = servicedatadownload._maputilities._stringvaluefrommap(_messagemap, "gelesen");
                        _deleted = servicedatadownload._maputilities._intvaluefrommap(_messagemap, "geloescht");
                        if (true) break;

                    case 12:
                        this.state = 15;
                        // A status of 11 is treated like the deleted flag, so such a message is
                        // removed locally even when geloescht is 0.
                        if (_state == 11) {
                            this.state = 14;
                        }
                        if (true) break;

                    case 14:
                        this.state = 15;
                        _deleted = (int) (1);
                        if (true) break;

                    case 15:
                        this.state = 40;
                        if (_deleted == 1) {
                            this.state = 17;
                        } else {
                            this.state = 19;
                        }
                        if (true) break;

                    case 17:
                        this.state = 40;
                        // Deletes go into _sqlcontext, not the local batch, so they run together
                        // with the other queued statements of the service rather than in the batch
                        // executed below.
                        servicedatadownload._sqlcontext = servicedatadownload._addstatement(servicedatadownload._sqlcontext, "DELETE FROM tbl_Nachrichten WHERE webID =?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_webid)}));
                        // Attachments are removed by the web ID of the message, not by the local
                        // ID, so no lookup is needed before deleting.
                        servicedatadownload._sqlcontext = servicedatadownload._addstatement(servicedatadownload._sqlcontext, "DELETE FROM tbl_Nachrichtenanhang WHERE NachrichtWebID =?", anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_webid)}));
                        if (true) break;

                    case 19:
                        this.state = 20;
                        // Only the local ID is looked up here; whether the message is updated or
                        // inserted depends on whether a row with this webID already exists.
                        _senderfilter2 = servicedatadownload._db._sqlcipher.ExecQueryAsync(processBA, "SQL", "SELECT ID FROM tbl_Nachrichten WHERE webID = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object) (_webid)}));
                        anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter2);
                        // State 61 unpacks the query callback (success flag and result set) before
                        // the branch at state 20 reads _success and _rs2.
                        this.state = 61;
                        return;

                    case 20:
                        this.state = 39;
                        if (_success) {
                            this.state = 22;
                        } else {
                            this.state = 38;
                        }
                        if (true) break;

                    case 22:
                        this.state = 23;
                        if (true) break;

                    case 23:
                        this.state = 36;
                        // A row count above zero means the message is already stored and is
                        // updated; zero rows means it is new and is inserted.
                        if (_rs2.getRowCount() > 0) {
                            this.state = 25;
                        } else {
                            this.state = 31;
                        }
                        if (true) break;

                    case 25:
                        this.state = 26;
                        _rs2.setPosition((int) (0));
                        _ustatement = "UPDATE tbl_nachrichten SET Gelesen=?,Status=?,Geloescht=?,Betreff=?,kkmabid=?,kkmabname=?,kkmabsig=?,Richtung=?,SecurityLevel=?,Text=?,Link=?,Erfassung=? WHERE webId=?";
                        _ulist = new anywheresoftware.b4a.objects.collections.List();
                        _ulist.Initialize();
                        // The values must stay in the order of the placeholders in _ustatement,
                        // with webID last for the WHERE clause; every value is passed as a string.
                        _ulist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_read, BA.NumberToString(_state), BA.NumberToString(_deleted), _subject, BA.NumberToString(_kkmabid), _kkmabname, _kkmabsig, BA.NumberToString(_direction), BA.NumberToString(_securitylevel), _text, _link, BA.NumberToString(_recording), BA.NumberToString(_webid)});
                        servicedatadownload._sqlcontext = servicedatadownload._addstatement(servicedatadownload._sqlcontext, _ustatement, _ulist);
                        if (true) break;

                    case 26:
                        this.state = 29;
                        if (_messagemap.ContainsKey((Object) ("anhaenge")) && _messagemap.Get((Object) ("anhaenge")) instanceof java.util.List) {
                            this.state = 28;
                        }
                        if (true) break;

                    case 28:
                        this.state = 29;
                        // Existing messages already have a local ID, so their attachment
                        // statements can be queued at once using the ID from _rs2.
                        servicedatadownload._sqlcontext = servicedatadownload.insertAttachments((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_messagemap.Get((Object) ("anhaenge")))), _webid, _rs2.GetInt("ID"), servicedatadownload._sqlcontext);
                        if (true) break;

                    case 29:
                        this.state = 36;
                        if (true) break;

                    case 31:
                        this.state = 32;
                        _statement = "INSERT INTO tbl_nachrichten (webID,Betreff,kkmabid,kkmabname,kkmabsig,Status,Richtung,SecurityLevel,Text,Link,Erfassung,Gelesen,Geloescht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
                        _insertlist = new anywheresoftware.b4a.objects.collections.List();
                        _insertlist.Initialize();
                        // The values must follow the column order of the INSERT; Erfassung stores
                        // _recording as milliseconds, or 0 when no valid date was sent.
                        _insertlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_webid), _subject, BA.NumberToString(_kkmabid), _kkmabname, _kkmabsig, BA.NumberToString(_state), BA.NumberToString(_direction), BA.NumberToString(_securitylevel), _text, _link, BA.NumberToString(_recording), _read, BA.NumberToString(_deleted)});
                        // New messages are collected in _insertstatements and run as one batch
                        // after the loop, because their attachments need the local IDs these
                        // inserts create.
                        _insertstatements = servicedatadownload._addstatement(_insertstatements, _statement, _insertlist);
                        if (true) break;

                    case 32:
                        this.state = 35;
                        if (_messagemap.ContainsKey((Object) ("anhaenge")) && _messagemap.Get((Object) ("anhaenge")) instanceof java.util.List) {
                            this.state = 34;
                        }
                        if (true) break;

                    case 34:
                        this.state = 35;
                        // The attachments of new messages are stored once the message rows exist
                        _tmpmap = new anywheresoftware.b4a.objects.collections.Map();
                        _tmpmap.Initialize();
                        _tmpmap.Put((Object) ("webID"), (Object) (_webid));
                        // Only the web ID is kept; the local ID is looked up again after the
                        // batch, when the row exists.
                        _tmpmap.Put((Object) ("anhaenge"), _messagemap.Get((Object) ("anhaenge")));
                        _neueanhaenge.Add(_tmpmap.getObject());
                        if (true) break;

                    case 35:
                        this.state = 36;
                        if (true) break;

                    case 36:
                        this.state = 39;
                        // The result set is closed on both the update and insert paths; on a
                        // failed query state 38 only logs the last exception and nothing is
                        // closed.
                        _rs2.Close();
                        if (true) break;

                    case 38:
                        this.state = 39;
                        anywheresoftware.b4a.keywords.Common.LogImpl("6297992278", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)), 0);
                        if (true) break;

                    case 39:
                        this.state = 40;
                        if (true) break;

                    case 40:
                        this.state = 60;
                        if (true) break;

                    case 41:
                        this.state = 44;
                        _map = new anywheresoftware.b4a.objects.collections.Map();
                        group68 = _insertstatements;
                        index68 = 0;
                        groupLen68 = group68.getSize();
                        this.state = 62;
                        if (true) break;

                    case 43:
                        this.state = 63;
                        // Each queued entry is a map with "statement" and "value" keys, as built
                        // by _addstatement.
                        servicedatadownload._db._sqlcipher.AddNonQueryToBatch(BA.ObjectToString(_map.Get((Object) ("statement"))), (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_map.Get((Object) ("value")))));
                        if (true) break;

                    case 44:
                        this.state = 45;
                        // The batch is executed even when it is empty; the resulting success flag
                        // is read into _success but no branch uses it before the attachment pass.
                        _senderfilter = servicedatadownload._db._sqlcipher.ExecNonQueryBatch(processBA, "SQL");
                        anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
                        this.state = 64;
                        return;

                    case 45:
                        this.state = 58;
                        _amap = new anywheresoftware.b4a.objects.collections.Map();
                        group73 = _neueanhaenge;
                        index73 = 0;
                        groupLen73 = group73.getSize();
                        this.state = 65;
                        if (true) break;

                    case 47:
                        this.state = 48;
                        // Runs after the insert batch has completed, so the newly inserted rows
                        // can now be found by webID.
                        _sf = servicedatadownload._db._sqlcipher.ExecQueryAsync(processBA, "SQL", "SELECT ID FROM tbl_Nachrichten WHERE webID = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_amap.Get((Object) ("webID"))}));
                        anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _sf);
                        this.state = 67;
                        return;

                    case 48:
                        this.state = 57;
                        if (_success) {
                            this.state = 50;
                        } else {
                            this.state = 56;
                        }
                        if (true) break;

                    case 50:
                        this.state = 51;
                        if (true) break;

                    case 51:
                        this.state = 54;
                        // If no row is found, the attachments of that message are skipped without
                        // any log entry.
                        if (_rs.getRowCount() > 0) {
                            this.state = 53;
                        }
                        if (true) break;

                    case 53:
                        this.state = 54;
                        _rs.setPosition((int) (0));
                        // The webID was stored as an Object in the map and is converted back to a
                        // number for insertAttachments.
                        servicedatadownload._sqlcontext = servicedatadownload.insertAttachments((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_amap.Get((Object) ("anhaenge")))), (int) (BA.ObjectToNumber(_amap.Get((Object) ("webID")))), _rs.GetInt("ID"), servicedatadownload._sqlcontext);
                        if (true) break;

                    case 54:
                        this.state = 57;
                        _rs.Close();
                        if (true) break;

                    case 56:
                        this.state = 57;
                        anywheresoftware.b4a.keywords.Common.LogImpl("6297992303", BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)), 0);
                        if (true) break;

                    case 57:
                        this.state = 66;
                        if (true) break;

                    case 58:
                        this.state = -1;
                        // Returns True whenever the state machine reaches the end; query failures
                        // along the way are only logged.
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
                        return;

                    case 59: {
                        this.state = 41;
                        int step5 = this.step5;
                        // Generic form of the For loop check: with step 1 the body runs while _i
                        // is at most limit5.
                        if (step5 > 0 && _i <= limit5 || step5 < 0 && _i >= limit5) {
                            this.state = 3;
                        }
                        if (true) break;
                    }

                    case 60:
                        this.state = 59;
                        _i += this.step5;
                        if (true) break;

                    case 61:
                        this.state = 20;
                        _success = (Boolean) result[0];
                        _rs2 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                        if (true) break;

                    case 62:
                        this.state = 44;
                        if (index68 < groupLen68) {
                            this.state = 43;
                            _map = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (group68.Get(index68)));
                        }
                        if (true) break;

                    case 63:
                        this.state = 62;
                        index68++;
                        if (true) break;

                    case 64:
                        this.state = 45;
                        _success = (Boolean) result[0];
                        if (true) break;

                    case 65:
                        this.state = 58;
                        if (index73 < groupLen73) {
                            this.state = 47;
                            _amap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (group73.Get(index73)));
                        }
                        if (true) break;

                    case 66:
                        this.state = 65;
                        index73++;
                        if (true) break;

                    case 67:
                        this.state = 48;
                        _success = (Boolean) result[0];
                        _rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
                        if (true) break;

                    default:
                        if (true) break;
                }
            }
        }
    }

    // State of the resumable sub that stores one downloaded process.
    public static class ResumableSub_InsertOneProcess extends BA.ResumableSub {
        /**
         * Holds the locals of the process sub between suspensions; _processmap is the downloaded
         * process passed in by the caller.
         */
        int _prozessausfuehrungsid = 0;
        int _prozessid = 0;
        String _prozessname = "";
        String _prozesstitel = "";
        String _beschreibung = "";
        int _prozessart = 0;
        int _anzeigeposition = 0;
        String _prozessinfotext = "";
        String _additionaltextabove = "";
        String _additionaltextbelow = "";
        String _previewhtml = "";
        String _previewshow = "";
        anywheresoftware.b4a.objects.collections.List _previewlist = null;
        anywheresoftware.b4a.objects.collections.Map _previewmap = null;
        String _config = "";
        anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
        anywheresoftware.b4a.objects.collections.Map _configmap = null;
        Object _senderfilter = null;
        boolean _success = false;
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
        String _statement = "";
        anywheresoftware.b4a.objects.collections.List _tlist = null;
        anywheresoftware.b4a.objects.collections.List _gegebeneantworten = null;
        String _prz_art_bezeichnung = "";
        anywheresoftware.b4a.objects.collections.List _tmplist = null;
        de.telnolia.kv365.servicedatadownload parent;
        anywheresoftware.b4a.objects.collections.Map _processmap;

        public ResumableSub_InsertOneProcess(de.telnolia.kv365.servicedatadownload parent, anywheresoftware.b4a.objects.collections.Map map) {
            this.parent = parent;
            _processmap = map;
        }
        int _g = 0;

        // Writes the process row (ID = prozessid, keyed together with its ProzessAusfuehrID, 0 for a
        // process that is only offered for a start), then its groups, questions and given answers
        // through insertProcessGroup, and returns True.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _prozessausfuehrungsid = servicedatadownload._maputilities._intvaluefrommap(_processmap, "prozessausfuehrungsid");
                        _prozessid = servicedatadownload._maputilities._intvaluefrommap(_processmap, "prozessid");
                        _prozessname = servicedatadownload._maputilities._stringvaluefrommap(_processmap, "prozessname");
                        _prozesstitel = servicedatadownload._maputilities._stringvaluefrommap(_processmap, "prozesstitel");
                        _beschreibung = servicedatadownload._maputilities._stringvaluefrommap(_processmap, "beschreibung");
                        _prozessart = servicedatadownload._maputilities._intvaluefrommap(_processmap, "prozessart");
                        _anzeigeposition = servicedatadownload._maputilities._intvaluefrommap(_processmap, "anzeigeposition");
                        _prozessinfotext = servicedatadownload._maputilities._stringvaluefrommap(_processmap, "prozessinfotext");
                        _additionaltextabove = servicedatadownload._maputilities._stringvaluefrommap(_processmap, "additionaltextabove");
                        _additionaltextbelow = servicedatadownload._maputilities._stringvaluefrommap(_processmap, "additionaltextbelow");
                        // The preview and the config are kept as text; a list or map becomes its JSON.
                        _previewhtml = servicedatadownload._maputilities._stringvaluefrommap(_processmap, "preview");
                        if (_processmap.Get("preview") instanceof java.util.List) {
                            _previewlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _processmap.Get("preview"));
                            JSONParser.JSONGenerator _previewjson = new JSONParser.JSONGenerator();
                            _previewjson.Initialize2(_previewlist);
                            _previewhtml = _previewjson.ToString();
                        }
                        _config = servicedatadownload._maputilities._stringvaluefrommap(_processmap, "config");
                        if (_processmap.Get("config") instanceof java.util.Map) {
                            _configmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _processmap.Get("config"));
                            _config = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _configmap.getObject())).ToString();
                        }
                        _statement = "INSERT OR REPLACE INTO tbl_prz_prozess (ID,ProzessAusfuehrID,Name,Titel,Beschreibung,ProzessArt,AnzeigePosition,Infotext,AdditionalTextAbove,AdditionalTextBelow,Preview,Config) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                        _tlist = Common.ArrayToList(new String[]{BA.NumberToString(_prozessid), BA.NumberToString(_prozessausfuehrungsid), _prozessname, _prozesstitel, _beschreibung,
                                BA.NumberToString(_prozessart), BA.NumberToString(_anzeigeposition), _prozessinfotext, _additionaltextabove, _additionaltextbelow, _previewhtml, _config});
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch(_statement, _tlist));
                        this.state = 10;
                        return;
                    case 10:
                        this.state = 1;
                        _success = (Boolean) result[0];
                        break;
                    case 1:
                        this.state = 3;
                        // The answers already given in a started process go with every group.
                        _gegebeneantworten = new List();
                        if (_processmap.Get("gegebeneantworten") instanceof java.util.List) {
                            _gegebeneantworten = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _processmap.Get("gegebeneantworten"));
                        }
                        _tmplist = new List();
                        _tmplist.Initialize();
                        if (_processmap.Get("prozessgruppen") instanceof java.util.List) {
                            List _groups = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _processmap.Get("prozessgruppen"));
                            for (_g = 0; _g < _groups.getSize(); _g++) {
                                _tmplist = servicedatadownload.insertProcessGroup((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _groups.Get(_g)),
                                        _prozessid, _prozessausfuehrungsid, _gegebeneantworten, _tmplist);
                            }
                        }
                        break;
                    case 3:
                        this.state = 5;
                        if (_tmplist.getSize() > 0) {
                            this.state = 4;
                        }
                        break;
                    case 4:
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch2(_tmplist));
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 5;
                        _success = (Boolean) result[0];
                        break;
                    case 5:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

	// Stores the attachments of a message (looked up by its web ID) and links each one to the message.
	public static class ResumableSub_InsertOrReplaceAttachment extends BA.ResumableSub {

		public ResumableSub_InsertOrReplaceAttachment(de.telnolia.kv365.servicedatadownload parent,
				anywheresoftware.b4a.objects.collections.List _attachmentlist,
				int _webid) {
			this.parent = parent;
			this._attachmentlist = _attachmentlist;
			this._webid = _webid;
		}
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.List _attachmentlist;
		int _webid;
		int limit;
		int step;
		int _messageid = 0;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
		int _j = 0;
		anywheresoftware.b4a.objects.collections.Map _attachmentmap = null;
		int _atid = 0;
		String _designation = "";
		String _mime = "";
		String _filesuffix = "";
		int _filesize = 0;
		int _atstate = 0;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		boolean _result = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
		anywheresoftware.b4a.objects.collections.List _tlist = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

		    while (true) {
		        switch (state) {
		            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
		return;

case 0:
this.state = 1;
_messageid = 0;
// Resolve the local message ID first; it stays 0 if the query fails or finds no row, and the
// attachments are still stored with NachrichtID 0.
_senderfilter = servicedatadownload._db._sqlcipher.ExecQueryAsync(servicedatadownload.processBA,"SQL","SELECT ID FROM tbl_nachrichten WHERE webID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_webid)}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
this.state = 52;
return;
case 52:
this.state = 1;
_success = (Boolean) result[0];
_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
// After each WaitFor the sub returns and resume is called again with the event results in result;
// the state set before returning decides where it continues.
if (true) break;

case 1:
this.state = 10;
if (_success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 7;
// Every row overwrites _messageid, so with duplicate webIDs the last row returned wins.
while (_cursor.NextRow()) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
this.state = 4;
_messageid = _cursor.GetInt2((int) (0));
 if (true) break;

case 7:
this.state = 10;
_cursor.Close();
 if (true) break;

case 9:
this.state = 10;
// A failed lookup is only logged; the attachment loop below still runs.
anywheresoftware.b4a.keywords.Common.LogImpl("6298188810",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(servicedatadownload.processBA)),0);
 if (true) break;

case 10:
this.state = 51;
// An empty list skips the loop and the sub still returns True.
if (_attachmentlist.getSize()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 50;
this.step = 1;
// The loop bound is inclusive: a list of 3 maps gives j = 0, 1, 2.
this.limit = (int) (_attachmentlist.getSize()-1);
_j = (int) (0) ;
this.state = 53;
if (true) break;

case 15:
this.state = 16;
_attachmentmap = new anywheresoftware.b4a.objects.collections.Map();
// Each list item is expected to be a java.util.Map; any other element type fails this cast and
// aborts the sub.
_attachmentmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_attachmentlist.Get(_j))));
_atid = (int) (0);
if (true) break;

case 16:
this.state = 19;
// A missing or non-numeric anhangid leaves the ID at 0, so all such attachments share ID 0 and
// replace each other.
if (_attachmentmap.ContainsKey((Object)("anhangid"))==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_attachmentmap.Get((Object)("anhangid"))))) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// ObjectToNumber yields a double; the cast truncates, so "12.7" becomes 12.
_atid = (int) (BA.ObjectToNumber(_attachmentmap.Get((Object)("anhangid"))));
 if (true) break;

case 19:
this.state = 20;
_designation = "";
if (true) break;

case 20:
this.state = 23;
// Absent or null text fields are stored as empty strings, never as NULL.
if (_attachmentmap.ContainsKey((Object)("bezeichnung"))==anywheresoftware.b4a.keywords.Common.True && _attachmentmap.Get((Object)("bezeichnung"))!= null) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_designation = BA.ObjectToString(_attachmentmap.Get((Object)("bezeichnung")));
 if (true) break;

case 23:
this.state = 24;
_mime = "";
if (true) break;

case 24:
this.state = 27;
if (_attachmentmap.ContainsKey((Object)("mime"))==anywheresoftware.b4a.keywords.Common.True && _attachmentmap.Get((Object)("mime"))!= null) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_mime = BA.ObjectToString(_attachmentmap.Get((Object)("mime")));
 if (true) break;

case 27:
this.state = 28;
_filesuffix = "";
if (true) break;

case 28:
this.state = 31;
if (_attachmentmap.ContainsKey((Object)("dateisuffix"))==anywheresoftware.b4a.keywords.Common.True && _attachmentmap.Get((Object)("dateisuffix"))!= null) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_filesuffix = BA.ObjectToString(_attachmentmap.Get((Object)("dateisuffix")));
 if (true) break;

case 31:
this.state = 32;
_filesize = (int) (0);
if (true) break;

case 32:
this.state = 35;
// A missing or non-numeric size or status defaults to 0.
if (_attachmentmap.ContainsKey((Object)("dateigroesse"))==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_attachmentmap.Get((Object)("dateigroesse"))))) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_filesize = (int) (BA.ObjectToNumber(_attachmentmap.Get((Object)("dateigroesse"))));
 if (true) break;

case 35:
this.state = 36;
_atstate = (int) (0);
if (true) break;

case 36:
this.state = 39;
if (_attachmentmap.ContainsKey((Object)("status"))==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_attachmentmap.Get((Object)("status"))))) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_atstate = (int) (BA.ObjectToNumber(_attachmentmap.Get((Object)("status"))));
 if (true) break;

case 39:
this.state = 40;
// INSERT OR REPLACE makes a repeated download of the same attachment ID overwrite the row instead
// of failing on the key.
_statement = "INSERT OR REPLACE INTO tbl_Nachrichtenanhang (ID,NachrichtID,NachrichtWebID,Bezeichnung,Mime,Dateisuffix,Dateigroesse,Status) VALUES (?,?,?,?,?,?,?,?)";
(_tmplist = new anywheresoftware.b4a.objects.collections.List()).Initialize();
// All values go in as strings, including the numeric ones.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_atid),BA.NumberToString(_messageid),BA.NumberToString(_webid),_designation,_mime,_filesuffix,BA.NumberToString(_filesize),BA.NumberToString(_atstate)});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch(_statement,_tmplist));
this.state = 55;
return;
case 55:
this.state = 40;
// The insert result is not checked; the link step runs even if the insert failed.
_result = (Boolean) result[0];
// check whether the attachment is already linked to the message
_senderfilter = servicedatadownload._db._sqlcipher.ExecQueryAsync(servicedatadownload.processBA,"SQL","SELECT * FROM tbl_nachrichtenanhang_nachricht WHERE tbl_nachrichten_webID =?  AND tbl_nachrichtenanhang_ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_webid),(Object)(_atid)}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
this.state = 56;
return;
case 56:
this.state = 40;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 40:
this.state = 49;
// _success now reflects the link query, not the earlier message lookup.
if (_success) { 
this.state = 42;
}else {
this.state = 48;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 46;
// Only a missing link is inserted; an existing one is left untouched.
if (_rs.getRowCount()==0) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_statement = "INSERT INTO tbl_nachrichtenanhang_nachricht (tbl_nachrichten_webID,tbl_nachrichtenanhang_ID) VALUES (?,?)";
(_tlist = new anywheresoftware.b4a.objects.collections.List()).Initialize();
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_webid),BA.NumberToString(_atid)});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch(_statement,_tlist));
this.state = 57;
return;
case 57:
this.state = 46;
_result = (Boolean) result[0];
 if (true) break;

case 46:
this.state = 49;
// The link result set is closed on the success path only; on failure it is logged and the loop
// moves on.
_rs.Close();
 if (true) break;

case 48:
this.state = 49;
anywheresoftware.b4a.keywords.Common.LogImpl("6298188868",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(servicedatadownload.processBA)),0);
 if (true) break;

case 49:
this.state = 54;
 if (true) break;

case 50:
this.state = 51;
 if (true) break;

case 51:
this.state = -1;
// The sub always reports True, regardless of any failed query or insert.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;
case 53:
this.state = 50;
// With step 1, the loop ends once j passes limit; an empty list never reaches this check.
if ((this.step > 0 && _j <= this.limit) || (this.step < 0 && _j >= this.limit)) this.state = 15;
if (true) break;

case 54:
this.state = 53;
_j = ((int)(0 + _j + this.step)) ;
if (true) break;
}
		    }
		}

}

/**
 * Stores payment settings taken from the given map.
 */
    // Writes every payment settings entry into tbl_BonusAuszahlungSettings, together with its customer account.
    public static class ResumableSub_InsertPaymentSettings extends BA.ResumableSub {
	public ResumableSub_InsertPaymentSettings(de.telnolia.kv365.servicedatadownload parent,
				anywheresoftware.b4a.objects.collections.Map _paymentsettingsmap) {
			this.parent = parent;

		    this._paymentsettingsmap = _paymentsettingsmap;
		}
		de.telnolia.kv365.servicedatadownload parent;
        Map _paymentsettingsmap;
        String _key = "";
        int _id = 0;
        Map _settingsmap = null;
        String _statement = "";
        List _tmplist = null;
        boolean _result = false;
        BA.IterableList group2;
        int groupLen2, index2;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this, null);
                    return;
                case 0:
                    state = 1;

                    break;
                case 1:
                    state = 27;
                    // An empty map skips straight to state 27, which still returns true.
                    if (_paymentsettingsmap.getSize()>0) { 
                        state = 3;
                    } 
                    if (true) break;

                case 3:
                    state = 4;
                    if (true) break;

                case 4:
                    state = 26;
                    { 
                        // The key list and its length are taken once before the loop, so the loop
                        // walks that snapshot of keys.
                        final BA.IterableList group2 = _paymentsettingsmap.Keys();
                        this.group2 = group2;
                        this.index2 = 0;
                        this.groupLen2 = group2.getSize();
                        this.state = 28;
                    } 
                    if (true) break;

                case 28:
                    state = 26;
                    if (index2 < groupLen2) {
                        state = 6;
                        _key = BA.ObjectToString(group2.Get(index2));
                    }
                    if (true) break;

                case 6:
                    state = 7;
                    // Keys that are not numbers keep ID 0, so every such entry is written to the
                    // same row and, through INSERT OR REPLACE, the last one wins.
                    _id = 0;
                    if (true) break;

                case 7:
                    state = 12;
                    if (Common.IsNumber(_key)) {
                        state = 9;
                    } 
                    if (true) break;

                case 9:
                    state = 12;
                    // Parsed as a double, then truncated toward zero, so a key like "12.7" gives
                    // ID 12.
                    _id = (int) (Double.parseDouble(_key));
                     if (true) break;

                case 12:
                    state = 13;
                    _settingsmap = new Map();
                    if (true) break;

                case 13:
                    state = 18;
                    // Each value is either a nested settings map for that ID or, if it is not a
                    // java.util.Map, a sign that the outer map is itself one flat set of settings.
                    if ((_paymentsettingsmap.Get(_key) instanceof java.util.Map)) { 
                        state = 15;
                    }
                    else {
                        state = 17;
                    } 
                    if (true) break;

                case 15:
                    state = 18;
                    _settingsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _paymentsettingsmap.Get(_key));
                     if (true) break;

                case 17:
                    // Not a nested map: the whole map holds the settings
                    state = 18;
                    // In this case every key is processed against the same outer map, so the same
                    // settings are written once per key, under each key's ID.
                    _settingsmap = _paymentsettingsmap;
                     if (true) break;

                case 18:
                    state = 25;
                    // An empty settings map writes nothing for this key, neither the settings row
                    // nor the customer account.
                    if (_settingsmap.getSize()>0) { 
                        state = 20;
                    } 
                    if (true) break;

                case 20:
                    state = 21;
                    _statement = "INSERT OR REPLACE INTO tbl_BonusAuszahlungSettings (ID,HauptSiehtFamis,BonusauszahlungAktiv,BonusauszahlungAlleUser,BonusauszahlungAlleGruppen,BonusauszahlungMaxAnzahl,BonusauszahlungMinBetrag,BonusauszahlungDifferenz,BonusauszahlungMaxBetragProUser,BonusauszahlungMaxBetragGesamt,BonusauszahlungPunkteKoeffizient,StornoRegister) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
                    _tmplist = new List();
                    _tmplist.Initialize();
                    // The values must stay in the same order as the twelve columns and
                    // placeholders above; flag columns go through _booltostring and amount columns
                    // through _numbervaluefrommap.
                    _tmplist = Common.ArrayToList(new String[] {BA.NumberToString(_id),servicedatadownload._booltostring(servicedatadownload._maputilities._stringvaluefrommap( _settingsmap,"hauptsiehtfamis")),servicedatadownload._booltostring(servicedatadownload._maputilities._stringvaluefrommap( _settingsmap,"bonusauszahlungaktiv")),servicedatadownload._booltostring(servicedatadownload._maputilities._stringvaluefrommap( _settingsmap,"bonusauszahlungalleuser")),servicedatadownload._booltostring(servicedatadownload._maputilities._stringvaluefrommap( _settingsmap,"bonusauszahlungallegruppen")),servicedatadownload._maputilities._numbervaluefrommap( _settingsmap,"bonusauszahlungmaxanzahl"),servicedatadownload._maputilities._numbervaluefrommap( _settingsmap,"bonusauszahlungminbetrag"),servicedatadownload._booltostring(servicedatadownload._maputilities._stringvaluefrommap( _settingsmap,"bonusauszahlungdifferenz")),servicedatadownload._maputilities._numbervaluefrommap( _settingsmap,"bonusauszahlungmaxbetragprouser"),servicedatadownload._maputilities._numbervaluefrommap( _settingsmap,"bonusauszahlungmaxbetraggesamt"),servicedatadownload._maputilities._numbervaluefrommap( _settingsmap,"bonusauszahlungpunktekoeffizient"),servicedatadownload._booltostring(servicedatadownload._maputilities._stringvaluefrommap( _settingsmap,"stornoregister"))});
                    // The insert finishes before the customer account is written for the same ID.
                    Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch(_statement,_tmplist));
                    this.state = 30;
                    return;
                case 30:
                    state = 21;
                    // The result is kept but not checked: a failed insert does not stop the
                    // customer account or the next key.
                    _result = (Boolean) result[0];
                     if (true) break;

                case 21:
                    state = 24;
                    // The customer account is written only when present and not a JSON null, which
                    // arrives as an NSNull object rather than Java null.
                    if (_settingsmap.ContainsKey("kundenkonto") && _settingsmap.Get("kundenkonto")!= null && !Common.GetType(_settingsmap.Get("kundenkonto")).equals("NSNull")) { 
                        state = 23;
                    } 
                    if (true) break;

                case 23:
                    state = 24;
                    {
                        final Object warpmap = _settingsmap.Get("kundenkonto");
                        // The value is cast to java.util.Map, so a non-map customer account here
                        // throws out of this resumable sub.
                        Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._startkundenkonto((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) warpmap),_id));
                        this.state = 31;
                        return;
                    }
                    
                case 31:
                    state = 24;
                    _result = (Boolean) result[0];
                     if (true) break;

                case 24:
                    state = 25;
                     if (true) break;

                case 25:
                    state = 29;
                     if (true) break;

                case 29:
                    state = 28;
                    index2 = index2 + 1 ;
                     if (true) break;

                case 26:
                    state = 27;
                     if (true) break;

                case 27:
                    this.state = -1;
                    // The caller always receives true, whatever the individual statements
                    // returned.
                    Common.ReturnFromResumableSub(this, true);
                    return;
                default:
                    break;
                }
            }
        }
    }

	/**
	 * State machine for one update of the person ID for a user row.
	 */
	public static class ResumableSub_InsertPersonenID extends BA.ResumableSub {
		public ResumableSub_InsertPersonenID(servicedatadownload parent,String _personenid,int _userid) {
			this.parent = parent;
			this._personenid = _personenid;
			this._userid = _userid;
		}
		servicedatadownload parent;
		String _personenid;
		int _userid;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
Common.ReturnFromResumableSub(this,null);
return;

					case 0:
this.state = -1;
//BA.debugLine="Wait For (executeUpdate(\"UPDATE tbl_benutzer SET";
Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload._nonquerytobatch("UPDATE tbl_benutzer SET personenID=? WHERE ID=?",Common.ArrayToList(new Object[]{_personenid,Integer.valueOf(_userid)})));
// Each Wait For sets the next state and returns; the completion event calls resume again, which
// continues from that state.
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Boolean) result[0];
// This always completes with true; the update result in _result is read but never passed back.
Common.ReturnFromResumableSub(this,true);
return;

					default:
					continue;
				}
			}
		}
	}
	
	/**
	 * State machine that walks the downloaded process maps and saves each one that needs it.
	 */
	public static class ResumableSub_InsertProcesses extends BA.ResumableSub {
		public ResumableSub_InsertProcesses(servicedatadownload parent,List _listprocess) {
			this.parent = parent;
			this._listprocess = _listprocess;
		}
		servicedatadownload parent;
		List _listprocess;
		int _i = 0;
		Map _processmap = null;
		Object _senderfilter = null;
		boolean _success = false;
		SQL.ResultSetWrapper _rs = null;
		boolean _result = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
Common.ReturnFromResumableSub(this,null);
return;

					case 0:
this.state = 1;
//BA.debugLine="If listProcess.IsInitialized And listProcess.Size";
if (true) break;

case 1:
this.state = 26;
// An empty or uninitialized list jumps straight to state 26 and returns True without touching the
// database.
if (_listprocess.IsInitialized() && _listprocess.getSize()>0) { 
this.state = 3;}
if (true) break;

case 3:
this.state = 4;
//BA.debugLine="For i=0 To listProcess.Size-1";
if (true) break;

case 4:
this.state = 25;
step2 = 1;
limit2 = (int) (_listprocess.getSize()-1);
_i = (int) (0) ;
this.state = 27;
if (true) break;

case 6:
this.state = 7;
_processmap = new Map();
//BA.debugLine="processMap = listProcess.Get(i)";
_processmap = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listprocess.Get(_i))));
//BA.debugLine="If processMap.ContainsKey(\"prozessausfuehrungsid";
if (true) break;

case 7:
this.state = 24;
// A missing or non-numeric process id skips the duplicate lookup and saves the map directly.
if (_processmap.ContainsKey((Object)("prozessausfuehrungsid")) && Common.IsNumber(BA.ObjectToString(_processmap.Get((Object)("prozessausfuehrungsid"))))) { 
this.state = 9;
}else {
this.state = 23;
}if (true) break;

case 9:
this.state = 10;
//BA.debugLine="Wait For(dbhelper.sql.ExecQueryAsync(\"SQL\", \"SE";
_senderfilter = servicedatadownload._db._sqlcipher.ExecQueryAsync(servicedatadownload.processBA,"SQL","SELECT * FROM tbl_prz_prozess WHERE ProzessAusfuehrID = ?",Common.ArrayToList(new Object[]{Integer.valueOf((int) BA.ObjectToNumber(_processmap.Get((Object)("prozessausfuehrungsid"))))}));
// The state is set before returning so that the query-complete event resumes this object at case
// 29.
Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
this.state = 29;
return;
case 29:
this.state = 10;
// The query event delivers the success flag first and the result set second.
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
//BA.debugLine="If success Then";
if (true) break;

case 10:
this.state = 21;
// When the lookup fails, the error is only logged and the process is not saved; the loop continues
// with the next entry.
if (_success) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
// save the process only when it is not stored exactly once yet
this.state = 18;
// A row count of zero or of two or more both lead to a save, so duplicates already stored do not
// stop another insert.
if (_rs.getRowCount()!=1) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
//BA.debugLine="rs.Close";
_rs.Close();
//BA.debugLine="Wait For (saveProcess(processMap)) Complete(re";
Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.insertOneProcess(_processmap));
this.state = 30;
return;
case 30:
this.state = 18;
_result = (Boolean) result[0];
if (true) break;

case 17:
this.state = 18;
//BA.debugLine="rs.Close";
_rs.Close();
if (true) break;

case 18:
this.state = 21;
if (true) break;

case 20:
this.state = 21;
//BA.debugLine="Log(LastException)";
Common.LogImpl("6297402389",BA.ObjectToString(Common.LastException(servicedatadownload.processBA)),0);
if (true) break;

case 21:
this.state = 24;
if (true) break;

case 23:
this.state = 24;
//BA.debugLine="Wait For (saveProcess(processMap)) Complete(re";
Common.WaitFor("complete", servicedatadownload.processBA, this, servicedatadownload.insertOneProcess(_processmap));
this.state = 31;
return;
case 31:
this.state = 24;
_result = (Boolean) result[0];
if (true) break;

case 24:
this.state = 28;
//BA.debugLine="Next";
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = -1;
//BA.debugLine="Return True";
Common.ReturnFromResumableSub(this,true);
return;

case 27:
this.state = 25;
// The loop test runs before each pass, so with limit2 = size - 1 and step2 = 1 a list of three
// visits i = 0, 1 and 2, then leaves through state 25.
if (this.step2 > 0 && _i <= limit2 || this.step2 < 0 && _i >= limit2) this.state = 6;
if (true) break;

case 28:
this.state = 27;
_i += step2;
if (true) break;

					default:
					continue;
				}
			}
		}
int step2;
int limit2;
}

    // Reads the Google API key and the JSON menu from the settings map and writes
    // whichever of them is present to the settings table.
    public static class ResumableSub_InsertSettings extends BA.ResumableSub {
        String _tempkey = "";
        String _tempjsonmenu = "";
        Map _tempmap = null;
        servicedatadownload parent;
        Map _settingsmap;

        public ResumableSub_InsertSettings(servicedatadownload parent, Map map) {
            this.parent = parent;
            _settingsmap = map;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                // The outer loop re-enters the switch after a caught exception, with state already
                // set to the handler chosen by catchState.
                try {
                    while (true) {
                        switch (state) {
                            // The -1 state returns null. It is reached only when resume runs again
                            // after the sub has already finished.
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                // An empty settings map skips everything and goes straight to the
                                // final state, which still returns true.
                                state = 48;
                                if (_settingsmap.getSize() > 0) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // The temporaries are reset here, so a missing or unusable entry
                                // ends up as an empty string. The length checks below test for
                                // that empty string.
                                _tempkey = "";
                                _tempjsonmenu = "";
                                _tempmap = new Map();
                                continue;
                            case 4:
                                state = 13;
                                // googleapikey comes in two forms. A nested map carries the key
                                // under "value", and any other non-null value is used directly as
                                // the key. A nested map without a non-null "value" leaves the key
                                // empty.
                                if (_settingsmap.ContainsKey("googleapikey") && _settingsmap.Get("googleapikey") != null
                                        && _settingsmap.Get("googleapikey") instanceof java.util.Map) {
                                    state = 6;
                                    continue;
                                }
                                if (_settingsmap.ContainsKey("googleapikey") && _settingsmap.Get("googleapikey") != null) {
                                    state = 12;
                                }
                                continue;
                            case 6:
                                state = 7;
                                // The raw java.util.Map is wrapped so that ContainsKey and Get can
                                // be used on it the same way as on the outer map.
                                _tempmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                        (java.util.Map) _settingsmap.Get("googleapikey"));
                                continue;
                            case 7:
                                state = 10;
                                if (_tempmap.ContainsKey("value") && _tempmap.Get("value") != null) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                _tempkey = BA.ObjectToString(_tempmap.Get("value"));
                                continue;
                            case 10:
                                state = 13;
                                continue;
                            case 12:
                                state = 13;
                                _tempkey = BA.ObjectToString(_settingsmap.Get("googleapikey"));
                                continue;
                            case 13:
                                state = 16;
                                // jsonmenu is taken only when it is a String. Any other type
                                // leaves the menu empty, so that column is not written.
                                if (_settingsmap.ContainsKey("jsonmenu") && _settingsmap.Get("jsonmenu") != null
                                        && _settingsmap.Get("jsonmenu") instanceof String) {
                                    state = 15;
                                }
                                continue;
                            case 15:
                                state = 16;
                                _tempjsonmenu = BA.ObjectToString(_settingsmap.Get("jsonmenu"));
                                continue;
                            case 16:
                                state = 47;
                                catchState = 46;
                                state = 18;
                                continue;
                            case 18:
                                state = 19;
                                catchState = 46;
                                continue;
                            case 19:
                                state = 44;
                                // Only non-empty values are written. When both are present, one
                                // UPDATE writes both columns. When only one is present, only that
                                // column changes and the other stored value is kept. When neither
                                // is present, no update runs.
                                if (_tempjsonmenu.length() > 0 && _tempkey.length() > 0) {
                                    state = 21;
                                    continue;
                                }
                                if (_tempjsonmenu.length() > 0) {
                                    state = 29;
                                    continue;
                                }
                                if (_tempkey.length() > 0) {
                                    state = 37;
                                }
                                continue;
                            case 21:
                                state = 22;
                                continue;
                            case 22:
                                state = 27;
                                // The inner handler replaces the outer one only around the UPDATE.
                                // Its handler sets catchState back to 46, so a failure in the
                                // refresh that follows still reaches the outer handler.
                                catchState = 26;
                                state = 24;
                                continue;
                            case 24:
                                {
                                    state = 27;
                                    catchState = 26;
                                    // Only the row with ID 1 is written. If that row does not
                                    // exist, the UPDATE changes nothing and no error is raised.
                                    servicedatadownload._nonquerytobatch("UPDATE tbl_Settings SET GMKey=?,JSONMenu=? WHERE ID=1",
                                            Common.ArrayToList(new String[]{_tempkey, _tempjsonmenu}));
                                    continue;
                                }
                            case 26:
                                {
                                    state = 27;
                                    catchState = 46;
                                    String s = "ServiceDataDownload UPDATE tbl_Settings Fehler: "
                                            + BA.ObjectToString(Common.LastException(servicedatadownload.processBA));
                                    Colors colors = Common.Colors;
                                    // -65536 is 0xFFFF0000, which makes the log line red.
                                    Common.LogImpl("6298975257", s, -65536);
                                    continue;
                                }
                            // This state is reached both after a successful UPDATE and after its
                            // logged failure. The starter is refreshed in either case.
                            case 27:
                                {
                                    state = 44;
                                    catchState = 46;
                                    starter starter1 = servicedatadownload.mostCurrent._starter;
                                    starter._jsonmenuhandler._loadmenu();
                                    continue;
                                }
                            case 29:
                                state = 30;
                                continue;
                            case 30:
                                state = 35;
                                catchState = 34;
                                state = 32;
                                continue;
                            case 32:
                                {
                                    state = 35;
                                    catchState = 34;
                                    servicedatadownload._nonquerytobatch("UPDATE tbl_Settings SET JSONMenu=? WHERE ID=1",
                                            Common.ArrayToList(new String[]{_tempjsonmenu}));
                                    continue;
                                }
                            case 34:
                                {
                                    state = 35;
                                    catchState = 46;
                                    String s = "ServiceDataDownload UPDATE tbl_Settings Fehler: "
                                            + BA.ObjectToString(Common.LastException(servicedatadownload.processBA));
                                    Colors colors = Common.Colors;
                                    Common.LogImpl("6298975264", s, -65536);
                                    continue;
                                }
                            case 35:
                                {
                                    state = 44;
                                    catchState = 46;
                                    starter starter1 = servicedatadownload.mostCurrent._starter;
                                    starter._jsonmenuhandler._loadmenu();
                                    continue;
                                }
                            case 37:
                                state = 38;
                                continue;
                            case 38:
                                state = 43;
                                catchState = 42;
                                state = 40;
                                continue;
                            case 40:
                                {
                                    state = 43;
                                    catchState = 42;
                                    servicedatadownload._nonquerytobatch("UPDATE tbl_Settings SET GMKey=? WHERE ID=1",
                                            Common.ArrayToList(new String[]{_tempkey}));
                                    continue;
                                }
                            case 42:
                                {
                                    state = 43;
                                    catchState = 46;
                                    String s = "ServiceDataDownload UPDATE tbl_Settings Fehler: "
                                            + BA.ObjectToString(Common.LastException(servicedatadownload.processBA));
                                    Colors colors = Common.Colors;
                                    Common.LogImpl("6298975271", s, -65536);
                                    continue;
                                }
                            // In the key-only branch nothing is refreshed after the UPDATE, unlike
                            // the two branches that include the menu.
                            case 43:
                                state = 44;
                                catchState = 46;
                                continue;
                            case 44:
                                state = 47;
                                continue;
                            // Outer handler for failures outside the inner Try blocks, such as in
                            // the refresh. It logs the error, and the sub still completes
                            // normally.
                            case 46:
                                {
                                    state = 47;
                                    catchState = 0;
                                    String s = " UPDATE tbl_Settings Fehler: "
                                            + BA.ObjectToString(Common.LastException(servicedatadownload.processBA));
                                    Colors colors = Common.Colors;
                                    Common.LogImpl("6298975276", s, -65536);
                                    continue;
                                }
                            case 47:
                                state = 48;
                                catchState = 0;
                                continue;
                            // The sub returns true even when an UPDATE failed and was only logged.
                            // Callers cannot tell success from a logged failure by this value.
                            case 48:
                                state = -1;
                                Common.ReturnFromResumableSub(this, true);
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // A catchState of 0 means no Try block is active, so the exception is rethrown
                    // to the caller. Otherwise control jumps to the handler state and the
                    // exception is stored where LastException can read it.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    servicedatadownload.processBA.setLastException(e);
                }
            }
        }
    }

/**
 * A background service that downloads account data and writes it to the local database. Its static
 * fields stay shared across runs, so every run resets the lists it uses before filling them again.
 */
    /**
     * This holds the hour taken from characters 11 to 13 of the server's "AktuelleZeit" string.
     * For example, "2000-01-01 14:05:00" gives 14.
     */
    public static int _bonusactivitiesref;
    /**
     * This holds the weekday name of the "showuntil" timestamp.
     */
    public static String _configsettingsref = "";
    public static List _sqlparams;
    /**
     * Statements are collected here and run as one batch near the end. A section that fails to
     * parse stops the whole flow before anything is written.
     */
    public static List _pendingactions;
    /**
     * This maps calendar entry IDs to vaccination short names. The short names are resolved to
     * tbl_impfart artid values after the main batch has run.
     */
    public static Map _settingsmap;

    /**
     * Resumable state for handling a finished httpjob. The fields keep the sub's locals alive
     * between resumes, because each wait leaves resume() and starts it again later.
     */
    // Handles the finished download job: parses the JSON response and queues the SQL statements
    // that store its parts in the local database.
    public static class ResumableSub_JobDone extends BA.ResumableSub {
        public ResumableSub_JobDone(servicedatadownload parent, httpjob job) {
            this.parent = parent;
            _job = job;
        }

        servicedatadownload parent;
        BA.IterableList calendarKeys;
        BA.IterableList accountKeys;
        int calendarCount;
        int accountCount;
        int calendarIndex;
        int accountIndex;
        int vaccinatedLimit;
        int vaccinatedStep;
        int _status = 0;
        String _response = "";
        JSONParser _jsonp = null;
        Map _responsemap = null;
        long _showuntil = 0L;
        String _aktuellezeitstring = "";
        Map _configmap = null;
        Map _customeracconuts = null;
        String _key = "";
        boolean _result = false;
        Object _obj = null;
        List _idarray = null;
        Map _vaccinationsmap = null;
        List _vaccinatedlist = null;
        int _i = 0;
        Map _vaccinatedmap = null;
        int _id = 0;
        Map _profilemap = null;
        List _tmplist = null;
        String _bzk = "";
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        int _artid = 0;
        String _statement = "";
        httpjob _job;

        @Override
        public void resume(BA ba, Object[] results) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("6296943618",
                                "Daten: JobName = "
                                + _job._jobname
                                + ", Success = "
                                + BA.ObjectToString(_job._success),
                                0);
                        _status = 0;
                        // The database must be open before any query or batch runs, including the
                        // async lookups further down.
                        servicedatadownload._db = servicedatadownload.mostCurrent._starter._getdatabase();
                        servicedatadownload.mostCurrent._starter._opendatabase();
                        // Both collections are cleared at the start of each run. Otherwise
                        // statements or calendar keys left over from an earlier job would run
                        // again.
                        servicedatadownload._pendingactions.Initialize();
                        servicedatadownload._settingsmap.Initialize();
                        continue;
                    case 1:
                        state = 251;
                        // If the job failed, no response is parsed. The flow goes straight to the
                        // error path at 244.
                        if (_job._success) {
                            state = 3;
                            continue;
                        }
                        state = 244;
                        continue;
                    case 3:
                        state = 4;
                        // Rows with ProzessAusfuehrID=0 are deleted at once, before the process
                        // inserts below, which are awaited directly and not part of the batch.
                        servicedatadownload._db._sqlcipher.ExecNonQuery("DELETE FROM tbl_prz_prozess WHERE ProzessAusfuehrID=0");
                        _response = _job._getstring();
                        (_jsonp = new JSONParser()).Initialize(_response);
                        _responsemap = new Map();
                        // NextObject expects the response to be a JSON object at the top level.
                        // Any other shape throws, and the flow stops before anything is written.
                        _responsemap = _jsonp.NextObject();
                        continue;
                    case 4:
                        state = 7;
                        if (_responsemap.ContainsKey("settings") && _responsemap.Get("settings") != null
                                && _responsemap.Get("settings") instanceof java.util.Map) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        // Settings are handled first because _savesettings may fill
                        // _settingsmap. The calendar lookup loop at 224 iterates over that map.
                        servicedatadownload._pendingactions = servicedatadownload._savesettings((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("settings")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 7:
                        state = 10;
                        if (_responsemap.ContainsKey("status") && _responsemap.Get("status") != null) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // If the response has no "status", _status stays 0. In that case the user
                        // is not treated as logged in, and every data section up to 242 is
                        // skipped.
                        _status = (int) BA.ObjectToNumber(_responsemap.Get("status"));
                        continue;
                    case 10:
                        state = 13;
                        // Status 96 marks the session as logged out, but it is then handled like
                        // status 1, so the data is still stored.
                        if (_status == 96) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        servicedatadownload.mostCurrent._starter._setloggedout(true);
                        _status = 1;
                        continue;
                    case 13:
                        state = 242;
                        // All data sections run only when _status is 1, either directly or after
                        // being mapped from 96.
                        if (_status == 1) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        servicelogin._loggedin = true;
                        continue;
                    case 16:
                        state = 19;
                        // The IsNumber check keeps a non-numeric "id" from overwriting the
                        // existing user id.
                        if (_responsemap.ContainsKey("id") && Common.IsNumber(BA.ObjectToString(_responsemap.Get("id")))) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        login._benutzerid = (int) BA.ObjectToNumber(_responsemap.Get("id"));
                        continue;
                    case 19:
                        state = 22;
                        if (_responsemap.ContainsKey("hauptid")
                                && Common.IsNumber(BA.ObjectToString(_responsemap.Get("hauptid")))) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        login._mainid = (int) BA.ObjectToNumber(_responsemap.Get("hauptid"));
                        continue;
                    case 22:
                        state = 23;
                        // The default 0 is kept when "showuntil" is missing or not numeric. The
                        // offset at 200 is then computed from 0 and comes out negative.
                        _showuntil = 0L;
                        continue;
                    case 23:
                        state = 26;
                        if (_responsemap.ContainsKey("showuntil")
                                && Common.IsNumber(BA.ObjectToString(_responsemap.Get("showuntil")))) {
                            state = 25;
                        }
                        continue;
                    case 25:
                        state = 26;
                        _showuntil = BA.ObjectToLongNumber(_responsemap.Get("showuntil"));
                        continue;
                    case 26:
                        state = 27;
                        _aktuellezeitstring = "";
                        continue;
                    case 27:
                        state = 30;
                        if (_responsemap.ContainsKey("AktuelleZeit") && _responsemap.Get("AktuelleZeit") != null) {
                            state = 29;
                        }
                        continue;
                    case 29:
                        state = 30;
                        // hour of the server time, weekday of "showuntil" and the offset to the device clock
                        servicedatadownload._bonusactivitiesref = (int) Double.parseDouble((_aktuellezeitstring = BA.ObjectToString(_responsemap.Get("AktuelleZeit")))
                                .substring(11, 13));
                        // "showuntil" is in seconds and the date helper expects milliseconds, so
                        // the value is multiplied by 1000.
                        servicedatadownload._configsettingsref = dateutils._getdayofweekname(servicedatadownload.processBA,
                                _showuntil * 1000L);
                        // The offset is computed in seconds. For example, if showuntil is 1000 and
                        // the device clock is at 400 s, the offset is 600.
                        servicedatadownload._lastdownloadtime = (long) (_showuntil
                                - DateTime.getNow() / 1000.0);
                        continue;
                    case 30:
                        state = 37;
                        if (_responsemap.ContainsKey("passwordConfig") && _responsemap.Get("passwordConfig") != null
                                && _responsemap.Get("passwordConfig") instanceof java.util.Map) {
                            state = 32;
                        }
                        continue;
                    case 32:
                        state = 33;
                        _configmap = new Map();
                        _configmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("passwordConfig"));
                        continue;
                    case 33:
                        state = 36;
                        if (_configmap.ContainsKey("regex") && _configmap.Get("regex") != null
                                && !Common.GetType(_configmap.Get("regex")).equals("NSNull")
                                && Common.GetType(_configmap.Get("regex")).contains("String")) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        servicedatadownload._pendingactions = servicedatadownload._addstatement(servicedatadownload._pendingactions,
                                "UPDATE tbl_Settings SET PasswortRegex=?",
                                Common.ArrayToList(new String[]{BA.ObjectToString(_configmap.Get("regex"))}));
                        continue;
                    case 36:
                        state = 37;
                        continue;
                    case 37:
                        state = 40;
                        if (_responsemap.ContainsKey("bonusstruktur") && _responsemap.Get("bonusstruktur") != null) {
                            state = 39;
                        }
                        continue;
                    case 39:
                        state = 40;
                        servicedatadownload._pendingactions = servicedatadownload.insertBonusStructures((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusstruktur")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 40:
                        state = 43;
                        if (_responsemap.ContainsKey("bonusgruppe") && _responsemap.Get("bonusgruppe") != null) {
                            state = 42;
                        }
                        continue;
                    case 42:
                        state = 43;
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._addbonusgroups((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusgruppe"))));
                        state = 265;
                        return;
                    case 43:
                        state = 46;
                        if (_responsemap.ContainsKey("personen") && _responsemap.Get("personen") != null) {
                            state = 45;
                        }
                        continue;
                    case 45:
                        state = 46;
                        servicedatadownload._pendingactions = servicedatadownload.importUserRecords((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("personen")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 46:
                        state = 51;
                        if (_responsemap.ContainsKey("WerberKey") && _responsemap.Get("WerberKey") != null
                                && !Common.GetType(_responsemap.Get("WerberKey")).equals("NSNull")) {
                            // A usable WerberKey is written to the user row. In every other case
                            // the column is cleared to an empty string.
                            state = 48;
                            continue;
                        }
                        state = 50;
                        continue;
                    case 48:
                        state = 51;
                        Common.LogImpl("6296943710", "WerberKey: " + BA.ObjectToString(_responsemap.Get("WerberKey")), -65281);
                        // login._benutzerid was set at 155 from this same response, or stays at its
                        // previous value if "id" was missing.
                        servicedatadownload._pendingactions = servicedatadownload._addstatement(servicedatadownload._pendingactions,
                                "UPDATE tbl_benutzer SET personenID=? WHERE ID=?",
                                Common.ArrayToList(new Object[]{_responsemap.Get("WerberKey"),
                                Integer.valueOf(login._benutzerid)}));
                        continue;
                    case 50:
                        state = 51;
                        servicedatadownload._pendingactions = servicedatadownload._addstatement(servicedatadownload._pendingactions,
                                "UPDATE tbl_benutzer SET personenID=? WHERE ID=?",
                                Common.ArrayToList(new Object[]{"",
                                Integer.valueOf(login._benutzerid)}));
                        continue;
                    case 51:
                        state = 54;
                        if (_responsemap.ContainsKey("epaident") && _responsemap.Get("epaident") != null) {
                            state = 53;
                        }
                        continue;
                    case 53:
                        state = 54;
                        servicedatadownload._pendingactions = servicedatadownload._updateepaidentdbfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("epaident")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 54:
                        state = 57;
                        if (_responsemap.ContainsKey("bonusart") && _responsemap.Get("bonusart") != null) {
                            state = 56;
                        }
                        continue;
                    case 56:
                        state = 57;
                        servicedatadownload._pendingactions = servicedatadownload._addbonusartstatements((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusart")),
                                servicedatadownload._pendingactions);
                        Common.LogImpl("6296943727", "bonusart: " + BA.ObjectToString(_responsemap.Get("bonusart")), 0);
                        continue;
                    case 57:
                        state = 60;
                        if (_responsemap.ContainsKey("bonuszeitraeume") && _responsemap.Get("bonuszeitraeume") != null) {
                            state = 59;
                        }
                        continue;
                    case 59:
                        state = 60;
                        servicedatadownload._pendingactions = servicedatadownload._build_bonusperiod_sqlstatements((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonuszeitraeume")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 60:
                        state = 63;
                        if (_responsemap.ContainsKey("bonusartzeit") && _responsemap.Get("bonusartzeit") != null) {
                            state = 62;
                        }
                        continue;
                    case 62:
                        state = 63;
                        servicedatadownload._pendingactions = servicedatadownload._addbonusartzeitstatements((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusartzeit")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 63:
                        state = 66;
                        if (_responsemap.ContainsKey("bonusverfuegbarkeit")
                                && _responsemap.Get("bonusverfuegbarkeit") != null) {
                            state = 65;
                        }
                        continue;
                    case 65:
                        state = 66;
                        servicedatadownload._pendingactions = servicedatadownload.saveBonusAvailability((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusverfuegbarkeit")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 66:
                        state = 67;
                        // _sqlparams is cleared before the bonus activity inserts, which
                        // presumably use it.
                        servicedatadownload._sqlparams.Initialize();
                        continue;
                    case 67:
                        state = 70;
                        if (_responsemap.ContainsKey("bonusaktivitaet") && _responsemap.Get("bonusaktivitaet") != null) {
                            state = 69;
                        }
                        continue;
                    case 69:
                        state = 70;
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload.startCheckedBonuses((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusaktivitaet"))));
                        state = 266;
                        return;
                    case 70:
                        state = 73;
                        if (_responsemap.ContainsKey("bonusauszahlung") && _responsemap.Get("bonusauszahlung") != null) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        state = 73;
                        servicedatadownload._pendingactions = servicedatadownload.insertBonusPayouts((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusauszahlung")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 73:
                        state = 76;
                        if (_responsemap.ContainsKey("bonusauszahlungkalkulation")
                                && _responsemap.Get("bonusauszahlungkalkulation") != null) {
                            state = 75;
                        }
                        continue;
                    case 75:
                        state = 76;
                        servicedatadownload._pendingactions = servicedatadownload.saveBonusCalculations((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusauszahlungkalkulation")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 76:
                        state = 77;
                        // Both account tables are cleared on every successful run, even when no
                        // "kundenkonto" is sent, so the local account data always matches the
                        // latest response.
                        servicedatadownload._pendingactions = servicedatadownload._addstatement(servicedatadownload._pendingactions,
                                "DELETE FROM lst_kontoart",
                                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                        servicedatadownload._pendingactions = servicedatadownload._addstatement(servicedatadownload._pendingactions,
                                "DELETE FROM tbl_kundenkonto",
                                (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                        continue;
                    case 77:
                        state = 80;
                        if (_responsemap.ContainsKey("bonus") && _responsemap.Get("bonus") != null
                                && _responsemap.Get("bonus") instanceof java.util.Map) {
                            state = 79;
                        }
                        continue;
                    case 79:
                        state = 80;
                        // The bonus inserts are queued after these deletes, so they are not wiped
                        // out when the batch runs.
                        servicedatadownload._pendingactions = servicedatadownload._insertbonus((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("bonus")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 80:
                        state = 91;
                        if (_responsemap.ContainsKey("kundenkonto") && _responsemap.Get("kundenkonto") != null) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        _customeracconuts = new Map();
                        _customeracconuts = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("kundenkonto"));
                        continue;
                    case 83:
                        state = 90;
                        accountKeys = _customeracconuts.Keys();
                        accountIndex = 0;
                        accountCount = accountKeys.getSize();
                        state = 252;
                        continue;
                    case 85:
                        state = 86;
                        continue;
                    case 86:
                        state = 89;
                        // Account keys must be numeric because they are passed on as the account
                        // id. Keys that are not numbers are skipped.
                        if (Common.IsNumber(_key)) {
                            state = 88;
                        }
                        continue;
                    case 88:
                        state = 89;
                        servicedatadownload._pendingactions = servicedatadownload._savekonto((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _customeracconuts.Get(_key)), (int) Double.parseDouble(_key),
                                servicedatadownload._pendingactions);
                        continue;
                    case 89:
                        state = 253;
                        continue;
                    case 90:
                        state = 91;
                        continue;
                    case 91:
                        state = 94;
                        if (_responsemap.ContainsKey("geschaeftstellen") && _responsemap.Get("geschaeftstellen") != null) {
                            state = 93;
                        }
                        continue;
                    case 93:
                        state = 94;
                        servicedatadownload._pendingactions = servicedatadownload._insertoffices((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("geschaeftstellen")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 94:
                        state = 97;
                        if (_responsemap.ContainsKey("kontakt") && _responsemap.Get("kontakt") != null) {
                            state = 96;
                        }
                        continue;
                    case 96:
                        state = 97;
                        servicedatadownload._pendingactions = servicedatadownload.insertContacts((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("kontakt")),
                                (int) BA.ObjectToNumber(_responsemap.Get("id")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 97:
                        state = 106;
                        if (_responsemap.ContainsKey("nachrichten") && _responsemap.Get("nachrichten") != null) {
                            state = 99;
                        }
                        continue;
                    case 99:
                        state = 100;
                        // Messages are inserted directly and awaited here. They are not queued
                        // into the batch, so they are written before the batch runs.
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload.insertMessages((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("nachrichten"))));
                        state = 254;
                        return;
                    case 100:
                        state = 105;
                        // The badge is shown only after messages were received and the setting is
                        // literally true. The Get call must not return null here.
                        if (configsettings._settings.Get("BadgetAnzeigen")
                                .equals(true)) {
                            state = 102;
                        }
                        continue;
                    case 102:
                        state = 105;
                        servicedatadownload.mostCurrent._starter._setbadgevisible(true);
                        continue;
                    case 105:
                        state = 106;
                        continue;
                    case 106:
                        state = 109;
                        if (_responsemap.ContainsKey("benutzeranliegen") && _responsemap.Get("benutzeranliegen") != null
                                && !Common.GetType(_responsemap.Get("benutzeranliegen")).equals("NSNull")) {
                            state = 108;
                        }
                        continue;
                    case 108:
                        state = 109;
                        servicedatadownload._pendingactions = servicedatadownload._addbenutzeranliegenstatements((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("benutzeranliegen")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 109:
                        state = 112;
                        if (_responsemap.ContainsKey("bankverbindungen") && _responsemap.Get("bankverbindungen") != null
                                && !Common.GetType(_responsemap.Get("bankverbindungen")).equals("NSNull")) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 112;
                        servicedatadownload._pendingactions = servicedatadownload.insertBankAccounts((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bankverbindungen")), false,
                                servicedatadownload._pendingactions);
                        continue;
                    case 112:
                        state = 122;
                        if (_responsemap.ContainsKey("aktuellAktiveBankverbindung")
                                && _responsemap.Get("aktuellAktiveBankverbindung") != null
                                && !Common.GetType(_responsemap.Get("aktuellAktiveBankverbindung")).equals("NSNull")) {
                            state = 114;
                        }
                        continue;
                    case 114:
                        state = 115;
                        _obj = _responsemap.Get("aktuellAktiveBankverbindung");
                        continue;
                    case 115:
                        state = 118;
                        // The active bank connection can arrive as either a single object or a
                        // list, so both shapes are handled with the same "active" flag set to
                        // true.
                        if (_obj instanceof java.util.Map) {
                            state = 117;
                        }
                        continue;
                    case 117:
                        state = 118;
                        servicedatadownload._pendingactions = servicedatadownload.insertBankAccount((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("aktuellAktiveBankverbindung")), true,
                                servicedatadownload._pendingactions);
                        continue;
                    case 118:
                        state = 121;
                        if (_obj instanceof java.util.List) {
                            state = 120;
                        }
                        continue;
                    case 120:
                        state = 121;
                        servicedatadownload._pendingactions = servicedatadownload.insertBankAccounts((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("aktuellAktiveBankverbindung")), true,
                                servicedatadownload._pendingactions);
                        continue;
                    case 121:
                        state = 122;
                        continue;
                    case 122:
                        state = 125;
                        if (_responsemap.ContainsKey("prozessausfuehrung")
                                && _responsemap.Get("prozessausfuehrung") != null) {
                            state = 124;
                        }
                        continue;
                    case 124:
                        state = 125;
                        // The process execution rows are written and awaited directly, after the
                        // ProzessAusfuehrID=0 delete and before the batch runs.
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload.insertProcesses((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("prozessausfuehrung"))));
                        state = 255;
                        return;
                    case 125:
                        state = 128;
                        if (_responsemap.ContainsKey("possibleProzessStart")
                                && _responsemap.Get("possibleProzessStart") != null
                                && !Common.GetType(_responsemap.Get("possibleProzessStart")).equals("NSNull")) {
                            state = 127;
                        }
                        continue;
                    case 127:
                        state = 128;
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload.insertProcesses((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("possibleProzessStart"))));
                        state = 256;
                        return;
                    case 128:
                        state = 131;
                        if (_responsemap.ContainsKey("einwilligungDsgvo")
                                && _responsemap.Get("einwilligungDsgvo") != null) {
                            state = 130;
                        }
                        continue;
                    case 130:
                        state = 131;
                        servicedatadownload._pendingactions = servicedatadownload._updateconsenttotheuseofpersonaldata((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("einwilligungDsgvo")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 131:
                        state = 134;
                        if (_responsemap.ContainsKey("sec") && _responsemap.Get("sec") != null) {
                            state = 133;
                        }
                        continue;
                    case 133:
                        state = 134;
                        // The "sec" section is processed directly and adds nothing to the batch.
                        servicedatadownload._sessionlevels((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("sec")));
                        continue;
                    case 134:
                        state = 135;
                        // The offset and the modification date are queued on every successful run.
                        // If the keys were missing, this stores 0 or a negative offset.
                        servicedatadownload._pendingactions = servicedatadownload._addstatement(servicedatadownload._pendingactions,
                                "UPDATE tbl_Settings SET ZeitUnterschied=? WHERE ID=1",
                                Common.ArrayToList(new String[]{BA.NumberToString(servicedatadownload._lastdownloadtime)}));
                        servicedatadownload._pendingactions = servicedatadownload._addstatement(servicedatadownload._pendingactions,
                                "UPDATE tbl_Benutzer SET Modificationdate=? WHERE ID=?",
                                Common.ArrayToList(new String[]{BA.NumberToString(_showuntil),
                                BA.NumberToString(login._benutzerid)}));
                        continue;
                    case 135:
                        state = 138;
                        if (_responsemap.ContainsKey("module") && _responsemap.Get("module") != null
                                && !Common.GetType(_responsemap.Get("module")).equals("NSNull")) {
                            state = 137;
                        }
                        continue;
                    case 137:
                        state = 138;
                        servicedatadownload._pendingactions = servicedatadownload.insertModules((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("module")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 138:
                        state = 141;
                        if (_responsemap.ContainsKey("sachbearbeiter") && _responsemap.Get("sachbearbeiter") != null) {
                            state = 140;
                        }
                        continue;
                    case 140:
                        state = 141;
                        Common.LogImpl("6296943853", "ClerkInCharge", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertsachbearbeiter((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("sachbearbeiter")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 141:
                        state = 144;
                        if (_responsemap.ContainsKey("MwM_praemien") && _responsemap.Get("MwM_praemien") != null) {
                            state = 143;
                        }
                        continue;
                    case 143:
                        state = 144;
                        Common.LogImpl("6296943857", "InsertPraemien", 0);
                        servicedatadownload._pendingactions = servicedatadownload.insertAdvertisingPremiums((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("MwM_praemien")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 144:
                        state = 147;
                        if (_responsemap.ContainsKey("news_kategorie") && _responsemap.Get("news_kategorie") != null) {
                            state = 146;
                        }
                        continue;
                    case 146:
                        state = 147;
                        Common.LogImpl("6296943863", "InsertNewsCategory", 0);
                        servicedatadownload._pendingactions = servicedatadownload.insertKategorien((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("news_kategorie")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 147:
                        state = 150;
                        if (_responsemap.ContainsKey("news_gruppe") && _responsemap.Get("news_gruppe") != null) {
                            state = 149;
                        }
                        continue;
                    case 149:
                        state = 150;
                        Common.LogImpl("6296943869", "InsertNewsGroups", 0);
                        servicedatadownload._pendingactions = servicedatadownload.insertGruppen((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("news_gruppe")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 150:
                        state = 153;
                        if (_responsemap.ContainsKey("news") && _responsemap.Get("news") != null) {
                            state = 152;
                        }
                        continue;
                    case 152:
                        state = 153;
                        Common.LogImpl("6296943874", "InsertNews", 0);
                        servicedatadownload._pendingactions = servicedatadownload.insertNews((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("news")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 153:
                        state = 156;
                        if (_responsemap.ContainsKey("news_bilder") && _responsemap.Get("news_bilder") != null) {
                            state = 155;
                        }
                        continue;
                    case 155:
                        state = 156;
                        Common.LogImpl("6296943879", "InsertNewsbilder", 0);
                        servicedatadownload._pendingactions = servicedatadownload.insertBilder((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("news_bilder")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 156:
                        state = 159;
                        if (_responsemap.ContainsKey("formularkategorie")
                                && _responsemap.Get("formularkategorie") != null) {
                            state = 158;
                        }
                        continue;
                    case 158:
                        state = 159;
                        Common.LogImpl("6296943884", "InsertFormCategory", 0);
                        servicedatadownload._pendingactions = servicedatadownload.insertFormularKategorien((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("formularkategorie")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 159:
                        state = 162;
                        if (_responsemap.ContainsKey("formulardokumente")
                                && _responsemap.Get("formulardokumente") != null) {
                            state = 161;
                        }
                        continue;
                    case 161:
                        state = 162;
                        servicedatadownload._pendingactions = servicedatadownload.insertFormularDokumente((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("formulardokumente")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 162:
                        state = 165;
                        if (_responsemap.ContainsKey("externlink") && _responsemap.Get("externlink") != null) {
                            state = 164;
                        }
                        continue;
                    case 164:
                        state = 165;
                        Common.LogImpl("6296943894", "InsertExternLink", 0);
                        servicedatadownload._pendingactions = servicedatadownload._insertexternlinks((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("externlink")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 165:
                        state = 168;
                        // If differential vaccination updates are off, the existing vaccinations
                        // are refreshed before the new ones are queued.
                        if (configsettings._settings.Get("ImpfungenMitDifUpdate")
                                .equals(false)) {
                            state = 167;
                        }
                        continue;
                    case 167:
                        state = 168;
                        servicedatadownload.mostCurrent._starter._refreshimpfungen();
                        continue;
                    case 168:
                        state = 171;
                        if (_responsemap.ContainsKey("impfungen") && _responsemap.Get("impfungen") != null
                                && _responsemap.Get("impfungen") instanceof java.util.Map) {
                            state = 170;
                        }
                        continue;
                    case 170:
                        state = 171;
                        servicedatadownload._pendingactions = servicedatadownload.processVaccinationMap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("impfungen")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 171:
                        state = 194;
                        if (_responsemap.ContainsKey("gesundheitskalender")
                                && _responsemap.Get("gesundheitskalender") != null
                                && _responsemap.Get("gesundheitskalender") instanceof java.util.Map) {
                            state = 173;
                        }
                        continue;
                    case 173:
                        state = 174;
                        (_idarray = new List()).Initialize();
                        continue;
                    case 174:
                        state = 193;
                        if (_responsemap.ContainsKey("impfungen") && _responsemap.Get("impfungen") != null
                                && _responsemap.Get("impfungen") instanceof java.util.Map) {
                            state = 176;
                        }
                        continue;
                    case 176:
                        state = 177;
                        _vaccinationsmap = new Map();
                        _vaccinationsmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("impfungen"));
                        continue;
                    case 177:
                        state = 192;
                        if (_vaccinationsmap.ContainsKey("geimpft") && _vaccinationsmap.Get("geimpft") != null
                                && !Common.GetType(_vaccinationsmap.Get("geimpft")).equals("NSNull")) {
                            state = 179;
                        }
                        continue;
                    case 179:
                        state = 180;
                        // The vaccinated entries are inserted directly here, while the ID
                        // collection below reads from the same list.
                        servicedatadownload._importcalendar((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _vaccinationsmap.Get("geimpft")));
                        _vaccinatedlist = new List();
                        _vaccinatedlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _vaccinationsmap.Get("geimpft"));
                        continue;
                    case 180:
                        state = 191;
                        if (_vaccinatedlist.getSize() > 0) {
                            state = 182;
                        }
                        continue;
                    case 182:
                        state = 183;
                        continue;
                    case 183:
                        state = 190;
                        // This loop runs with a fixed step of 1 from index 0 to size-1. The
                        // negative step branch at 1168 is never taken.
                        this.vaccinatedStep = 1;
                        vaccinatedLimit = _vaccinatedlist.getSize() - 1;
                        _i = 0;
                        state = 257;
                        continue;
                    case 185:
                        state = 186;
                        _vaccinatedmap = new Map();
                        _vaccinatedmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _vaccinatedlist.Get(_i));
                        continue;
                    case 186:
                        state = 189;
                        // Entries without a numeric ID are left out of _idarray.
                        if (_vaccinatedmap.ContainsKey("ID")
                                && Common.IsNumber(BA.ObjectToString(_vaccinatedmap.Get("ID")))) {
                            state = 188;
                        }
                        continue;
                    case 188:
                        state = 189;
                        _id = (int) BA.ObjectToNumber(_vaccinatedmap.Get("ID"));
                        _idarray.Add(_id);
                        continue;
                    case 189:
                        state = 258;
                        continue;
                    case 190:
                        state = 191;
                        continue;
                    case 191:
                        state = 192;
                        continue;
                    case 192:
                        state = 193;
                        continue;
                    case 193:
                        state = 194;
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload.insertHealthCalendar((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("gesundheitskalender")),
                                servicedatadownload._pendingactions,
                                _idarray));
                        state = 259;
                        return;
                    case 194:
                        state = 197;
                        if (_responsemap.ContainsKey("loginnews") && _responsemap.Get("loginnews") != null
                                && _responsemap.Get("loginnews") instanceof java.util.List) {
                            state = 196;
                        }
                        continue;
                    case 196:
                        state = 197;
                        servicedatadownload._pendingactions = servicedatadownload.processLoginNews((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("loginnews")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 197:
                        state = 200;
                        if (_responsemap.ContainsKey("eau") && _responsemap.Get("eau") != null) {
                            state = 199;
                        }
                        continue;
                    case 199:
                        state = 200;
                        servicedatadownload._pendingactions = servicedatadownload.insertServices((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("eau")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 200:
                        state = 203;
                        if (_responsemap.ContainsKey("incapacitypayments")
                                && _responsemap.Get("incapacitypayments") != null
                                && !Common.GetType(_responsemap.Get("incapacitypayments")).equals("NSNull")) {
                            state = 202;
                        }
                        continue;
                    case 202:
                        state = 203;
                        Common.LogImpl("6296943944", "incapacitypayments: "
                                + BA.ObjectToString(_responsemap.Get("incapacitypayments")), -16711936);
                        servicedatadownload._pendingactions = servicedatadownload.saveIncapacityPayments((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("incapacitypayments")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 203:
                        state = 206;
                        if (_responsemap.ContainsKey("settings") && _responsemap.Get("settings") != null
                                && _responsemap.Get("settings") instanceof java.util.Map) {
                            state = 205;
                        }
                        continue;
                    case 205:
                        state = 206;
                        Common.LogImpl("6296943950", "insertGMKey", 0);
                        servicedatadownload._pendingactions = servicedatadownload._saveSettings((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("settings")),
                                servicedatadownload._pendingactions);
                        continue;
                    case 206:
                        state = 209;
                        if (_responsemap.ContainsKey("bonusfavoriten") && _responsemap.Get("bonusfavoriten") != null
                                && !Common.GetType(_responsemap.Get("bonusfavoriten")).equals("NSNull")
                                && _responsemap.Get("bonusfavoriten") instanceof java.util.List) {
                            state = 208;
                        }
                        continue;
                    case 208:
                        state = 209;
                        Common.LogImpl("6296943955", "bonusfavoriten: " + BA.ObjectToString(_responsemap.Get("bonusfavoriten")), -65281);
                        continue;
                    case 209:
                        state = 216;
                        if (_responsemap.ContainsKey("meinProfil") && _responsemap.Get("meinProfil") != null
                                && !Common.GetType(_responsemap.Get("meinProfil")).equals("NSNull")
                                && _responsemap.Get("meinProfil") instanceof java.util.Map) {
                            state = 211;
                        }
                        continue;
                    case 211:
                        state = 212;
                        Common.LogImpl("6296943960",
                                "responseMap.Get(meinProfil): " + BA.ObjectToString(_responsemap.Get("meinProfil")), 0);
                        _profilemap = new Map();
                        _profilemap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _responsemap.Get("meinProfil"));
                        continue;
                    case 212:
                        state = 215;
                        if (_profilemap.ContainsKey("data") && _profilemap.Get("data") instanceof java.util.Map
                                && ((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _profilemap.Get("data"))).getSize() > 0) {
                            state = 214;
                        }
                        continue;
                    case 214:
                        state = 215;
                        // the profile data is stored as JSON text
                        servicedatadownload._pendingactions = servicedatadownload._addstatement(servicedatadownload._pendingactions,
                                "UPDATE tbl_Settings SET Profil=? WHERE ID=1",
                                Common.ArrayToList(new String[]{((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(),
                                ((Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _profilemap.Get("data"))).getObject())).ToString()}));
                        continue;
                    case 215:
                        state = 216;
                        continue;
                    case 216:
                        state = 217;
                        // The whole queued batch runs here. Everything after this point works on
                        // data that has already been stored, such as favorites and the artid
                        // lookup.
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._nonquerytobatch2(servicedatadownload._pendingactions));
                        state = 260;
                        return;
                    case 217:
                        state = 220;
                        // Favorites are applied only after the batch. The earlier check at 206
                        // only logs.
                        if (_responsemap.ContainsKey("bonusfavoriten") && _responsemap.Get("bonusfavoriten") != null
                                && !Common.GetType(_responsemap.Get("bonusfavoriten")).equals("NSNull")
                                && _responsemap.Get("bonusfavoriten") instanceof java.util.List) {
                            state = 219;
                        }
                        continue;
                    case 219:
                        state = 220;
                        Common.LogImpl("6296943975", "bonusfavoriten: " + BA.ObjectToString(_responsemap.Get("bonusfavoriten")), -65281);
                        servicedatadownload.mostCurrent._starter._addfavorites((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusfavoriten")));
                        continue;
                    case 220:
                        state = 223;
                        if (_responsemap.ContainsKey("bonusfavoritengeloescht")
                                && _responsemap.Get("bonusfavoritengeloescht") != null
                                && !Common.GetType(_responsemap.Get("bonusfavoritengeloescht")).equals("NSNull")
                                && _responsemap.Get("bonusfavoritengeloescht") instanceof java.util.List) {
                            state = 222;
                        }
                        continue;
                    case 222:
                        state = 223;
                        Common.LogImpl("6296943980", "bonusfavoritengeloescht: "
                                + BA.ObjectToString(_responsemap.Get("bonusfavoritengeloescht")), -65281);
                        servicedatadownload.mostCurrent._starter._removefavorites((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _responsemap.Get("bonusfavoritengeloescht")));
                        continue;
                    case 223:
                        state = 224;
                        (_tmplist = new List()).Initialize();
                        continue;
                    case 224:
                        state = 241;
                        calendarKeys = servicedatadownload._settingsmap.Keys();
                        calendarIndex = 0;
                        calendarCount = calendarKeys.getSize();
                        state = 261;
                        continue;
                    case 226:
                        state = 227;
                        // look up the vaccination type id for the short name of each calendar entry
                        _bzk = BA.ObjectToString(servicedatadownload._settingsmap.Get(_key));
                        // The key of each calendar entry is its row ID, and its value is the short
                        // name of the vaccination type.
                        _senderfilter = servicedatadownload._db._sqlcipher.ExecQueryAsync(servicedatadownload.processBA,
                                "SQL", "SELECT artid FROM tbl_impfart WHERE bezeichnung_kurz=?",
                                Common.ArrayToList(new Object[]{_bzk}));
                        Common.WaitFor("sql_querycomplete", servicedatadownload.processBA, this, _senderfilter);
                        state = 263;
                        return;
                    case 227:
                        state = 240;
                        // A failed lookup is logged, and the entry keeps its previous artid.
                        if (_success) {
                            state = 229;
                            continue;
                        }
                        state = 239;
                        continue;
                    case 229:
                        state = 230;
                        continue;
                    case 230:
                        state = 237;
                        if (_rs.getRowCount() > 0) {
                            state = 232;
                        }
                        continue;
                    case 232:
                        state = 233;
                        continue;
                    case 233:
                        state = 236;
                        // Every matching artid row queues an update. If the short name matches
                        // several rows, the last artid written wins.
                        if (_rs.NextRow()) {
                            state = 235;
                        }
                        continue;
                    case 235:
                        state = 233;
                        _artid = _rs.GetInt("artid");
                        _statement = "UPDATE tbl_gesundheitskalender SET tbl_impfart_artid=? WHERE ID=?";
                        _tmplist = servicedatadownload._addstatement(_tmplist,
                                "UPDATE tbl_gesundheitskalender SET tbl_impfart_artid=? WHERE ID=?",
                                Common.ArrayToList(new String[]{BA.NumberToString(_artid), _key}));
                        continue;
                    case 236:
                        state = 237;
                        continue;
                    case 237:
                        state = 240;
                        // The cursor is closed only on the success path. No result set is returned
                        // when the query fails.
                        _rs.Close();
                        continue;
                    case 239:
                        state = 240;
                        Common.LogImpl("6296944003",
                                BA.ObjectToString(Common.LastException(servicedatadownload.processBA)), 0);
                        continue;
                    case 240:
                        state = 262;
                        continue;
                    case 241:
                        state = 242;
                        Common.WaitFor("complete", servicedatadownload.processBA, this,
                                servicedatadownload._nonquerytobatch2(_tmplist));
                        state = 264;
                        return;
                    case 242:
                        state = 251;
                        // This is the common end of the success path. The job is released, the
                        // persons list is reloaded, and the transmit service gets the final
                        // status, including 0.
                        _job._release();
                        login._personslist = servicedatadownload.mostCurrent._starter._getpersonslist();
                        Common.CallSubNew2(servicedatadownload.processBA, servicetransmitdata.getObject(), "ReceiveDataFinish", _status);
                        continue;
                    case 244:
                        state = 245;
                        Common.LogImpl("6296944035", "Data Download Job.ErrorMessage: "
                                + _job._errormessage, -65536);
                        _job._release();
                        login._personslist = servicedatadownload.mostCurrent._starter._getpersonslist();
                        continue;
                    case 245:
                        state = 250;
                        // On a failed download, the flow only continues normally if people are
                        // already stored locally. With an empty list, the user is sent to the
                        // login screen instead.
                        if (login._personslist.getSize()
                                > 0) {
                            state = 247;
                            continue;
                        }
                        state = 249;
                        continue;
                    case 247:
                        state = 250;
                        Common.CallSubNew2(servicedatadownload.processBA, servicetransmitdata.getObject(), "ReceiveDataFinish", _status);
                        continue;
                    case 249:
                        state = 250;
                        Common.LogImpl("6296944047", "Problem mit Data Download und Persons List", -65536);
                        // The flag is reset before the activities start.
                        starter._downloadfailed = false;
                        Common.StartActivity(servicedatadownload.processBA, transition.getObject());
                        Common.StartActivity(servicedatadownload.processBA, login.getObject());
                        continue;
                    case 250:
                        state = 251;
                        continue;
                    case 251:
                        state = -1;
                        continue;
                    case 252:
                        state = 90;
                        if (accountIndex < accountCount) {
                            state = 85;
                            _key = BA.ObjectToString(accountKeys.Get(accountIndex));
                        }
                        continue;
                    case 253:
                        state = 252;
                        accountIndex++;
                        continue;
                    case 254:
                        state = 100;
                        _result = (Boolean) results[0];
                        continue;
                    case 255:
                        state = 125;
                        _result = (Boolean) results[0];
                        continue;
                    case 256:
                        state = 128;
                        _result = (Boolean) results[0];
                        continue;
                    case 257:
                        state = 190;
                        // The loop condition covers both step directions. With step 1 it runs
                        // while _i <= size-1, and an empty list never reaches this point because
                        // of the check at 835.
                        if (vaccinatedStep > 0 && _i <= vaccinatedLimit || vaccinatedStep < 0 && _i >= vaccinatedLimit) {
                            state = 185;
                        }
                        continue;
                    case 258:
                        state = 257;
                        _i += this.vaccinatedStep;
                        continue;
                    case 259:
                        state = 194;
                        _result = (Boolean) results[0];
                        continue;
                    case 260:
                        state = 217;
                        _result = (Boolean) results[0];
                        continue;
                    case 261:
                        state = 241;
                        if (calendarIndex < calendarCount) {
                            state = 226;
                            _key = BA.ObjectToString(calendarKeys.Get(calendarIndex));
                        }
                        continue;
                    case 262:
                        state = 261;
                        calendarIndex++;
                        continue;
                    case 263:
                        state = 227;
                        _success = (Boolean) results[0];
                        _rs = (SQL.ResultSetWrapper) results[1];
                        continue;
                    case 264:
                        state = 242;
                        _result = (Boolean) results[0];
                        continue;
                    case 265:
                        state = 43;
                        _result = (Boolean) results[0];
                        continue;
                    case 266:
                        state = 70;
                        _result = (Boolean) results[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

	/**
	 * Resumable sub that stores one customer account: its account types in lst_kontoart, the
	 * account row in tbl_kundenkonto keyed by _bonusmodulid, then its sums and positions as JSON.
	 * Ends by returning true.
	 */
	public static class ResumableSub_KundenKonto extends BA.ResumableSub {
		public ResumableSub_KundenKonto(de.telnolia.kv365.servicedatadownload parent,
			anywheresoftware.b4a.objects.collections.Map _kontomap,
			int _bonusmodulid) {
			this.parent = parent;
			this._kontomap = _kontomap;
			this._bonusmodulid = _bonusmodulid;
		}
		BA.IterableList group4;
		int groupLen4;
		int index4;
		de.telnolia.kv365.servicedatadownload parent;
		anywheresoftware.b4a.objects.collections.Map _kontomap;
		int _bonusmodulid;
		String _kontotype = "";
		anywheresoftware.b4a.objects.collections.Map _konten = null;
		String _key = "";
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		boolean _result = false;
		String _summen = "";
		String _positionen = "";
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
		switch (state) {
			case -1:
				anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
				return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Only process account types when they were delivered as a map
this.state = 8;
if (_kontomap.ContainsKey((Object)("kontoarten")) && _kontomap.Get((Object)("kontoarten"))!= null && _kontomap.Get((Object)("kontoarten")) instanceof java.util.Map) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_kontotype = "";
_konten = new anywheresoftware.b4a.objects.collections.Map();
// The wrapper made on the line before is replaced here, so _konten wraps the incoming kontoarten
// map directly.
_konten = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_kontomap.Get((Object)("kontoarten"))));
if (true) break;

case 4:
// Iterate over the keys of the account types
this.state = 7;
group4 = _konten.Keys();
index4 = 0;
groupLen4 = group4.getSize();
this.state = 24;
if (true) break;

case 6:
this.state = 25;
_statement = "INSERT OR REPLACE INTO lst_kontoart (ID,Name,Description,Multiplikator,GueltigVon,GueltigBis,Type) VALUES (?,?,?,?,?,?,?)";
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
// The entry for _key is wrapped again for each field. Multiplikator goes through
// _numbervaluefrommap, while the other fields are read as strings.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_key,servicedatadownload._maputilities._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"name"),servicedatadownload._maputilities._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"description"),servicedatadownload._maputilities._numbervaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"multiplikator"),servicedatadownload._maputilities._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"gueltigvon"),servicedatadownload._maputilities._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"gueltigbis"),servicedatadownload._maputilities._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"type")});
// Each statement is awaited before the loop advances, so the inserts run one after another. The
// Boolean in result[0] is read but does not change the flow.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._nonquerytobatch(_statement,_tmplist));
this.state = 26;
return;
case 26:
this.state = 25;
_result = (Boolean) result[0];
// Only the type of the last key visited survives the loop, so tbl_kundenkonto.KontoArten gets the
// type of the final entry in Keys() order, or "" if kontoarten was empty.
_kontotype = servicedatadownload._maputilities._stringvaluefrommap((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_konten.Get((Object)(_key)))),"type");
 if (true) break;

case 7:
this.state = 8;
// This insert runs only when kontoarten was a map. Otherwise the state jumps straight to the sums
// check and no tbl_kundenkonto row is written here.
_statement = "INSERT OR REPLACE INTO tbl_kundenkonto (ID,Aktiv,Spendebeiinternenkontenaktiv,KontoArten) VALUES (?,?,?,?)";
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
// Both flags pass through _booltostring before being stored, and the ID is written as text from
// the number.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(_bonusmodulid),servicedatadownload._booltostring(servicedatadownload._maputilities._stringvaluefrommap(_kontomap,"aktiv")),servicedatadownload._booltostring(servicedatadownload._maputilities._stringvaluefrommap(_kontomap,"spendebeiinternenkontenaktiv")),_kontotype});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._nonquerytobatch(_statement,_tmplist));
this.state = 27;
return;
case 27:
this.state = 8;
_result = (Boolean) result[0];
 if (true) break;

case 8:
// Sums and positions are stored as JSON text unless they are missing or NSNull
this.state = 23;
if (_kontomap.ContainsKey((Object)("summen")) && _kontomap.Get((Object)("summen"))!= null && !anywheresoftware.b4a.keywords.Common.GetType(_kontomap.Get((Object)("summen"))).equals("NSNull")) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_summen = "";
_positionen = "";
// One generator is reused for sums and positions. Its text is read right after each Initialize, so
// the second call does not overwrite the first result.
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
if (true) break;

case 11:
this.state = 16;
// A value that is not a map is assumed to be a list. Any other type fails at the cast.
if (_kontomap.Get((Object)("summen")) instanceof java.util.Map) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_jsongenerator.Initialize((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_kontomap.Get((Object)("summen")))));
 if (true) break;

case 15:
this.state = 16;
_jsongenerator.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_kontomap.Get((Object)("summen")))));
 if (true) break;

case 16:
this.state = 17;
_summen = _jsongenerator.ToString();
if (true) break;

case 17:
this.state = 22;
// Positions are not checked for presence or NSNull. Anything that is not a map is cast to a list.
if (_kontomap.Get((Object)("positionen")) instanceof java.util.Map) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
this.state = 22;
_jsongenerator.Initialize((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_kontomap.Get((Object)("positionen")))));
 if (true) break;

case 21:
this.state = 22;
_jsongenerator.Initialize2((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_kontomap.Get((Object)("positionen")))));
 if (true) break;

case 22:
this.state = 23;
_positionen = _jsongenerator.ToString();
// This UPDATE changes an existing row only. If kontoarten was missing, no row with this ID may
// exist, and the sums and positions are then not stored.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, servicedatadownload._nonquerytobatch("UPDATE tbl_kundenkonto SET Summen=?,Positionen=? WHERE ID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_summen,_positionen,BA.NumberToString(_bonusmodulid)})));
this.state = 28;
return;
case 28:
this.state = 23;
_result = (Boolean) result[0];
 if (true) break;

case 23:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
case 24:
this.state = 7;
 // The end is fixed at the size read once from Keys(). The loop exits to state 7, which writes the
 // account row.
 if (index4 < groupLen4) {
this.state = 6;
_key = BA.ObjectToString(group4.Get(index4));
}
if (true) break;

case 25:
this.state = 24;
// The index is advanced only after the awaited insert for the current key has returned.
index4++;
if (true) break;
}
            }
		}
}

/**
 * Service holding database batch helpers; each helper is a resumable sub that queues statements,
 * runs the batch asynchronously and resumes on the completion event.
 */
public static  class  ResumableSub_nonQueryToBatch extends BA.ResumableSub {
public ResumableSub_nonQueryToBatch(de.telnolia.kv365.servicedatadownload parent,String _statement,List _values) {
this.parent = parent;
this._statement = _statement;
this._values = _values;
}
de.telnolia.kv365.servicedatadownload parent;
Object _senderfilter = null;
String _statement;
boolean _success = false;
List _values;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The switch is a state machine: each return suspends the sub, and resume re-enters at the
    // saved state.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// An uninitialized list is not queued as is; it is initialized first so the statement still joins
// the batch.
if (_values.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
servicedatadownload._db._sqlcipher.AddNonQueryToBatch(_statement,_values);
 if (true) break;

case 5:
//C
this.state = 6;
// an uninitialized list is initialized empty before it is queued
_values.Initialize();
servicedatadownload._db._sqlcipher.AddNonQueryToBatch(_statement,_values);
 if (true) break;

case 6:
//C
this.state = 7;
// The whole pending batch runs, including statements queued earlier by other callers, not only the
// one added here.
_senderfilter = servicedatadownload._db._sqlcipher.ExecNonQueryBatch(servicedatadownload.processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", servicedatadownload.processBA, this, _senderfilter);
// Execution continues in state 14 once sql_nonquerycomplete fires for this sender; result[0] then
// holds the success flag.
this.state = 14;
return;
case 14:
//C
this.state = 7;
_success = (Boolean) result[0];
 if (true) break;

case 7:
//if
this.state = 10;
if (!_success) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("6297074699","NonQuery2: "+BA.ObjectToString(_success),Colors.Red);
 if (true) break;

case 10:
//if
this.state = 13;
// The menu is refreshed only while the service is flagged as running; the success flag is still
// returned either way.
if (servicedatadownload._isrunning) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
starter currentStarter = servicedatadownload.mostCurrent._starter;
starter._jsonmenuhandler._loadmenu();
 if (true) break;

case 13:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_success);
return;

default:
if (true) break;
}
}
}
}
public static  class  ResumableSub_nonQueryToBatch2 extends BA.ResumableSub {
public ResumableSub_nonQueryToBatch2(de.telnolia.kv365.servicedatadownload parent,List _slist) {
this.parent = parent;
this._slist = _slist;
}
de.telnolia.kv365.servicedatadownload parent;
Map _map = null;
String _s = "";
List _v = null;
List _slist;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//for
this.state = 4;
// Every element of the list must be a map with a "statement" string and a "value" list; an empty
// list runs an empty batch.
_map = new Map();
group1 = _slist;
index1 = 0;
groupLen1 = group1.getSize();
this.state = 9;
if (true) break;

case 3:
//C
this.state = 10;
// each entry holds a "statement" and its "value" list
_s = BA.ObjectToString(_map.Get((Object)("statement")));
_v = new List();
// The raw value list is wrapped without copying, so the batch sees that same list.
_v = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_map.Get((Object)("value"))));
servicedatadownload._db._sqlcipher.AddNonQueryToBatch(_s,_v);
 if (true) break;

case 4:
//C
this.state = 5;
// Only one batch execution follows all the queued statements, so they complete together with one
// success flag.
_senderfilter = servicedatadownload._db._sqlcipher.ExecNonQueryBatch(servicedatadownload.processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", servicedatadownload.processBA, this, _senderfilter);
this.state = 11;
return;
case 11:
//C
this.state = 5;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("6297009167","nonQueryToBatch2: "+BA.ObjectToString(_success),Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("6297009169","setCurrentJsonMenu: "+BA.ObjectToString(servicedatadownload._isrunning),Colors.Red);
 if (true) break;

case 5:
//if
this.state = 8;
if (servicedatadownload._isrunning) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
starter currentStarter = servicedatadownload.mostCurrent._starter;
starter._jsonmenuhandler._loadmenu();
 if (true) break;

case 8:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_success);
return;

// Loop test: index1 advances in state 10 after each entry is queued, and the loop exits to state 4
// when groupLen1 is reached.
case 9:
//for next
this.state = 4;
if (index1 < groupLen1) {
this.state = 3;
_map = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group1.Get(index1)));
}if (true) break;

case 10:
//C
this.state = 9;
index1++;
 if (true) break;

default:
if (true) break;
}
}
}
}

	// Replaces the stored persons with the given list and keeps each person's last login dates.
	public static class ResumableSub_Persons extends BA.ResumableSub {
public ResumableSub_Persons(de.telnolia.kv365.servicedatadownload parent,List _personslist) {
this.parent = parent;
this._personslist = _personslist;
}
de.telnolia.kv365.servicedatadownload parent;
		BA.IterableList group;
		int groupLen;
		int index;
		int limit;
		int step;
		anywheresoftware.b4a.objects.collections.List _lastloginlist = null;
		Object _senderfilter = null;
		boolean _success = false;
		anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cursor = null;
		anywheresoftware.b4a.objects.collections.Map _map = null;
		boolean _result = false;
		int _i = 0;
		anywheresoftware.b4a.objects.collections.Map _personmap = null;
		anywheresoftware.b4a.objects.collections.List _adresselist = null;
		int _id = 0;
		anywheresoftware.b4a.objects.collections.Map _lastloginmap = null;
		String _statement = "";
		anywheresoftware.b4a.objects.collections.List _tmplist = null;
		int _contactoption = 0;
		int _kundenbefragungoption = 0;
		int _mailneedsvalidation = 0;
		int _letterbymail = 0;
		int _contacttype = 0;
		anywheresoftware.b4a.objects.collections.List _personslist;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
			switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this,null);return;
				case 0:
					this.state = 1;
					//BA.debugLine="If personslist.Size>0 Then";
					if (true) break;
				case 1:
					//if
					this.state = 54;
					if (_personslist.getSize()>0) { 
						this.state = 3;
					};
					if (true) break;
				case 3:
					this.state = 4;
					_lastloginlist = new anywheresoftware.b4a.objects.collections.List();
					//BA.debugLine="lastloginlist.Initialize";
					_lastloginlist.Initialize();
					//BA.debugLine="Wait For (sql.ExecQueryAsync(\"SQL\", \"SELECT ID,La";
					_senderfilter = servicedatadownload._db._sqlcipher.ExecQueryAsync(processBA, "SQL", "SELECT ID,LastLoginDate,LastSecSessionDate,Modificationdate  FROM tbl_Benutzer ", (List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
					anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
					this.state = 55;
					return;
				case 55:
					this.state = 4;
					_success = (Boolean) result[0];
					_cursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
					;
					//BA.debugLine="If success Then";
					if (true) break;
					
				case 4:
					//if
					this.state = 13;
					if (_success) { 
						this.state = 6;
					}else {
						this.state = 12;
					};
					if (true) break;
				case 6:
					this.state = 7;
					//BA.debugLine="Do While cursor.NextRow";
					if (true) break;
					
				case 7:
					//do while
					this.state = 10;
					while (_cursor.NextRow()) {
						this.state = 9;
						if (true) break;
					}
					if (true) break;
					
				case 9:
					this.state = 7;
					//BA.debugLine="Dim map As Map";
					_map = new anywheresoftware.b4a.objects.collections.Map();
					//BA.debugLine="map.Initialize";
					_map.Initialize();
					//BA.debugLine="map.Put(\"ID\",cursor.GetInt(\"ID\"))";
					_map.Put((Object)("ID"),(Object)(_cursor.GetInt("ID")));
					//BA.debugLine="map.Put(\"LastLoginDate\",cursor.GetLong(\"LastLoginD";
					_map.Put((Object)("LastLoginDate"),(Object)(_cursor.GetLong("LastLoginDate")));
					//BA.debugLine="map.Put(\"LastSecSessionDate\",cursor.GetLong(\"LastS";
					_map.Put((Object)("LastSecSessionDate"),(Object)(_cursor.GetLong("LastSecSessionDate")));
					//BA.debugLine="map.Put(\"Modificationdate\",cursor.GetLong(\"Modific";
					_map.Put((Object)("Modificationdate"),(Object)(_cursor.GetLong("Modificationdate")));
					//BA.debugLine="Log(\"CreateLastLoginList map: \" & map)";
					anywheresoftware.b4a.keywords.Common.LogImpl("6299302928","CreateLastLoginList map: "+BA.ObjectToString(_map),0);
					//BA.debugLine="lastloginlist.Add(map)";
					_lastloginlist.Add((Object)(_map.getObject()));
					if (true) break;
					
				case 10:
					this.state = 13;
					//BA.debugLine="cursor.Close";
					_cursor.Close();
					if (true) break;

				case 12:
					this.state = 13;
					//BA.debugLine="Log(LastException)";
					anywheresoftware.b4a.keywords.Common.LogImpl("6299302933",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
					if (true) break;

				case 13:
					this.state = 14;
					;
					//BA.debugLine="Wait For (executeStatement(\"DELETE FROM tbl_Benutz";
					anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _nonquerytobatch("DELETE FROM tbl_Benutzer", (List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)))));
					this.state = 56;
					return;
				case 56:
					this.state = 14;
					_result = (Boolean) result[0];
					;
					//BA.debugLine="For i=0 To personslist.Size-1";
					if (true) break;
					
				case 14:
					//for
					this.state = 53;
					this.step = 1;
					this.limit = (int) (_personslist.getSize()-1);
					_i = (int) (0) ;
					this.state = 57;
					if (true) break;
				case 57:
					this.state = 53;
					if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 16;
					if (true) break;
				case 58:
					this.state = 57;
					_i = ((int)(0 + _i + step)) ;
					if (true) break;
				case 16:
					this.state = 17;
					//BA.debugLine="Dim personmap As Map";
					_personmap = new anywheresoftware.b4a.objects.collections.Map();
					//BA.debugLine="personmap.Initialize";
					_personmap.Initialize();
					//BA.debugLine="personmap=personslist.Get(i)";
					_personmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_personslist.Get(_i))));
					//BA.debugLine="Dim adresselist As List";
					_adresselist = new anywheresoftware.b4a.objects.collections.List();
					//BA.debugLine="adresselist.Initialize";
					_adresselist.Initialize();
					if (true) break;
					
				case 17:
					this.state = 20;
					//BA.debugLine="If personmap.ContainsKey(\"adresse\") AND personmap";
					if (_personmap.ContainsKey((Object)("adresse")) && _personmap.Get((Object)("adresse"))!= null) { 
						this.state = 19;
					};
					if (true) break;
				case 19:
					this.state = 20;
					//BA.debugLine="adresselist=personmap.Get(\"adresse\")";
					_adresselist = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_personmap.Get((Object)("adresse")))));
					if (true) break;
				case 20:
					this.state = 21;
					;
					//BA.debugLine="Dim id As Int=0";
					_id = (int) (0);
					if (true) break;
					
				case 21:
					//if
					this.state = 52;
					if (_personmap.ContainsKey((Object)("id")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("id")))))) { 
						this.state = 23;
					};
					if (true) break;
				case 23:
					this.state = 24;
					//BA.debugLine="id = personmap.Get(\"id\")";
					_id = (int) (BA.ObjectToNumber(_personmap.Get((Object)("id"))));
					//BA.debugLine="Dim lastloginmap As Map";
					_lastloginmap = new anywheresoftware.b4a.objects.collections.Map();
					//BA.debugLine="lastloginmap.Initialize";
					_lastloginmap.Initialize();
					if (true) break;
					
				case 24:
					//for
					this.state = 31;
					_map = new anywheresoftware.b4a.objects.collections.Map();
					this.group = _lastloginlist;
					this.index = 0;
					this.groupLen = group.getSize();
					this.state = 59;
					if (true) break;
				case 59:
					this.state = 31;
					if (this.index < this.groupLen) {
						this.state = 26;
						_map = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group.Get(index))));
					}
					if (true) break;
					
				case 60:
					this.state = 59;
					this.index = this.index + 1 ;
					if (true) break;
					
				case 26:
					this.state = 27;
					//BA.debugLine="If id=map.Get(\"ID\") Then";
					if (true) break;
					
				case 27:
					//if
					this.state = 30;
					if (_id==(double)(BA.ObjectToNumber(_map.Get((Object)("ID"))))) { 
						this.state = 29;
					};
					if (true) break;
				case 29:
					this.state = 30;
					//BA.debugLine="lastloginmap = map";
					_lastloginmap = _map;
					if (true) break;
				case 30:
					this.state = 60;
					;
					if (true) break;
					
				case 31:
					this.state = 32;
					;
					//BA.debugLine="Wait For (insertAddresses(adresselist,id)) Compl";
					anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _adresse(_adresselist,_id));
					this.state = 61;
					return;
				case 61:
					this.state = 32;
					_result = (Boolean) result[0];
					;
					//BA.debugLine="statement=\"INSERT INTO tbl_Benutzer (ID,HauptID";
					_statement = "INSERT INTO tbl_Benutzer (ID,HauptID,Name,Vorname,FamiArtID,Geschlecht,Geburtsdatum,KVNR,Passwort,Email,Kontaktart,TageBisPostKontakt,Sprache,Handynummer,TanNummerAlsKontakt,Kontaktpin,LastLoginDate,LastSecSessionDate,Modificationdate,BriefPerPost,Kontaktaufnahme,Kundenbefragung,MailNeedsValidation) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
					//BA.debugLine="Dim tmplist As List";
					_tmplist = new anywheresoftware.b4a.objects.collections.List();
					//BA.debugLine="tmplist.Initialize";
					_tmplist.Initialize();
					//BA.debugLine="Dim contactoption As Int=-1";
					_contactoption = (int) (-1);
					if (true) break;
					
				case 32:
					//if
					this.state = 35;
					if (_personmap.ContainsKey((Object)("kontaktaufnahme")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("kontaktaufnahme")))))) { 
						this.state = 34;
					};
					if (true) break;
				case 34:
					this.state = 35;
					//BA.debugLine="contactoption = personmap.Get(\"kontaktaufnahme\"";
					_contactoption = (int) (BA.ObjectToNumber(_personmap.Get((Object)("kontaktaufnahme"))));
					if (true) break;
					
				case 35:
					this.state = 36;
					;
					//BA.debugLine="Dim kundenbefragungoption As Int=-1";
					_kundenbefragungoption = (int) (-1);
					if (true) break;
					
				case 36:
					//if
					this.state = 39;
					if (_personmap.ContainsKey((Object)("Kundenbefragung")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("Kundenbefragung")))))) { 
						this.state = 38;
					};
					if (true) break;
				case 38:
					this.state = 39;
					//BA.debugLine="kundenbefragungoption = personmap.Get(\"Kundenbef";
					_kundenbefragungoption = (int) (BA.ObjectToNumber(_personmap.Get((Object)("Kundenbefragung"))));
					if (true) break;
					
				case 39:
					this.state = 40;
					;
					//BA.debugLine="Dim mailneedsvalidation As Int=0";
					_mailneedsvalidation = (int) (0);
					if (true) break;
					
				case 40:
					//if
					this.state = 43;
					if (_personmap.ContainsKey((Object)("mailNeedsValidation")) && _personmap.Get((Object)("mailNeedsValidation"))!= null) { 
						this.state = 42;
					};
					if (true) break;
				case 42:
					this.state = 43;
					//BA.debugLine="mailneedsvalidation = numericstring(personmap.Ge";
					_mailneedsvalidation = (int) (Double.parseDouble(servicedatadownload._numericstring(BA.ObjectToString(_personmap.Get((Object)("mailNeedsValidation"))))));
					if (true) break;
				case 43:
					this.state = 44;
					;
					//BA.debugLine="Dim letterbymail As Int =-1";
					_letterbymail = (int) (-1);
					if (true) break;
					
				case 44:
					//if
					this.state = 47;
					if (_personmap.ContainsKey((Object)("briefperpost")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("briefperpost")))))) { 
						this.state = 46;
					};
					if (true) break;
				case 46:
					this.state = 47;
					//BA.debugLine="letterbymail=personmap.Get(\"briefperpost\")";
					_letterbymail = (int) (BA.ObjectToNumber(_personmap.Get((Object)("briefperpost"))));
					if (true) break;
					
				case 47:
					this.state = 48;
					;
					//BA.debugLine="Dim contacttype As Int=-1";
					_contacttype = (int) (-1);
					if (true) break;
					
				case 48:
					//if
					this.state = 51;
					if (_personmap.ContainsKey((Object)("kontaktart")) && (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_personmap.Get((Object)("kontaktart")))))) { 
						this.state = 50;
					};
					if (true) break;
				case 50:
					this.state = 51;
					//BA.debugLine="contacttype= personmap.Get(\"kontaktart\")";
					_contacttype = (int) (BA.ObjectToNumber(_personmap.Get((Object)("kontaktart"))));
					if (true) break;
					
				case 51:
					this.state = 52;
					;
					//BA.debugLine="tmplist=Array As Object(id,intvaluefrommap(perso";
					_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{((Object)(BA.NumberToString(_id))),(Object)(_maputilities._intvaluefrommap(_personmap,"hauptid")),(Object)(_maputilities._stringvaluefrommap(_personmap,"nachname")),(Object)(_maputilities._stringvaluefrommap(_personmap,"vorname")),(Object)(_maputilities._intvaluefrommap(_personmap,"famiartid")),(Object)(_maputilities._intvaluefrommap(_personmap,"geschlecht")),(Object)(_maputilities._stringvaluefrommap(_personmap,"gebutsdatum")),(Object)(_maputilities._stringvaluefrommap(_personmap,"kvnr").toUpperCase()),(Object)(_maputilities._stringvaluefrommap(_personmap,"passwort")),(Object)(_maputilities._stringvaluefrommap(_personmap,"email")),(Object)(_contacttype),(Object)(_maputilities._intvaluefrommap(_personmap,"tagebispost")),(Object)(_maputilities._stringvaluefrommap(_personmap,"sprache")),(Object)(_maputilities._stringvaluefrommap(_personmap,"handynummer")),(Object)(_maputilities._intvaluefrommap(_personmap,"placeholder")),(Object)(_maputilities._stringvaluefrommap(_personmap,"kontaktpin")),(Object)(_lastloginmap.GetDefault((Object)("LastLoginDate"),(Object)(0))),(Object)(_lastloginmap.GetDefault((Object)("LastSecSessionDate"),(Object)(0))),(Object)(_lastloginmap.GetDefault((Object)("Modificationdate"),(Object)(0))),(Object)(_letterbymail),(Object)(_contactoption),(Object)(_kundenbefragungoption),(Object)(_mailneedsvalidation)});
					//BA.debugLine="Wait For (executeStatement(statement,tmplist)) Co";
					anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _nonquerytobatch(_statement,_tmplist));
					this.state = 62;
					return;
				case 62:
					this.state = 52;
					_result = (Boolean) result[0];
					;
					if (true) break;
					
				case 52:
					this.state = 58;
					;
					if (true) break;
					
				case 53:
					this.state = 54;
					;
					if (true) break;
					
				case 54:
					this.state = -1;
					;
					//BA.debugLine="Return True";
					anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
					return;
				}
        }
		}
		}

        /**
         * Coroutine for one data-download POST: each resume() runs states until a WaitFor suspends
         * it or state -1 ends it.
         */
        public static class ResumableSub_Post extends BA.ResumableSub {
		public ResumableSub_Post(de.telnolia.kv365.servicedatadownload parent) {
			this.parent = parent;
		}
		de.telnolia.kv365.servicedatadownload parent;
            String _moddate = "";
            String _loginvalue = "";
            Map _map = null;
            Object _senderfilter = null;
            boolean _success = false;
            SQL.ResultSetWrapper _cursor = null;
            JSONParser.JSONGenerator _jsong = null;
            httpjob _http = null;

            @Override
                public void resume(BA ba, Object[] result) throws Exception {

                    while (true) {
                        switch (state) {
                            case -1:
                                return;

                            case 0:
                                state = 1;
if (true) break;

case 1:
this.state = 18;
// Both "login" and "sessionid" must be present and non-null; otherwise the download is skipped and
// state 17 forces the user back to login.
if (mostCurrent._login._logindata !=null && mostCurrent._login._logindata .IsInitialized() && mostCurrent._login._logindata .ContainsKey((Object)("login")) && mostCurrent._login._logindata .Get((Object)("login"))!= null && mostCurrent._login._logindata .ContainsKey((Object)("sessionid")) && mostCurrent._login._logindata .Get((Object)("sessionid"))!= null) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
this.state = 4;
_moddate = "";
_db = mostCurrent._starter._getdatabase();
_loginvalue = BA.ObjectToString(mostCurrent._login._logindata .Get((Object)("login")));
// The KVNR lookup uses the upper-cased login, so stored KVNR values must be upper case to match.
_loginvalue = _loginvalue.toUpperCase();
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("sessionid"),mostCurrent._login._logindata .Get((Object)("sessionid")));
// The version string joins the app version name and the starter's version, e.g. "A 1.2 : <version>".
_map.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version ));
// Look up the stored modification date of the logged-in user, then resume in state 19
_senderfilter = _db._sqlcipher.ExecQueryAsync(processBA,"SQL","SELECT Modificationdate FROM tbl_Benutzer WHERE KVNR = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_loginvalue}));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 19;
return;

case 4:
this.state = 15;
if (_success) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
// With no row for this user, "modificationdate" is left out of the request; the 0 in state 11
// stays local.
if (_cursor.getRowCount()>0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_cursor.setPosition((int) (0));
_moddate = BA.NumberToString(_cursor.GetLong("Modificationdate"));
_map.Put((Object)("modificationdate"),(Object)(_moddate));
if (true) break;

case 11:
this.state = 12;
_moddate = BA.NumberToString(0);
if (true) break;

case 12:
this.state = 15;
// Close only on a successful query; the failure branch never touches the cursor.
_cursor.Close();
if (true) break;

case 14:
this.state = 15;
// A failed lookup is only logged and the POST still goes out, without a modification date.
anywheresoftware.b4a.keywords.Common.LogImpl("6296878109",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 15:
this.state = 18;
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(_map);
_http = new de.telnolia.kv365.httpjob();
_http._initialize(processBA,"http",servicedatadownload.getObject());
_http._username = mostCurrent._starter._username;
_http._password = mostCurrent._starter._password;
// The content type is set after the job is created, before the request is sent, so the body is
// sent as JSON.
_http._poststring(mostCurrent._starter._baseurl+"data",_jsong.ToString());
_http._getrequest().SetContentType("application/json");
 if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("6296878123","App schliessen. DataDownload Logout App. Problem mit Login.loginMap: "+BA.ObjectToString(mostCurrent._login._logindata ),anywheresoftware.b4a.keywords.Common.Colors.Red);
// Clearing items and setting configtext before going to the foreground makes the app restart in a
// logged-out state.
mostCurrent._starter._itemlist .Clear();
mostCurrent._starter._configtext  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activitymanager._closeapp(processBA,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 18:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("6296878128","[LOGIN] ServiceDownloadData post - Laufzeit: "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_laststarttime)+"ms",0);
if (true) break;

case 19:
// Results of sql_querycomplete
this.state = 4;
_success = (Boolean) result[0];
_cursor = (SQL.ResultSetWrapper) result[1];
if (true) break;

                        }
                    }
                }
            }
        

    
    
    public static long startTime = 0;

	public static class servicedatadownload_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicedatadownload) OnReceive **");
			// The receiver only forwards to this service, passing the original intent as an extra
			// so the service can read it.
			android.content.Intent in = new android.content.Intent(context, servicedatadownload.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
public static class ResumableSub_SessionLevels extends BA.ResumableSub {
public ResumableSub_SessionLevels(de.telnolia.kv365.servicedatadownload parent,anywheresoftware.b4a.objects.collections.List _seclev) {
this.parent = parent;
this._seclev = _seclev;
}
de.telnolia.kv365.servicedatadownload parent;
anywheresoftware.b4a.objects.collections.List _seclev;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _secmap = null;
long _securitybis = 0L;
String _statement = "";
anywheresoftware.b4a.objects.collections.List _tlist = null;
int limit;
int step;
boolean _result = false;

// State machine: stores one security level row per list entry, waiting for each statement to complete.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return ;
case 0:
this.state = 1;
if (true) break;
case 10:
this.state = 9;
_i = (int) (_i + step) ;
if (true) break;

case 1:
//for
this.state = 8;
step = 1;
limit = (int) (_seclev.getSize()-1);
_i = (int) (0) ;
this.state = 9;
if (true) break;
case 3:
this.state = 4;
_secmap = new anywheresoftware.b4a.objects.collections.Map();
_secmap.Initialize();
// Wraps the raw entry as a Map and replaces the instance created just above; an entry that is not
// a java.util.Map fails the cast here.
_secmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_seclev.Get(_i))));
_securitybis = 0L;
if (true) break;
case 4:
//if
this.state = 7;
// SecurityBis is only read when it is present and numeric; otherwise the row is stored with 0 as
// its Ende value.
if (_secmap.ContainsKey((Object)("SecurityBis")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_secmap.Get((Object)("SecurityBis"))))) { 
this.state = 6;
}if (true) break;
case 6:
this.state = 7;
_securitybis = BA.ObjectToLongNumber(_secmap.Get((Object)("SecurityBis")));
 if (true) break;
case 7:
this.state = 10;
_statement = "INSERT OR REPLACE INTO tbl_SecurityLevel (SecurityLevel,Ende,BenutzerID) VALUES (?,?,?)";
_tlist = new anywheresoftware.b4a.objects.collections.List();
_tlist.Initialize();
// All three parameters are passed as strings, the user id taken from the current login at the
// moment each row is built.
_tlist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString(de.telnolia.kv365.servicedatadownload._maputilities._intvaluefrommap(_secmap,"SecurityLevel")),BA.NumberToString(_securitybis),BA.NumberToString(parent.mostCurrent._login._benutzerid)});
// Suspends until _nonquerytobatch raises "complete"; resuming in state 11 keeps rows written
// strictly one after another.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, de.telnolia.kv365.servicedatadownload._nonquerytobatch(_statement,_tlist));
this.state = 11;
return;
case 11:
this.state = 10;
// The statement's success flag is stored but not checked, so a failed insert does not stop the
// loop or change the returned value.
_result = (Boolean) result[0];
 if (true) break;

case 9:
this.state = 8;
// The loop guard serves both step directions; with an empty list the limit is -1, so the body
// never runs and the sub still returns true.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 3;
if (true) break;

case 8:
this.state = -1;
// Always returns true once every entry has been processed.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
}
}
}
public static class ResumableSub_UpdateBonusCalcList extends BA.ResumableSub {
public ResumableSub_UpdateBonusCalcList(de.telnolia.kv365.servicedatadownload parent,anywheresoftware.b4a.objects.collections.List _calclist) {
this.parent = parent;
this._calclist = _calclist;
}
de.telnolia.kv365.servicedatadownload parent;
anywheresoftware.b4a.objects.collections.List _calclist;
boolean _result = false;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _calcmap = null;
String _statement = "";
anywheresoftware.b4a.objects.collections.List _tmplist = null;
int limit;
int step;

// State machine: clears the bonus calculation table, then inserts one row per list entry.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return ;
case 0:
this.state = 1;
// The table is emptied before any insert so only rows from this list remain; a Null list is passed
// because the delete has no parameters.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, de.telnolia.kv365.servicedatadownload._nonquerytobatch("DELETE FROM tbl_bonusauszahlungkalkulation",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null)))));
this.state = 5;
return;
case 5:
this.state = 1;
// The delete result is not checked; inserts go ahead even if clearing failed.
_result = (Boolean) result[0];
 if (true) break;

case 1:
//for
this.state = 4;
step = 1;
limit = (int) (_calclist.getSize()-1);
_i = (int) (0) ;
this.state = 6;
if (true) break;
case 3:
this.state = 7;
_calcmap = new anywheresoftware.b4a.objects.collections.Map();
// Each entry must be a java.util.Map; the wrapper created on the previous line is discarded.
_calcmap = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_calclist.Get(_i))));
_statement = "INSERT OR REPLACE INTO tbl_bonusauszahlungkalkulation (ID,ZeitraumID,BonusgruppeID,BenutzerID,Betrag,ModulID,Name,Titel,Minbetrag,Maxbetrag,Erlaubtzeit,Erreicht) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
_tmplist = new anywheresoftware.b4a.objects.collections.List();
_tmplist.Initialize();
// The ID is the 1-based list position, e.g. the third entry gets ID 3, so IDs restart at 1 on
// every refresh and rely on the preceding delete to avoid clashes.
_tmplist = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.NumberToString((_i+1)),BA.NumberToString(de.telnolia.kv365.servicedatadownload._maputilities._intvaluefrommap(_calcmap,"zeitraumid")),de.telnolia.kv365.servicedatadownload._maputilities._stringvaluefrommap(_calcmap,"bonusgruppeid"),BA.NumberToString(de.telnolia.kv365.servicedatadownload._maputilities._intvaluefrommap(_calcmap,"benutzerid")),de.telnolia.kv365.servicedatadownload._maputilities._numbervaluefrommap(_calcmap,"betrag"),BA.NumberToString(de.telnolia.kv365.servicedatadownload._maputilities._intvaluefrommap(_calcmap,"modulid")),de.telnolia.kv365.servicedatadownload._maputilities._stringvaluefrommap(_calcmap,"name"),de.telnolia.kv365.servicedatadownload._maputilities._stringvaluefrommap(_calcmap,"titel"),de.telnolia.kv365.servicedatadownload._maputilities._numbervaluefrommap(_calcmap,"minbetrag"),de.telnolia.kv365.servicedatadownload._maputilities._numbervaluefrommap(_calcmap,"maxbetrag"),BA.NumberToString(de.telnolia.kv365.servicedatadownload._maputilities._intvaluefrommap(_calcmap,"erlaubtzeit")),BA.NumberToString(de.telnolia.kv365.servicedatadownload._maputilities._intvaluefrommap(_calcmap,"erreicht"))});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", parent.processBA, this, de.telnolia.kv365.servicedatadownload._nonquerytobatch(_statement,_tmplist));
this.state = 8;
return;
case 8:
this.state = 7;
_result = (Boolean) result[0];
 if (true) break;

case 6:
this.state = 4;
// An empty list gives limit -1, so no rows are inserted after the delete and the sub returns true.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 3;
if (true) break;

case 7:
this.state = 6;
_i = (int) (_i + step) ;
if (true) break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
}
}
}
}
