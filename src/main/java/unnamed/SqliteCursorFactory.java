/*
 * Acts as the cursor factory for a raw SQLite query. Given the database, driver, edit table and
 * compiled SQLiteQuery, it binds the captured support query's arguments into that SQLiteQuery and
 * returns a plain SQLiteCursor over it.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.Objects;

import kotlin.jvm.functions.Function4;

public final class SqliteCursorFactory implements Function4 {
    public final SupportSQLiteQuery query;

    public SqliteCursorFactory(SupportSQLiteQuery supportSQLiteQuery) {
        this.query = supportSQLiteQuery;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object db, Object driver, Object editTable, Object query) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        SQLiteQuery sqliteQuery = (SQLiteQuery) query;
        String[] ignored = FrameworkSQLiteDatabase.b;
        // bind the query arguments before the cursor is created
        FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(Objects.requireNonNull(sqliteQuery));
        // The FrameworkSQLiteProgram wraps the same SQLiteQuery, so bindTo writes the arguments
        // into the query that the cursor then runs. The wrapper itself is not kept.
        this.query.bindTo(program);
        return new SQLiteCursor((SQLiteCursorDriver) driver, (String) editTable, sqliteQuery);
    }
}
