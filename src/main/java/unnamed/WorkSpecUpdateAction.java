/*
 * Writes one timestamp column of a workspec row over a given SQLite connection. Mode 0 sets
 * last_enqueue_time and returns Unit. Any other mode sets schedule_requested_at and returns the
 * changed-row count from SQLiteConnectionUtil. Each invoke prepares its own statement and closes
 * it in a finally block, even when binding or execution throws.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdateAction implements Function1 {
    public final long time;
    public final String workSpecId;
    public final byte mode;

    public WorkSpecUpdateAction(long j, String str, byte b) {
        this.mode = b;
        this.time = j;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                default -> {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    String workSpecId = this.workSpecId;
                    long time = this.time;
                    connection.getClass();
                    // Parameter 1 gets the time and parameter 2 the id, so time 1500 and id "w1"
                    // set the column to 1500 on the row whose id is "w1".
                    SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        statement.bindLong(1, time);
                        statement.bindText(2, workSpecId);
                        statement.Q0();
                        // Boxed as an Integer because invoke returns Object.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 0 -> {
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    String workSpecId2 = this.workSpecId;
                    long time2 = this.time;
                    connection2.getClass();
                    SQLiteStatement statement2 = connection2.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement2.bindLong(1, time2);
                        statement2.bindText(2, workSpecId2);
                        statement2.Q0();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause at the
     * caller; the method always throws, so the throw at the call site never receives a returned
     * value.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
