/*
 * Supplies, on demand, either a new file storage connection for a DataStore or a value taken from
 * the DataStore's existing connection. In case 0 it resolves the backing file, claims that file's
 * canonical path in the process-wide FileStorage.d set while holding the FileStorage.e lock, and
 * then builds a FileStorageConnection for it. Any Throwable raised along the way is rethrown
 * unchanged.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.FileStorageConnection;
import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.StorageConnection;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class FileStorageConnectionFactory implements Function0 {
    /**
     * A value of 0 builds a new connection, and any other value reads from the existing one.
     */
    public final byte caseId;
    public final DataStoreImpl dataStore;

    public FileStorageConnectionFactory(DataStoreImpl dataStoreImpl, byte b) {
        this.caseId = b;
        this.dataStore = dataStoreImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            byte b = this.caseId;
            DataStoreImpl dataStoreImpl = this.dataStore;
            switch (b) {
                case 0: {
                    FileStorage fileStorage = dataStoreImpl.a;
                    // Using the canonical path means that two spellings of the same file, such as
                    // a/../a/f and a/f, give one key in the active set.
                    File canonicalFile = ((File) fileStorage.c.invoke()).getCanonicalFile();
                    // Holding the lock makes the contains check and the add one atomic step, so
                    // two threads cannot both claim the same path.
                    synchronized (FileStorage.e) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set set = FileStorage.d;
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                        }
                        set.add(absolutePath);
                    }
                    // The connection is built from the canonical file, and the coordinator comes
                    // from passing that same file to fileStorage.b.
                    return new FileStorageConnection(canonicalFile, fileStorage.a, (InterProcessCoordinator) fileStorage.b.invoke(canonicalFile), new FileCallback(canonicalFile, (byte) 12));
                }
                default:
                    // The value of dataStoreImpl.j is cast to StorageConnection and the result of
                    // its e() is returned.
                    return ((StorageConnection) dataStoreImpl.j.getValue()).e();
            }
        } catch (Throwable throwable) {
            // getCanonicalFile can throw the checked IOException, which invoke cannot declare, so
            // every Throwable is passed on as it is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from getCanonicalFile) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at runtime, and the same Throwable object
        // is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
