/*
 * Keeps the fragment's back-pressed callback in step with its child fragment manager, re-checking
 * it each time that back stack changes. The callback is the fragment's a field, and it is enabled
 * or disabled here with no other state kept.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

public final class PreferenceBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final PreferenceHeaderFragmentCompat fragment;

    public PreferenceBackStackListener(PreferenceHeaderFragmentCompat preferenceHeaderFragmentCompat) {
        this.fragment = preferenceHeaderFragmentCompat;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        PreferenceHeaderFragmentCompat this$0 = this.fragment;
        OnBackPressedCallback onBackPressedCallback = this$0.a;
        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
        // Enabled only while the child fragment manager holds no back stack entries
        onBackPressedCallback.setEnabled(childFragmentManager.d.size() + (childFragmentManager.h != null ? 1 : 0) == 0);
    }
}
