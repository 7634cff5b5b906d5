/*
 * Supplies one value or action to the merge-blocks activity for each kind. These are the booster
 * prices and the from-home flag, read from the launching intent with fallbacks, a touch
 * dispatcher, two drawables, the routine that finishes the tutorial, and the app's default shared
 * preferences. Kinds 0 to 6 are matched explicitly, and any other value falls through to the
 * preferences case. Intent reads use the activity's current intent at the time invoke runs.
 */
package unnamed;

import android.widget.TextView;

import com.aldatra.analytics.Analytics;
import com.aldatra.analytics.AnalyticsEvent;

import de.dralelia.multiplication.table.analytics.AnalyticsManager;
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction;
import de.dralelia.multiplication.table.databinding.LayoutGamePlayMergeBlocksBinding;
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksActivity;
import de.dralelia.multiplication.table.utils.PreferenceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MergeBlocksActivityProvider implements Function0 {
    public final byte kind;
    public final MergeBlocksActivity activity;

    public MergeBlocksActivityProvider(MergeBlocksActivity mergeBlocksActivity, byte kind) {
        this.kind = kind;
        this.activity = mergeBlocksActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MergeBlocksActivity activity = this.activity;
                // This only touches the companion object; the returned value comes from the
                // activity instance.
                MergeBlocksActivity.Companion.getClass();
                // Falls back to 100 diamonds when the intent has no such extra; the clean booster
                // in the next case falls back to 150.
                return Integer.valueOf(activity.getIntent().getIntExtra("diamonds_for_booster_back", 100));
            }
            case 1: {
                MergeBlocksActivity activity = this.activity;
                MergeBlocksActivity.Companion.getClass();
                return Integer.valueOf(activity.getIntent().getIntExtra("diamonds_for_booster_clean", 150));
            }
            case 2: {
                MergeBlocksActivity activity = this.activity;
                MergeBlocksActivity.Companion.getClass();
                // A missing extra means false.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("is_from_home", false));
            }
            case 3: {
                MergeBlocksActivity activity = this.activity;
                MergeBlocksActivity.Companion.getClass();
                // Each call builds a new dispatcher of kind 2 around the activity.
                return new ViewTouchDispatcher(activity, (byte) 2);
            }
            case 4: {
                MergeBlocksActivity activity = this.activity;
                MergeBlocksActivity.Companion.getClass();
                // The resource IDs are fixed in the code, and each call goes through the
                // activity's getDrawable again.
                return activity.getDrawable(2131231494);
            }
            case 5: {
                MergeBlocksActivity activity = this.activity;
                MergeBlocksActivity.Companion.getClass();
                return activity.getDrawable(2131231496);
            }
            case 6: {
                MergeBlocksActivity activity = this.activity;
                MergeBlocksActivity.Companion.getClass();
                // The event is logged only when the analytics instance has been set; if it is
                // null, the event is dropped but the tutorial is still closed.
                AnalyticsEvent event = MonitoringAction.GameMergeBlocksTutorialComplete.INSTANCE.toAnalyticsEvent();
                Analytics analytics = AnalyticsManager.analytics;
                if (analytics != null) {
                    analytics.logEvent(event);
                }
                // Clears the tutorial flag, then hides the overlay (8 is View.GONE).
                activity.isTutorialActive = false;
                LayoutGamePlayMergeBlocksBinding binding = activity.getBinding();
                TextView textView = binding.cleanBoosterCountText;
                binding.tutorialView.setVisibility(8);
                // With an unlimited clean booster the count text is left unchanged. Otherwise it
                // is made visible (0 is View.VISIBLE) and shows the remaining uses; for example, a
                // limit of 3 with 1 stored use shows 2.
                if (!activity.getCleanBoosterConfig().isUnlimited()) {
                    textView.setVisibility(0);
                    int limit = activity.getCleanBoosterConfig().getLimit();
                    activity.getCleanBoosterConfig();
                    textView.setText(String.valueOf(limit - PreferenceUtils.getInt("clean_booster_usage_count_in_game_mb")));
                }
                return Unit.INSTANCE;
            }
            default: {
                MergeBlocksActivity activity = this.activity;
                MergeBlocksActivity.Companion.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append(activity.getPackageName());
                sb.append("_preferences");
                // Builds the name <package>_preferences, the same file name as the default shared
                // preferences, and opens it with mode 0 (MODE_PRIVATE).
                return activity.getSharedPreferences(sb.toString(), 0);
            }
        }
    }
}
