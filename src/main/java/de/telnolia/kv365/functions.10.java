package de.telnolia.kv365;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class functions {
    private static functions mostCurrent = new functions();

    /**
     * Opens a spinner's drop-down as a resumable sub. State 0 runs the click and then suspends;
     * state 1 ends the sub, and the loop returns at state -1.
     */
    public static class ResumableSub_OpenSpinner extends BA.ResumableSub {
        public ResumableSub_OpenSpinner(functions parent, BA ba, SpinnerWrapper spinner) {
            this.parent = parent;
            this._ba = ba;
            this._s = spinner;
        }

        Reflection _r = null;
        functions parent;
        BA _ba;
        SpinnerWrapper _s;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // Opens the spinner's drop-down by simulating a click on it
                        _r = new Reflection();
                        _r.Target = _s.getObject();
                        _r.RunMethod("performClick");
                        // A zero-length sleep hands control back to the message loop, so the sub
                        // returns here and finishes in state 1 on a later pass.
                        Common.Sleep(_ba, this, 0);
                        this.state = 1;
                        return;

                    case 1:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Shifts a dd.MM.yyyy date by whole months, forward or back. Example: "31.01.2023", forward, 1
     * gives "28.02.2023"; "15.01.2024", back, 2 gives "15.11.2023". A negative amount reverses the
     * direction.
     */
    public static String _shiftdate(BA _ba, boolean _forward, int _amount, String _date1) throws Exception {
        int _month = 0;
        int _year = 0;
        int _day = 0;
        int _monat1 = 0;
        // Sets the global date format before the three DateParse calls, which read _date1 in this
        // pattern.
        DateTime.setDateFormat("dd.MM.yyyy");
        _month = DateTime.GetMonth(DateTime.DateParse(_date1));
        _year = DateTime.GetYear(DateTime.DateParse(_date1));
        _day = DateTime.GetDayOfMonth(DateTime.DateParse(_date1));
        if (_forward) {
            _monat1 = _month + _amount;
        } else {
            _monat1 = _month - _amount;
        }
        // Bring the month back into 1..12, carrying over into the year
        if (_monat1 < 1) {
            // Each pass adds 12 months and takes one year. Example: month -1 becomes 11 of the
            // previous year.
            while (_monat1 < 1) {
                _monat1 = _monat1 + 12;
                _year = _year - 1;
            }
        } else {
            if (_monat1 > 12) {
                while (_monat1 > 12) {
                    _monat1 = _monat1 - 12;
                    _year = _year + 1;
                }
            }
        }
        // Clamp the day to the length of the target month
        if ((_monat1 == 4 || _monat1 == 6 || _monat1 == 9 || _monat1 == 11) && _day == 31) {
            _day = 30;
        }
        if (_monat1 == 2) {
            // February is capped at 29 when the year divides by 4, otherwise at 28.
            if (_year % 4 == 0) {
                if (_day > 29) {
                    _day = 29;
                }
            } else {
                if (_day > 28) {
                    _day = 28;
                }
            }
        }
        // Set again so the result uses the same dd.MM.yyyy pattern as the input.
        DateTime.setDateFormat("dd.MM.yyyy");
        return DateTime.Date(dateutils._setdate(_ba, _year, _monat1, _day));
    }

    public static void _openspinner(BA _ba, SpinnerWrapper _spinner) throws Exception {
        ResumableSub_OpenSpinner rsub = new ResumableSub_OpenSpinner(null, _ba, _spinner);
        // Runs on the process BA when there is one. The sub is created with no parent.
        rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Writes a document's image, key and file name into every entry whose page matches and whose
     * title matches ignoring case. The bank overview is used when it has entries. The page image
     * lists are used only if it is empty. If neither can take the update, the pending flag is set.
     * A non-empty bank overview with no match leaves the flag unchanged.
     */
    public static String _updatedocumententry(BA _ba, int _keyvalue, int _pagenumber, String _pdfpicture,
            String _registration, String _pdfname, String _title, int _pdfsize) throws Exception {
        Map _bankbelegmap = null;
        List _pdfimageslist = null;
        Map _pdfmap = null;
        if (starter._bankoverview.IsInitialized() && starter._bankoverview.getSize() > 0) {
            final int limit3 = starter._bankoverview.getSize();
            for (int _i = 0; _i < limit3; _i++) {
                _bankbelegmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) starter._bankoverview.Get(_i));
                if (_pagenumber == BA.ObjectToNumber(_bankbelegmap.Get("Seite"))
                        && _title.equalsIgnoreCase(BA.ObjectToString(_bankbelegmap.Get("Titel")))) {
                    // On a page with status 1 in multi-image mode, the document is added to the
                    // entry's list instead of replacing its image.
                    if (newprogramtui._multiimagemode && _pagestatus(_ba, _pagenumber) == 1) {
                        // Add the document in front of the entry's image list
                        _pdfimageslist = new List();
                        _pdfimageslist.Initialize();
                        // An entry with an empty image gets a placeholder image name.
                        if (_bankbelegmap.Get("Image").equals("")) {
                            _bankbelegmap.Put("Image", "newLayoutModul3");
                        }
                        if (_bankbelegmap.Get("ImagesList") instanceof java.util.List) {
                            _pdfimageslist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                    (java.util.List) _bankbelegmap.Get("ImagesList"));
                        }
                        _pdfmap = new Map();
                        _pdfmap.Initialize();
                        _pdfmap.Put("Image", _pdfpicture);
                        _pdfmap.Put("Key", _registration);
                        _pdfmap.Put("DateiName", _pdfname);
                        if (_pdfname.toLowerCase().endsWith(".pdf")) {
                            _pdfmap.Put("DateiNameAnzeigen", _pdfname);
                        } else {
                            // Any file not ending in .pdf, checked ignoring case, is displayed as
                            // "Dokument.jpg".
                            _pdfmap.Put("DateiNameAnzeigen", "Dokument.jpg");
                        }
                        _pdfmap.Put("DateiGrosse", _pdfsize);
                        // Inserted at index 0, so the newest document comes first.
                        _pdfimageslist.InsertAt(0, _pdfmap.getObject());
                        _bankbelegmap.Put("ImagesList", _pdfimageslist.getObject());
                    } else {
                        _bankbelegmap.Put("Image", _pdfpicture);
                        _bankbelegmap.Put("Key", _registration);
                        _bankbelegmap.Put("DateiName", _pdfname);
                    }
                }
            }
        } else if (newprogramtui._usepageimagelists) {
            if (newprogramtui._pageimagelists.getSize() > 0) {
                if (newprogramtui._pageimagelists.ContainsKey(_keyvalue)) {
                    _pdfimageslist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) newprogramtui._pageimagelists.Get(_keyvalue));
                    final int limit19 = _pdfimageslist.getSize();
                    for (int _i = 0; _i < limit19; _i++) {
                        _bankbelegmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _pdfimageslist.Get(_i));
                        if (_pagenumber == BA.ObjectToNumber(_bankbelegmap.Get("Seite"))
                                && _title.equalsIgnoreCase(BA.ObjectToString(_bankbelegmap.Get("Titel")))) {
                            _bankbelegmap.Put("Image", _pdfpicture);
                            _bankbelegmap.Put("Key", _registration);
                            _bankbelegmap.Put("DateiName", _pdfname);
                        }
                    }
                } else {
                    newprogramtui._documentupdatepending = true;
                }
            } else {
                newprogramtui._documentupdatepending = true;
            }
        } else {
            newprogramtui._documentupdatepending = true;
        }
        return "";
    }

    /**
     * Scales every descendant view of every panel in the list. One wrapper is reused and pointed
     * at each view in turn.
     */
    public static String _scaleallviews(BA _ba, ccustomlistview _listview) throws Exception {
        int _i = 0;
        PanelWrapper _pi = null;
        ConcreteViewWrapper _cv = null;
        BA.IterableList _l1 = null;
        final int limit1 = _listview._size() - 1;
        for (_i = 0; _i <= limit1; _i++) {
            _pi = _listview._getpanel(_i);
            _cv = new ConcreteViewWrapper();
            _l1 = _pi.GetAllViewsRecursive();
            final int limit4 = _l1.getSize();
            for (int _i4 = 0; _i4 < limit4; _i4++) {
                _cv.setObject((View) (_l1.Get(_i4)));
                if (_cv.IsInitialized()) {
                    scaleviews._scaleview(_ba, _cv);
                }
            }
        }
        return "";
    }

    /**
     * Same as _scaleallviews, but starts at panel _posindex. An index past the last panel scales
     * nothing.
     */
    public static String _scaleviewsfrom(BA _ba, ccustomlistview _listview, int _posindex) throws Exception {
        int _i = 0;
        PanelWrapper _pi = null;
        ConcreteViewWrapper _cv = null;
        BA.IterableList _l1 = null;
        final int limit1 = _listview._size() - 1;
        for (_i = _posindex; _i <= limit1; _i++) {
            _pi = _listview._getpanel(_i);
            _cv = new ConcreteViewWrapper();
            _l1 = _pi.GetAllViewsRecursive();
            final int limit4 = _l1.getSize();
            for (int _i4 = 0; _i4 < limit4; _i4++) {
                _cv.setObject((View) (_l1.Get(_i4)));
                if (_cv.IsInitialized()) {
                    scaleviews._scaleview(_ba, _cv);
                }
            }
        }
        return "";
    }
}
