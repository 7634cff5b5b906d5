/*
 * Runnable that carries a fragment and a Bundle and passes both to one of five static Fragment
 * methods chosen by kind.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentBundleRunnable implements Runnable {
    public final byte kind;
    public final Fragment fragment;
    public final Bundle bundle;

    public FragmentBundleRunnable(Fragment fragment, Bundle bundle, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Bundle bundle = this.bundle;
        Fragment fragment = this.fragment;
        // Bytes 4 and above, and negative bytes, go to v. Every case passes the stored Bundle
        // exactly as it was given to the constructor.
        switch (kind) {
            case 0:
                Fragment.A(fragment, bundle);
                return;
            case 1:
                Fragment.w(fragment, bundle);
                return;
            case 2:
                Fragment.g0(fragment, bundle);
                return;
            case 3:
                Fragment.N(fragment, bundle);
                return;
            default:
                Fragment.v(fragment, bundle);
                return;
        }
    }
}
