/*
 * Supplies a value derived from a CourseGameTwoPhasesFragment, one per kind: one of three colours
 * read from resources, the list of the binding's four answer buttons, or a pixel size converted
 * from 10, 20 or 40 dp. Each invoke recomputes its value from the fragment's current context or
 * binding, so the fragment must be attached when it is called.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;

import com.aldatra.courses.ui.game.two_phases.CourseGameTwoPhasesFragment;
import com.aldatra.utils.extensions.ApplicationExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CourseGameValueProvider implements Function0 {
    public final byte kind;
    public final CourseGameTwoPhasesFragment fragment;

    public CourseGameValueProvider(CourseGameTwoPhasesFragment courseGameTwoPhasesFragment, byte kind) {
        this.kind = kind;
        this.fragment = courseGameTwoPhasesFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        CourseGameTwoPhasesFragment courseGameTwoPhasesFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Kinds 0 to 2 each return a boxed colour int resolved through requireContext,
                // which throws IllegalStateException if the fragment is detached.
                return Integer.valueOf(courseGameTwoPhasesFragment.requireContext().getColor(2131099858));
            }
            case 1: {
                return Integer.valueOf(courseGameTwoPhasesFragment.requireContext().getColor(2131099863));
            }
            case 2: {
                return Integer.valueOf(courseGameTwoPhasesFragment.requireContext().getColor(2131099864));
            }
            case 3: {
                // Kind 3 returns the four answer buttons from the binding, in the order 1 to 4.
                return CollectionsKt.listOf(new Button[]{courseGameTwoPhasesFragment.getBinding().answerButton1, courseGameTwoPhasesFragment.getBinding().answerButton2, courseGameTwoPhasesFragment.getBinding().answerButton3, courseGameTwoPhasesFragment.getBinding().answerButton4});
            }
            case 4: {
                Context context = courseGameTwoPhasesFragment.requireContext();
                // The getClass call does not affect the result; it only dereferences the context,
                // so a null would fail here before dpToPx is reached.
                context.getClass();
                // The float from dpToPx is truncated toward zero by the int cast rather than
                // rounded: a return of 26.75 gives 26.
                return Integer.valueOf((int) ApplicationExtensionsKt.dpToPx(context, 10.0f));
            }
            case 5: {
                Context context = courseGameTwoPhasesFragment.requireContext();
                context.getClass();
                return Integer.valueOf((int) ApplicationExtensionsKt.dpToPx(context, 20.0f));
            }
            // Every kind outside 0 to 5, negative bytes included, lands here and returns the 40 dp
            // size.
            default: {
                Context context = courseGameTwoPhasesFragment.requireContext();
                context.getClass();
                return Integer.valueOf((int) ApplicationExtensionsKt.dpToPx(context, 40.0f));
            }
        }
    }
}
