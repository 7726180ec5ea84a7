package de.telnolia.kv365;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Static holder for the country table; loadCountries fills it, and entries keep the order in which
 * they are added.
 */
public class configsettings{
	public static List countries = null;

	/**
	 * One row of the country table: a two-letter code in ShortC, the expected IBAN length, a
	 * display name, a postal code pattern and a postal code length.
	 */
	public static class _cinfo {
		public boolean IsInitialized;
		public String ShortC;
		public int lengthIban;
		public String Country;
		/**
		 * Anchored regular expression that a whole postal code must match. Countries without a
		 * pattern get whatever BA.ObjectToString returns for Common.Null, so a caller must test
		 * for that before compiling the pattern.
		 */
		public String RegAusdruckPlz;
		/**
		 * Kept as a String rather than an int because countries without postal codes store the
		 * converted Common.Null here. Where a pattern allows an optional separator, the value
		 * counts that separator, so for Poland it is 2 + 1 + 3 = 6.
		 */
		public String lengthPlz;
		/**
		 * Sets every field to a neutral value so a row that is only partly filled later never
		 * holds Java nulls. IsInitialized becomes true, which B4A code checks before using a type.
		 */
		public void Initialize() {
			IsInitialized = true;
			ShortC = "";
			lengthIban = 0;
			Country = "";
			RegAusdruckPlz = "";
			lengthPlz = "";
		}

		@Override
		public String toString() {
			// Uses B4A's reflective formatter, so adding a field changes the string output without
			// further code.
			return BA.TypeToString(this, false);
		}
	}

