package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class functions {
    private static functions mostCurrent = new functions();

    public static boolean _checkbonuspages(BA ba) throws Exception {
        Common.LogImpl("6188874753", "Starter.bonusPagesList.IsInitialized: " + BA.ObjectToString(mostCurrent._starter._bankoverview.IsInitialized()), 0);
        if (mostCurrent._starter._bankoverview.IsInitialized() && mostCurrent._starter._bankoverview.getSize() > 0) {
            Common.LogImpl("6188874755", "Bonuspageslist: " + BA.ObjectToString(mostCurrent._starter._bankoverview), 0);
            int limit1 = mostCurrent._starter._bankoverview.getSize() - 1;
            // Stops at the first page with Optional 0 that fails, so true means every such page
            // has a non-blank Image.
            for (int i = 0; i <= limit1; i++) {
                new Map();
                Map bPage = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._starter._bankoverview.Get(i));
                String _image = BA.ObjectToString(bPage.Get("Image"));
                // A mandatory page without an image is not ready
                if (0 == BA.ObjectToNumber(bPage.Get("Optional")) && (_image.trim().length() == 0
                        || 4 == BA.ObjectToNumber(bPage.Get("Nachweisart")) && _image.equalsIgnoreCase(""))) {
                    return false;
                }
            }
            return true;
        }
        // With no bank overview entries, the answer comes from _validatepages with 1.
        return _validatepages(ba, 1);
    }

    public static boolean _checkallpagesready(BA ba, Map dataBankPages) throws Exception {
        Common.LogImpl("6188547073", "Starter.bonusPagesList.IsInitialized: " + BA.ObjectToString(mostCurrent._starter._bankoverview.IsInitialized()), 0);
        if (mostCurrent._starter._bankoverview.IsInitialized() && mostCurrent._starter._bankoverview.getSize() > 0) {
            Common.LogImpl("6188547075", "AllPagesReady: " + BA.ObjectToString(mostCurrent._starter._bankoverview), 0);
            // With a non-empty bank overview, dataBankPages is not consulted at all.
            return _hasunfilledpages(ba, mostCurrent._starter._bankoverview);
        } else if (!dataBankPages.IsInitialized() || dataBankPages == null || !(dataBankPages.getObjectOrNull() instanceof java.util.Map) || dataBankPages.getSize() <= 0) {
            return true;
        } else {
            boolean _checkboxlist = BA.ObjectToBoolean(dataBankPages.GetDefault("checkboxsList", false));
            new List();
            BA.IterableList _bonuslisttosend = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) dataBankPages.GetDefault("bonusListToSend", Common.Null));
            boolean _multicheckboxproof = BA.ObjectToBoolean(dataBankPages.GetDefault("multiCheckboxProof", false));
            new Map();
            Map _checkboxpages = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) dataBankPages.GetDefault("checkboxPages", Common.Null));
            // The per-page check runs only when both flags are set; any other combination counts
            // as ready.
            if (_checkboxlist && _multicheckboxproof && _bonuslisttosend != null && _checkboxpages != null) {
                if (!mostCurrent._newprogramtui._isready) {
                    return false;
                }
                int limit23 = _bonuslisttosend.getSize() - 1;
                for (int i = 0; i <= limit23; i++) {
                    // The value is cast to int before the lookup, and page numbers missing from
                    // checkboxPages are skipped.
                    int _page = (int) BA.ObjectToNumber(_bonuslisttosend.Get(i));
                    if (_checkboxpages.ContainsKey(Integer.valueOf(_page)) && !_hasunfilledpages(ba, (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _checkboxpages.Get(Integer.valueOf(_page))))) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    public static int _adaptbitmapsize(BA ba, String _filename, boolean _skipdownscaling) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmapwrapper = null;
        new File.OutputStreamWrapper();
        int _filesize = (int) Common.File.Size(Common.File.getDirInternal(), _filename);
        Common.LogImpl("6186515459", "BitmapSizeAdaptation: " + BA.NumberToString(_filesize), 0);
        int _imagemaxbytes = (int) BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("ImageMaxBytes"));
        new CanvasWrapper.BitmapWrapper();
        _bitmapwrapper = Common.LoadBitmap(Common.File.getDirInternal(), _filename);
        // Even an image within the limit is re-encoded as JPEG at quality 100, and the size
        // returned is the one measured before that rewrite.
        if (_skipdownscaling || _filesize <= _imagemaxbytes) {
            File.OutputStreamWrapper _imgpageoutputstream2 = Common.File.OpenOutput(Common.File.getDirInternal(), _filename, false);
            _bitmapwrapper.WriteToStream(_imgpageoutputstream2.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            _imgpageoutputstream2.Close();
            Common.LogImpl("6186515477", "image size ok", 0);
        } else {
            Common.LogImpl("6186515464", "image size zu groß", 0);
            // Shrink the image by a quarter and rewrite it until the file fits the limit
            while (_filesize > _imagemaxbytes) {
                // Each pass scales both sides to 75%, about 56% of the pixels: 4000x3000 becomes
                // 3000x2250, then 2250x1687.5.
                _bitmapwrapper = _bitmapwrapper.Resize((float) (0.75d * ((double) _bitmapwrapper.getWidth())), (float) (0.75d * ((double) _bitmapwrapper.getHeight())), true);
                File.OutputStreamWrapper _imgpageoutputstream3 = Common.File.OpenOutput(Common.File.getDirInternal(), _filename, false);
                _bitmapwrapper.WriteToStream(_imgpageoutputstream3.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                _imgpageoutputstream3.Close();
                // The loop ends on the size of the file just written, not on the bitmap
                // dimensions.
                _filesize = (int) Common.File.Size(Common.File.getDirInternal(), _filename);
                Common.LogImpl("6186515471", "File.Size: " + BA.NumberToString(Common.File.Size(Common.File.getDirInternal(), _filename)), 0);
            }
        }
        return _filesize;
    }

    public static boolean _checkfiletype(BA ba, ActivityWrapper _myactivity, String _mimetype, List _allowedtype) throws Exception {
        // An empty allowed list accepts every MIME type.
        if (_allowedtype.getSize() > 0) {
            String _allowedtypes = "";
            int limit5 = _allowedtype.getSize();
            for (int i = 0; i < limit5; i++) {
                String _currenttype = BA.ObjectToString(_allowedtype.Get(i));
                Common.LogImpl("6186908676", "*" + _currenttype + "*", 0);
                if (!_currenttype.equalsIgnoreCase(".pdf")) {
                    // Entries are expected to start with a dot, which is dropped for the message,
                    // and .pdf is not listed. For [".jpg", ".pdf", ".png"] this builds ", jpg,
                    // png", and substring(2) below turns it into "jpg, png" for the %%
                    // placeholder.
                    _allowedtypes = _allowedtypes + ", " + _currenttype.substring(1);
                }
                // The MIME type is lower-cased but the entries are not, so only lower-case entries
                // can match this suffix test.
                if (_mimetype.toLowerCase().endsWith(_currenttype)) {
                    return true;
                }
            }
            // The UseMsgbox setting chooses the system message box over the dialog; either way
            // false is returned without waiting for the user.
            if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("UseMsgbox"))) {
                Common.MsgboxAsync(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._configtext._offlinemessages.Get("InvalidMimeTyp")).replace("%%", _allowedtypes.substring(2))), BA.ObjectToCharSequence(""), ba.processBA != null ? ba.processBA : ba);
            } else {
                b4xdialog _d1 = clayoutsettings._createdialog(ba, "");
                _d1._show(BA.ObjectToString(mostCurrent._configtext._offlinemessages.Get("InvalidMimeTyp")).replace("%%", _allowedtypes.substring(2)), "Ok", "", "");
            }
            return false;
        }
        return true;
    }
}
