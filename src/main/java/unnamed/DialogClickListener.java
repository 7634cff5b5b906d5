package unnamed;

import ads_mobile_sdk.ll0;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent;
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.SpecialDisableAdsFragment;
import de.dralelia.multiplication.table.utils.OnExitFromScreenCallback;
import de.dralelia.multiplication.table.utils.ext.AnalyticsFragmentExtKt;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One listener serves several dialogs. type decides how target is cast, so a mismatched target
 * throws ClassCastException on click.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte type;
    public final Object target;

    public DialogClickListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0 -> {
                // The callback is disabled before d() is called on the dispatcher, so it is
                // already off while that call runs.
                OnExitFromScreenCallback onExitFromScreenCallback = (OnExitFromScreenCallback) this.target;
                onExitFromScreenCallback.setEnabled(false);
                onExitFromScreenCallback.activity.getOnBackPressedDispatcher().d();
            }
            case 1 -> {
                SpecialDisableAdsFragment specialDisableAdsFragment = (SpecialDisableAdsFragment) this.target;
                SpecialDisableAdsFragment.Companion companion = SpecialDisableAdsFragment.Companion;
                // The decline is logged before finishing. If the fragment has no activity, only
                // the event is logged.
                AnalyticsFragmentExtKt.logEvent(specialDisableAdsFragment, MonitoringEvent.ClickDeclineSpecialOffer.INSTANCE.toAnalyticsEvent());
                Activity activity = specialDisableAdsFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
            case 2 -> {
                AtomicInteger atomicInteger = (AtomicInteger) this.target;
                Uri uri = ll0.q;
                // Stores the which value passed to onClick, meaning the clicked button or item.
                atomicInteger.set(i);
            }
            case 3 -> {
                com.applovin.impl.t3.j((com.applovin.impl.t3) this.target, dialogInterface, i);
            }
            case 4 -> {
                com.applovin.impl.v0.q((Uri) this.target, dialogInterface, i);
            }
            // Types 3 and 4, and every other value, forward the dialog and which unchanged; 5 and
            // up land here.
            default -> {
                com.vungle.ads.internal.presenter.w.a((com.vungle.ads.internal.presenter.w) this.target, dialogInterface, i);
            }
        }
    }
}
