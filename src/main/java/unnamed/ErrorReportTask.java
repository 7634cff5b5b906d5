/*
 * Runnable that later hands a stored Throwable and its A owner to one of two static methods of A,
 * chosen by the action byte.
 */
package unnamed;

import com.ironsource.A;

public final class ErrorReportTask implements Runnable {

    public final byte action;

    public final Throwable throwable;

    public final A owner;

    public ErrorReportTask(Throwable throwable, A owner, byte action) {
        this.action = action;
        this.throwable = throwable;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only zero selects a0; every other byte value, negatives included, selects d0.
        if (this.action != 0) {
            A.d0(this.throwable, this.owner);
        } else {
            A.a0(this.throwable, this.owner);
        }
    }
}
