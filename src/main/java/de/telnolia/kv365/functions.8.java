package de.telnolia.kv365;
import anywheresoftware.b4a.BA;

public class functions {

	private static functions mostCurrent = new functions();



	//Format of return value:
	/*
    Street "strasse" "housenumber" "stAddition1"
    "zip" "city"
	country
	 */
public static String getAddress(BA ba,int keyId) throws Exception {
	// Every branch assigns m, so this empty value is never returned.
	String m = "";
	// A PO box value that is non-blank after trimming switches to the PO box layout, which leaves
	// out street and house number. Whitespace-only counts as absent.
	if (mostCurrent.starter.translator.getText("Postfach", keyId, true).trim().length()>0) {
		// A delivery instruction becomes a separate first line only when it is non-blank after
		// trimming. Otherwise the address starts directly with the box or street line.
		if (mostCurrent.starter.translator.getText("Zustellanweisung", keyId, true).trim().length() > 0) 
		{
			m = mostCurrent.starter.translator.getText("Zustellanweisung", keyId, true)
			+ "\nPostfach "
			+ mostCurrent.starter.translator.getText("Postfach", keyId, true)
			+ " "
			+ mostCurrent.starter.translator.getText("Adresszusatz", keyId, true)
			+ "\n"
			+ mostCurrent.starter.translator.getText("Plz", keyId, true)
			+ " "
			+ mostCurrent.starter.translator.getText("Ort", keyId, true)
			+ "\n"
			+ mostCurrent.starter.translator.getText("Land", keyId, true);
		}
		else
		{
			// Adresszusatz always follows a space, so an empty one leaves a trailing space, e.g.
			// "Postfach 12 \n".
			m = "Postfach "
			+ mostCurrent.starter.translator.getText("Postfach", keyId, true)
			+ " "
			+ mostCurrent.starter.translator.getText("Adresszusatz", keyId, true)
			+ "\n"
			+ mostCurrent.starter.translator.getText("Plz", keyId, true)
			+ " "
			+ mostCurrent.starter.translator.getText("Ort", keyId, true)
			+ "\n"
			+ mostCurrent.starter.translator.getText("Land", keyId, true);
		}
		
	}
	else
	{
		if (mostCurrent.starter.translator.getText("Zustellanweisung", keyId, true).trim().length() > 0) {
			m = mostCurrent.starter.translator.getText("Zustellanweisung", keyId, true)
			+ "\n"
			+ mostCurrent.starter.translator.getText("Strasse", keyId, true)
			+ " "
			+ mostCurrent.starter.translator.getText("HausNr", keyId, true)
			+ " "
			+ mostCurrent.starter.translator.getText("Adresszusatz", keyId, true)
			+ "\n"
			+ mostCurrent.starter.translator.getText("Plz", keyId, true)
			+ " "
			+ mostCurrent.starter.translator.getText("Ort", keyId, true)
			+ "\n"
			+ mostCurrent.starter.translator.getText("Land", keyId, true);
		} 
		else 
		{
			m = mostCurrent.starter.translator.getText("Strasse", keyId, true)
				+ " "
				+ mostCurrent.starter.translator.getText("HausNr", keyId, true)
				+ " "
				+ mostCurrent.starter.translator.getText("Adresszusatz", keyId, true)
				+ "\n"
				+ mostCurrent.starter.translator.getText("Plz", keyId, true)
				+ " "
				+ mostCurrent.starter.translator.getText("Ort", keyId, true)
				+ "\n"
				+ mostCurrent.starter.translator.getText("Land", keyId, true);
		}
	}
	return m; 
}

}
