/*
 * Runs one deferred UI or billing action on a target object, chosen by kind: measuring system bar
 * heights from an activity's window, clearing an overlay, firing a fragment's delayed action,
 * starting a billing connection, or posting a trigger event.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import com.aldatra.arrows.ui.base.BaseActivity;
import com.aldatra.arrows.ui.base.SystemBarHeights;
import com.aldatra.billing.BillingDataSource;
import com.aldatra.courses.ui.level.CourseLevelViewModel;
import com.aldatra.utils.Event;

import de.dralelia.multiplication.table.base.activities.result.BaseMultiplicationTableWrapperActivity;
import de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment;

import kotlin.Unit;

/**
 * One Runnable shared by many targets. The target must be of the type its kind expects, or run()
 * throws ClassCastException. Any other kind does nothing.
 */
public final class TaskRunnable4 implements Runnable {
    // Selects which action run() performs on the target.
    public final byte kind;
    public final Object target;

    public TaskRunnable4(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 17:
                Activity activity = (BaseActivity) this.target;
                Window window = activity.getWindow();
                SystemBarHeights.INSTANCE.measure(window);
                return;
            case 19:
                BaseMultiplicationTableWrapperActivity baseMultiplicationTableWrapperActivity = (BaseMultiplicationTableWrapperActivity) this.target;
                int i3 = BaseMultiplicationTableWrapperActivity.DEFAULT_FLAGS;
                // This check keeps clearOverlay from touching an activity that is already
                // finishing or destroyed at the moment the runnable fires.
                if (baseMultiplicationTableWrapperActivity.isFinishing() || baseMultiplicationTableWrapperActivity.isDestroyed()) {
                    return;
                }
                baseMultiplicationTableWrapperActivity.clearOverlay();
                return;
            case 20:
                BasePlayingProgressTestFragment basePlayingProgressTestFragment = (BasePlayingProgressTestFragment) this.target;
                // A fragment that is no longer added is skipped, so onDelayedAction runs only
                // while the fragment is attached.
                if (basePlayingProgressTestFragment.isAdded()) {
                    basePlayingProgressTestFragment.onDelayedAction();
                    return;
                }
                return;
            case 21:
                BillingDataSource billingDataSource = (BillingDataSource) this.target;
                // The data source itself is passed as the argument to startConnection.
                billingDataSource.getBillingClient().startConnection(billingDataSource);
                return;
            case 26:
                ((CourseLevelViewModel) this.target).getTriggerEvent().postValue(new Event(Unit.INSTANCE));
                return;
            default:
                return;
        }
    }
}
