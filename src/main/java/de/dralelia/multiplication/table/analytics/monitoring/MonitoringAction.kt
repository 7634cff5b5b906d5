/*
 * Defines the analytics actions the app reports. Each subtype binds one Action, optionally with
 * string params, and toAnalyticsEvent turns it into an ACTION event named by that Action's
 * toString. Singletons cover fixed events. The classes either take the Action and params from the
 * caller or derive them from flags, level numbers or the game. Several subtypes call setScreen,
 * setPrefix or setPostfix inside apply; apply returns the very instance it ran on, so those calls
 * act on the shared Action constant, and the event reflects whatever was last set there when it is
 * converted. Level-based subtypes also expose an isMilestone flag, taken from the companion rule
 * or from MonitoringPayload.isMilestoneLevel.
 */
package de.dralelia.multiplication.table.analytics.monitoring

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring

import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.brainover.data.levels.GameLevel

sealed class MonitoringAction(
    val action: Action,
    val params: Map<String, String> = emptyMap()
) : Monitoring {
    /**
     * The event name is read from the Action at conversion time, so any screen, prefix or postfix
     * set on it before this call shapes the name. Params pass through as given, and the last
     * argument is always an empty set.
     */
    override fun toAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEvent(
            type = AnalyticsEvent.Type.ACTION,
            name = action.toString(),
            params = params,
            emptySet())
    }

    object FirstSession : MonitoringAction(Action.SESSION_FIRST)

    /**
     * Flags are sent as the strings "true" or "false" and the locale as given; connected=false,
     * isFirstOpen=true yields connection_state "false" and is_first_open "true".
     */
    class SplashConfigTimeoutAction(connected: Boolean, isFirstOpen: Boolean, locale: String) : MonitoringAction(
        action = Action.SPLASH_CONFIG_TIMEOUT,
        params = mapOf(
            "connection_state" to connected.toString(),
            "is_first_open" to isFirstOpen.toString(),
            "locale" to locale,
        ),
    )

    data object IronSourceInitTimeout : MonitoringAction(Action.IRON_SOURCE_TIMEOUT)

    data object BillingInitTimeout : MonitoringAction(Action.BILLING_INIT_TIMEOUT)

    /**
     * Pass-through form used by many subtypes below: the caller chooses both the Action and the
     * params, and params default to an empty map.
     */
    class SplashConsentTimeoutAction(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action = action, params = params)

    object ReactivationActionFired : MonitoringAction(Action.REACTIVATION)

    /**
     * A Kotlin object is initialized on first access, so the splash screen is assigned to the
     * shared START instance only when SplashStart is first used; SplashEnd does the same for END.
     */
    object SplashStart : MonitoringAction(Action.START.apply { setScreen(Screen.SPLASH) })
    object SplashEnd : MonitoringAction(Action.END.apply { setScreen(Screen.SPLASH) })

    /**
     * Action.SUCCESS is also configured by the two objects below with different screens. Each
     * object sets its own screen again at conversion, so its event carries that screen.
     */
    object BrainOverSubscriptionSuccess : MonitoringAction(Action.SUCCESS.apply { setScreen(Screen.BRAIN_OVER_SUBSCRIPTION) }) {
        override fun toAnalyticsEvent(): AnalyticsEvent {
            // Without this line, the screen would be whichever of the three SUCCESS objects was
            // initialized last, because every constructor's apply ran on the one shared SUCCESS
            // instance.
            action.setScreen(Screen.BRAIN_OVER_SUBSCRIPTION)
            return super.toAnalyticsEvent()
        }
    }

    object StatisticsSubscriptionSuccess : MonitoringAction(Action.SUCCESS.apply { setScreen(Screen.STATISTICS_SUBSCRIPTION) }) {
        override fun toAnalyticsEvent(): AnalyticsEvent {
            action.setScreen(Screen.STATISTICS_SUBSCRIPTION)
            return super.toAnalyticsEvent()
        }
    }

    /**
     * This is the third user of the shared SUCCESS instance; like the other two, it sets its
     * screen again at conversion.
     */
    object DisableAdRewardedVideoSuccess : MonitoringAction(Action.SUCCESS.apply { setScreen(Screen.DISABLE_AD_REWARDED_VIDEO) }) {
        override fun toAnalyticsEvent(): AnalyticsEvent {
            action.setScreen(Screen.DISABLE_AD_REWARDED_VIDEO)
            return super.toAnalyticsEvent()
        }
    }

    object FacebookAppOpened : MonitoringAction(Action.FACEBOOK_OPENED)
    object InstagramAppOpened : MonitoringAction(Action.INSTAGRAM_OPENED)

    /**
     * Runs on every construction, so the shared SESSION_COMPLETED carries the most recent prefix;
     * the postfix is reset each time, whatever an earlier caller left there.
     */
    class OtherGameSessionCompleted(prefix: String) : MonitoringAction(Action.SESSION_COMPLETED.apply {
        setPrefix(prefix)
        setPostfix("")
    })

    /**
     * isMilestone defaults to the companion rule, but as a constructor parameter a caller can pass
     * its own value; levelNumber 25 gives postfix "_25" and, by default, isMilestone true.
     */
    class OtherGameSessionCompletedByTrigger(
        levelNumber: Int,
        val isMilestone: Boolean = isMilestone(levelNumber)
    ) : MonitoringAction(Action.SESSION_COMPLETED_BY_TRIGGER.apply {
        setPostfix("_$levelNumber")
    })

    object GoogleUpdateCancelled : MonitoringAction(Action.GOOGLE_UPDATE_CANCELLED)
    object GoogleUpdateInstallStarted : MonitoringAction(Action.GOOGLE_UPDATE_INSTALL_STARTED)
    object GoogleUpdateShowDialog : MonitoringAction(Action.GOOGLE_UPDATE_SHOW_DIALOG)

    object RemoteConfigFirstLoadFailed : MonitoringAction(Action.REMOTE_CONFIG_FIRST_LOAD_FAILED)
    object RemoteConfigFirstLoadStarted : MonitoringAction(Action.REMOTE_CONFIG_FIRST_LOAD_STARTED)
    object RemoteConfigFirstLoadSuccess : MonitoringAction(Action.REMOTE_CONFIG_FIRST_LOAD_SUCCESS)
    /**
     * The key is camelCase, unlike the snake_case keys elsewhere; isEnabled=true is sent as
     * isX12Enabled "true".
     */
    class MultiplicationTableX12Selected(isEnabled: Boolean) : MonitoringAction(
        action = Action.MULTIPLICATION_TABLE_X12_SWITCHED,
        params = mapOf("isX12Enabled" to isEnabled.toString()),
    )

    object TrainingComplete : MonitoringAction(Action.TRAINING_COMPLETE)

    object TrainingSessionComplete : MonitoringAction(Action.TRAINING_SESSION_COMPLETE)

    /**
     * The level goes into the event name as a postfix on the shared Action; level 7 gives "_7" and
     * isMilestone false, since 7 is neither 3 nor a multiple of 5.
     */
    class TrainingSessionCompleteByTrigger(
        levelNumber: Int
    ) : MonitoringAction(action = Action.TRAINING_SESSION_COMPLETE_BY_TRIGGER.apply { setPostfix("_$levelNumber") }) {
        // Exposed to Java as a plain field, computed once at construction from the companion rule.
        @JvmField
        val isMilestone: Boolean = isMilestone(levelNumber)
    }

    object LearnSessionComplete : MonitoringAction(Action.LEARN_SESSION_COMPLETE)

    /**
     * Level 50 gives postfix "_50" and isMilestone true, as the first multiple of 50 in the
     * 50..200 range.
     */
    class LearnSessionCompleteByTrigger(
        levelNumber: Int
    ) : MonitoringAction(action = Action.LEARN_SESSION_COMPLETE_BY_TRIGGER.apply { setPostfix("_$levelNumber") }) {
        @JvmField
        val isMilestone: Boolean = isMilestone(levelNumber)
    }

    object RvBackupRewardedShowRv : MonitoringAction(Action.RV_BACKUP_REWARDED_SHOW_RV)

    object RvBackupRewardedShowInter : MonitoringAction(Action.RV_BACKUP_REWARDED_SHOW_INTER)

    object RvBackupRewardedShowNothing : MonitoringAction(Action.RV_BACKUP_REWARDED_SHOW_NOTHING)

    object RvBackupRewardedRequest : MonitoringAction(Action.RV_BACKUP_REWARDED_REQUEST)

    object LanguageChanged : MonitoringAction(Action.LANGUAGE_CHANGED)

    object StartFDFirstLevel : MonitoringAction(Action.START_FD_LEVEL_1)

    object NoInlineInstallBottomSheet : MonitoringAction(Action.NO_INLINE_INSTALL_BOTTOM_SHEET)

    class InterstitialRewarded(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class SockToSockLevelPassed(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class SockToSockTimeBoosterUsed(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class SockToSockHintBoosterUsed(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    /**
     * Milestones here come from MonitoringPayload.isMilestoneLevel, not the companion rule, so
     * they follow that function's definition.
     */
    class SockToSockLevelPassedByTrigger(
        levelNumber: Int
    ) : MonitoringAction(action = Action.SOCK_TO_SOCK_LEVEL_PASSED.apply { setPostfix("_$levelNumber") }) {
        @JvmField
        val isMilestone: Boolean = MonitoringPayload.isMilestoneLevel(levelNumber)
    }

    class StsTutorialStart(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class StsTutorialEnd(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    object NoInternetSettings : MonitoringAction(Action.NO_INTERNET_SETTINGS)

    class ReturnFromInternetSettingsAction(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    object SockToSockAdFailed : MonitoringAction(Action.STS_AD_FAILED)

    /**
     * The prefix is written to the shared STARTED_2048 on each construction; unlike
     * OtherGameSessionCompleted, the postfix is left as it was.
     */
    class Game2048Started(prefix: String) : MonitoringAction(Action.STARTED_2048.apply { setPrefix(prefix) })
    class Game2048TutorialStarted(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)
    class Game2048TutorialComplete(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)
    class Game2048GameOver(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    object GameMergeBlocksStarted : MonitoringAction(Action.STARTED_MERGE_BLOCKS)
    object GameMergeBlocksTutorialStarted : MonitoringAction(Action.TUTORIAL_MERGE_BLOCKS_START)
    object GameMergeBlocksTutorialComplete : MonitoringAction(Action.TUTORIAL_MERGE_BLOCKS_COMPLETE)
    object GameMergeBlocksClaimDiamonds : MonitoringAction(Action.CLAIM_MERGE_BLOCKS)
    /**
     * This is the only merge-blocks action given a screen, assigned once when the object is first
     * accessed.
     */
    object GameMergeBlocksClaimDiamondsX2 : MonitoringAction(Action.CLAIM_X2_MERGE_BLOCKS.apply { setScreen(Screen.TILE_DONE_MERGE_BLOCKS) })
    object GameMergeBlocksClaimDiamondsX2NoVideo : MonitoringAction(Action.CLAIM_X2_NO_VIDEO_MERGE_BLOCKS)
    object GameOverMergeBlocks : MonitoringAction(Action.GAME_OVER_MERGE_BLOCKS)
    object GameplayBackPressed : MonitoringAction(Action.GAMEPLAY_BACK_PRESSED)
    object ExamSessionComplete : MonitoringAction(Action.EXAM_SESSION_COMPLETE)
    /**
     * Level 31 gives postfix "_31" and isMilestone false, because 31 lies between the 5..30 and
     * 50..200 ranges.
     */
    class ExamSessionCompleteByTrigger(
        levelNumber: Int
    ) : MonitoringAction(action = Action.EXAM_SESSION_COMPLETE_BY_TRIGGER.apply { setPostfix("_$levelNumber") }) {
        @JvmField
        val isMilestone: Boolean = isMilestone(levelNumber)
    }
    object ExamHardSessionComplete : MonitoringAction(Action.EXAM_HARD_SESSION_COMPLETE)
    object ExamMiddleSessionComplete : MonitoringAction(Action.EXAM_MIDDLE_SESSION_COMPLETE)
    object ExamEasySessionComplete : MonitoringAction(Action.EXAM_EASY_SESSION_COMPLETE)

    object DisableAdsPromoAnyPurchase : MonitoringAction(Action.DISABLE_ADS_PROMO_ANY_PURCHASE)
    class DisableAdsPurchaseCompleted(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)
    class DisableAdsOfferPurchaseCompleted(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    /**
     * Takes a caller-built Action, unlike JsGameLevelPassedByTrigger, which derives one from the
     * game and level.
     */
    class JsGameLevelPassed(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action = action, params = params)
    class JsGameLevelSkipped(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action = action, params = params)
    class SudokuWin(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action = action, params = params)

    object TutorialDifferenceStart : MonitoringAction(Action.TUTORIAL_DIFFERENCE_START)
    object TutorialDifferenceEnd : MonitoringAction(Action.TUTORIAL_DIFFERENCE_END)
    object TutorialDifferenceSelected : MonitoringAction(Action.TUTORIAL_DIFFERENCE_SELECTED)
    object TutorialZoomStart : MonitoringAction(Action.TUTORIAL_ZOOM_START)
    object TutorialZoomEnd : MonitoringAction(Action.TUTORIAL_ZOOM_END)

    class QuestLevelPassed(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)
    class QuestAdRewarded(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)
    class FdLivesEnd(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    object IqUpAction : MonitoringAction(Action.IQ_UP)

    class ContourLevelPassed(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    /**
     * Same shape as the Sock to Sock trigger: the postfix comes from the level number and the
     * milestone from MonitoringPayload.
     */
    class ContourLevelPassedByTrigger(
        levelNumber: Int
    ) : MonitoringAction(action = Action.CONTOUR_LEVEL_PASSED.apply { setPostfix("_$levelNumber") }) {
        @JvmField
        val isMilestone: Boolean = MonitoringPayload.isMilestoneLevel(levelNumber)
    }

    class ContourLevelSkip(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class ContourLevelSuccess(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class ContourLevelStart(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class ContourTutorialStart(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class ContourTutorialEnd(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    /**
     * The when is used as an expression, so it must cover every JsGame value; adding a game means
     * adding a branch here.
     */
    class JsGameLevelPassedByTrigger(
        game: JsGame,
        level: GameLevel
    ) : MonitoringAction(
        action = when (game) {
            JsGame.FIND_DIFFERENCES -> Action.FD_LEVEL_PASSED
            JsGame.BRAIN_OVER -> Action.BO_LEVEL_PASSED
            JsGame.MATCHES -> Action.MATCHES_LEVEL_PASSED
        }.apply { setPostfix("_${level.index + 1}") }) {
        @JvmField
        val isMilestone: Boolean = MonitoringPayload.isMilestoneLevel(level.index + 1)
    }

    class MathCrosswordLevelPassed(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)
    class MathCrosswordLevelSuccess(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)
    class MathCrosswordLevelStart(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)
    /**
     * The level number travels as a param, not in the name; level 12 sends level_number "12" under
     * the plain MATH_CROSSWORD_LEVEL_SKIP name.
     */
    class MathCrosswordLevelSkip(
        levelNumber: Int
    ) : MonitoringAction(action = Action.MATH_CROSSWORD_LEVEL_SKIP, params = mapOf("level_number" to levelNumber.toString()))

    class MathCrosswordLevelHintUsed(
        levelNumber: Int
    ) : MonitoringAction(action = Action.MATH_CROSSWORD_LEVEL_HINT_USED, params = mapOf("level_number" to levelNumber.toString()))

    /**
     * Unlike the skip and hint classes, this puts the level into the event name as a postfix and
     * adds a milestone flag.
     */
    class MathCrosswordLevelPassedByTrigger(
        levelNumber: Int
    ) : MonitoringAction(action = Action.MATH_CROSSWORD_LEVEL_PASSED.apply { setPostfix("_$levelNumber") }) {
        @JvmField
        val isMilestone: Boolean = MonitoringPayload.isMilestoneLevel(levelNumber)
    }

    class MathCrosswordTutorialStart(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class MathCrosswordTutorialEnd(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    companion object {
        // Milestones: level 3, every 5th level up to 30, every 50th level from 50 to 200
        private fun isMilestone(levelNumber: Int) = when (levelNumber) {
            // Worked cases: 3 and 10 give true, 12 gives false, 35 gives false (no range covers
            // it), 150 gives true and 250 gives false. Zero and negative numbers fall through to
            // else.
            3 -> true
            in 5..30 -> levelNumber % 5 == 0
            in 50..200 -> levelNumber % 50 == 0

            else -> false
        }
    }

    /**
     * Forwards a caller-given Action and params unchanged, like the other pass-through classes;
     * its constructor is protected rather than public.
     */
    class ArrowsLevelPassedByTrigger protected constructor(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class ArrowsTutorialStart protected constructor(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class ArrowsTutorialEnd protected constructor(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

    class ArrowsLevelPassed protected constructor(action: Action, params: Map<String, String> = emptyMap()) : MonitoringAction(action, params)

}
