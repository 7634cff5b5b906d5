/*
 * Packs many unrelated two-argument callbacks into one Function2, with the byte kind given at
 * construction selecting the branch on each invoke. Kinds 0 to 6 take a LayoutNode and push the
 * second argument into the view that AndroidView_androidKt.c returns for it. Kinds 7 to 9 snapshot
 * three values from a bottom app bar or carousel state into a list. Kinds 10 to 12 make a
 * directory cleanup call and run two string-joining folds, and the other kinds run a preview
 * composable with a Composer and flags. Arguments are cast according to the kind, so passing the
 * wrong types for a kind fails with a ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.aldatra.arrows.ui.gameplay.ComposableSingletons$BoosterButtonPreviewKt;
import com.aldatra.arrows.ui.gameplay.dialog.ComposableSingletons$AddBoosterScreenPreviewKt;
import com.aldatra.arrows.ui.gameplay.tutorial.ComposableSingletons$BoosterUnlockIntroScreenPreviewKt;
import com.unity3d.services.core.network.domain.CleanupDirectory;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ComposeLambdaDispatcher implements Function2 {

    public final byte kind;

    @Override
    public final Object invoke(final Object obj, final Object parameter) {

        Unit unit = Unit.a;
        switch (this.kind) {
            case 0: {

                LayoutNode node = (LayoutNode) obj;
                View view = AndroidView_androidKt.c(node);

                // 0 and 1 are the values Android's View uses for the left-to-right and
                // right-to-left layout directions.
                int direction = 0;
                switch ((LayoutDirection) parameter) {
                    // Rtl sets direction to 1 and falls into the Ltr branch, so both share one
                    // setLayoutDirection call; Ltr on its own keeps 0.
                    case Rtl:
                        direction = 1;
                        // falls through to apply the direction
                    case Ltr:
                        view.setLayoutDirection(direction);
                        break;
                    // Any other LayoutDirection goes to throwNoWhenBranch, and no direction is
                    // set.
                    default:
                        MultiModeCallback.throwNoWhenBranch();
                        unit = null;
                        break;
                }
                return unit;
            }
            case 19: {
                final Composer composer = (Composer)obj;
                final int intValue = (int)parameter;
                // Kinds 19 and 20 only run the flag check: for flags 2, s gets (0, false) and L is
                // called; otherwise nothing is emitted at all.
                if (!composer.s(intValue & 1, (intValue & 0x3) != 0x2)) {
                    composer.L();
                }
                return unit;
            }

            case 1: {
                LayoutNode node = (LayoutNode) obj;
                Function1 parameterFunc = (Function1) parameter;

                // Kinds 1 to 6 each forward one value to the resolved view: update block, release
                // block, modifier, density, lifecycle owner and saved state registry owner, in
                // kind order.
                AndroidView_androidKt.c(node).setUpdateBlock(parameterFunc);
                return unit;
            }
            case 2: {
                LayoutNode node = (LayoutNode) obj;
                Function1 parameterFunc = (Function1) parameter;

                AndroidView_androidKt.c(node).setReleaseBlock(parameterFunc);
                return unit;
            }

            case 3: {
                LayoutNode node = (LayoutNode) obj;
                Modifier parameterModifier = (Modifier) parameter;

                AndroidView_androidKt.c(node).setModifier(parameterModifier);

                return unit;
            }
            case 20: {
                final Composer composer = (Composer)obj;
                final int intValue2 = (int)parameter;
                if (!composer.s(intValue2 & 1, (intValue2 & 0x3) != 0x2)) {
                    composer.L();
                }
                return unit;
            }
            case 4: {
                LayoutNode node = (LayoutNode) obj;
                Density parameterDensity = (Density) parameter;

                AndroidView_androidKt.c(node).setDensity(parameterDensity);
                return unit;
            }


            case 5: {
                LayoutNode node = (LayoutNode) obj;
                LifecycleOwner parameterLifecycleOwner = (LifecycleOwner) parameter;

                AndroidView_androidKt.c(node).setLifecycleOwner(parameterLifecycleOwner);

                return unit;
            }
            case 6: {
                LayoutNode node = (LayoutNode) obj;
                SavedStateRegistryOwner parameterRegistryOwner = (SavedStateRegistryOwner) parameter;

                AndroidView_androidKt.c(node).setSavedStateRegistryOwner(parameterRegistryOwner);
                return unit;
            }
            case 21:
                return ComposableSingletons$BoosterButtonPreviewKt.b((Composer)obj, (int)parameter);
            case 7: {

                // The three getters are read in the order d, b, c and stored at indexes 0 to 2
                // before CollectionsKt.G builds the result.
                final Float[] arrayOfFloat = new Float[3];
                final int companionField = BottomAppBarState.Companion.a;
                arrayOfFloat[0] = ((BottomAppBarState) parameter).d();
                arrayOfFloat[1] = ((BottomAppBarState) parameter).b();
                arrayOfFloat[2] = ((BottomAppBarState) parameter).c();

                return CollectionsKt.G(arrayOfFloat);
            }

            case 22:
                return ComposableSingletons$BoosterButtonPreviewKt.e((Composer)obj, (int)parameter);
            case 8: {
                final Object[] arrayOfObject3 = new Object[3];
                final int pagerField = CarouselPagerState.F;
                arrayOfObject3[0] = ((CarouselPagerState) parameter).h();
                // The second entry passes i() through RangesKt.c with the bounds -0.5 and 0.5; the
                // third reads the current value of the pager's E snapshot state.
                arrayOfObject3[1] = RangesKt.c(((CarouselPagerState) parameter).i(), -0.5f, 0.5f);
                arrayOfObject3[2] = ((SnapshotMutableStateImpl) ((CarouselPagerState) parameter).E).getValue();
                return CollectionsKt.G(arrayOfObject3);
            }

            case 23:
                return ComposableSingletons$BoosterButtonPreviewKt.g((Composer)obj, (int)parameter);
            case 9: {
                final Object[] arrayOfObject2 = new Object[3];
                // Kind 9 reads the same h and i getters as kind 8 but from the state's a field,
                // takes k() third instead of a snapshot value, and does not bound i().
                arrayOfObject2[0] = ((CarouselState) parameter).a.h();
                arrayOfObject2[1] = ((CarouselState) parameter).a.i();
                arrayOfObject2[2] = ((CarouselState) parameter).a.k();
                return CollectionsKt.G(arrayOfObject2);
            }

            case 24:
                return ComposableSingletons$BoosterButtonPreviewKt.f((Composer)obj, (int)parameter);
            case 25:
                return ComposableSingletons$BoosterButtonPreviewKt.h((Composer)obj, (int)parameter);
            case 26:
                return ComposableSingletons$BoosterButtonPreviewKt.d((Composer)obj, (int)parameter);
            case 27:
                return ComposableSingletons$BoosterButtonPreviewKt.a((Composer)obj, (int)parameter);
            case 28:
                return ComposableSingletons$BoosterButtonPreviewKt.c((Composer)obj, (int)parameter);
            case 18:
                return ComposableSingletons$AddBoosterScreenPreviewKt.f((Composer)obj, (int)parameter);
            case 17:
                return ComposableSingletons$AddBoosterScreenPreviewKt.a((Composer)obj, (int)parameter);
            case 16:
                return ComposableSingletons$AddBoosterScreenPreviewKt.c((Composer)obj, (int)parameter);
            case 10:
                // Kind 10 forwards the pair and the file to CleanupDirectory.a and returns its
                // result as is.
                return CleanupDirectory.a((Pair)obj, (File)parameter);
            case 15:
                return ComposableSingletons$AddBoosterScreenPreviewKt.e((Composer)obj, (int)parameter);
            case 14:
                return ComposableSingletons$AddBoosterScreenPreviewKt.b((Composer)obj, (int)parameter);
            case 11: {
                // Kind 11 joins coroutine context elements into one string: starting from an empty
                // string with elements X and Y gives "X" and then "X, Y", so no leading separator
                // appears.
                final String accumulated = (String)obj;
                final CoroutineContext.Element element = (CoroutineContext.Element)parameter;
                if (accumulated.length() == 0) {
                    return element.toString();
                }
                return accumulated + ", " + element;
            }
            case 12:
                StringBuilder builder = (StringBuilder)obj;
                Modifier.Element parameterElement = (Modifier.Element) parameter;

                // A separator is added only once the builder holds more than one character, so a
                // builder seeded with one character such as "[" becomes "[a" and then "[a, b".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                builder.append(parameterElement);
                return builder;
            case 13:
                return ComposableSingletons$AddBoosterScreenPreviewKt.d((Composer)obj, (int)parameter);
            // Any kind not listed, including 29 and above or negative bytes, runs the
            // BoosterUnlockIntro preview e.
            default:
                return ComposableSingletons$BoosterUnlockIntroScreenPreviewKt.e((Composer)obj, (int)parameter);
        }
    }
    
    /**
     * The kind is fixed here, so one instance always runs the same branch.
     */
    public ComposeLambdaDispatcher(final byte kind) {
        this.kind = kind;
    }
}
