/*
 * Performs one lifecycle-related call on a stored Fragment, chosen by the kind byte, packaged as a
 * Runnable. Kinds 3, 5, 6, 7, 12, 16 and 17 call onPause, onDestroy, onDetach, onResume,
 * onDestroyView, onStop and onStart directly. Every other kind passes the fragment to a static
 * method on Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycleRunnable implements Runnable {
    // Selects which fragment callback run() performs.
    public final byte kind;
    public final Fragment fragment;

    @Override
    public final void run() {
        Fragment fragment2 = this.fragment;
        // Each case returns right after its single call, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                Fragment.c0(fragment2);
                return;
            case 1:
                Fragment.h0(fragment2);
                return;
            case 2:
                Fragment.G(fragment2);
                return;
            case 3:
                fragment2.onPause();
                return;
            case 4:
                Fragment.D(fragment2);
                return;
            case 5:
                fragment2.onDestroy();
                return;
            case 6:
                fragment2.onDetach();
                return;
            case 7:
                fragment2.onResume();
                return;
            case 8:
                Fragment.b0(fragment2);
                return;
            case 9:
                Fragment.E(fragment2);
                return;
            case 10:
                Fragment.T(fragment2);
                return;
            case 11:
                Fragment.e0(fragment2);
                return;
            case 12:
                fragment2.onDestroyView();
                return;
            case 13:
                Fragment.d0(fragment2);
                return;
            case 14:
                Fragment.f0(fragment2);
                return;
            case 15:
                Fragment.u(fragment2);
                return;
            case 16:
                fragment2.onStop();
                return;
            case 17:
                fragment2.onStart();
                return;
            case 18:
                Fragment.P(fragment2);
                return;
            case 19:
                Fragment.F(fragment2);
                return;
            // Any kind outside 0 to 19, including negative bytes, ends up here and calls a0.
            default:
                Fragment.a0(fragment2);
                return;
        }
    }

    /**
     * kind is not range-checked, so a byte such as 50 behaves like the default case.
     */
    public FragmentLifecycleRunnable(Fragment fragment, byte b) {
        this.kind = b;
        this.fragment = fragment;
    }
}
