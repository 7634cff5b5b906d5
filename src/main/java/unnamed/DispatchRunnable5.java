package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;

import com.aldatra.arrows.player.PlayerImpl;
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.textfield.TextInputLayout;
import com.ironsource.Fe;
import com.ironsource.Oe;
import com.ironsource.Y9;
import com.ironsource.adapters.pangle.banner.PangleBannerAdapter;
import com.ironsource.adapters.vungle.banner.VungleBannerAdapter;
import com.ironsource.adapters.vungle.interstitial.VungleInterstitialAdapter;
import com.ironsource.adapters.vungle.rewarded.VungleRewardedAdapter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import de.dralelia.multiplication.table.databinding.ItemSockBinding;
import de.dralelia.multiplication.table.ui.gameplay.PlayingBalanceFragment;
import de.dralelia.multiplication.table.ui.gameplay.PlayingInputGameFragment;
import de.dralelia.multiplication.table.ui.gameplay.PlayingQuickGameFragment;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.adapter.SockAdapter;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell;
import de.dralelia.multiplication.table.ui.quest.ui.quest.QuestViewModel;
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.model.QuestItemModel;
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.view.EventQuestViewItem;
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsViewModel;
import de.dralelia.multiplication.table.ui.test.PlayingBalanceProgressTestFragment;
import de.dralelia.multiplication.table.ui.test.PlayingQuickGameProgressTestFragment;
import de.dralelia.multiplication.table.ui.test.PlayingTrueFalseProgressTestFragment;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

/**
 * Runs one deferred action on target, chosen by action. Each case casts target to its own type, so
 * a wrong action/target pairing fails with ClassCastException only when run() executes, not at
 * construction.
 */
public final class DispatchRunnable5 implements Runnable {
    // Selects which deferred action run() performs on target.
    public final byte action;
    public final Object target;

