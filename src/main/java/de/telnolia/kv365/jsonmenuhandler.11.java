package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Loads JSON-defined menus. This method opens a menu by its id, reads its image,
 * title, entries and back link, and refreshes the view.
 */
public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /** Opens the menu with the given id; returns false if no such menu is defined. */
    public boolean openMenu(String id) throws Exception {
        Common.LogImpl("6209911809", "Menuid " + id, -65281);
        menuId = id;
        // A missing id yields a wrapper around null, so IsInitialized is false and the method
        // returns false without touching the view.
        if ((menuEntry = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) menuDefinitions.Get(id))).IsInitialized()) {
            Map entry = menuEntry;
            if (entry != null) {
                String image = BA.ObjectToString(entry.Get("Menuimage"));
                // An image name that is set but absent from the assets keeps the previous menu's
                // bitmap; only an empty or null name clears it to a null bitmap.
                if (image != null && image.length() > 0) {
                    if (File.Exists(File.getDirAssets(), image)) {
                        menuImage = Common.LoadBitmap(File.getDirAssets(), image);
                    }
                } else {
                    menuImage = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                            (Bitmap) Common.Null);
                }
                title = BA.ObjectToString(menuEntry.Get("Titel"));
                entries = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                        (java.util.List) menuEntry.Get("Entries"));
                backLink = BA.ObjectToString(menuEntry.Get("Backlink"));
                // Sorting runs before the process-type entries are appended, so those appended
                // entries keep query order after the sorted ones.
                entries = sortEntries(entries, "Sortierung", true);
                refreshMenu();
                if (menuEntry.ContainsKey("ProzessArt")) {
                    // append the entries belonging to this menu's process type
                    entries.AddAll(starter.menuQuery.buildQuery(menuId
                            + " AND ProzessArt = "
                            + BA.ObjectToString(menuEntry.Get("ProzessArt"))));
                }
                // The view is refreshed a second time so the appended process-type entries are
                // included.
                refreshMenu();
                updateView();
                return true;
            }
        }
        return false;
    }
}
