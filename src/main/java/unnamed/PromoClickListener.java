package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aldatra.analytics.Analytics;
import com.aldatra.crosspromo.analytics.CrossPromoAnalyticsManager;
import com.aldatra.crosspromo.analytics.Event;
import com.aldatra.crosspromo.analytics.MonitoringEvent;
import com.aldatra.crosspromo.banner.PromoBannerView;
import com.aldatra.crosspromo.util.inline.InlineInstallUtilsKt;
import com.aldatra.utils.games.PromoGame;

import de.dralelia.multiplication.table.analytics.monitoring.Screen;
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity;
import de.dralelia.multiplication.table.ui.quest.model.Quest;
import de.dralelia.multiplication.table.ui.quest.ui.promo.QuestPromoFragment;
import de.dralelia.multiplication.table.utils.ext.AnalyticsFragmentExtKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Action 0 handles a promo banner click and action 1 handles a quest promo click. Each constructor
 * fixes its own action and field types.
 */
public final class PromoClickListener implements View.OnClickListener {
    public final byte action;
    public final Object source;
    public final boolean flag;
    public final Object target;

    public PromoClickListener(PromoGame promoGame, boolean z, PromoBannerView promoBannerView) {
        this.action = (byte) 0;
        this.source = promoGame;
        this.flag = z;
        this.target = promoBannerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PromoGame promoGame = (PromoGame) this.source;
                PromoBannerView promoBannerView = (PromoBannerView) this.target;
                Analytics analytics = CrossPromoAnalyticsManager.analytics;
                // When no Analytics is set, the click is still handled but nothing is logged.
                if (analytics != null) {
                    String gameId = promoGame.getId();
                    gameId.getClass();
                    analytics.log(new MonitoringEvent.PromoBannerClick(Event.PROMO_BANNER_CLICK, MapUtils.singletonMap("game", gameId)).build());
                }
                // A false flag opens the game directly. A true flag tries an inline install, which
                // needs an AppCompatActivity.
                if (!this.flag) {
                    promoBannerView.openGame(promoGame);
                    return;
                }
                Context context = promoBannerView.getContext();
                context.getClass();
                // Walk the context wrappers up to the hosting activity.
                AppCompatActivity activity = null;
                while (true) {
                    // The walk stops at the first context that is not a ContextWrapper. If no
                    // AppCompatActivity was found on the way, it falls back to openGame.
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    if (context instanceof AppCompatActivity) {
                        activity = (AppCompatActivity) context;
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                        context.getClass();
                    }
                }
                if (activity != null) {
                    InlineInstallUtilsKt.launchInlineInstall(activity, promoGame.getPackageName(), new PromoInstallCallback(promoBannerView, promoGame, (byte) 8));
                    return;
                } else {
                    promoBannerView.openGame(promoGame);
                    return;
                }
            default:
                QuestPromoFragment questPromoFragment = (QuestPromoFragment) this.source;
                Quest quest = (Quest) this.target;
                QuestPromoFragment.Companion companion = QuestPromoFragment.Companion;
                String questId = quest.getId();
                questId.getClass();
                de.dralelia.multiplication.table.analytics.monitoring.Event event = de.dralelia.multiplication.table.analytics.monitoring.Event.OPEN_QUEST;
                event.setScreen(Screen.QUEST_PROMO);
                event.setType("btn");
                AnalyticsFragmentExtKt.sendEvent(questPromoFragment, new de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent.ClickOpenQuestQuestPromo(event, MapsKt.h(new Pair("quest_id", questId)), 4).build());
                // The open-quest event is sent and the fragment closes in both cases. A true flag
                // only skips starting QuestHostActivity.
                if (!this.flag) {
                    Context requiredContext = questPromoFragment.requireContext();
                    requiredContext.getClass();
                    QuestHostActivity.Companion.start(requiredContext, quest);
                }
                questPromoFragment.close();
                return;
        }
    }

    /**
     * Same fields as the banner constructor, with the source being the fragment and the target the
     * quest.
     */
    public PromoClickListener(QuestPromoFragment questPromoFragment, Quest quest, boolean z) {
        this.action = (byte) 1;
        this.source = questPromoFragment;
        this.target = quest;
        this.flag = z;
    }
}
