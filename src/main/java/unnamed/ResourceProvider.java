/*
 * Returns one value per invocation, chosen by the variant from the stored Context. Nothing is
 * cached, so each call repeats the lookup, and for variant 22 it builds a new WebView. Colour
 * branches return boxed Integers that callers must unbox.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.aldatra.arrows.audio.ArrowsSoundEffectsManager;
import com.aldatra.arrows.ui.base.BaseActivity;
import com.aldatra.arrows.ui.base.BaseActivitySoundExtensionsKt;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.brainover.JsGame;
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Context-bound lazy value. The variant selects a colour (boxed int), a drawable, a repository, a
 * WebView, or a sound action. The library kinds (data-store files, ads-module objects) are left out.
 */
public final class ResourceProvider implements Function0 {
    public final byte variant;
    public final Context context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (variant) {
            case 0:
                // getColor resolves against the stored Context, so the result follows that
                // Context's theme and configuration.
                return Integer.valueOf(context.getColor(R.color.brand_orange_light));
            case 1:
                return Integer.valueOf(context.getColor(R.color.brand_teal_light));
            case 2:
                return Integer.valueOf(context.getColor(R.color.brand_green_light));
            case 3:
                return Integer.valueOf(context.getColor(R.color.brand_purple_light));
            case 4:
                return Integer.valueOf(context.getColor(R.color.brand_green));
            case 5:
                return Integer.valueOf(context.getColor(R.color.brand_yellow));
            case 6:
                return context.getDrawable(R.drawable.bg_coord_first);
            case 7:
                return context.getDrawable(R.drawable.bg_coord_second);
            case 8:
                return Integer.valueOf(context.getColor(R.color.green_first_event_background));
            case 9:
                return Integer.valueOf(context.getColor(R.color.green_first_event_main));
            case 10:
                return Integer.valueOf(context.getColor(R.color.orange_first_event_background));
            case 11:
                return Integer.valueOf(context.getColor(R.color.orange_first_event_main));
            case 12:
                return Integer.valueOf(context.getColor(R.color.purple_first_event_background));
            case 15:
                return DataSourceRepository.Companion.getInstance(context, JsGame.BRAIN_OVER);
            case 16:
                return context.getDrawable(R.drawable.pencil);
            case 17:
                return Integer.valueOf(context.getColor(R.color.quest_answer_green));
            case 18:
                return Integer.valueOf(context.getColor(R.color.quest_answer_default));
            case 19:
                return Integer.valueOf(context.getColor(R.color.loop_progress_unknown));
            case 22:
                WebView webView = new WebView(context);
                // Both dimensions -1 mean MATCH_PARENT, so the WebView fills its FrameLayout
                // parent.
                webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                // Below API 29 the view gets layer type 1, a software layer; from API 29 on, the
                // default layer type is kept.
                if (Build.VERSION.SDK_INT < 29) {
                    webView.setLayerType(1, null);
                }
                return webView;
            case 23:
                // If no BaseActivity is found, or its sound manager is null, no sound plays but
                // Unit is still returned.
                BaseActivity baseActivity = BaseActivitySoundExtensionsKt.findBaseActivity(context);
                if (baseActivity != null) {
                    ArrowsSoundEffectsManager soundEffectsManager = baseActivity.arrowsSoundEffectsManager;
                    if (soundEffectsManager != null) {
                        soundEffectsManager.playEffect(R.raw.click);
                    }
                }
                return unit;
            // Reached by every unmatched variant, for example 13, 14, 20, 21, 24 or a negative
            // byte. It plays the base activity's sound through playSound when a BaseActivity is
            // found and otherwise does nothing; either way Unit is returned.
            default:
                BaseActivity baseActivity2 = BaseActivitySoundExtensionsKt.findBaseActivity(context);
                if (baseActivity2 != null) {
                    BaseActivitySoundExtensionsKt.playSound(baseActivity2);
                }
                return unit;
        }
    }

    public ResourceProvider(Context context, byte variant) {
        this.variant = variant;
        this.context = context;
    }
}
