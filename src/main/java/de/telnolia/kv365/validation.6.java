package de.telnolia.kv365;

import android.widget.EditText;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;

public class validation {
	private static validation mostCurrent = new validation();

	/**
	 * Zwei Zeilenumbrüche "\n\n" nacheinander werden in einen Zeilenumbruch "\n" umgewandelt,
	 * sofern mehrere Zeilenumbrüche in den Settings nicht erlaubt sind.
	 */
	public static String doubleCrlfValid(anywheresoftware.b4a.BA ba, String zeichenfolge, EditTextWrapper nachricht) throws Exception{
		// The setting is compared with the Boolean false, so collapsing only runs when multiple
		// line breaks are explicitly disabled.
		if (configsettings.settings.Get(("NachrichtenMehrZeilenumbrueche")).equals((Object)(false))){
		try {
			// Inputs of two characters or fewer are left as they are, so a lone "\n\n" stays
			// unchanged.
			while ((zeichenfolge.length() > 2) && zeichenfolge.contains("\n\n")) {
				// A pair that is not at the very end loses only its first "\n". Each pass removes
				// one break, so "a\n\n\nb" becomes "a\n\nb" and then "a\nb".
				if (((zeichenfolge.length() - 2) > zeichenfolge.indexOf("\n\n"))) {
					zeichenfolge = zeichenfolge.substring((int) (0), (int) (zeichenfolge.indexOf(("\n\n")))) + zeichenfolge.substring((int) (zeichenfolge.indexOf(("\n\n")) + 1));
				}
				else {
					// A pair at the end removes both breaks: "ab\n\n" (length 4, pair at index 2)
					// becomes "ab".
					zeichenfolge = zeichenfolge.substring((int) (0), (int) (zeichenfolge.indexOf(("\n\n"))));
				}
				// The field is updated on every pass and the cursor moved to the end, so the
				// visible text always matches the returned value.
				nachricht.setText(BA.ObjectToCharSequence(zeichenfolge));
				nachricht.setSelectionStart(zeichenfolge.length());
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e); Common.LogImpl("6352387087", ("DoubleCRLFValid Fehler: ") + (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()), Colors.Red);
		}
		}
		return zeichenfolge;
	}
	public static String setEmailFilter(anywheresoftware.b4a.BA ba, EditTextWrapper emailAdresse) throws Exception{
		IME _ime = new IME();
		_ime.Initialize(("ime"));
		_ime.SetCustomFilter(emailAdresse.getObject(), (int)(524288), ("0123456789" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "@.!#$%&'*+-/=?^_`{|}~"));
		return "";
	}
	public static String filterStandardAcceptedChars(anywheresoftware.b4a.BA ba, int eingabefeldId, String textkette) throws Exception{
		String validChars = "";
		switch (eingabefeldId) {
		case 1:
			{
				// alphanumerisch und Umlaute
				validChars = "0123456789" + "abcdefghijklmnopqrstuvwxyz" + "äöü" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÄÖÜ";
				break;
			}
		case 2:
			{
				// numerisch
				validChars = "0123456789";
				break;
			}
		case 3:
			{
				// alphanumerisch
				validChars = "0123456789" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
				break;
			}
		case 4:
			{
				// für Namen.
				validChars = "abcdefghijklmnopqrs" + "ß" + "tuvwxyz" + "öü" + "äé" + "èê" + "íì" + "îó" + "òô" + "áà" + "â" + " " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÖÜ" + "ÄÉ" + "ÈÊ" + "ÍÌ" + "ÎÓ" + "ÒÔ" + "ÁÀ" + "Â" + " " +
				 // Sonderzeichen
				 "æÆ" + "Çç" + "ÿ" + "ñÑ" + "ýÝ" + "ïë" + ".-" + "1234567890";
				break;
			}
		case 5:
			{
				// s.a., aber ohne Zahlen
				validChars = "abcdefghijklmnopqrs" + "ß" + "tuvwxyz" + "öü" + "äé" + "èê" + "íì" + "îó" + "òô" + "áà" + "â" + " " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÖÜ" + "ÄÉ" + "ÈÊ" + "ÍÌ" + "ÎÓ" + "ÒÔ" + "ÁÀ" + "Â" + " " + "æÆ" + "Çç" + "ÿ" + "ñÑ" + "ýÝ" + "ïë" + ".-";
				break;
			}
		case 6:
			{
				// s.a., jedoch mit Slash
				validChars = "abcdefghijklmnopqrs" + "ß" + "tuvwxyz" + "öü" + "äé" + "èê" + "íì" + "îó" + "òô" + "áà" + "â" + " " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÖÜ" + "ÄÉ" + "ÈÊ" + "ÍÌ" + "ÎÓ" + "ÒÔ" + "ÁÀ" + "Â" + " " + "æÆ" + "Çç" + "ÿ" + "ñÑ" + "ýÝ" + "ïë" + ".-/";
				break;
			}
		case 7:
			{
				// Ziffern, Minus und Komma
				validChars = "0123456789" + "-" + ",";
				break;
			}
		case 8:
			{
				// e-mail-textbox
				validChars = "0" + "1" + "2" + "3" + "4" + "5" + "6" + "7" + "8" + "9" + "a" + "b" + "c" + "d" + "e" + "f" + "g" + "h" + "i" + "j" + "k" + "l" + "m" + "n" + "o" + "p" + "q" + "r" + "s" + "t" + "u" + "v" + "w" + "x" + "y" + "z" + "A" + "B" + "C" + "D" + "E" + "F" + "G" + "H" + "I" + "J" + "K" + "L" + "M" + "N" + "O" + "P" + "Q" + "R" + "S" + "T" + "U" + "V" + "W" + "X" + "Y" + "Z" + "@" + "." + "!" + "#" + "$" + "%" + "&" + "'" + "*" + "+" + "-" + "/" + "=" + "?" + "^" + "_" + "`" + "{" + "|" + "}" + "~";
				break;
			}
		// Any id other than 1 to 8 uses this broad list.
		default:
			{
				// alle
				validChars = " !#$%&'()*+,-./" + "0123456789" + ":;<=>?@" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "[\\]^_`" + "abcdefghijklmnopqrstuvwxyz" + "{|}~" + "ÇüéâäàåçêëèïîìÄÅ" + "ÉæÆôöòûùÿÖÜø£Ø" + "×ƒáíóúñÑªº¿" + "®¡«»ÁÂÀ" + "©¥ÓßÔÒõÕµþÞÚÛ" + "ÙýÝ´±§÷·°¹²" + "³■\"";
			}
		}
		try {
			// Entfernt Zeichen, die nicht im Filter enthalten sind,
			// und filtert daher verschiedene Sonderzeichen aus.
			if ((anywheresoftware.b4a.keywords.Common.GetType(textkette).contains(("String")))) {// nur bei Zeichenketten
				// The scan runs from the end. After each removal the counter is set to the new
				// length, so the loop decrement restarts the scan at the new last character. With
				// type 3, "a#b" becomes "ab".
				for (int counter = (int) (textkette.length() - 1);counter >= (int) 0 ;counter = counter + -1) {
					if (validChars.contains(BA.ObjectToString(textkette.charAt(counter))) == false) {
						// At index 0 the counter is raised to 1 only so that the first character
						// can be cut off with substring(1). The reset below then overrides it.
						if ((counter == (int)(0))) {
							counter = (int)(counter + 1);
							textkette = textkette.substring((int) (counter));
						}
						else if (counter == (int)(textkette.length()-1)) {
							textkette = textkette.substring((int) (0),(int) (counter));	
						}
						else {
							textkette = textkette.substring((int) (0),(int) (counter)) + textkette.substring((int) (counter + 1));
						}
						counter = (int)(textkette.length()); // neu positionieren
					}
				}
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e); Common.LogImpl("6352518195", ("Validation FilterStandardAcceptedChars Fehler: ") + (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()), Colors.Red);
		}
		return textkette;
	}
	public static String setAddressFilter(anywheresoftware.b4a.BA ba, EditTextWrapper anschriftNachricht, String filterType) throws Exception{
		// The filter is only set on an initialized wrapper that actually holds an EditText.
		if (anschriftNachricht != null && anschriftNachricht.getObjectOrNull() instanceof EditText && anschriftNachricht.IsInitialized()) {
			IME _ime = new IME();
			_ime.Initialize(("ime"));
			// The e-mail filter is set first and then replaced by the address filter applied
			// directly below. The address filter is the one left on the field.
			validation.setEmailFilter(ba, anschriftNachricht);
			_ime.SetCustomFilter(anschriftNachricht.getObject(), (int)(524288), ("abcdefghijklmnopqrs" + "ß" + "tuvwxyz" + "öü" + "äé" + "èê" + "íì" + "îó" + "òô" + "áà" + "â" + " " +
			 "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÖÜ" + "ÄÉ" + "ÈÊ" + "ÍÌ" + "ÎÓ" + "ÒÔ" + "ÁÀ" + "Â" +
			 ".-" +
			 "" + "/" +  "1234567890"));
		}
		return "";
	}
	/**
	 * Adds the decimal digits: 1234 gives 10. Because Java's % keeps the sign, -12 gives -3. Zero
	 * gives 0.
	 */
	public static int digitSum(anywheresoftware.b4a.BA ba, int ziffer) throws Exception{
		int ergebnis = 0; // Ergebnis...
		double dezimalsumme = 0; // Zahl, die immer kleiner wird...
		
		dezimalsumme = ziffer;
		while ((int)(dezimalsumme) != 0) {
		
		ergebnis = (int)(ergebnis + ((int)(dezimalsumme) % (int)(10)));
		// Dividing by 10.0 and casting to int in the loop condition drops the last digit, for
		// example 1234 becomes 123.
		dezimalsumme = ((int)(dezimalsumme)) / ((double)(10));
		}
		return ergebnis;
	}                                                                    
	public static int letterValue(anywheresoftware.b4a.BA ba, String buchstabe) throws Exception{
		// Maps letters to their position in the alphabet: "a" and "A" give 1, "Z" gives 26. Only
		// the first character is used. An empty string throws.
		return (int) (anywheresoftware.b4a.keywords.Common.Asc(buchstabe.toUpperCase().charAt((int)(0))) - 64);
	}                                                                                                                  	
	/**
	 * A match on either the short code or the country name counts, and the first matching entry in
	 * cinfoList wins. Returns -1 if nothing matches.
	 */
	public static int ibanLength(anywheresoftware.b4a.BA ba, String land) throws Exception{
		configsettings._cinfo cinfo = new configsettings._cinfo();
		{
			final int step = 1;
			final int limit = (int) (configsettings.cinfoList.getSize()-1);
			for (int index = 0 ;step > 0 ? index <= limit : index >= limit ;
			index = index + step ) {
				cinfo = (configsettings._cinfo)(configsettings.cinfoList.Get((int) (index)));
				if ((cinfo.ShortC.equals(land))) {
						return cinfo.lengthIban;
				}
				else if (cinfo.Country.equals(land)) {
						return cinfo.lengthIban;
				}
			}
		}
		return -1;     
	}
	public static String plzLength(anywheresoftware.b4a.BA ba, String land) throws Exception{
		configsettings._cinfo cinfo = new configsettings._cinfo();
		{
			final int step = 1;
			final int limit = (int) (configsettings.cinfoList.getSize()-1);
			for (int index = 0 ;step > 0 ? index <= limit : index >= limit ;
			index = index + step ) {
				cinfo = (configsettings._cinfo)(configsettings.cinfoList.Get((int) (index))); 
				if ((cinfo.ShortC.equals(land))) {
						return cinfo.lengthPlz;
				}
				else if (cinfo.Country.equals(land)) {
						return cinfo.lengthPlz;
				}
			}
		}
		// Unlike ibanLength, the "not found" result is the string "-1".
		return BA.NumberToString(-1);
	}
	public static String regAusdruckPlz(anywheresoftware.b4a.BA ba, String land) throws Exception{
		configsettings._cinfo cinfo = new configsettings._cinfo();
		{
			final int step = 1;
			final int limit = (int) (configsettings.cinfoList.getSize()-1);
			for (int index = 0 ;step > 0 ? index <= limit : index >= limit ;
			index = index + step ) {
				cinfo = (configsettings._cinfo)(configsettings.cinfoList.Get((int) (index)));
				if ((cinfo.ShortC.equals(land))) {
						return cinfo.RegAusdruckPlz;
				}
				else if (cinfo.Country.equals(land)) {
						return cinfo.RegAusdruckPlz;
				}
			}
		}
		// Returns "-1" as a string when no country matches, so callers must check for it before
		// using the value as a regular expression.
		return BA.NumberToString(-1);
	}
	public static String fileNameValid(anywheresoftware.b4a.BA ba, String fileName) throws Exception{
		String destFile = "";
		Common.LogImpl("6353370114", ("FileNameValid name: ") + (fileName), 0);

		// Es ist nicht erlaubt, in Dateinamen die folgenden Zeichen einsetzen zu wollen...
		destFile = fileName.replace(("<"),("")).replace((">"),(""));
		destFile = destFile.replace(("?"),(""));
		// Chr(34) is the double quote character.
		destFile = destFile.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(34))),(""));
		destFile = destFile.replace((":"),(""));
		destFile = destFile.replace(("|"),(""));
		destFile = destFile.replace(("\\"),("")); // Rückwärtsschrägstrich
		destFile = destFile.replace(("/"),("")); // Schrägstrich
		destFile = destFile.replace(("*"),("")); // Stern
		destFile = destFile.replace((","),("")); // Komma
		destFile = destFile.replace(("{"),("")); // geschweifte Klammer auf
		destFile = destFile.replace(("}"),("")); // geschweifte Klammer zu

		// Lowercasing and trimming come after the removals, so spaces left at either end once
		// characters are removed are also trimmed. For example, "Bericht: 1.PDF" gives "bericht
		// 1.pdf".
		destFile = destFile.toLowerCase().trim();//Es soll alles Kleinbuchstaben ergeben
		return destFile;
	}
}
