package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

// Holds the German texts and country lists used for the address settings
// screen and its messages.
public class configtext {
	/**
	 * The message map is filled below but never initialized here, so it must already be
	 * initialized before initializeTexts runs.
	 */
	public static Map messages = null;
	/**
	 * Holds the address screen texts, keyed by name. Readers must use the exact key spellings
	 * below, including "Adress" with one d, because lookups match keys exactly.
	 */
	public static Map cacheMap8 = null;
	public vaccinationcalendar vaccinationCalendar = null;
	public vaccinationoverlay vaccinationOverlay = null;
	public validation validation = null;
	public xuiviewsutils xuiViewsUtils = null;
	public b4xcollections b4xCollections = null;

	/**
	 * This is a code module with only static members and no instance, so asking for its object
	 * always fails.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * Call this once before any screen reads cacheMap8 or messages. It always returns an empty
	 * string. A second call rebuilds cacheMap8 but overwrites the entries in messages by key.
	 */
	public static String initializeTexts(final BA ba) throws Exception{
		// Initialize has to run before the first Put, because every entry below goes into the map
		// it sets up.
		cacheMap8.Initialize();
		cacheMap8.Put("Heading", "Meine Anschrift");
		cacheMap8.Put("HeadingLabel", "Aktuelle Anschrift:");
		// This uses the same wording as HeadingLabel, so the heading does not change when a new
		// address is pending.
		cacheMap8.Put("HeadingLabelHasNewAdress", "Aktuelle Anschrift:");
		cacheMap8.Put("LabelValidFor", "Änderung gilt auch für...");
		cacheMap8.Put("LabelNewAddressFrom", "Geänderte Anschrift gültig ab dem: ");
		// Empty strings still create the key, so a lookup finds an entry instead of nothing.
		cacheMap8.Put("LabelChangeFamiAdress", "");
		cacheMap8.Put("SeparatorText", "");
		cacheMap8.Put("HintDatum", "Sofort");
		cacheMap8.Put("CheckBoxValidNow", "Anschrift gültig ab sofort");
		cacheMap8.Put("SubmitButtonSave", "Anschrift ändern");
		
		
		// Germany followed by the EU member states
		List values1 = new List();
		// Deutschland is placed first so it sits at index 0, followed by the other countries in
		// alphabetical order. The list holds 28 names.
		values1.Initialize();
		values1.Add("Deutschland");
		values1.Add("Belgien");
		values1.Add("Bulgarien");
		values1.Add("Dänemark");
		values1.Add("Estland");
		values1.Add("Finnland");
		values1.Add("Frankreich");
		values1.Add("Griechenland");
		values1.Add("Irland");
		values1.Add("Italien");
		values1.Add("Kroatien");
		values1.Add("Lettland");
		values1.Add("Litauen");
		values1.Add("Luxemburg");
		values1.Add("Malta");
		values1.Add("Niederlande");
		values1.Add("Österreich");
		values1.Add("Polen");
		values1.Add("Portugal");
		values1.Add("Rumänien");
		values1.Add("Slowakei");
		values1.Add("Slowenien");
		values1.Add("Spanien");
		values1.Add("Schweden");
		values1.Add("Tschechische Republik");
		values1.Add("Ungarn");
		values1.Add("Vereinigtes Königreich");
		values1.Add("Zypern");
		
		
		
		// This is the full list of 232 names, again with Deutschland first and the rest mostly
		// alphabetical. "Dem. Republik Kongo" is filed under Kongo rather than under D.
		// Deutschland appears only once in this list.
		List values = new List();
		values.Initialize();
		
		values.Add("Deutschland");
		values.Add("Afghanistan");
		values.Add("Ägypten");
		values.Add("Albanien");
		values.Add("Algerien");
		values.Add("Amerikanisch-Jungferninseln");
		values.Add("Amerikanisch-Samoa");
		values.Add("Andorra");
		values.Add("Angola");
		values.Add("Anguilla");
		values.Add("Antarktis-Territorium");
		values.Add("Antigua und Barbuda");
		values.Add("Äquatorialguinea");
		values.Add("Argentinien");
		values.Add("Armenien");
		values.Add("Aserbaidschan");
		values.Add("Äthiopien");
		values.Add("Australien");
		values.Add("Bahamas");
		values.Add("Bahrain");
		values.Add("Bangladesch");
		values.Add("Barbados");
		values.Add("Belgien");
		values.Add("Belize (brit. Honduras)");
		values.Add("Benin (Dahorney)");
		values.Add("Bermuda");
		values.Add("Bhutan");
		values.Add("Bolivien");
		values.Add("Bosnien und Herzegowina");
		values.Add("Botsuana");
		values.Add("Brasilien");
		values.Add("Britisch-Jungferninseln");
		values.Add("Brunei Darussalam");
		values.Add("Bulgarien");
		values.Add("Burkina Faso");
		values.Add("Burundi");
		values.Add("Canton und Enderbury");
		values.Add("Chile");
		values.Add("China");
		values.Add("Cookinseln");
		values.Add("Costa Rica");
		values.Add("Cote d Ivoire (Elfenbeinküste)");
		values.Add("Dänemark");
		values.Add("Dominica");
		values.Add("Dominikanische Republik");
		values.Add("Dschibuti");
		values.Add("Ecuador");
		values.Add("El Salvador");
		values.Add("Eritrea");
		values.Add("Estland");
		values.Add("Falklandinseln");
		values.Add("Färöer");
		values.Add("Fidschi");
		values.Add("Finnland");
		values.Add("Frankreich");
		values.Add("Französisch-Guayana");
		values.Add("Französisch-Polynesien");
		values.Add("Gabun");
		values.Add("Gambia");
		values.Add("Georgien");
		values.Add("Ghana");
		values.Add("Gibraltar");
		values.Add("Grenada");
		values.Add("Griechenland");
		values.Add("Grönland");
		values.Add("Großbritannien und Nordirland");
		values.Add("Guadeloupe");
		values.Add("Guam");
		values.Add("Guatemala");
		values.Add("Guinea");
		values.Add("Guinea-Bissau");
		values.Add("Guyana");
		values.Add("Haiti");
		values.Add("Honduras");
		values.Add("Hongkong");
		values.Add("Indien");
		values.Add("Indonesien");
		values.Add("Insel Man");
		values.Add("Irak");
		values.Add("Iran");
		values.Add("Irland");
		values.Add("Island");
		values.Add("Israel");
		values.Add("Italien");
		values.Add("Jamaika");
		values.Add("Japan");
		values.Add("Jemen");
		values.Add("Jordanien");
		values.Add("Kaimaninseln");
		values.Add("Kambodscha");
		values.Add("Kamerun");
		values.Add("Kanada");
		values.Add("Kanalinseln");
		values.Add("Kap Verde");
		values.Add("Kasachstan");
		values.Add("Katar");
		values.Add("Kenia");
		values.Add("Kirgisistan");
		values.Add("Kiribati");
		values.Add("Kolumbien");
		values.Add("Komoren");
		values.Add("Dem. Republik Kongo");
		values.Add("Republik Kongo");
		values.Add("Südkorea");
		values.Add("Kosovo");
		values.Add("Kroatien");
		values.Add("Kuba");
		values.Add("Kuwait");
		values.Add("Laos");
		values.Add("Lesotho");
		values.Add("Lettland");
		values.Add("Libanon");
		values.Add("Liberia");
		values.Add("Libysch-Arabische Dschamahirija");
		values.Add("Liechtenstein");
		values.Add("Litauen");
		values.Add("Luxemburg");
		values.Add("Macau");
		values.Add("Madagaskar");
		values.Add("Mazedonien (Makedonien)");
		values.Add("Malawi");
		values.Add("Malaysia");
		values.Add("Malediven");
		values.Add("Mali");
		values.Add("Malta");
		values.Add("Marokko");
		values.Add("Marshallinseln");
		values.Add("Martinique");
		values.Add("Mauretanien");
		values.Add("Mauritius");
		values.Add("Mayotte");
		values.Add("Mexiko");
		values.Add("Mikronesien");
		values.Add("Moldau");
		values.Add("Monaco");
		values.Add("Mongolei");
		values.Add("Montenegro");
		values.Add("Montserrat");
		values.Add("Mosambik");
		values.Add("Myanmar (Birma)");
		values.Add("Namibia");
		values.Add("Nauru");
		values.Add("Nepal");
		values.Add("Neukaledonien");
		values.Add("Neuseeland");
		values.Add("Nicaragua");
		values.Add("Niederlande");
		values.Add("Niederländische Antillen (Curacao)");
		values.Add("Niger");
		values.Add("Nigeria");
		values.Add("Niue");
		values.Add("Nördliche Marianen");
		values.Add("Norwegen");
		values.Add("Oman");
		values.Add("Österreich");
		values.Add("Pakistan");
		values.Add("Palästinensische Gebiete");
		values.Add("Palau");
		values.Add("Panama");
		values.Add("Papua-Neuguinea");
		values.Add("Paraguay");
		values.Add("Pazifische Inseln");
		values.Add("Peru");
		values.Add("Philippinen");
		values.Add("Pitcairn-Insel");
		values.Add("Polen");
		values.Add("Portugal");
		values.Add("Puerto Rico");
		values.Add("Réunion");
		values.Add("Ruanda");
		values.Add("Rumänien");
		values.Add("Russische Föderation");
		values.Add("Saint Pierre und Miquelon");
		values.Add("Salomonen");
		values.Add("Sambia");
		values.Add("Samoa");
		values.Add("San Marino");
		values.Add("Sao Tomé und Principe");
		values.Add("Saudi-Arabien");
		values.Add("Schweden");
		values.Add("Schweiz");
		values.Add("Senegal");
		values.Add("Serbien");
		values.Add("Seychellen");
		values.Add("Sierra Leone");
		values.Add("Simbabwe");
		values.Add("Singapur");
		values.Add("Slowakei");
		values.Add("Slowenien");
		values.Add("Somalia");
		values.Add("Spanien");
		values.Add("Sri Lanka (Ceylon)");
		values.Add("St. Helena einschl. Ascension");
		values.Add("St. Kitts und Nevis");
		values.Add("St. Lucia");
		values.Add("St. Vincent und die Grenadinen");
		values.Add("Südafrika");
		values.Add("Republik Sudan");
		values.Add("Südsudan");
		values.Add("Suriname");
		values.Add("Swasiland");
		values.Add("Syrien, Arabische Republik");
		values.Add("Tadschikistan");
		values.Add("Taiwan");
		values.Add("Tansania");
		values.Add("Thailand");
		values.Add("Timor-Leste");
		values.Add("Togo");
		values.Add("Tokelau-Inseln");
		values.Add("Tonga");
		values.Add("Trinidad und Tobago");
		values.Add("Tschad");
		values.Add("Tschechische Republik");
		values.Add("Tunesien");
		values.Add("Türkei");
		values.Add("Turkmenistan");
		values.Add("Turks- und Caicosinseln");
		values.Add("Tuvalu");
		values.Add("Uganda");
		values.Add("Ukraine");
		values.Add("Ungarn");
		values.Add("Uruguay");
		values.Add("Usbekistan");
		values.Add("Vanuatu");
		values.Add("Vatikanstadt");
		values.Add("Venezuela");
		values.Add("Vereinigte Arabische Emirate");
		values.Add("Vereinigte Staaten von Amerika");
		values.Add("Vietnam");
		values.Add("Weißrussland (Belarus)");
		values.Add("Zentralafrikanische Republik");
		values.Add("Zypern");
		
		
		// getObject stores the underlying native list rather than the B4A wrapper. Code reading
		// "Countries" or "AllCountries" must wrap the value in a List again before using it.
		cacheMap8.Put("Countries", values1.getObject());
		cacheMap8.Put("AllCountries", values.getObject());		
		
		cacheMap8.Put("MsgPLZError", "Diese Postleitzahl ist nicht erlaubt.");
		
		
		// There is one text for each kind of change: immediate, future-dated and foreign address.
		// Each has a FamilyMember variant, and those variants are empty.
		messages.Put("AddressChange", "Vielen Dank, wir werden die Anschriftenänderung umgehend vornehmen. In Kürze erhalten Sie per Post eine neue elektronische Gesundheitskarte.");
		messages.Put("AddressChangeFamilyMember", "");
		messages.Put("AddressChangeFuture", "Vielen Dank, wir werden die Adressänderung zu dem genannten Datum vornehmen. Anschließend erhalten Sie per Post eine neue elektronische Gesundheitskarte.");
		messages.Put("AddressChangeFutureFamilyMember", "");
		// This has the same text as AddressChange, so a foreign address gets the same confirmation
		// as an immediate domestic change.
		messages.Put("AdressChangeForeignAdress", "Vielen Dank, wir werden die Anschriftenänderung umgehend vornehmen. In Kürze erhalten Sie per Post eine neue elektronische Gesundheitskarte.");
		messages.Put("AdressChangeForeignAdressFamilyMember", "");
		
		return "";
	}
}
