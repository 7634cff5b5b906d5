/*
 * Defines the app's catalogue of user-action analytics events as subclasses of one abstract base
 * that implements Monitoring, and turns each into an EVENT-type AnalyticsEvent. Some subclasses
 * take an Event and params that the caller has already built and pass them straight through.
 * Others call setScreen, setType and setPrefix on a shared Event constant inside their
 * constructor, and the base stores the string form of that constant. Because several subclasses
 * reuse the same constants, the name is fixed at construction, so an instance's configuration must
 * finish before the base reads it. Objects fix their name once, on first access; classes fix a new
 * one each time they are instantiated.
 */
package de.dralelia.multiplication.table.analytics.monitoring

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring
import com.aldatra.core.view.booster.BoosterViewType
import de.dralelia.multiplication.table.ui.brainover.JsGame
import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi

/**
 * The event is nullable and params default to an empty map. Both are private and are read only by
 * the eventName initializer and toAnalyticsEvent. Kotlin evaluates a subclass's constructor
 * arguments, including any apply block, before this class initializes its properties, so the
 * configured Event is already in place when it is read.
 */
abstract class MonitoringEvent(
    private val event: Event?,
    private val params: Map<String, Any?> = emptyMap(),
) : Monitoring {

    /**
     * Computed once here rather than inside toAnalyticsEvent. Otherwise a later subclass that
     * reconfigures the same constant would change the name this instance reports. For example,
     * ClickSettingsAppFeedback and ClickHintFeedback both configure Event.FEEDBACK, and each keeps
     * the string it saw when it was built.
     */
    private val eventName: String = event.toString()

    /**
     * Final, so every subclass is reported the same way: an EVENT-type AnalyticsEvent named by
     * event.toString(), with the constructor's params. The name is read at construction, right
     * after the constructor's apply block has configured the event.
     */
    final override fun toAnalyticsEvent(): AnalyticsEvent {
        // Each call builds a new AnalyticsEvent from the stored name and params. Repeated calls on
        // one object therefore report the same name, even if its Event constant has been
        // reconfigured since.
        return AnalyticsEvent(
            AnalyticsEvent.Type.EVENT,
            eventName,
            params,
            emptySet()
        )
    }

    /**
     * Only the type is set on REACTIVATION here; no screen or prefix setter runs before the name
     * is taken.
     */
    object ClickReactivationNotification : MonitoringEvent(Event.REACTIVATION.apply { setType("notification") })

    /**
     * The sealed class passes a null event and no params to the base. Its subclasses must be
     * declared in this package and module, and they inherit that fixed argument instead of
     * supplying their own Event.
     */
    sealed class ExtraHintButtonClick : MonitoringEvent(null)

    /**
     * These are pass-through events: the caller supplies the Event and params. The name is read as
     * soon as the instance is constructed, so any setter calls on the Event must come before the
     * constructor call.
     */
    class ClickNoImageReward(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickDownloadImageReward(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickBuyImageReward(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickImageReward(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    /**
     * Deeplink and shortcut events use their constant as it is, with no setter called in this
     * class before the name is taken.
     */
    object DeeplinkEvent : MonitoringEvent(Event.EVENT_FROM_DEEPLINK)
    object DeeplinkSpecialOffer : MonitoringEvent(Event.SPECIAL_OFFER_FROM_DEEPLINK)

    class ClickCloseImageReward(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    class ClickOtherGameHome(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickOtherGameHomeFromIqDialog(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    /**
     * Unlike its neighbours, params defaults to an empty map, so callers may pass only the Event.
     */
    class ClickOtherGame(event: Event, params: Map<String, Any?> = emptyMap()): MonitoringEvent(event, params)

    /**
     * Same configuration as ClickTestGamesHint, plus a game entry in params. The apply block
     * reruns on every instantiation, so screen and type on CLICK_HINT are reset before each name
     * is read. This matters because ClickHintQuest sets a different screen on the same constant.
     */
    class ClickOtherGamesHint(game: String): MonitoringEvent(
        Event.CLICK_HINT.apply {
            setScreen(Screen.GAME_PLAY)
            setType("btn")
        },
        mapOf("game" to game)
    )

    class ClickAutofillSudoku(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickReload(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickHintSudoku(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickSudokuSelectGame(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickRestartSudoku(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    class ClickTableOfGrowSelectGame(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    /**
     * The object counterpart of ClickOtherGamesHint, with no params. Its name is fixed once, on
     * the first access to the object.
     */
    object ClickTestGamesHint : MonitoringEvent(Event.CLICK_HINT.apply { setScreen(Screen.GAME_PLAY); setType("btn") })
    /**
     * Built per instance with a game entry. For example, ClickGamePlaySkip("sudoku") reports SKIP
     * configured for GAME_PLAY and btn, with params {game=sudoku}.
     */
    class ClickGamePlaySkip(game: String) : MonitoringEvent(
        Event.SKIP.apply {
            setScreen(Screen.GAME_PLAY)
            setType("btn")
        },
        mapOf("game" to game)
    )
    /**
     * Same SKIP configuration as ClickGamePlaySkip but without params. Being an object, it reads
     * the name only once.
     */
    object ClickGamePlayTestSkip : MonitoringEvent(Event.SKIP.apply { setScreen(Screen.GAME_PLAY); setType("btn") })

    class ClickSkipLevel(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    class ClickOpenQuest(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickSkipLevelQuest(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickQuestRewards(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickLevelFinishContinueQuest(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickOpenQuestQuestPromo(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickCollectQuestReward(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    class ClickGameOverMenu(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickGameOverRestart(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    class ClickDisableAds(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickDisableAdsSpecialOffer(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    /**
     * The only parameter-driven screen choice in this class apart from ClickAddHints: the form
     * factor picks the screen and the booster type picks the prefix.
     */
    class BoosterUsed(boosterButtonType: BoosterViewType, isTablet: Boolean):
        MonitoringEvent(
            event = Event.BOOSTER_USED.apply {
                // isTablet true selects GAME_PLAY_MERGE_BLOCKS_SHORT; false selects GAMEPLAY_2048.
                if (isTablet) {
                    setScreen(Screen.GAME_PLAY_MERGE_BLOCKS_SHORT)
                } else {
                    setScreen(Screen.GAMEPLAY_2048)
                }
                // For a booster entry named SWAP, the prefix would be booster_swap. Kotlin's
                // lowercase() uses the root locale, so the result does not depend on the device
                // language.
                setPrefix("booster_" + boosterButtonType.name.lowercase())
                setType("btn")
            }
        )

    /**
     * WATCH_VIDEO is also configured by ClickAddBooster2048WatchVideo and
     * ClickAddDiamondsMergeBlocksWatchVideo, each with its own screen. Each object reads the name
     * right after its own block runs, so the three stay distinct in reports.
     */
    object ClickMoveBack2048WatchVideo : MonitoringEvent(
        Event.WATCH_VIDEO.apply {
            setScreen(Screen.MOVE_BACK_2048)
            setType("btn")
        }
    )

    /**
     * Only the screen is set here, with no type, unlike the button events around it; the type is
     * cleared, as ClickSettingsAppFeedback sets one on the same constant.
     */
    object ClickHintsFeedback : MonitoringEvent(
        Event.FEEDBACK.apply {
            setScreen(Screen.HINTS_LEVEL)
            setType("")
        }
    )

    /**
     * CLICK_CLOSE_HINTS gets only a screen here, and no other event in this class configures that
     * constant.
     */
    object ClickCloseHints : MonitoringEvent(
        Event.CLICK_CLOSE_HINTS.apply {
            setScreen(Screen.HINTS_LEVEL)
        }
    )

    /**
     * Sets a prefix instead of a type; HINT_BUTTON_CLICK is configured only here in this class.
     */
    object ExtraHintMainHintButtonClick : MonitoringEvent(
        Event.HINT_BUTTON_CLICK.apply {
            setScreen(Screen.HINTS_LEVEL)
            setPrefix("hint_big")
        }
    )

    object ClickAddBooster2048WatchVideo : MonitoringEvent(
        Event.WATCH_VIDEO.apply {
            setScreen(Screen.BOOSTER_2048)
            setType("btn")
        }
    )

    object ClickAddDiamondsMergeBlocksWatchVideo : MonitoringEvent(
        Event.WATCH_VIDEO.apply { setScreen(Screen.ADD_DIAMONDS); setType("btn") }
    )

    /**
     * Screen.GAME_PLAY_2048 here is a different constant from the GAMEPLAY_2048 that BoosterUsed
     * sets for phones.
     */
    object ClickAdsGetDiamonds : MonitoringEvent(Event.ADS_GET_DIAMONDS.apply { setScreen(Screen.GAME_PLAY_2048); setType("btn") })

    class ClickHint(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    /**
     * Like ClickHintsFeedback, this sets an empty type on FEEDBACK, but its screen is HINT_LEVEL,
     * which is a separate constant from HINTS_LEVEL.
     */
    object ClickHintFeedback : MonitoringEvent(Event.FEEDBACK.apply { setScreen(Screen.HINT_LEVEL); setType("") })

    /**
     * Event.CONTINUE is configured by several objects here, covering tutorials, streak screens and
     * both pause dialogs. Each sets both screen and type before its own name is read, so the order
     * in which they are first used does not mix up their screens.
     */
    object ArrowsTutorialContinue : MonitoringEvent(
        Event.CONTINUE.apply {
            setScreen(Screen.ARROWS_TUTORIAL)
            setType("btn")
        }
    )

    object ContourTutorialContinue : MonitoringEvent(
        Event.CONTINUE.apply {
            setScreen(Screen.CONTOUR_TUTORIAL)
            setType("btn")
        }
    )

    object StsTutorialContinue : MonitoringEvent(
        Event.CONTINUE.apply {
            setScreen(Screen.SOCK_TO_SOCK_TUTORIAL)
            setType("btn")
        }
    )

    /**
     * The Sock-to-Sock win screen reuses the HOME and NEXT constants that the arrows, contour and
     * math crossword finish screens also configure.
     */
    object ClickStsWinLevelHome : MonitoringEvent(Event.HOME.apply { setScreen(Screen.STS_WIN_LEVEL); setType("btn") })
    object ClickStsWinLevelNext : MonitoringEvent(Event.NEXT.apply { setScreen(Screen.STS_WIN_LEVEL); setType("btn") })

    object MathCrosswordTutorialContinue : MonitoringEvent(
        Event.CONTINUE.apply {
            setScreen(Screen.MATH_CROSSWORD_TUTORIAL)
            setType("btn")
        }
    )

    /**
     * Pass-through; the caller builds the hint event and its params for the math crossword level.
     */
    class ClickMathCrosswordHintLevel(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    class StatisticsItemClick(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    /**
     * Tagged with the DISABLE_ADS screen, whereas ClickDeclineSpecialOffer uses
     * DISABLE_ADS_SPECIAL_OFFER.
     */
    object ClickDisableAdsOpenSpecialOffer : MonitoringEvent(
        Event.DISABLE_ADS_OPEN_SPECIAL_OFFER.apply {
            setScreen(Screen.DISABLE_ADS)
            setType("btn")
        }
    )

    /**
     * Declared as a class with no parameters. Unlike the neighbouring objects, it reconfigures
     * DISABLE_ADS and reads a new name each time it is instantiated.
     */
    class ClickDisableAdsInterstitialOpenShop: MonitoringEvent(
        Event.DISABLE_ADS.apply {
            setScreen(Screen.DISABLE_ADS_INTERSTITIAL)
            setType("btn")
        }
    )

    object ClickDisableAdsInterstitialSkip: MonitoringEvent(
        Event.DISABLE_ADS_SKIP_INTERSTITIAL.apply {
            setScreen(Screen.DISABLE_ADS_INTERSTITIAL)
            setType("btn")
        }
    )

    class ClickSettingsDisableAds(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    object ClickGetLifeWatchVideo: MonitoringEvent(Event.CLAIM.apply { setScreen(Screen.GET_LIFE); setType("btn") })

    /**
     * The arrows finish, lose and out-of-attempts screens share the NEXT, RESTART, HOME, RESTORE
     * and CLOSE constants and differ only in the screen they set.
     */
    object ClickArrowsFinishNext : MonitoringEvent(
        Event.NEXT.apply {
            setScreen(Screen.ARROWS_FINISH)
            setType("btn")
        }
    )

    object ClickArrowsFinishRestart : MonitoringEvent(
        Event.RESTART.apply {
            setScreen(Screen.ARROWS_FINISH)
            setType("btn")
        }
    )

    object ClickArrowsFinishHome : MonitoringEvent(
        Event.HOME.apply {
            setScreen(Screen.ARROWS_FINISH)
            setType("btn")
        }
    )

    /**
     * Both Sudoku win buttons are tagged with WIN_SUDOKU; the end and new-game choices are told
     * apart only by the Event constant.
     */
    object ClickEndGameSudoku : MonitoringEvent(Event.CLICK_END_GAME.apply { setScreen(Screen.WIN_SUDOKU); setType("btn") })
    object ClickNewGameSudoku : MonitoringEvent(Event.CLICK_NEW_GAME.apply { setScreen(Screen.WIN_SUDOKU); setType("btn") })

    object ClickArrowsLoseRestore : MonitoringEvent(
        Event.RESTORE.apply {
            setScreen(Screen.ARROWS_LOSE)
            setType("btn")
        }
    )

    object ClickArrowsLoseClose : MonitoringEvent(
        Event.CLOSE.apply {
            setScreen(Screen.ARROWS_LOSE)
            setType("btn")
        }
    )

    object ClickArrowsLoseRestart : MonitoringEvent(
        Event.RESTART.apply {
            setScreen(Screen.ARROWS_LOSE)
            setType("btn")
        }
    )

    object ClickContourFinishNext : MonitoringEvent(
        Event.NEXT.apply {
            setScreen(Screen.CONTOUR_FINISH)
            setType("btn")
        }
    )

    object ClickArrowsOutOfAttemptsRestore : MonitoringEvent(
        Event.RESTORE.apply {
            setScreen(Screen.ARROWS_OUT_OF_ATTEMPTS)
            setType("btn")
        }
    )

    object ClickArrowsOutOfAttemptsClose : MonitoringEvent(
        Event.CLOSE.apply {
            setScreen(Screen.ARROWS_OUT_OF_ATTEMPTS)
            setType("btn")
        }
    )

    object ClickArrowsOutOfAttemptsRestart : MonitoringEvent(
        Event.RESTART.apply {
            setScreen(Screen.ARROWS_OUT_OF_ATTEMPTS)
            setType("btn")
        }
    )

    /**
     * FD_GET_LIFE is a separate screen constant from the GET_LIFE used by ClickGetLifeWatchVideo
     * and ClickGetLifeClose.
     */
    object ClickGetLifeDialogCancel : MonitoringEvent(Event.CANCEL.apply { setScreen(Screen.FD_GET_LIFE); setType("btn") })
    object ClickGetLifeDialogShowRewardedVideo : MonitoringEvent(Event.SHOW_VIDEO.apply { setScreen(Screen.FD_GET_LIFE); setType("btn") })
    object ClickStartTraining : MonitoringEvent(Event.START.apply { setScreen(Screen.TRAINING); setType("btn") })

    class ClickRestart(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickDialogRateUsStars(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)
    class ClickDialogRateUsLater(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    object ClickStartStreak : MonitoringEvent(Event.START.apply { setScreen(Screen.STREAK_REPAIR); setType("btn") })

    object ClickStatisticsOpenAll : MonitoringEvent(Event.OPEN_SUBSCRIPTION.apply { setScreen(Screen.STATISTICS); setType("btn") })

    /**
     * params defaults to an empty map, as in ClickOtherGame.
     */
    class ClickStatisticsSubscription(event: Event, params: Map<String, Any?> = emptyMap()): MonitoringEvent(event, params)

    object ClickDeclineSpecialOffer : MonitoringEvent(Event.DISABLE_ADS_DECLINE_SPECIAL_OFFER.apply { setScreen(Screen.DISABLE_ADS_SPECIAL_OFFER); setType("btn") })

    object ClickBackStreak: MonitoringEvent(Event.BACK.apply { setScreen(Screen.STREAK); setType("btn") })

    object ClickChooseStreakDays: MonitoringEvent(Event.CHOOSE.apply { setScreen(Screen.STREAK_DAYS); setType("btn") })

    object ClickFinishContinueStreak: MonitoringEvent(Event.CONTINUE.apply { setScreen(Screen.STREAK_FINISH); setType("btn") })

    object ClickRepairStreak: MonitoringEvent(Event.REPAIR.apply { setScreen(Screen.STREAK_REPAIR); setType("btn") })

    object ClickContinueStreak : MonitoringEvent(Event.CONTINUE.apply { setScreen(Screen.STREAK_TRACK_DAY); setType("btn") })

    /**
     * The 2048 pause-dialog buttons share GAME_PLAY_2048_PAUSE and differ only in the Event
     * constant. The merge-blocks group below mirrors them with GAME_PLAY_MERGE_BLOCKS_PAUSE.
     */
    object ClickRestartPause2048Dialog : MonitoringEvent(Event.RESTART.apply { setScreen(Screen.GAME_PLAY_2048_PAUSE); setType("btn") })
    object ClickSettingsPause2048Dialog : MonitoringEvent(Event.SETTINGS.apply { setScreen(Screen.GAME_PLAY_2048_PAUSE); setType("btn") })
    object ClickHomePause2048Dialog : MonitoringEvent(Event.HOME.apply { setScreen(Screen.GAME_PLAY_2048_PAUSE); setType("btn") })

    object ClickContinuePause2048Dialog : MonitoringEvent(Event.CONTINUE.apply { setScreen(Screen.GAME_PLAY_2048_PAUSE); setType("btn") })
    object ClickClosePause2048Dialog : MonitoringEvent(Event.CLOSE.apply { setScreen(Screen.GAME_PLAY_2048_PAUSE); setType("btn") })
    object ClickHowToPlayPause2048Dialog : MonitoringEvent(Event.HOW_TO_PLAY.apply { setScreen(Screen.GAME_PLAY_2048_PAUSE); setType("btn") })

    object ClickGoal2048 : MonitoringEvent(Event.GOAL.apply { setScreen(Screen.GAME_PLAY_2048); setType("btn") })

    /**
     * The same constants as the 2048 pause group. Each object resets the screen before its name is
     * read, so the two dialogs report separately.
     */
    object ClickRestartPauseDialog : MonitoringEvent(Event.RESTART.apply { setScreen(Screen.GAME_PLAY_MERGE_BLOCKS_PAUSE); setType("btn") })
    object ClickSettingsPauseDialog : MonitoringEvent(Event.SETTINGS.apply { setScreen(Screen.GAME_PLAY_MERGE_BLOCKS_PAUSE); setType("btn") })
    object ClickHomePauseDialog : MonitoringEvent(Event.HOME.apply { setScreen(Screen.GAME_PLAY_MERGE_BLOCKS_PAUSE); setType("btn") })
    object ClickClosePauseDialog : MonitoringEvent(Event.CLOSE.apply { setScreen(Screen.GAME_PLAY_MERGE_BLOCKS_PAUSE); setType("btn") })
    object ClickContinuePauseDialog : MonitoringEvent(Event.CONTINUE.apply { setScreen(Screen.GAME_PLAY_MERGE_BLOCKS_PAUSE); setType("btn") })

    object ClickGoalMergeBlocks : MonitoringEvent(Event.GOAL.apply { setScreen(Screen.GAME_PLAY_MERGE_BLOCKS); setType("btn") })

    /**
     * OK is shared with the game-result screens; only the screen constant separates this
     * bottom-sheet button from them.
     */
    object ClickGotItIqResultBottomSheet : MonitoringEvent(Event.OK.apply { setScreen(Screen.IQ_RESULT_BOTTOM_SHEET); setType("btn") })
    object ClickGoToTasksIqBottomSheet : MonitoringEvent(Event.IQ_GO_TO_TASKS.apply { setScreen(Screen.IQ_BOTTOM_SHEET); setType("btn") })

    /**
     * Only a screen is set for the two social-link events, with no type.
     */
    object ClickFacebook : MonitoringEvent(Event.CLICK_FACEBOOK.apply { setScreen(Screen.SETTINGS) })
    object ClickInstagram : MonitoringEvent(Event.CLICK_INSTAGRAM.apply { setScreen(Screen.SETTINGS) })

    object ClickDetailedStatistics : MonitoringEvent(
        Event.OPEN_DETAILED_STATISTICS.apply {
            setScreen(Screen.EXAM_PREVIEW)
            setType("btn")
        }
    )

    object ClickDetailedStatisticsLabel : MonitoringEvent(
        Event.OPEN_DETAILED_STATISTICS_LABEL.apply {
            setScreen(Screen.EXAM_PREVIEW)
            setType("btn")
        }
    )

    /**
     * LEARN, TRAINING and TEST are configured for HOME here and for IQ_BS below. Each object reads
     * the name after its own block, so home and IQ dialog clicks stay apart.
     */
    object ClickHomeLearn : MonitoringEvent(Event.LEARN.apply { setScreen(Screen.HOME); setType("btn") })

    object ClickHomeTraining : MonitoringEvent(Event.TRAINING.apply { setScreen(Screen.HOME); setType("btn") })
    object ClickHomeTest : MonitoringEvent(Event.TEST.apply { setScreen(Screen.HOME); setType("btn") })

    object ClickHomeTrainingIqDialog : MonitoringEvent(Event.TRAINING.apply { setScreen(Screen.IQ_BS); setType("btn") })
    object ClickHomeLearnIqDialog : MonitoringEvent(Event.LEARN.apply { setScreen(Screen.IQ_BS); setType("btn") })
    object ClickHomeTestIqDialog : MonitoringEvent(Event.TEST.apply { setScreen(Screen.IQ_BS); setType("btn") })

    object ClickSettings : MonitoringEvent(Event.SETTINGS.apply { setScreen(Screen.HOME); setType("btn") })

    object ClickSettingsMoreGames : MonitoringEvent(Event.MORE_GAMES.apply { setScreen(Screen.SETTINGS); setType("btn") })
    object ClickSettingsAppSharing : MonitoringEvent(Event.APP_SHARING.apply { setScreen(Screen.SETTINGS); setType("btn") })
    object ClickSettingsAppFeedback : MonitoringEvent(Event.FEEDBACK.apply { setScreen(Screen.SETTINGS); setType("btn") })

    class ClickHomeMoreGames(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    /**
     * Like the social-link events, this sets the SETTINGS screen and no type.
     */
    object ClickSettingsPersonalData : MonitoringEvent(Event.PERSONAL_DATA_SETTINGS.apply { setScreen(Screen.SETTINGS) })

    object ClickContourFinishHome : MonitoringEvent(Event.HOME.apply { setScreen(Screen.CONTOUR_FINISH); setType("btn") })
    object ClickContourFinishRestart : MonitoringEvent(Event.RESTART.apply { setScreen(Screen.CONTOUR_FINISH); setType("btn") })

    /**
     * The plus and minus buttons exist for both the test preview and training screens; the screen
     * is the only difference between each pair.
     */
    object ClickPlusQuestionToTest : MonitoringEvent(Event.PLUS_QUESTION.apply { setScreen(Screen.EXAM_PREVIEW); setType("btn") })
    object ClickMinusQuestionToTest : MonitoringEvent(Event.MINUS_QUESTION.apply { setScreen(Screen.EXAM_PREVIEW); setType("btn") })
    object ClickPlusQuestionToTraining : MonitoringEvent(Event.PLUS_QUESTION.apply { setScreen(Screen.TRAINING); setType("btn") })
    object ClickMinusQuestionToTraining : MonitoringEvent(Event.MINUS_QUESTION.apply { setScreen(Screen.TRAINING); setType("btn") })

    /**
     * params carry the difficulty's name; for example, an entry named HARD gives
     * {difficulty=HARD}. TEST is also configured by ClickHomeTest and ClickHomeTestIqDialog, so
     * the apply block reruns per instance and resets the screen to EXAM_PREVIEW first.
     */
    class ClickExamPreviewTest(difficulty : ExamplePreviewViewModel.TestDifficulty) : MonitoringEvent(
        Event.TEST.apply {
            setScreen(Screen.EXAM_PREVIEW)
            setType("btn")
        },
        mapOf("difficulty" to difficulty.name)
    )

    object ShortcutStartTest : MonitoringEvent(Event.TEST_SHORTCUT)

    object Shortcut2048Game : MonitoringEvent(Event.OPEN_2048_FROM_SHORTCUT)

    object ShortcutBrainOverGame : MonitoringEvent(Event.OPEN_BRAIN_OVER_FROM_SHORTCUT)
    /**
     * OPEN_BRAIN_OVER is configured for HOME and for IQ_BS, while ShortcutBrainOverGame uses a
     * separate constant with no setters.
     */
    object ClickBrainOverGame : MonitoringEvent(Event.OPEN_BRAIN_OVER.apply { setScreen(Screen.HOME); setType("btn") })
    object ClickBrainOverGameIqDialog : MonitoringEvent(Event.OPEN_BRAIN_OVER.apply { setScreen(Screen.IQ_BS); setType("btn") })

    object ClickArenaGame : MonitoringEvent(Event.ARENA_OPEN.apply { setScreen(Screen.HOME); setType("btn") })
    object ClickArenaGameIqDialog : MonitoringEvent(Event.ARENA_OPEN.apply { setScreen(Screen.IQ_BS); setType("btn") })

    object ClickCloseIqBottomSheet : MonitoringEvent(Event.CLOSE.apply { setScreen(Screen.IQ_BOTTOM_SHEET); setType("btn") })
    object ClickCloseIqResultBottomSheet : MonitoringEvent(Event.CLOSE.apply { setScreen(Screen.IQ_RESULT_BOTTOM_SHEET); setType("btn") })
    object ClickGetLifeClose : MonitoringEvent(Event.CLOSE.apply { setScreen(Screen.GET_LIFE); setType("btn") })

    /**
     * OK and SEE_ANSWERS on GAME_RESULT, and OK and REPEAT_WRONG on GAME_RESULT_ANSWERS, separate
     * the two result screens by screen constant.
     */
    object ClickGameResultOk : MonitoringEvent(Event.OK.apply { setScreen(Screen.GAME_RESULT); setType("btn") })
    object ClickGameResulAnswersOk : MonitoringEvent(Event.OK.apply { setScreen(Screen.GAME_RESULT_ANSWERS); setType("btn") })
    object ClickGameResultSeeAnswers : MonitoringEvent(Event.SEE_ANSWERS.apply { setScreen(Screen.GAME_RESULT); setType("btn") })
    object ClickRepeatWrong : MonitoringEvent(Event.REPEAT_WRONG.apply { setScreen(Screen.GAME_RESULT_ANSWERS); setType("btn") })

    /**
     * The find-differences promo reuses the BRAIN_OVER_PROMO_* constants and differs from the
     * brain-over promo below only in its screen.
     */
    object ClickFindDifferencesPromoClose : MonitoringEvent(Event.BRAIN_OVER_PROMO_CLOSE.apply { setScreen(Screen.FIND_DIFFERENCES_PROMO); setType("btn") })
    object ClickFindDifferencesPromoPlay : MonitoringEvent(Event.BRAIN_OVER_PROMO_PLAY.apply { setScreen(Screen.FIND_DIFFERENCES_PROMO); setType("btn") })

    object ClickBrainOverPromoPlay : MonitoringEvent(Event.BRAIN_OVER_PROMO_PLAY.apply { setScreen(Screen.BRAIN_OVER_PROMO); setType("btn") })
    object ClickBrainOverPromoClose : MonitoringEvent(Event.BRAIN_OVER_PROMO_CLOSE.apply { setScreen(Screen.BRAIN_OVER_PROMO); setType("btn") })

    class ClickLearnLevelPromoBanner(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    object ClickHomeStreak : MonitoringEvent(Event.OPEN_STREAK.apply { setScreen(Screen.HOME); setType("btn") })

    /**
     * The learn-levels list and the level-detail buttons use different screens, LEARN_LEVELS and
     * LEARN_LEVEL_DETAILS.
     */
    object ClickLearnLevel : MonitoringEvent(Event.LEVEL.apply { setScreen(Screen.LEARN_LEVELS); setType("btn") })
    object ClickLevelDetailMultiply : MonitoringEvent(Event.MULTIPLY.apply { setScreen(Screen.LEARN_LEVEL_DETAILS); setType("btn") })
    object ClickLevelDetailDivision : MonitoringEvent(Event.DIVISION.apply { setScreen(Screen.LEARN_LEVEL_DETAILS); setType("btn") })

    class ClickHomeDisableAds(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    class ClickDialogCrossPromoGet(event: Event, params: Map<String, Any?>): MonitoringEvent(event, params)

    /**
     * params come from MonitoringPayload.buildQuestParams for the given item. The event is built
     * per instance, and CLICK_HINT is set to QUEST_GAMEPLAY here, not the GAME_PLAY screen the
     * other CLICK_HINT events use.
     */
    class ClickHintQuest(item: QuestQuestionItemUi): MonitoringEvent(
        Event.CLICK_HINT.apply {
            setScreen(Screen.QUEST_GAMEPLAY)
            setType("btn")
        },
        MonitoringPayload.buildQuestParams(item)
    )

    /**
     * The when is used as an argument with no else branch, so the compiler requires it to cover
     * every JsGame value. Adding a JsGame entry will not compile until a screen is mapped for it
     * here.
     */
    class ClickAddHints(game: JsGame): MonitoringEvent(Event.ADD_HINTS.apply {
        setScreen(
            when (game) {
                JsGame.BRAIN_OVER -> Screen.WIN_BRAIN_OVER_LEVEL
                JsGame.FIND_DIFFERENCES -> Screen.WIN_FIND_DIFFERENCES_LEVEL
                JsGame.MATCHES -> Screen.WIN_MATCHES_LEVEL
            }
        )
        setType("btn")
    })

    class ClickBrainOverSubscription(event: Event, params: Map<String, Any?>) :
        MonitoringEvent(event, params)

    /**
     * Only the close button of the brain-over subscription screen is an object; the other clicks
     * on that screen go through the pass-through ClickBrainOverSubscription.
     */
    object ClickCloseBrainOverSubscription: MonitoringEvent(
        Event.CLOSE.apply {
            setScreen(Screen.BRAIN_OVER_SUBSCRIPTION)
            setType("btn")
        }
    )

    class ClickMathCrosswordSkipLevel(event : Event, params: Map<String, Any?>) :
        MonitoringEvent(event, params)

    class ClickMathCrosswordRestartLevel(event : Event, params: Map<String, Any?>) :
        MonitoringEvent(event, params)

    /**
     * The math crossword finish and lose screens reuse the NEXT, RESTART, HOME, CLOSE and RESTORE
     * constants shared with the arrows screens, told apart by MATH_CROSSWORD_FINISH and
     * MATH_CROSSWORD_LOSE.
     */
    object ClickMathCrosswordFinishNext: MonitoringEvent(
        Event.NEXT.apply {
            setScreen(Screen.MATH_CROSSWORD_FINISH)
            setType("btn")
        }
    )

    object ClickMathCrosswordFinishRestart: MonitoringEvent(
        Event.RESTART.apply {
            setScreen(Screen.MATH_CROSSWORD_FINISH)
            setType("btn")
        }
    )

    object ClickMathCrosswordFinishHome: MonitoringEvent(
        Event.HOME.apply {
            setScreen(Screen.MATH_CROSSWORD_FINISH)
            setType("btn")
        }
    )

    /**
     * The lose dialog's close, restart and restore objects each set the lose screen and btn type
     * before their name is read.
     */
    object ClickMathCrosswordLoseClose: MonitoringEvent(
        Event.CLOSE.apply {
            setScreen(Screen.MATH_CROSSWORD_LOSE)
            setType("btn")
        }
    )

    object ClickMathCrosswordLoseRestart: MonitoringEvent(
        Event.RESTART.apply {
            setScreen(Screen.MATH_CROSSWORD_LOSE)
            setType("btn")
        }
    )

    object ClickMathCrosswordLoseRestore: MonitoringEvent(
        Event.RESTORE.apply {
            setScreen(Screen.MATH_CROSSWORD_LOSE)
            setType("btn")
        }
    )

    /**
     * Empty, but it gives a target for extension functions declared on MonitoringEvent.Companion.
     */
    companion object
}
