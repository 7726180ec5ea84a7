// Stand-in for B4A's SQL library: a SQLite database over android.database.sqlite, with cursors
// (CursorWrapper, ResultSetWrapper), a statement batch and queries that run on a worker thread and
// report back on the main thread as <eventname>_querycomplete / <eventname>_nonquerycomplete events
// whose sender is this SQL object (so that "Wait For (sql) SQL_QueryComplete" finds them).
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SQL {
    /** One worker for all asynchronous database work, so queued work runs in the order given. */
    private static ExecutorService worker;

    private SQLiteDatabase db;
    /** Statements queued by AddNonQueryToBatch: the SQL and its values. */
    private final java.util.List<Object[]> batch = new ArrayList<>();

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null, flags);
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, values(args));
    }

    /** Returns the raw cursor; callers wrap it in a CursorWrapper or ResultSetWrapper. */
    public Cursor ExecQuery(String query) {
        return query(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return query(query, args);
    }

    /** The first column of the first row, or null when the query gives no row. */
    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor c = query(query, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void AddNonQueryToBatch(String statement, List args) {
        batch.add(new Object[] {statement, values(args)});
    }

    /**
     * Runs every queued statement in one transaction on the worker; raises
     * {@code <eventName>_nonquerycomplete(success)}. Returns the sender to wait for.
     */
    public Object ExecNonQueryBatch(final BA ba, String eventName) {
        final java.util.List<Object[]> statements = new ArrayList<>(batch);
        batch.clear();
        final String event = eventName.toLowerCase(BA.cul) + "_nonquerycomplete";
        worker().execute(() -> {
            boolean success = false;
            try {
                db.beginTransaction();
                try {
                    for (Object[] s : statements) {
                        db.execSQL((String) s[0], (Object[]) s[1]);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                success = true;
            } catch (Exception e) {
                ba.setLastException(e);
            }
            ba.raiseEventFromUI(this, event, success);
        });
        return this;
    }

    /**
     * Runs the query on the worker; raises {@code <eventName>_querycomplete(success, ResultSetWrapper)}.
     * Returns the sender to wait for.
     */
    public Object ExecQueryAsync(final BA ba, String eventName, final String query, List args) {
        final Object[] values = values(args);
        final String event = eventName.toLowerCase(BA.cul) + "_querycomplete";
        worker().execute(() -> {
            ResultSetWrapper rs = new ResultSetWrapper();
            boolean success = false;
            try {
                Cursor c = query(query, values);
                c.getCount(); // reads the rows here, off the main thread
                rs.setObject(c);
                success = true;
            } catch (Exception e) {
                ba.setLastException(e);
            }
            ba.raiseEventFromUI(this, event, success, rs);
        });
        return this;
    }

    /** A query whose values are bound with their own types (numbers as numbers, text as text). */
    private Cursor query(String query, final Object[] args) {
        return db.rawQueryWithFactory((database, driver, editTable, q) -> {
            bind(q, args);
            return new android.database.sqlite.SQLiteCursor(driver, editTable, q);
        }, query, null, null);
    }

    private static void bind(SQLiteProgram p, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object v = args[i];
            if (v == null) {
                p.bindNull(i + 1);
            } else if (v instanceof Double || v instanceof Float) {
                p.bindDouble(i + 1, ((Number) v).doubleValue());
            } else if (v instanceof Number) {
                p.bindLong(i + 1, ((Number) v).longValue());
            } else if (v instanceof Boolean) {
                p.bindLong(i + 1, (Boolean) v ? 1 : 0);
            } else if (v instanceof byte[]) {
                p.bindBlob(i + 1, (byte[]) v);
            } else {
                p.bindString(i + 1, v.toString());
            }
        }
    }

    /** The values of a B4A List; an uninitialized list means no values. */
    private static Object[] values(List args) {
        return args == null || !args.IsInitialized() ? new Object[0] : args.getObject().toArray();
    }

    private static synchronized ExecutorService worker() {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "SQL worker");
                t.setDaemon(true);
                return t;
            });
        }
        return worker;
    }

    /** A query result: row count, positioning and reading columns by name or index. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public int getColumnCount() {
            return getObject().getColumnCount();
        }

        public void setPosition(int row) {
            getObject().moveToPosition(row);
        }

        public String GetColumnName(int index) {
            return getObject().getColumnName(index);
        }

        public String GetString(String column) {
            return GetString2(index(column));
        }

        public String GetString2(int index) {
            return getObject().getString(index);
        }

        public int GetInt(String column) {
            return GetInt2(index(column));
        }

        public int GetInt2(int index) {
            return getObject().getInt(index);
        }

        public long GetLong(String column) {
            return getObject().getLong(index(column));
        }

        public void Close() {
            getObject().close();
        }

        /** Column names are matched as SQL matches them: exactly, else ignoring case. */
        private int index(String column) {
            Cursor c = getObject();
            int i = c.getColumnIndex(column);
            for (int k = 0; i < 0 && k < c.getColumnCount(); k++) {
                if (c.getColumnName(k).equalsIgnoreCase(column)) {
                    i = k;
                }
            }
            if (i < 0) {
                throw new IllegalArgumentException("column '" + column + "' does not exist");
            }
            return i;
        }
    }

    /** The result of ExecQueryAsync (or a query read row by row): NextRow moves to the next row. */
    public static class ResultSetWrapper extends CursorWrapper {
        public boolean NextRow() {
            return getObject().moveToNext();
        }
    }
}
