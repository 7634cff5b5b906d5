/*
 * Handles a value delivered through an android.webkit.ValueCallback and forwards it. Kind 0 turns
 * the value into a Boolean for a ByteDispatchFunction, and other kinds pass the raw string to
 * x4.b.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
    public final byte kind;
    public final Object receiver;

    public StringValueCallback(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                try {
                    // parseBoolean gives true only for "true" in any letter case, while null, "1"
                    // and "yes" all give false.
                    z = Boolean.parseBoolean(str);
                } catch (Throwable unused) {
                    z = false;
                }
                ((ByteDispatchFunction) this.receiver).invoke(Boolean.valueOf(z));
                return;
            default:
                ((com.applovin.impl.x4) this.receiver).b((String) obj);
                return;
        }
    }
}
