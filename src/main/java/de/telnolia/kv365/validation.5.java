package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;

/**
 * Input filters and validation helpers for check codes, phone numbers
 * and the country list.
 */
public class validation {

    private static validation mostCurrent = new validation();

    public b4xcollections collections = null;

    public static Object getObject() {
        throw new java.lang.RuntimeException("Code module does not support this method.");
    }

    public static String applyLetterFilter(BA ba, EditTextWrapper ETW) throws Exception {
        IME ime = new IME();
        ime.Initialize("ime");
        // The filter admits letters including umlauts, ß and accented vowels, plus space, dot,
        // hyphen and slash.
        ime.SetCustomFilter(ETW.getObject(),524288,"abcdefghijklmnopqrsßtuvwxyzöüäéèêíìîóòôáàâ ABCDEFGHIJKLMNOPQRSTUVWXYZÖÜÄÉÈÊÍÌÎÓÒÔÁÀÂ.-/");
        return "";
    }

    public static String applyCapitalizedFilter(BA ba, EditTextWrapper ETW) throws Exception {
        IME ime = new IME();
        ime.Initialize("ime");
        // The input-type flags differ: 16384 with capitalization enabled in the settings, 524288
        // otherwise. Digits are allowed in both cases, unlike in applyLetterFilter.
        if (BA.ObjectToBoolean(configsettings.settingsMap.Get((Object)("EditTextCapitalize")))) { 
            ime.SetCustomFilter(ETW.getObject(),16384,"abcdefghijklmnopqrsßtuvwxyzöüäéèêíìîóòôáàâ ABCDEFGHIJKLMNOPQRSTUVWXYZÖÜÄÉÈÊÍÌÎÓÒÔÁÀÂ.-1234567890");
        }else {
            ime.SetCustomFilter(ETW.getObject(),524288,"abcdefghijklmnopqrsßtuvwxyzöüäéèêíìîóòôáàâ ABCDEFGHIJKLMNOPQRSTUVWXYZÖÜÄÉÈÊÍÌÎÓÒÔÁÀÂ.-1234567890");
        }
        return "";
    }

    // Maps a letter to its position value, A = 10, B = 11, ...
    public static int getLetterIndex(BA ba, String _letter) throws Exception {
        // Takes the first UTF-8 byte minus 55, so 'A' (65) gives 10 and 'Z' gives 35. Non-ASCII
        // letters yield a negative first byte and so a negative result; an empty string throws.
        return (int) (_letter.toUpperCase().getBytes("UTF8")[(int) (0)]-55);
    }

