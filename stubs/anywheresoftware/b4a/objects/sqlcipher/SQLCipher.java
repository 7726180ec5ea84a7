// Stand-in for the SQLCipher library: the SQL API with a password. No encrypted store is
// available here, so the database is plain SQLite over android.database.sqlite; the password is
// taken but not applied.
package anywheresoftware.b4a.objects.sqlcipher;

import anywheresoftware.b4a.sql.SQL;

public class SQLCipher extends SQL {

    /** Opens dir/fileName; password and the native library folder are not used (plain SQLite). */
    public void Initialize(String dir, String fileName, boolean createIfNecessary, String password,
            String nativeLibDir) {
        Initialize(dir, fileName, createIfNecessary);
    }
}
