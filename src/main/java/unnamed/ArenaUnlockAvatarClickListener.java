/*
 * Click listener for the avatar-unlock dialog, whose id byte, fixed at construction, selects one
 * of two reactions. Id 0 posts a close event to the dialog's view model. Any other id logs a
 * watch-video monitoring event and then posts a watch-video event. Both events wrap Unit in a new
 * Event on each click.
 */
package unnamed;

import android.view.View;

import com.aldatra.arena.analytics.MonitoringEvent;
import com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarDialog;
import com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel;
import com.aldatra.utils.Event;

import kotlin.Unit;

public final class ArenaUnlockAvatarClickListener implements View.OnClickListener {
    public final byte $id$;
    public final ArenaUnlockAvatarDialog this$0;

    public ArenaUnlockAvatarClickListener(ArenaUnlockAvatarDialog arenaUnlockAvatarDialog, byte b) {
        this.$id$ = b;
        this.this$0 = arenaUnlockAvatarDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.$id$;
        Unit unit = Unit.INSTANCE;
        ArenaUnlockAvatarDialog arenaUnlockAvatarDialog = this.this$0;
        switch (b) {
            case 0:
                ((ArenaUnlockAvatarViewModel) arenaUnlockAvatarDialog.getViewModel()).closeEvent.setValue(new Event<>(unit));
                return;
            default:
                // The view model is fetched once and reused for both the monitoring call and the
                // event, so the log comes before the event is posted.
                ArenaUnlockAvatarViewModel arenaUnlockAvatarViewModel = (ArenaUnlockAvatarViewModel) arenaUnlockAvatarDialog.getViewModel();
                arenaUnlockAvatarViewModel.trackMonitoring(MonitoringEvent.ClickArenaUnlockAvatarWatchVideo.INSTANCE);
                arenaUnlockAvatarViewModel.watchVideoEvent.setValue(new Event<>(unit));
                return;
        }
    }
}
