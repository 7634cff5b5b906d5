/*
 * Creates SQLite cursors in one of two ways, chosen by the kind byte fixed at construction. Kind 0
 * treats the target as a SupportSQLiteQuery, passes the framework query wrapped in a
 * FrameworkSQLiteProgram to its k method, and then returns a plain SQLiteCursor. Any other kind
 * hands all four arguments to a SqliteCursorFactory and casts what it returns to Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.Objects;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final byte kind;
    /**
     * The runtime type of the target must match kind: a SupportSQLiteQuery for 0 and a
     * SqliteCursorFactory otherwise. If it does not match, newCursor throws ClassCastException.
     */
    public final Object target;

    public CursorFactoryAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                SupportSQLiteQuery supportSQLiteQuery = (SupportSQLiteQuery) target;
                String[] values = FrameworkSQLiteDatabase.b;
                // requireNonNull makes a null SQLiteQuery fail here with NullPointerException, and
                // the query is handed to k before the cursor is built around it.
                supportSQLiteQuery.k(new FrameworkSQLiteProgram(Objects.requireNonNull(sQLiteQuery)));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                SqliteCursorFactory sqliteCursorFactory = (SqliteCursorFactory) target;
                String[] values2 = FrameworkSQLiteDatabase.b;
                return (Cursor) sqliteCursorFactory.g(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
