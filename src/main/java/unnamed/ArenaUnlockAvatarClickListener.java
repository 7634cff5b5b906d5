package unnamed;

import android.view.View;

import com.aldatra.arena.analytics.MonitoringEvent;
import com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarDialog;
import com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel;
import com.aldatra.utils.Event;

import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Id 0 handles one button by posting closeEvent. Any other id sends watch-video monitoring and
 * then posts watchVideoEvent.
 */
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
        Unit unit = Unit.a;
        ArenaUnlockAvatarDialog arenaUnlockAvatarDialog = this.this$0;
        switch (b) {
            case 0:
                KProperty[] kPropertyArr = ArenaUnlockAvatarDialog.$$delegatedProperties;
                ((ArenaUnlockAvatarViewModel) arenaUnlockAvatarDialog.viewModel$delegate.getValue()).closeEvent.j(new Event<>(unit));
                return;
            default:
                KProperty[] kPropertyArr2 = ArenaUnlockAvatarDialog.$$delegatedProperties;
                ArenaUnlockAvatarViewModel arenaUnlockAvatarViewModel = (ArenaUnlockAvatarViewModel) arenaUnlockAvatarDialog.viewModel$delegate.getValue();
                // Monitoring is sent before the event is posted, so it is recorded even if posting
                // is observed later.
                arenaUnlockAvatarViewModel.sendMonitoring(MonitoringEvent.ClickArenaUnlockAvatarWatchVideo.INSTANCE);
                arenaUnlockAvatarViewModel.watchVideoEvent.j(new Event<>(unit));
                return;
        }
    }
}
