/*
 * Provides two callbacks for a JavaDataStorage's preferences store, chosen by the mode byte given
 * to the constructor. Mode 0 receives a CorruptionException, logs a warning that names the store
 * and the current process id, and returns a new MutablePreferences. Any other mode receives a
 * Context and returns, through CollectionsKt.F, a SharedPreferencesMigration built for the store's
 * name.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.MutablePreferences;

import com.google.firebase.datastorage.JavaDataStorage;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DataStoreCallback implements Function1 {
    public final byte mode;
    public final JavaDataStorage storage;

    public DataStoreCallback(JavaDataStorage javaDataStorage, byte b) {
        this.mode = b;
        this.storage = javaDataStorage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.mode;
        JavaDataStorage javaDataStorage = this.storage;
        switch (b) {
            case 0:
                // corrupted data is replaced with empty preferences
                CorruptionException exception = (CorruptionException) obj;
                KProperty[] delegatedProperties = JavaDataStorage.d;
                // The exception is dereferenced first, so a null argument throws before anything
                // is logged.
                exception.getClass();
                // The tag is the simple name of JavaDataStorage, and the message carries storage.a
                // and the pid so that entries from different processes can be told apart.
                Log.w(Reflection.a(JavaDataStorage.class).getSimpleName(), "CorruptionException in " + javaDataStorage.a + " DataStore running in process " + android.os.Process.myPid(), exception);
                return new MutablePreferences(true);
            default:
                Context context = (Context) obj;
                KProperty[] delegatedProperties2 = JavaDataStorage.d;
                context.getClass();
                // The same storage.a value that mode 0 logs is passed to the migration as its
                // name.
                String name = javaDataStorage.a;
                LinkedHashSet linkedHashSet = SharedPreferencesMigrationKt.a;
                // The shared key set is null-checked, then passed through
                // SharedPreferencesMigrationKt.b before it reaches the migration.
                linkedHashSet.getClass();
                return CollectionsKt.F(new SharedPreferencesMigration(context, name, SharedPreferencesMigrationKt.b(linkedHashSet), SharedPreferencesMigrationKt.a()));
        }
    }
}
