package de.telnolia.kv365;
import anywheresoftware.b4a.BA;

public class validation {
	private static validation mostCurrent = new validation();
/**
 * Compares the address of row CompRowKV365 with that of row CompRowOpti and returns true when they
 * match or the second one is blank.
 */
public static boolean _addressesmatch(BA ba, int CompRowKV365, int CompRowOpti) throws Exception{
String Postfach1 = "";
String Plz1 = "";
String Ort1 = "";
String Strasse1 = "";
String HausNr1 = "";
String Postfach2 = "";
String Plz2 = "";
String Ort2 = "";
String Strasse2 = "";
String HausNr2 = "";
String CompAddress1 = "";
String CompAddress2 = "";
Postfach1 = mostCurrent._starter._fields._readfield("Postfach",CompRowKV365,true);
// Only the first row's PO box chooses the branch, so a PO box on the second row alone still leads
// to a street comparison.
Postfach2 = mostCurrent._starter._fields._readfield("Postfach",CompRowOpti,true);
// A PO box address is compared by PO box, postcode and town only
if (Postfach1.trim().length()>0) { 
Plz1 = mostCurrent._starter._fields._readfield("Plz",CompRowKV365,true);
Ort1 = mostCurrent._starter._fields._readfield("Ort",CompRowKV365,true);
Plz2 = mostCurrent._starter._fields._readfield("Plz",CompRowOpti,true);
Ort2 = mostCurrent._starter._fields._readfield("Ort",CompRowOpti,true);
 }else {
Strasse1 = mostCurrent._starter._fields._readfield("Strasse",CompRowKV365,true);
HausNr1 = mostCurrent._starter._fields._readfield("HausNr",CompRowKV365,true);
Plz1 = mostCurrent._starter._fields._readfield("Plz",CompRowKV365,true);
Ort1 = mostCurrent._starter._fields._readfield("Ort",CompRowKV365,true);
Strasse2 = mostCurrent._starter._fields._readfield("Strasse",CompRowOpti,true);
HausNr2 = mostCurrent._starter._fields._readfield("HausNr",CompRowOpti,true);
Plz2 = mostCurrent._starter._fields._readfield("Plz",CompRowOpti,true);
Ort2 = mostCurrent._starter._fields._readfield("Ort",CompRowOpti,true);
// Clearing both PO boxes keeps them out of the formatted street addresses.
Postfach1 = "";
Postfach2 = "";
 };
// Both sides go through the same formatting, and the comparison below ignores case.
CompAddress1 = _formataddress(ba,Strasse1,HausNr1,Plz1,Ort1,Postfach1);
CompAddress2 = _formataddress(ba,Strasse2,HausNr2,Plz2,Ort2,Postfach2);
// An empty second address counts as a match
if (CompAddress1.equalsIgnoreCase(CompAddress2) || CompAddress2.trim().length()==0) { 
return true;
 }else {
return false;
 }
}
}
