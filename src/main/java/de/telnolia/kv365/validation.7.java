package de.telnolia.kv365;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;

public class validation {
private static validation mostCurrent = new validation();

public static String _ibanedittextchanged(BA _ba,EditTextWrapper _edittext,String _old,String _new,IME _ime) throws Exception{
Common.LogImpl("6352452609","IBANeditTextChanged started: "+BA.ObjectToString(_ibanchanging),0);
//Guard against re-entry caused by setting the text below
if (_ibanchanging) {
    return _new;
}
_ibanchanging = true;
try {
    Common.LogImpl("6352452614","etIban.Text.Length: "+BA.NumberToString(_edittext.getText().length()),0);
    Common.LogImpl("6352452615","Old.Length: "+BA.NumberToString(_old.length()),0);
    Common.LogImpl("6352452616","New.Length: "+BA.NumberToString(_new.length()),0);
    int _selstart = _edittext.getSelectionStart();
    String _uppernew = _new.toUpperCase();
    Common.LogImpl("6352452622","Original (upperNew): "+_uppernew,0);
    // 34 is the longest text this field keeps, and the result is cut again after cleanup.
    if (_uppernew.length() > 34) {
        _uppernew = _uppernew.substring(0,34);
        Common.LogImpl("6352452627","Gek\u00fcrzt auf max L\u00e4nge: "+_uppernew,0);
    }
    // Empty input resets to a text keyboard and returns early without the mode bookkeeping below.
    if (_uppernew.length() == 0) {
        _edittext.setText(BA.ObjectToCharSequence(""));
        _ibanchanging = false;
        _edittext.setInputType(1);
        _ime.SetCustomFilter(_edittext.getObject(),1,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
        return "";
    }
    boolean _countryallowed = BA.ObjectToBoolean(mostCurrent._configsettings._settingsmap.Get("IBANCountryAllow"));
    String _result = "DE";
    if (!_countryallowed && !_uppernew.startsWith("DE")) {
        Common.LogImpl("6352452643","Kein DE-Start \u2192 Zur\u00fccksetzen auf 'DE'",0);
        _uppernew = "DE";
        // 100 is past any allowed length and is clamped below to the end of the result, so the
        // caret lands after the text.
        _selstart = 100;
    }
    if (_countryallowed) {
        if (_uppernew.length() >= 2) {
            Common.LogImpl("6352452651","Vor Regex.Match Check (L\u00e4ndercode erlaubt): "+_uppernew,0);
            // A mismatch strips every non-alphanumeric character. For example, "DE12-34" becomes
            // "DE1234".
            if (!Regex.IsMatch("^[A-Z]{2}[A-Z0-9]*$",_uppernew)) {
                Common.LogImpl("6352452653","Regex.Match fehlgeschlagen \u2192 Bereinigung per Replace",0);
                Common.LogImpl("6352452655","Vor Replace (nicht A-Z0-9): "+_uppernew,0);
                _result = Regex.Replace(_uppernew,"[^A-Z0-9]","");
                Common.LogImpl("6352452657","Nach Replace: "+_result,0);
                if (_result.length() >= 2) {
                    Common.LogImpl("6352452660","Vor L\u00e4ndercode-Validierung: "+_result,0);
                    // After cleanup the first two characters must still be letters. For example,
                    // "1DE" becomes "" and shows a toast.
                    if (!Regex.IsMatch("^[A-Z]{2}$",_result.substring(0,2))) {
                        Common.LogImpl("6352452662","L\u00e4ndercode ung\u00fcltig \u2192 Reset auf leer",0);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("IBAN ung\u00fcltig."),false);
                        _result = "";
                    }
                }
            } else {
                _result = _uppernew;
            }
        } else {
            _result = _uppernew;
        }
    } else {
        Common.LogImpl("6352452670","Vor Regex.Match (nur DE erlaubt): "+_uppernew,0);
        // In DE-only mode, anything other than "DE" followed by digits is rejected and the field
        // falls back to "DE" with the caret at the end. For example, "DE12A" becomes "DE".
        if (!Regex.IsMatch("^DE\\d*$",_uppernew)) {
            Common.LogImpl("6352452672","DE-IBAN ung\u00fcltig \u2192 Zur\u00fccksetzen auf 'DE'",0);
            _selstart = 100;
        } else {
            _result = _uppernew;
        }
    }
    Common.LogImpl("6352452678","Finaler Wert: "+_result,0);
    if (_result.length() > 34) {
        _result = _result.substring(0,34);
    }
    // Text is only set when it differs, which avoids a redundant change event.
    if (!_edittext.getText().equals(_result)) {
        _edittext.setText(BA.ObjectToCharSequence(_result));
    }
    // Clamping keeps the caret within the new text. For example, with selstart 100 and result
    // "DE", the caret goes to position 2.
    _edittext.setSelectionStart(_selstart > _result.length() ? _result.length() : _selstart);
    //Switch the keyboard type only when the mode actually changes
    if (_result.length() < 2) {
        if (_ibankeyboardmode != 1) {
            _ibankeyboardmode = 1;
            _edittext.setInputType(1);
            _ime.SetCustomFilter(_edittext.getObject(),_ibankeyboardmode,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
            Common.LogImpl("6352452696","Tastatur auf TEXT gesetzt (<2 Zeichen)",0);
        }
    } else if (!_countryallowed) {
        if (_ibankeyboardmode != 2) {
            _ibankeyboardmode = 2;
            _edittext.setInputType(2);
            _ime.SetCustomFilter(_edittext.getObject(),_ibankeyboardmode,"0123456789");
            Common.LogImpl("6352452705","Tastatur auf NUMBERS gesetzt (DE)",0);
        }
    } else if (_ibankeyboardmode != 1) {
        _ibankeyboardmode = 1;
        _edittext.setInputType(1);
        _ime.SetCustomFilter(_edittext.getObject(),_ibankeyboardmode,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
        Common.LogImpl("6352452713","Tastatur auf TEXT gesetzt (international)",0);
    }
    _edittext.RequestFocus();
    _ibanchanging = false;
    return _result;
} catch (Exception e) {
    (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
    Common.LogImpl("6352452722","FEHLER in IBANeditTextChanged:",0);
    Common.LogImpl("6352452723",BA.ObjectToString(Common.LastException(_ba)),0);
    _ibanchanging = false;
    return "";
}
}
}
