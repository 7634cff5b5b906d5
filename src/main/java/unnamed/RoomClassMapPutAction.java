/*
 * Acts as a two-argument callback that stores a KClass key and a value in one of two maps on a
 * RoomDatabase. caseId 0 writes into roomDatabase.i_2, and any other value writes into
 * roomDatabase.h. The call always returns Unit.
 */
package unnamed;

import androidx.room3.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class RoomClassMapPutAction implements Function2 {
    public final RoomDatabase database;
    public final byte caseId;

    public RoomClassMapPutAction(RoomDatabase roomDatabase, byte b) {
        this.caseId = b;
        this.database = roomDatabase;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        RoomDatabase roomDatabase = this.database;
        // A first argument that is not a KClass makes this cast throw ClassCastException before
        // any map is touched.
        KClass key = (KClass) obj;
        // The value is stored as given, with no type check.
        Object value = obj2;
        switch (b) {
            case 0:
                roomDatabase.i_2.put(key, value);
                break;
            default:
                roomDatabase.h.put(key, value);
                break;
        }
        return unit;
    }
}
