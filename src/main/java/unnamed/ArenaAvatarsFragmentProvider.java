/*
 * Lazily supplies one of two objects tied to an ArenaAvatarsFragment, chosen by the mode byte:
 * either the host activity as a BaseArenaActivityInterface, or a new ArenaAvatarAdapter wired to
 * the fragment's adapter listener.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.aldatra.arena.base.BaseArenaActivityInterface;
import com.aldatra.arena.ui.avatar.ArenaAvatarsFragment;
import com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapter;

import kotlin.jvm.functions.Function0;

public final class ArenaAvatarsFragmentProvider implements Function0 {
    public final byte mode;
    public final ArenaAvatarsFragment fragment;

    public ArenaAvatarsFragmentProvider(ArenaAvatarsFragment arenaAvatarsFragment, byte mode) {
        this.mode = mode;
        this.fragment = arenaAvatarsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte mode = this.mode;
        ArenaAvatarsFragment arenaAvatarsFragment = this.fragment;
        switch (mode) {
            case 0: {
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this branch must run only while it is.
                FragmentActivity requireActivity = arenaAvatarsFragment.requireActivity();
                requireActivity.getClass();
                // This cast fails with ClassCastException unless the host activity implements
                // BaseArenaActivityInterface.
                return (BaseArenaActivityInterface) requireActivity;
            }
            default: {
                // Each call builds a new adapter, and the listener is read at call time.
                return new ArenaAvatarAdapter(arenaAvatarsFragment.getAdapterListener());
            }
        }
    }
}
