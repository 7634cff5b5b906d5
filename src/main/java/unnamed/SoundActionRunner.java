/*
 * Wraps an action so that sound in the hosting BaseActivity is stopped before the action runs.
 * Every variant takes the same steps: find the BaseActivity from the context, stop its sound if
 * one was found, then invoke the wrapped action. The action's own result is dropped and Unit is
 * returned, so the variant tells instances apart but does not change what they do.
 */
package unnamed;

import android.content.Context;

import com.aldatra.arrows.ui.base.BaseActivity;
import com.aldatra.arrows.ui.base.BaseActivitySoundExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoundActionRunner implements Function0 {
    public final byte variant;
    public final Context context;
    public final Function0 action;

    public SoundActionRunner(Context context, Function0 function0, byte variant) {
        this.variant = variant;
        this.context = context;
        this.action = function0;
    }

    @Override
    public final Object invoke() {


        switch (this.variant) {
            case 0:
                // When findBaseActivity returns null, stopSound is skipped but the action still
                // runs.
                BaseActivity findBaseActivity = BaseActivitySoundExtensionsKt.findBaseActivity(this.context);
                if (findBaseActivity != null) {
                    BaseActivitySoundExtensionsKt.stopSound(findBaseActivity);
                }
                // The action is invoked only after stopSound returns. If the action throws, the
                // exception reaches the caller after the sound has already been stopped.
                this.action.invoke();
                break;
            case 1:
                BaseActivity findBaseActivity2 = BaseActivitySoundExtensionsKt.findBaseActivity(this.context);
                if (findBaseActivity2 != null) {
                    BaseActivitySoundExtensionsKt.stopSound(findBaseActivity2);
                }
                this.action.invoke();
                break;
            case 2:
                BaseActivity findBaseActivity3 = BaseActivitySoundExtensionsKt.findBaseActivity(this.context);
                if (findBaseActivity3 != null) {
                    BaseActivitySoundExtensionsKt.stopSound(findBaseActivity3);
                }
                this.action.invoke();
                break;
            case 3:
                BaseActivity findBaseActivity4 = BaseActivitySoundExtensionsKt.findBaseActivity(this.context);
                if (findBaseActivity4 != null) {
                    BaseActivitySoundExtensionsKt.stopSound(findBaseActivity4);
                }
                this.action.invoke();
                break;
            case 4:
                BaseActivity findBaseActivity5 = BaseActivitySoundExtensionsKt.findBaseActivity(this.context);
                if (findBaseActivity5 != null) {
                    BaseActivitySoundExtensionsKt.stopSound(findBaseActivity5);
                }
                this.action.invoke();
                break;
            default:
                // The default branch covers variant 5 and any value outside 0 to 4 with the same
                // steps.
                BaseActivity findBaseActivity6 = BaseActivitySoundExtensionsKt.findBaseActivity(this.context);
                if (findBaseActivity6 != null) {
                    BaseActivitySoundExtensionsKt.stopSound(findBaseActivity6);
                }
                this.action.invoke();
                break;
        }
        // Every branch breaks out to this shared return, so the caller always gets Unit no matter
        // what the action produced.
        return Unit.INSTANCE;
    }


}