    // Code of 8 digits, a check letter, "0" and a digit; the check letter is the
    // weighted digit sum (weights 2..9) mod 11 as an index into the letter list.
    public static boolean isValidCheckCode(BA ba, String _code) throws Exception {
        int _i = 0;
        double _poz = 0;
        int _sum = 0;
        anywheresoftware.b4a.objects.collections.List _ctrlLetters = null;
        int _ctrl = 0;
        _code = _code.replace(" ","");
        if (_code.length()!=11) { 
            if (true) return false;
        };
        if (Common.IsNumber(_code.substring((int) (0),(int) (8)))==false) { 
            if (true) return false;
        };
        if (Common.IsNumber(_code.substring((int) (9)))==false) { 
            if (true) return false;};
        // Only the eleven letters of the check-letter list pass here, so IndexOf below never
        // returns -1 for a code that got this far.
        if (Common.Regex.IsMatch("[aehklnptvxz]",_code.substring((int) (8),(int) (9)).toLowerCase())==false) { 
            if (true) return false;};
        if (_code.substring((int) (9),(int) (10)).equalsIgnoreCase("0")==false) { 
            if (true) return false;};
        if (Common.Regex.IsMatch("[0-9]",_code.substring((int) (10)))==false) { 
            if (true) return false;};
        _i = 0;
        _poz = 0;
        _sum = 0;
        _ctrlLetters = new anywheresoftware.b4a.objects.collections.List();
        _ctrlLetters.Initialize2(Common.ArrayToList(new String[]{"A","E","H","K","L","N","P","T","V","X","Z"}));
        _ctrl = 0;
        {
            final int step = 1;
            final int limit = (int) (7);
            _i = (int) (0) ;
            for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                _poz = (double)(Double.parseDouble(_code.substring(_i,(int) (_i+1))));
                // Weights run 2..9 for the digits at positions 0..7, so the first digit carries
                // weight 2 and the eighth weight 9.
                _sum = (int) (_sum+((_i+2)*_poz));
            }
        };
        // The check value lies in 0..10, one per entry of the 11-letter list; a digit sum of 0 or
        // any multiple of 11 gives 0 and so letter A. Example: digits 12345678 give sum
        // 2+6+12+20+30+42+56+72 = 240, 240 mod 11 = 9, (11-9) mod 11 = 2, so the check letter must
        // be H.
        _ctrl = (int) ((11-(_sum%11))%11);
        return (_ctrl==_ctrlLetters.IndexOf(_code.substring((int) (8),(int) (9)).toUpperCase()));
    }

    // Returns 1 for a valid code, -2 if it does not start with a letter, else -1.
    public static int checkCodeStatus(BA ba, String _pointcode) throws Exception {
        int _ctrl = 0;
        int _i = 0;
        double _total = 0;
        String _stotal = "";
        _pointcode = _pointcode.replace(" ","");
        if (_pointcode.length()==10) { 
            _pointcode = _pointcode.toLowerCase();
            // Lowercased umlauts would otherwise reach the letter test and getLetterIndex, where
            // their multi-byte encoding gives no usable index.
            if (_pointcode.charAt((int) (0))==BA.ObjectToChar("ö")) { 
                if (true) return (int) (-1);};
            if (_pointcode.charAt((int) (0))==BA.ObjectToChar("ü")) { 
                if (true) return (int) (-1);};
            if (_pointcode.charAt((int) (0))==BA.ObjectToChar("ä")) { 
                if (true) return (int) (-1);};
            if (Common.Regex.IsMatch("[a-zA-Z]",BA.ObjectToString(_pointcode.charAt((int) (0))))) { 
                if (Common.IsNumber(_pointcode.substring((int) (1)))==Common.True) { 
                    _ctrl = 0;
                    _i = 0;
                    _total = 0;
                    // the leading letter becomes a two-digit number, A = 01, B = 02, ...
                    _ctrl = (int) (getLetterIndex(ba, BA.ObjectToString(_pointcode.charAt((int) (0))))+1-10);
                    _stotal = "";
                    if (_ctrl<10) { 
                        _stotal = "0"+BA.NumberToString(_ctrl)+_pointcode.substring((int) (1));
                    }else {
                        _stotal = BA.NumberToString(_ctrl)+_pointcode.substring((int) (1));
                    };
                    // digits at odd positions are doubled, two-digit results reduced by 9;
                    // the last digit of the sum must equal the final digit
                    {
                        final int step = 1;
                        final int limit = (int) (9);
                        _i = (int) (0) ;
                        for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                            if (_i%2!=0) { 
                                if (Double.parseDouble(_stotal.substring(_i,(int) (_i+1)))*2<10) { 
                                    _total = (double) (_total+Double.parseDouble(_stotal.substring(_i,(int) (_i+1)))*2);
                                }else {
                                    // Doubling a digit 5..9 gives 10..18; subtracting 9 adds its
                                    // digit sum, e.g. 7*2 = 14 becomes 5.
                                    _total = (double) (_total+Double.parseDouble(_stotal.substring(_i,(int) (_i+1)))*2-10+1);
                                };
                            }else {
                                _total = (double) (_total+Double.parseDouble(_stotal.substring(_i,(int) (_i+1))));
                            };
                        }
                    };
                    // Only positions 0..9 are summed; position 10, the code's final digit, is the
                    // check digit compared with the sum mod 10. A code that fails this check falls
                    // through to -1.
                    if (_total%10==Double.parseDouble(_stotal.substring((int) (10)))) { 
                        if (true) return (int) (1);
                    };
                }else {
                    if (true) return (int) (-1);
                };
            }else {
                if (true) return (int) (-2);
            };
        }else {
            if (true) return (int) (-1);
        };
        return (int) (-1);
    }

    // Returns 1 for a valid number, 2 for a German number that is not a mobile
    // number (methods 1 and 3), -1 otherwise. A method of -1 takes the one
    // from the settings.
    public static int validatePhoneNumber(BA ba, String _pnumber, int _method) throws Exception {
        int _i = 0;
        String _cc = "";
        // The length limit is tested before trimming, so surrounding spaces count toward it.
        if (_pnumber.length()>BA.ObjectToNumber(configsettings.settingsMap.Get((Object)("PhoneNumberMaxLenght")))) { 
            if (true) return (int) (-1);
        };
        if (_method==-1) { 
            _method = (int) (BA.ObjectToNumber(configsettings.settingsMap.Get((Object)("ValidatePhonenumer"))));
        };
        _pnumber = _pnumber.trim();
        // Commas pass this pattern but match no later pattern, so a number with a comma fails
        // every method except 0 and 5.
        if (Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("^[+,0-9]*$",_pnumber))) { 
            if (true) return (int) (-1);};
        // normalize known country code prefixes to "+" and the code
        {
            final int step = 1;
            final int limit = (int) (configsettings.countryCodes.getSize()-1);
            _i = (int) (0) ;
            // Every country code is tried in turn against the already rewritten number, so one
            // entry's rewrite can be matched again by a later entry. The fixed substring offsets
            // (5, 4, 3, 2) fit only two-character codes.
            for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                _cc = BA.ObjectToString(configsettings.countryCodes.Get(_i));
                if (_pnumber.startsWith("+00"+_cc)) { 
                    _pnumber = "+"+_cc+_pnumber.substring((int) (5));
                }else if (_pnumber.startsWith("00"+_cc)) { 
                    _pnumber = "+"+_cc+_pnumber.substring((int) (4));
                }else if (_pnumber.startsWith("0"+_cc)) { 
                    _pnumber = "+"+_cc+_pnumber.substring((int) (3));
                }else if (_pnumber.startsWith(_cc)) { 
                    _pnumber = "+"+_cc+_pnumber.substring((int) (2));
                };
            }
        };
        // A national number starting "01" is read as German: "0151..." becomes "+49151...".
        if (_pnumber.startsWith("01")) { 
            _pnumber = "+49"+_pnumber.substring((int) (1));
        };
        switch (_method) {
        case 0: {
            // no check
            if (true) return (int) (1);
            break; }
        case 1: {
            // German mobile numbers
            if (Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+491[5-7][0-9]\\d+",_pnumber))) { 
                if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+49\\d+",_pnumber)) { 
                    if (true) return (int) (2);
                }else {
                    if (true) return (int) (-1);
                };
            }else {
                if (true) return (int) (1);
            };
            break; }
        case 2: {
            // German numbers
            if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+49\\d+",_pnumber)) { 
                if (true) return (int) (1);
            }else {
                if (true) return (int) (-1);
            };
            break; }
        case 3: {
            // international and national numbers
            if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+[1-9][0-9]\\d+",_pnumber) || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[0-9][0-9][1-9]\\d+",_pnumber)) { 
                if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+49\\d+",_pnumber)) { 
                    if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+491[5-7][0-9]\\d+",_pnumber)) { 
                        if (true) return (int) (1);
                    }else {
                        if (true) return (int) (2);
                    };
                }else {
                    if (true) return (int) (1);
                };
            }else {
                if (true) return (int) (-1);
            };
            break; }
        case 4: {
            // numbers with one of the configured country codes
            {
                final int step = 1;
                final int limit = (int) (configsettings.countryCodes.getSize()-1);
                _i = (int) (0) ;
                for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                    _cc = BA.ObjectToString(configsettings.countryCodes.Get(_i));
                    if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+"+_cc+"\\d+",_pnumber)) { 
                        if (true) return (int) (1);};
                }
            };
            if (true) return (int) (-1);
            break; }
        case 5: {
            // simple prefix check
            if (_pnumber.startsWith("0") || _pnumber.startsWith("+")) { 
                if (true) return (int) (1);
            };
            // A number failing the prefix check leaves the switch and returns -1 at the end, as do
            // unknown methods.
            break; }
        case 6: {
            // German, international or national numbers
            if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+49\\d+",_pnumber) || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+[1-9][0-9]\\d+",_pnumber) || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[0-9][0-9][1-9]\\d+",_pnumber)) { 
                if (true) return (int) (1);
            }else {
                if (true) return (int) (-1);
            };
            break; }
        default: {
            break; }
        }
