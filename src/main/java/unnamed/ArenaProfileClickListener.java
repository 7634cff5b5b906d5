/*
 * Handles clicks on the arena profile screen, where the byte kind picks one of three actions, each
 * routed through the fragment's view model, which is fetched at click time.
 */
package unnamed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.aldatra.arena.analytics.MonitoringEvent;
import com.aldatra.arena.ui.profile.ArenaProfileFragment;
import com.aldatra.arena.ui.profile.ArenaProfileViewModel;

public final class ArenaProfileClickListener implements View.OnClickListener {
    public final byte kind;
    public final ArenaProfileFragment fragment;

    @Override
    public final void onClick(final View view) {
        final ArenaProfileFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                final ArenaProfileViewModel viewModel = fragment.getViewModel();
                // Tracking comes before navigate, the same order as in the default branch; the
                // clicked view passed to onClick is not read in any branch.
                viewModel.trackEvent(MonitoringEvent.ClickArenaStartBattle.INSTANCE);
                viewModel.navigate(new ActionOnlyNavDirections(2131361848));
                return;
            }
            case 1: {
                fragment.getViewModel().onButtonClick();
                return;
            }
            // Any kind other than 0 or 1 lands here, tracking the avatars event and navigating
            // with a different action ID.
            default: {
                final ArenaProfileViewModel viewModel = fragment.getViewModel();
                viewModel.trackEvent(MonitoringEvent.ClickArenaAvatars.INSTANCE);
                viewModel.navigate(new ActionOnlyNavDirections(2131361847));
                return;
            }
        }
    }

    public ArenaProfileClickListener(ArenaProfileFragment arenaProfileFragment, byte b) {
        this.kind = b;
        this.fragment = arenaProfileFragment;
    }
}
