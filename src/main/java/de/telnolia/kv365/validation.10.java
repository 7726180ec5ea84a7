package de.telnolia.kv365;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;

import java.util.Arrays;

public class validation {
    private static validation mostCurrent = new validation();

    // Sehr einfacher Text-Filter für deine EditText-Felder
    public static String applyImeFilter(final BA ba, EditTextWrapper fldtext) throws Exception {
        IME ime = new IME();
        ime.Initialize("ime");
        // Latin + Ziffern + Satzzeichen + Sonderzeichen + Anführungszeichen + Zeilenumbruch
        final String normalzeichen =
                " !#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~" +
                        "ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¡«»ÁÂÀ©¥ÓßÔÒõÕµþÞÚÛÙýÝ´±§÷·°¹²³■\"" + (char)10 + "";
        // Only characters from normalzeichen can be typed. Character 10 is included so that line
        // breaks stay possible.
        ime.SetCustomFilter((Object)(fldtext.getObject()), 524288, normalzeichen);
        // This always returns an empty string. The filter is the only effect.
        return "";
    }
    // Liefert den Text für einen Unicode-Codepoint (UTF-32BE → String)
    public static String codePointToString(final BA ba, int codepoint) throws Exception {
        ByteConverter bconverter = new ByteConverter();
        int[] arrInt = new int[] { codepoint };    // Liste mit EINEM Codepoint
        // The four bytes are written big endian to match UTF-32BE. For example, 0x1F600 becomes 00
        // 01 F6 00.
        byte[] arrBytes = bconverter.IntsToBytes(arrInt); // 4 Bytes Big Endian
        return Common.BytesToString(arrBytes, 0, 4, "UTF-32BE");
    }
    // -------------------------------------------------------------------------
    // Prüft gängige IBAN-Strukturen (Länge + Modulo-97)
    public static boolean isValidIban(final BA ba, String iban) throws Exception {
        iban = iban.replace(" ", "");
        if (iban.length() < 2)
            return false;
        String ccy = iban.substring(0, 2).toUpperCase();
        // The length must match the length expected for the country code, so a wrong country or a
        // truncated IBAN is rejected before the checksum.
        int expectedlen = validation.ibanLengthOf(ba, ccy);
        if (expectedlen != iban.length())
            return false;
        // Move the country code and check digits behind the BBAN and turn both country letters
        // into digits, as the modulo-97 check requires.
        String bbanPlusCc = iban.substring(4) + BA.NumberToString(letterToDigits(ba, iban.substring(0, 1))) +
                BA.NumberToString(letterToDigits(ba, iban.substring(1, 2))) + iban.substring(2, 4);
        int rem = 0;
        int strlen = bbanPlusCc.length();
        for (int i = 0; i <= strlen - 1; i++) {
            final String buffer = bbanPlusCc.substring(i, i + 1);
            if (anywheresoftware.b4a.keywords.Common.IsNumber(buffer)) {
                // The remainder is reduced after every digit, so it stays below 97 and rem * 10 +
                // 9 always fits in an int. For example, 96 * 10 + 9 = 969, and 969 % 97 = 96.
                rem = (int)((rem * 10 + Double.parseDouble(buffer)) % 97);
            }
            else {
                final String sval = BA.NumberToString(validation.letterToDigits(ba, buffer));
                // Letter values are fed in one digit at a time. This assumes the letter value has
                // at least two digits.
                rem = (int)((rem * 10 + Double.parseDouble(sval.substring(0,1))) % 97);
                rem = (int)((rem * 10 + Double.parseDouble(sval.substring(1))) % 97);
            }
        }
        // An IBAN is valid only when the whole number modulo 97 equals 1.
        return rem == 1;
    }
    // Liefert {übernommener Wert, Fehlermeldung}
    public static String[] splitInsuranceNumber(final BA ba, String insnr, String currentInsuranceNumber) throws Exception {
        String[] ret = new String[2];
        Arrays.fill(ret, "");
        ret[0] = "";
        ret[1] = "";
        // A single character must be a letter. Otherwise the value is dropped and the start
        // message is returned.
        if (insnr.trim().length() == 1) {
            if (!anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-zA-ZöÖüÜäÄ]", insnr)) {
                ret[0] = "";
                ret[1] = BA.ObjectToString(configtext.messageMap.Get("MsgInsuranceNumberStart"));
                return ret;
            }
        }
        if (insnr.trim().length() > 1) {
            // Input that is not a letter or digit followed by digits keeps the previous number, so
            // the invalid keystroke is discarded.
            if (!anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\w\\d+", insnr)) {
                ret[0] = currentInsuranceNumber;
                ret[1] = "";
                return ret;
            }
            // The untrimmed length 11 keeps the previous number, so the entry cannot grow beyond
            // 10 characters.
            if (insnr.length() == 11) {
                ret[0] = currentInsuranceNumber;
                ret[1] = "";
                return ret;
            }
        }
        // Empty input and accepted input are taken over without an error message.
        ret[0] = insnr;
        ret[1] = "";
        return ret;
    }
    // Kein Muster ("-1" bzw. "null") gilt als Treffer
    public static boolean matchesPattern(final BA ba,String value, String pattern) throws Exception {
        String p = normalizeValue(ba, pattern);
        // The value returned by normalizeValue is compared, so the raw pattern may differ in form.
        if (p.equals("-1"))
            return true;
        if (p.equals("null"))
            return true;
        return anywheresoftware.b4a.keywords.Common.Regex.IsMatch(p, value);
    }
    public static boolean isValidKvNumber(final BA ba, String kv) throws Exception {
        kv = kv.replace(" ", "");
        if (kv.length() != 12)
        {
            return false;
        }
        else if (!anywheresoftware.b4a.keywords.Common.IsNumber(kv.substring(0,8)))
        {
            return false;
        }
        else if (!anywheresoftware.b4a.keywords.Common.IsNumber(kv.substring(9)))
        {
            return false;
        }
        else //mod-10-Prüfsumme
        {
            // Position 8 holds a letter rather than a digit. Positions 0 to 7 and 9 to 11 must be
            // numeric.
            int d = validation.digitValue(ba, kv.substring(8, 9));
            int tens = 0;
            if (d > 9)
            {
                // Integer division splits a two-digit letter value. For example, 26 gives tens 2
                // and d 6, which adds digitSum(4) + 6.
                tens = (int)((double)d / 10);
                d = d % 10;
            }
            // The last character is the check digit. The weighted sum modulo 10 must equal it.
            int md = (int)Double.parseDouble(kv.substring(11));
            // The weights are 2,1,2,5,7,1,2,1 for the first eight digits and 2,1 for positions 9
            // and 10.
            int product = digitSum(ba, (int)(Double.parseDouble(kv.substring(0,1)) * 2));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(1,2)) * 1));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(2,3)) * 2));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(3,4)) * 5));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(4,5)) * 7));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(5,6)) * 1));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(6,7)) * 2));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(7,8)) * 1));
            // Buchstabenwert: Zehnerstelle mit 2, Einerstelle mit 1 gewichtet
            product += digitSum(ba, tens * 2) + d;
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(9,10)) * 2));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(10,11)) * 1));
            return product % 10 == md;

        }
    }
    /** Prüft, ob der CodePoint zu den Emoji-Blöcken gehört.*/
    public static boolean isEmojiCodePoint(final BA ba, int cp) throws Exception {
        return (cp >= 0x1F600 && cp <= 0x1F64F)    // Emoticons (😀)
                || (cp >= 0x1F300 && cp <= 0x1F5FF)     // Misc Symbols & Pictographs
                || (cp >= 0x1F680 && cp <= 0x1F6FF)     // Transport & Map
                || (cp >= 0x1F1E6 && cp <= 0x1F1FF)     // Flaggen (Regional Indicators)
                || (cp >= 0x2600  && cp <= 0x26FF)      // Misc Symbols
                || (cp >= 0x2700  && cp <= 0x27BF)      // Dingbats
                || (cp >= 0xFE00  && cp <= 0xFE0F)      // Variation Selectors
                || (cp >= 0x1F900 && cp <= 0x1F9FF)     // Supplemental Symbols & Pic.
                || (cp >= 0xFE00  && cp <= 0xFE0F)      // Variation Selectors
                || (cp >= 0x20D0 && cp <= 0x20FF);      // Combining Marks for Symbols
    }
}
