/*
 * Defers a call on an ad adapter: the constructor captures the adapter, a string, a list and a
 * byte tag, and run() later forwards the first three to one of two static methods of
 * com.ironsource.mediationsdk.c, chosen by the tag.
 */
package unnamed;

import com.ironsource.mediationsdk.AbstractAdapter;

import java.util.List;

public final class AdapterRunnable implements Runnable {
    public final AbstractAdapter adapter;
    public final byte type;
    public final List instances;
    public final String value;

    public AdapterRunnable(AbstractAdapter abstractAdapter, String str, List list, byte b) {
        this.type = b;
        this.adapter = abstractAdapter;
        this.value = str;
        this.instances = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        List instances = this.instances;
        String value = this.value;
        AbstractAdapter adapter = this.adapter;
        // Only tag 0 selects i; every other byte value, negatives included, falls to l with the
        // same three arguments.
        switch (type) {
            case 0:
                com.ironsource.mediationsdk.c.i(adapter, value, instances);
                return;
            default:
                com.ironsource.mediationsdk.c.l(adapter, value, instances);
                return;
        }
    }
}
