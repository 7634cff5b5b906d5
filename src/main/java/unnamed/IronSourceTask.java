/*
 * Runnable that passes its owner, an int and a string to one of two static methods on the owner's
 * class. Id 0 picks one method, and any other id picks the other.
 */
package unnamed;

import com.ironsource.A;

public final class IronSourceTask implements Runnable {
    public final byte $id$;
    public final A this$0;
    public final int $message;
    public final String $level;

    public IronSourceTask(A a, int i, String str, byte b) {
        this.$id$ = b;
        this.this$0 = a;
        this.$message = i;
        this.$level = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.$id$;
        String str = this.$level;
        int i = this.$message;
        A a = this.this$0;
        // Both targets get the same three values in the same order: owner, then the int held as
        // $message, then the string held as $level.
        switch (b) {
            case 0:
                A.Y(a, i, str);
                return;
            default:
                A.Z(a, i, str);
                return;
        }
    }
}
