/*
 * Function1 used as a completion callback for several screens. The kind byte picks which captured
 * object is told that its work has finished, and every branch returns Unit.
 */
package unnamed;

import com.aldatra.arena.base.BaseArenaNavigationViewModel;
import com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel;
import com.aldatra.courses.ui.course.CourseViewModel;
import com.aldatra.courses.ui.game.base.BaseCountdownFragment;
import com.aldatra.utils.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchFunction1(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        // Only kinds 12, 16 and 28 do anything, and any other kind ignores both target and
        // argument.
        switch (b) {
            case 12: {
                BaseArenaNavigationViewModel model = (ArenaAvatarsViewModel) obj2;
                // The Throwable is cast but never read, so completion is signalled the same way
                // whatever arrives.
                Throwable e = (Throwable) obj;
                model.onTaskCompleted();
                return unit;
            }
            case 16: {
                BaseCountdownFragment baseCountdownFragment = (BaseCountdownFragment) obj2;
                Throwable e = (Throwable) obj;
                baseCountdownFragment.onCountdownCompleted();
                return unit;
            }
            case 28: {
                CourseViewModel model = (CourseViewModel) obj2;
                Throwable e = (Throwable) obj;
                // A new Event wrapping Unit is set on each call, not a reused one.
                model.getCompletedEvent().setValue(new Event<>(unit));
                return unit;
            }
            default:
                return unit;
        }
    }
}