    /**
     * The action value must match the type of obj expected by that case. Values 0 to 28 select a
     * case and every other byte reaches default.
     */
    public DispatchRunnable5(Object obj, byte b) {
        this.action = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                Oe.e((IronSourceError) this.target);
                return;
            case 1:
                Oe.f((com.ironsource.cf) this.target);
                return;
            case 2:
                Oe.k((Fe) this.target);
                return;
            case 3:
                PangleBannerAdapter.g((PangleBannerAdapter) this.target);
                return;
            // Each run lowers q by exactly one and checks no bound.
            case 4:
                ((PlaybackVideoGraphWrapper) this.target).q--;
                return;
            case 5:
                PlayerImpl playerImpl = (PlayerImpl) this.target;
                Lazy lazy = playerImpl.progressAnimator;
                long currentPosition = playerImpl.getPlayer().getCurrentPosition();
                long duration = playerImpl.getPlayer().getDuration();
                long remaining = duration - currentPosition;
                // Starts the progress animator only while 3600 to 4999 ms remain, and never
                // restarts one already running. Example: duration 60000, position 55500 gives 4500
                // remaining, so it starts. At 56500 the remainder is 3500 and it does not.
                if (3600 <= remaining && remaining < 5001 && !((ValueAnimator) lazy.getValue()).isRunning()) {
                    ((ValueAnimator) lazy.getValue()).start();
                }
                // Re-posts the progress runnable every 700 ms until the position reaches the
                // duration, which ends the polling.
                if (currentPosition < duration) {
                    ((Handler) playerImpl.handler.getValue()).postDelayed(playerImpl.progressRunnable, 700L);
                    return;
                }
                return;
            case 6:
                PlayingBalanceFragment.continueAfterFeedback((PlayingBalanceFragment) this.target);
                return;
            case 7:
                PlayingBalanceProgressTestFragment playingBalanceProgressTestFragment = (PlayingBalanceProgressTestFragment) this.target;
                // A delayed post can fire after the fragment is detached, so nothing is bound
                // unless it is still added and not finished.
                if (playingBalanceProgressTestFragment.isAdded()) {
                    if (!playingBalanceProgressTestFragment.isFinished) {
                        playingBalanceProgressTestFragment.bindQuestion();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                PlayingInputGameFragment playingInputGameFragment = (PlayingInputGameFragment) this.target;
                if (playingInputGameFragment.isAdded()) {
                    playingInputGameFragment.showNextQuestion();
                    return;
                }
                return;
            case 9:
                PlayingQuickGameFragment.continueAfterFeedback((PlayingQuickGameFragment) this.target);
                return;
            case 10:
                PlayingQuickGameProgressTestFragment playingQuickGameProgressTestFragment = (PlayingQuickGameProgressTestFragment) this.target;
                if (playingQuickGameProgressTestFragment.isAdded()) {
                    // Tints and progress are refreshed even when the test is finished. Only
                    // binding the next question depends on isFinished.
                    playingQuickGameProgressTestFragment.resetOptionTints();
                    playingQuickGameProgressTestFragment.updateProgress();
                    if (!playingQuickGameProgressTestFragment.isFinished) {
                        playingQuickGameProgressTestFragment.bindQuestion();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                PlayingTrueFalseProgressTestFragment playingTrueFalseProgressTestFragment = (PlayingTrueFalseProgressTestFragment) this.target;
                if (playingTrueFalseProgressTestFragment.isAdded()) {
                    if (!playingTrueFalseProgressTestFragment.isFinished) {
                        playingTrueFalseProgressTestFragment.bindQuestion();
                        return;
                    }
                    return;
                }
                return;
            // Resets the Y rotation to 0 degrees.
            case 12:
                ((ImageView) this.target).setRotationY(0.0F);
                return;
            case 13:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.f;
                int resumed = processLifecycleOwner.b;
                // ON_PAUSE is sent only when b is zero, and c is set before it is sent.
                if (resumed == 0) {
                    processLifecycleOwner.c = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs a to be zero and c to be set, and d is set only after ON_STOP is
                // sent.
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.d = true;
                    return;
                }
                return;
            case 14:
                QuestViewModel questViewModel = (QuestViewModel) this.target;
                LiveData liveData = questViewModel.quests;
                // Index of the first quest that is not finished, or -1 when all are finished.
                List quests = (List) liveData.getValue();
                int activeIndex;
                if (quests != null) {
                    Iterator iterator = quests.iterator();
                    activeIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            activeIndex = -1;
                            break;
                        }
                        // Every entry advances the index, but only a QuestItem can stop the scan,
                        // so other entry kinds are counted yet never chosen.
                        QuestItemModel itemModel = (QuestItemModel) iterator.next();
                        if (itemModel instanceof QuestItemModel.QuestItem
                                && ((QuestItemModel.QuestItem) itemModel).quest.state != EventQuestViewItem.QuestState.FINISHED) {
                            break;
                        }
                        activeIndex++;
                    }
                } else {
                    // A null quest list is treated as an active index of 0, which gives scroll
                    // position 0.
                    activeIndex = 0;
                }
                int position = 0;
                // With all quests finished the position is the last index. Otherwise it is one
                // before the active quest, floored at 0. Examples: active 3 gives 2, active 0
                // gives 0, five finished gives 4. An empty non-null list gives -1.
                if (activeIndex < 0) {
                    List list = (List) liveData.getValue();
                    if (list != null) {
                        position = list.size() - 1;
                    }
                } else {
                    position = Math.max(activeIndex - 1, 0);
                }
                questViewModel.scrollPosition.k(Integer.valueOf(position));
                return;
            case 15:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 16:
                SdkProperties.e((InitializationListener) this.target);
                return;
            case 17:
                ItemSockBinding itemSockBinding = (ItemSockBinding) this.target;
                View highlight = itemSockBinding.highlight;
                // getClass() only forces a NullPointerException when the view is null.
                highlight.getClass();
                highlight.setBackground(null);
                View highlightAgain = itemSockBinding.highlight;
                highlightAgain.getClass();
                // 8 is View.GONE. The background is cleared before the view is hidden.
                highlightAgain.setVisibility(8);
                return;
            case 18:
                StatisticsViewModel.refreshStatistics((StatisticsViewModel) this.target);
                return;
            case 19:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) this.target);
                return;
            case 20:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                int[][] states = TextInputLayout.D0;
                textInputLayout.e.requestLayout();
                return;
            case 21:
                ((Toolbar) this.target).o();
                return;
            case 22:
                UnityAdsImplementation.a((InternalLoadListener) this.target);
                return;
            case 23:
                ViewObserver viewObserver = (ViewObserver) this.target;
                HashMap observers = ViewObserver.d;
                // Does nothing while ViewObserver is in CrashShieldHandler.a. Plain Exceptions are
                // dropped and any other Throwable is passed to CrashShieldHandler.a.
                if (CrashShieldHandler.a.contains(ViewObserver.class)) {
                    return;
                }
                try {
                    Reference activityReference = viewObserver.a;
                    View rootView = AppEventUtility.a((Activity) activityReference.get());
                    Activity activity = (Activity) activityReference.get();
                    // The activity is held through a Reference and may be gone, so both it and the
                    // root view must be non-null before any views are scanned.
                    if (rootView != null && activity != null) {
                        ArrayList views = SuggestedEventViewHierarchy.a(rootView);
                        int size = views.size();
                        int index = 0;
                        while (index < size) {
                            View child = (View) views.get(index);
                            index++;
                            // Views flagged by SensitiveUserDataUtils.b are skipped. Only text of
                            // 1 to 300 characters gets a click listener attached.
                            if (!SensitiveUserDataUtils.b(child)) {
                                String text = SuggestedEventViewHierarchy.d(child);
                                if (text.length() > 0 && text.length() <= 300) {
                                    HashSet listeners = ViewOnClickListener.e;
                                    String localClassName = activity.getLocalClassName();
                                    localClassName.getClass();
                                    ViewOnClickListener.Companion.a(child, rootView, localClassName);
                                }
                            }
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.a(ViewObserver.class, throwable);
                    return;
                }
            case 24:
                VungleBannerAdapter.f((VungleBannerAdapter) this.target);
                return;
            case 25:
                VungleInterstitialAdapter.f((VungleInterstitialAdapter) this.target);
                return;
            case 26:
                VungleRewardedAdapter.f((VungleRewardedAdapter) this.target);
                return;
            case 27:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Hands d.k a CallbackAdapter built with action 20 on the same WorkInitializer.
                workInitializer.d.k(new CallbackAdapter(workInitializer, (byte) 20));
                return;
            case 28:
                Y9.d((InitListener) this.target);
                return;
            default:
                // Reached by any action outside 0 to 28, so target must then be an a_2.
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.g(
                        (com.mbridge.msdk.config.component.info.provider.subprovider.a_2) this.target);
                return;
        }
    }

    /**
     * Always uses action 17 and keeps only the binding. sockAdapter and sockCell are not stored.
     */
    public DispatchRunnable5(SockAdapter sockAdapter, ItemSockBinding itemSockBinding, SockCell sockCell) {
        this.action = (byte) 17;
        this.target = itemSockBinding;
    }
}