	// Fills the country list with IBAN lengths and postal code patterns
	public static String loadCountries(final BA ba) throws Exception{
		// Nothing in this method assigns this variable again, so the method always returns an
		// empty string.
		String country_error = "";
		countries.Initialize();
		// One variable is reused for every row. Each Add must come after a fresh new _cinfo(), or
		// the list would end up holding the same object many times.
		_cinfo t1;
		t1 = new _cinfo();
		t1.Initialize();
        t1.ShortC = "DE";
        t1.lengthIban = 22;
        t1.Country = "Deutschland";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        // NumberToString gives the B4A text form of the length, so "5" is stored for a five-digit
        // code.
        t1.lengthPlz = BA.NumberToString(5);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
		t1.Initialize();
        t1.ShortC = "AT";
        t1.lengthIban = 20;
        t1.Country = "Österreich";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
		t1.Initialize();
        t1.ShortC = "CH";
        t1.lengthIban = 21;
        t1.Country = "Schweiz";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BE";
        t1.lengthIban = 16;
        t1.Country = "Belgien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "EG";
        t1.lengthIban = 27;
        t1.Country = "Ägypten";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AL";
        t1.lengthIban = 28;
        t1.Country = "Albanien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "DZ";
        t1.lengthIban = 24;
        t1.Country = "Algerien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AD";
        t1.lengthIban = 24;
        t1.Country = "Andorra";
        // The letter prefix is matched in either case, and the stored length of 5 counts the two
        // letters plus three digits, as in "AD100".
        t1.RegAusdruckPlz = "^[Aa][Dd][0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AO";
        t1.lengthIban = 25;
        t1.Country = "Angola";
        // No postal code rule exists for this country. Both fields carry the converted Common.Null
        // value, and the same pattern is used for every country without postal codes below.
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AZ";
        t1.lengthIban = 28;
        t1.Country = "Aserbaidschan";
        t1.RegAusdruckPlz = "^[Aa][Zz][0-9]{4}$";
        // The length of 6 counts the two-letter prefix plus four digits.
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BH";
        t1.lengthIban = 22;
        t1.Country = "Bahrain";
        // The pattern accepts three or four digits, and lengthPlz holds the upper bound of 4.
        t1.RegAusdruckPlz = "^[0-9]{3,4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BJ";
        t1.lengthIban = 28;
        t1.Country = "Benin (Dahorney)";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BA";
        t1.lengthIban = 20;
        t1.Country = "Bosnien und Herzegowina";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BR";
        t1.lengthIban = 29;
        t1.Country = "Brasilien";
        t1.RegAusdruckPlz = "^[0-9]{5}-[0-9]{3}$";
        // The length of 9 counts the hyphen: 5 + 1 + 3.
        t1.lengthPlz = BA.NumberToString(9);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "VG";
        t1.lengthIban = 24;
        t1.Country = "Britische-Jungferninseln";
        t1.RegAusdruckPlz = "^[Vv][Gg][0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BG";
        t1.lengthIban = 22;
        t1.Country = "Bulgarien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BF";
        t1.lengthIban = 28;
        t1.Country = "Burkina Faso";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BI";
        t1.lengthIban = 16;
        t1.Country = "Burundi";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CR";
        t1.lengthIban = 22;
        t1.Country = "Costa Rica";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CI";
        t1.lengthIban = 28;
        t1.Country = "Cote d Ivoire (Elfenbeinküste)";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "DK";
        t1.lengthIban = 18;
        t1.Country = "Dänemark";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SV";
        t1.lengthIban = 28;
        t1.Country = "El Salvador";
        // The pattern accepts only the single literal value 1101.
        t1.RegAusdruckPlz = "^1101$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "EE";
        t1.lengthIban = 20;
        t1.Country = "Estland";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
				
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "FO";
        t1.lengthIban = 18;
        t1.Country = "Färöer";
        t1.RegAusdruckPlz = "^[0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(3);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "FI";
        t1.lengthIban = 18;
        t1.Country = "Finnland";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "FR";
        t1.lengthIban = 27;
        t1.Country = "Frankreich";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GA";
        t1.lengthIban = 27;
        t1.Country = "Gabun";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GE";
        t1.lengthIban = 22;
        t1.Country = "Georgien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GI";
        t1.lengthIban = 23;
        t1.Country = "Gibraltar";
        // The space is optional, so a valid code is 7 or 8 characters long, and 8 is stored as the
        // maximum.
        t1.RegAusdruckPlz = "^[Gg][Xx][1]{2}[ ]{0,1}[1][Aa]{2}$";
        t1.lengthPlz = BA.NumberToString(8);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GR";
        t1.lengthIban = 27;
        t1.Country = "Griechenland";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GL";
        t1.lengthIban = 18;
        t1.Country = "Grönland";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GT";
        t1.lengthIban = 28;
        t1.Country = "Guatemala";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IQ";
        t1.lengthIban = 23;
        t1.Country = "Irak";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IR";
        t1.lengthIban = 26;
        t1.Country = "Iran";
        t1.RegAusdruckPlz = "^[0-9]{5}-[0-9]{5}$";
        // The length of 11 counts the hyphen: 5 + 1 + 5.
        t1.lengthPlz = BA.NumberToString(11);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IE";
        t1.lengthIban = 22;
        t1.Country = "Irland";
        // Any seven letters or digits match here. The pattern checks no inner structure.
        t1.RegAusdruckPlz = "^[a-zA-Z0-9]{7}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IS";
        t1.lengthIban = 26;
        t1.Country = "Island";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IL";
        t1.lengthIban = 23;
        t1.Country = "Israel";
        t1.RegAusdruckPlz = "^[0-9]{7}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IT";
        t1.lengthIban = 27;
        t1.Country = "Italien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "JO";
        t1.lengthIban = 30;
        t1.Country = "Jordanien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CM";
        t1.lengthIban = 27;
        t1.Country = "Kamerun";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CV";
        t1.lengthIban = 25;
        t1.Country = "Kap Verde";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "KZ";
        t1.lengthIban = 20;
        t1.Country = "Kasachstan";
        t1.RegAusdruckPlz = "^[0-9]{6}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "QA";
        t1.lengthIban = 29;
        t1.Country = "Katar";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CG";
        t1.lengthIban = 27;
        t1.Country = "Dem. Republik Kongo";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "XK";
        t1.lengthIban = 20;
        t1.Country = "Kosovo";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "HR";
        t1.lengthIban = 21;
        t1.Country = "Kroatien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "KW";
        t1.lengthIban = 30;
        t1.Country = "Kuwait";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LV";
        t1.lengthIban = 21;
        t1.Country = "Lettland";
        // The separator is optional and may be a hyphen or a space, so the stored length of 7 is
        // the longest form: 2 + 1 + 4.
        t1.RegAusdruckPlz = "^[Ll][Vv][- ]{0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));
				
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LB";
        t1.lengthIban = 28;
        t1.Country = "Libanon";
        // The space is optional, so a code is 8 or 9 characters long, and 9 is stored.
        t1.RegAusdruckPlz = "^[0-9]{4}[ ]{0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(9);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LI";
        t1.lengthIban = 21;
        t1.Country = "Liechtenstein";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LT";
        t1.lengthIban = 20;
        t1.Country = "Litauen";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LU";
        t1.lengthIban = 20;
        t1.Country = "Luxemburg";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MG";
        t1.lengthIban = 27;
        t1.Country = "Madagaskar";
        t1.RegAusdruckPlz = "^[0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(3);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "ML";
        t1.lengthIban = 28;
        t1.Country = "Mali";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MT";
        t1.lengthIban = 31;
        t1.Country = "Malta";
        // The code has three letters, an optional space and four digits, so the longest form is 3
        // + 1 + 4 = 8.
        t1.RegAusdruckPlz = "^[A-Za-z]{3}[ ]{0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(8);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MR";
        t1.lengthIban = 27;
        t1.Country = "Mauretanien";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MU";
        t1.lengthIban = 30;
        t1.Country = "Mauritius";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MK";
        t1.lengthIban = 19;
        t1.Country = "Mazedonien (Makedonien)";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MD";
        t1.lengthIban = 24;
        t1.Country = "Moldau";
        t1.RegAusdruckPlz = "^[Mm][Dd][- ]{0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "ME";
        t1.lengthIban = 22;
        t1.Country = "Montenegro";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MZ";
        t1.lengthIban = 25;
        t1.Country = "Mosambik";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "NL";
        t1.lengthIban = 18;
        t1.Country = "Niederlande";
        // The length of 7 is the form with the space: 4 + 1 + 2.
        t1.RegAusdruckPlz = "^[0-9]{4}[ ]{0,1}[A-Za-z]{2}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "NO";
        t1.lengthIban = 15;
        t1.Country = "Norwegen";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "PK";
        t1.lengthIban = 24;
        t1.Country = "Pakistan";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "PS";
        t1.lengthIban = 29;
        t1.Country = "Palästinensische Gebiete";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "PL";
        t1.lengthIban = 28;
        t1.Country = "Polen";
        // The separator may be a hyphen, a space or absent, so a code is 5 or 6 characters long,
        // and 6 is stored.
        t1.RegAusdruckPlz = "^[0-9]{2}[- ]{0,1}[0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "PT";
        t1.lengthIban = 25;
        t1.Country = "Portugal";
        // The longest form is 4 + 1 + 3 = 8.
        t1.RegAusdruckPlz = "^[0-9]{4}[- ]{0,1}[0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(8);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "RO";
        t1.lengthIban = 24;
        t1.Country = "Rumänien";
        t1.RegAusdruckPlz = "^[0-9]{6}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SM";
        t1.lengthIban = 27;
        t1.Country = "San Marino";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "ST";
        t1.lengthIban = 25;
        t1.Country = "Sao Tomé und Principe";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SA";
        t1.lengthIban = 24;
        t1.Country = "Saudi-Arabien";
        // The pattern also accepts an optional hyphen followed by four more digits, which makes 10
        // characters, while lengthPlz stays at 5.
        t1.RegAusdruckPlz = "^[0-9]{5}(-{1}[0-9]{4})?$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SE";
        t1.lengthIban = 24;
        t1.Country = "Schweden";
        // The space is optional, so the longest form is 3 + 1 + 2 = 6. Slovakia and the Czech
        // Republic below use the same rule.
        t1.RegAusdruckPlz = "^[0-9]{3}[ ]{0,1}[0-9]{2}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SN";
        t1.lengthIban = 28;
        t1.Country = "Senegal";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "RS";
        t1.lengthIban = 22;
        t1.Country = "Serbien";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SC";
        t1.lengthIban = 31;
        t1.Country = "Seychellen";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SK";
        t1.lengthIban = 24;
        t1.Country = "Slowakei";
        t1.RegAusdruckPlz = "^[0-9]{3}[ ]{0,1}[0-9]{2}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SI";
        t1.lengthIban = 19;
        t1.Country = "Slowenien";
        // The "SI" prefix with its separator is optional as a whole, so a code can have 4 to 7
        // characters.
        t1.RegAusdruckPlz = "^([Ss][Ii][- ]{0,1}){0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "ES";
        t1.lengthIban = 24;
        t1.Country = "Spanien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LC";
        t1.lengthIban = 32;
        t1.Country = "St. Lucia";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CZ";
        t1.lengthIban = 24;
        t1.Country = "Tschechische Republik";
        t1.RegAusdruckPlz = "^[0-9]{3}[ ]{0,1}[0-9]{2}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "TN";
        t1.lengthIban = 24;
        t1.Country = "Tunesien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "TR";
        t1.lengthIban = 26;
        t1.Country = "Türkei";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "UA";
        t1.lengthIban = 29;
        t1.Country = "Ukraine";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "HU";
        t1.lengthIban = 28;
        t1.Country = "Ungarn";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AE";
        t1.lengthIban = 23;
        t1.Country = "Vereinigte Arabische Emirate";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GB";
        t1.lengthIban = 22;
        t1.Country = "Vereinigtes Königreich";
        // The pattern has no space, so the longest match is 2 + 1 + 1 + 1 + 2 = 7 characters.
        t1.RegAusdruckPlz = "^[A-Za-z]{1,2}[0-9]([A-Za-z]|[0-9])[0-9][A-Za-z]{2}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        // This row repeats the code GB with a second display name. A lookup by ShortC that stops
        // at the first match returns the row above.
        t1.ShortC = "GB";
        t1.lengthIban = 22;
        t1.Country = "Großbritannien und Nordirland";
        t1.RegAusdruckPlz = "^[A-Za-z]{1,2}[0-9]([A-Za-z]|[0-9])[0-9][A-Za-z]{2}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BY";
        t1.lengthIban = 28;
        t1.Country = "Weißrussland (Belarus)";
        t1.RegAusdruckPlz = "^[0-9]{6}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CY";
        t1.lengthIban = 28;
        t1.Country = "Zypern";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CF";
        t1.lengthIban = 27;
        t1.Country = "Zentralafrikanische Republik";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "DO";
        t1.lengthIban = 28;
        t1.Country = "Dominikanische Republik";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MC";
        t1.lengthIban = 27;
        t1.Country = "Monaco";
        // Only five-digit codes beginning with 980 match this pattern.
        t1.RegAusdruckPlz = "^980[0-9]{2}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "TG";
        t1.lengthIban = 28;
        t1.Country = "Togo";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "NE";
        t1.lengthIban = 28;
        t1.Country = "Niger";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "NI";
        t1.lengthIban = 32;
        t1.Country = "Nicaragua";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MA";
        t1.lengthIban = 28;
        t1.Country = "Marokko";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "HN";
        t1.lengthIban = 28;
        t1.Country = "Honduras";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GW";
        t1.lengthIban = 25;
        t1.Country = "Guinea-Bissau";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GQ";
        t1.lengthIban = 27;
        t1.Country = "Äquatorialguinea";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "DJ";
        t1.lengthIban = 27;
        t1.Country = "Dschibuti";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "KM";
        t1.lengthIban = 27;
        t1.Country = "Komoren";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "TD";
        t1.lengthIban = 27;
        t1.Country = "Tschad";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		// The list now holds every row added above, in the order in which they were added.
		return country_error;
	}

	/**
	 * Returns the countryDataReady flag unchanged. The ba argument is not used.
	 */
	public static boolean isCountryDataReady(final BA ba) throws Exception {
		return countryDataReady;
	}
}
