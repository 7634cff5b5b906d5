/*
 * Lazily produces one of two resources beside a multi-process data store coordinator, chosen by
 * kind. Kind 0 builds a File from coordinator.b's absolute path joined with d, passes it to
 * MultiProcessCoordinator.e and returns it. Other kinds do the same with name e, then open a
 * descriptor on that file and return a SharedCounter built from it. Any throwable is rethrown
 * unchanged.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.SharedCounter;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileOrCounterLoader implements Function0 {
    public final byte kind;
    public final MultiProcessCoordinator coordinator;

    public FileOrCounterLoader(MultiProcessCoordinator coordinator, byte kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        File file;
        try {
            switch (this.kind) {
                case 0:
                    file = new File(StringHelpers2.concatPair(this.coordinator.b.getAbsolutePath(), this.coordinator.d));
                    MultiProcessCoordinator.e(file);
                    return file;
                default:
                    SharedCounter.a.getClass();
                    file = new File(StringHelpers2.concatPair(this.coordinator.b.getAbsolutePath(), this.coordinator.e));
                    MultiProcessCoordinator.e(file);
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    try {
                        // read-write and create mode
                        parcelFileDescriptor = ParcelFileDescriptor.open(file, 939524096);
                        // The finally block closes the descriptor after SharedCounter.Factory.a
                        // returns or throws; the null check covers open failing before assignment.
                        return SharedCounter.Factory.a(parcelFileDescriptor);
                    } finally {
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                    }
            }
        } catch (Throwable th) {
            // The catch spans the whole switch, so checked IO failures from open or close leave
            // invoke even though it declares none.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates with its own type and stack trace, and the method never returns normally.
        throw (T) th;
    }
}
