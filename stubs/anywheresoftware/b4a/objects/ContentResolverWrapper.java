// Stand-in for B4A's ContentResolverWrapper: queries the app's ContentResolver (media store,
// documents) and hands the rows back as a SQL cursor; UriWrapper holds a content Uri.
package anywheresoftware.b4a.objects;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper extends AbsObjectWrapper<ContentResolver> {
    /** The event name would prefix the events of asynchronous queries; the queries here are all synchronous. */
    public void Initialize(String eventName) {
        setObject(BA.applicationContext.getContentResolver());
    }

    /** The rows of the Uri; an empty selection or sort order means none. */
    public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        Cursor c = getObject().query(uri.getObject(), projection, emptyToNull(selection), selectionArgs,
                emptyToNull(sortOrder));
        return (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), c);
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String uri) {
            setObject(Uri.parse(uri));
        }
    }
}
