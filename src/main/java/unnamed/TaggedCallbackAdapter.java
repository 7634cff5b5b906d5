/*
 * Routes three Android callbacks (window insets, fragment results and activity results) through
 * one object whose kind byte decides which type the stored target is cast to and how the event is
 * handled. Each method has one explicit kind case and sends every other kind to its default
 * branch, so a kind paired with the wrong target fails with a ClassCastException only when the
 * callback fires. Kind and target are fixed at construction, and all effects land elsewhere: in
 * the target, SystemBarHeights, analytics or a view model.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;

import com.aldatra.analytics.Analytics;
import com.aldatra.arrows.ui.base.BaseActivity;
import com.aldatra.arrows.ui.base.SystemBarHeights;
import com.aldatra.blockpuzzle.BlockPuzzle;
import com.aldatra.blockpuzzle.analytics.MonitoringEvent;
import com.aldatra.blockpuzzle.ui.BlockPuzzleNavigator;
import com.aldatra.blockpuzzle.ui.game.GameFragment;
import com.aldatra.blockpuzzle.ui.game.GameViewModel;
import com.aldatra.courses.ui.level.CourseLevelFragment;
import com.aldatra.feedback.analytics.MonitoringAction;
import com.aldatra.feedback.external.FeedbackExternalManager;
import com.aldatra.feedback.ui.FeedbackActivity;
import com.aldatra.feedback.ui.FeedbackActivityViewModel;
import com.aldatra.mathsprint.ui.BottomInsetBackground;
import com.aldatra.utils.Event;

import java.util.ArrayList;

import kotlin.Unit;

// Shared callback implementation; methods that serve several callers pick their behaviour by the kind tag.
public final class TaggedCallbackAdapter implements OnApplyWindowInsetsListener, ActivityResultCallback, FragmentResultListener {
    /**
     * Picks the branch in each callback; only 6, 21 and 11 have their own cases, and any other
     * value takes the default branch of every method.
     */
    public final byte kind;
    /**
     * Receiver of the callback; its required type depends on both kind and which callback fires,
     * e.g. BaseActivity for kind 6 insets, GameFragment for a fragment result with any kind but
     * 21.
     */
    public final Object target;

    public TaggedCallbackAdapter(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Kind 6 records bar heights globally and passes the insets on unchanged; any other kind
        // applies them as view padding through BottomInsetBackground.
        switch (this.kind) {
            case 6:
                BaseActivity baseActivity = (BaseActivity) this.target;
                view.getClass();
                float density = baseActivity.getResources().getDisplayMetrics().density;
                // Only the top of one inset type and the bottom of another are kept, in a shared
                // singleton, so readers see the values from the latest dispatch.
                SystemBarHeights.INSTANCE.setStatusBarHeight(windowInsetsCompat.getInsets(1).top);
                SystemBarHeights.INSTANCE.setNavigationBarHeight(windowInsetsCompat.getInsets(2).bottom);
                return windowInsetsCompat;
            default:
                BottomInsetBackground bottomInsetBackground = (BottomInsetBackground) this.target;
                view.getClass();
                Insets e = windowInsetsCompat.getInsets(647);
                e.getClass();
                // All four sides are written to the background's holders before applyPadding uses
                // them on the view.
                bottomInsetBackground.getInsets().getLeft().setIntValue(e.left);
                bottomInsetBackground.getInsets().getTop().setIntValue(e.top);
                bottomInsetBackground.getInsets().getRight().setIntValue(e.right);
                bottomInsetBackground.getInsets().getBottom().setIntValue(e.bottom);
                bottomInsetBackground.applyPadding(view);
                // WindowInsetsCompat.CONSUMED is returned instead of the incoming insets, so
                // child views do not see what was applied here.
                return WindowInsetsCompat.CONSUMED;
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        // Kind 21 forwards the request key and bundle untouched to a two-argument function; other
        // kinds read the bundle as a pause-menu choice.
        switch (this.kind) {
            case 21:
                ((TaggedFunction2) this.target).invoke(str, bundle);
                return;
            default:
                GameFragment gameFragment = (GameFragment) this.target;
                // A missing action key yields null and the result is ignored; unknown strings also
                // end in a silent return.
                String string = bundle.getString("action");
                if (string != null) {
                    // The hash picks a candidate case and the equals check confirms it, so another
                    // string sharing that hash does nothing.
                    switch (string.hashCode()) {
                        case -934426579:
                            if (!string.equals("resume")) {
                                return;
                            }
                            gameFragment.getViewModel();
                            BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzlePauseResume.INSTANCE);
                            return;
                        case 3127582:
                            if (string.equals("exit")) {
                                gameFragment.getViewModel();
                                BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzlePauseHome.INSTANCE);
                                FragmentActivity activity = gameFragment.getActivity();
                                // If the host activity is absent or not a BlockPuzzleNavigator,
                                // the exit is logged but no navigation happens.
                                BlockPuzzleNavigator blockPuzzleNavigator = activity instanceof BlockPuzzleNavigator ? (BlockPuzzleNavigator) activity : null;
                                if (blockPuzzleNavigator != null) {
                                    blockPuzzleNavigator.showLobby();
                                    return;
                                }
                                return;
                            }
                            return;
                        case 1097506319:
                            if (string.equals("restart")) {
                                GameViewModel viewModel = gameFragment.getViewModel();
                                BlockPuzzle.logEvent(MonitoringEvent.ClickBlockPuzzlePauseRestart.INSTANCE);
                                viewModel.restartLevel();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 11 hands an ActivityResult to the course fragment; other kinds expect a picked Uri,
        // where null means nothing was chosen.
        switch (this.kind) {
            case 11:
                ((CourseLevelFragment) this.target).handleActivityResult((ActivityResult) obj);
                return;
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    // The static analytics may be unset; the photo is then still added, just
                    // unlogged.
                    Analytics analytics = FeedbackExternalManager.analytics;
                    if (analytics != null) {
                        analytics.logEvent(MonitoringAction.PhotoSelected.INSTANCE.toAnalyticsEvent());
                    }
                    FeedbackActivityViewModel viewModel = feedbackActivity.getViewModel();
                    ArrayList arrayList = viewModel.photoUris;
                    // With exactly two URIs already held, a new pick is logged but dropped;
                    // otherwise it is appended and a fresh Event is posted so observers refresh
                    // once.
                    if (arrayList.size() != 2) {
                        arrayList.add(uri);
                        viewModel.photosChanged.setValue(new Event(Unit.INSTANCE));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