;
        return (int) (-1);
    }

    /**
     * Looks up the code of the country whose short description matches, ignoring case; with no
     * match, or when the list fails to parse, the description itself is returned.
     */
    public static String getCountryCode(BA ba, String _description) throws Exception {
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        anywheresoftware.b4a.objects.collections.List _countrylist = null;
        int _i = 0;
        _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
        _countrylist = new anywheresoftware.b4a.objects.collections.List();
        _countrylist.Initialize();
        _i = 0;
        _countrylist.Initialize();
        try {
        _parser.Initialize(BA.ObjectToString(configtext.textMap.Get((Object)("countrylist21C"))));
        _countrylist = _parser.NextArray();
        } 
        catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
        // A parse failure is logged only; the empty list initialized above is then searched, so
        // the method returns the description.
        Common.LogImpl("6354746378",BA.ObjectToString(Common.LastException(ba)),Colors.Red);
        };
        {
            final int step = 1;
            final int limit = (int) (_countrylist.getSize()-1);
            _i = (int) (0) ;
            for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                if ((BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_countrylist.Get(_i))).Get((Object)("Kurzbeschreibung"))))).equalsIgnoreCase(_description)) { 
                    return BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_countrylist.Get(_i))).Get((Object)("code"))));
                };
            }
        };
        return _description;
    }

    /**
     * Builds the list of country short descriptions from the countrylist21C text. A parse failure
     * is logged and leaves the list empty.
     */
    public static anywheresoftware.b4a.objects.collections.List  getCountryNames(BA ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _result = null;
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        anywheresoftware.b4a.objects.collections.List _countrylist = null;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        int _i = 0;
        _result = new anywheresoftware.b4a.objects.collections.List();
        _result.Initialize();
        _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
        _countrylist = new anywheresoftware.b4a.objects.collections.List();
        _countrylist.Initialize();
        anywheresoftware.b4a.keywords.Common.LogImpl("6354680838","countrylist21C "+BA.ObjectToString(configtext.textMap.Get((Object)("countrylist21C"))),0);
        try {
        _parser.Initialize(BA.ObjectToString(configtext.textMap.Get((Object)("countrylist21C"))));
        _countrylist = _parser.NextArray();
        } 
        catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
        Common.LogImpl("6354680843",BA.ObjectToString(Common.LastException(ba)),Colors.Red);
        };
        _m = new anywheresoftware.b4a.objects.collections.Map();
        {
            final int step = 1;
            final int limit = (int) (_countrylist.getSize()-1);
            _i = (int) (0) ;
            for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                _result.Add(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_countrylist.Get(_i))).Get((Object)("Kurzbeschreibung"))));
            }
        };
        // sorted by name, with Germany first
        _result.SortCaseInsensitive(true);
        // IndexOf gives -1 when "Deutschland" is absent, and RemoveAt(-1) then throws, so the
        // country list must contain that entry.
        _result.RemoveAt(_result.IndexOf((Object)("Deutschland")));
        _result.InsertAt((int) (0),(Object)("Deutschland"));
        return _result;
    }
}
