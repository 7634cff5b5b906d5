/*
 * Turns screen identifiers into analytics events of type SCREEN. Each subclass of the sealed base
 * passes a Screen value and an optional parameter map up to the base constructor, which stores the
 * map and the screen's string form. Callers can reuse a shared companion instance, which is built
 * with a fixed Screen value and no parameters. They can instead construct a new object when they
 * need parameters or a screen value of their own. The Monitoring interface is met by one method,
 * toAnalyticsEvent, which reads only the two stored fields, so every subclass produces its event
 * the same way and none here overrides it.
 */
package de.dralelia.multiplication.table.analytics.monitoring

import com.aldatra.analytics.AnalyticsEvent
import com.aldatra.analytics.Monitoring
import de.dralelia.multiplication.table.analytics.monitoring.Screen.*

sealed class MonitoringScreen(
    screen: Screen,
    private val params: Map<String, Any> = emptyMap()
) : Monitoring {

    // @Suppress("unused") only silences the unused-declaration warning and changes nothing at run
    // time. The shape below repeats for most subclasses: a constructor that forwards both
    // arguments unchanged, plus a companion holding one prebuilt object.
    @Suppress("unused")
    class GameResultScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        /**
         * A companion is a singleton, so instance is created once and the same object is returned
         * on every access. Reporting it twice sends two events with the same name and the same
         * empty parameters.
         */
        companion object {
            /**
             * GAME_RESULT is reachable unqualified through the Screen.* import, and parameters
             * falls back to emptyMap(). For example, GameResultScreen.instance.toAnalyticsEvent()
             * yields type SCREEN, the name GAME_RESULT.toString(), an empty map and an empty set.
             */
            val instance = GameResultScreen(GAME_RESULT)
        }
    }

    @Suppress("unused")
    class GameResultAnswersScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            /**
             * This object and GameResultScreen.instance are separate objects of different classes,
             * and each reports only its own Screen constant.
             */
            val instance = GameResultAnswersScreen(GAME_RESULT_ANSWERS)
        }
    }

    // The class does not pin its screen value. GamePlayScreen(HOME) would report the HOME name,
    // because the event name is taken only from the screen argument and never from the class.
    @Suppress("unused")
    class GamePlayScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = GamePlayScreen(GAME_PLAY)
        }
    }

    // To attach parameters to this screen, build a new object, for example
    // LearnLevelsScreen(LEARN_LEVELS, mapOf("level" to 3)). Its event then carries that one entry,
    // while the shared instance stays parameterless.
    @Suppress("unused")
    class LearnLevelsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = LearnLevelsScreen(LEARN_LEVELS)
        }
    }

    // There is no companion instance here, so each report needs a constructed object with an
    // explicit Screen value. The screen argument has no default; only parameters does.
    class GameOverMargeBlocksScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class MergeBlocksGameplay(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = MergeBlocksGameplay(GAME_PLAY_MERGE_BLOCKS)
        }
    }

    // A map given to a new object is the whole parameter set. The base stores it as passed and
    // never merges it with the default or with another map.
    @Suppress("unused")
    class GamePlayMergeBlocksPause(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = GamePlayMergeBlocksPause(GAME_PLAY_MERGE_BLOCKS_PAUSE)
        }
    }

    // This class is built per use. Two objects built with the same Screen value and map produce
    // events with the same name and parameters.
    class MergeBlocksGoalScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    // Because the base class is sealed, all its direct subclasses are declared in this file. A
    // when expression over a MonitoringScreen value can therefore be checked for exhaustiveness
    // against the classes listed here.
    @Suppress("unused")
    class HomeScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = HomeScreen(HOME)
        }
    }

    @Suppress("unused")
    class SplashScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SplashScreen(SPLASH)
        }
    }

    // Unlike its siblings, this class takes no arguments at all. It always passes EMPTY and the
    // default empty map to the base, so its events never carry parameters.
    class HintsLevelScreen protected constructor() : MonitoringScreen(EMPTY)

    @Suppress("unused")
    class DisableAdsPromoScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = DisableAdsPromoScreen(DISABLE_ADS_INTERSTITIAL)
        }
    }

    @Suppress("unused")
    class BrainOverPromoScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = BrainOverPromoScreen(BRAIN_OVER_PROMO)
        }
    }

    class BrainOverLevelsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class FindDifferencesPromoScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = FindDifferencesPromoScreen(FIND_DIFFERENCES_PROMO)
        }
    }

    @Suppress("unused")
    class QuestPromoScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = QuestPromoScreen(QUEST_PROMO)
        }
    }

    @Suppress("unused")
    class CrossPromoScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = CrossPromoScreen(CROSS_PROMO)
        }
    }

    @Suppress("unused")
    class StreakScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = StreakScreen(STREAK)
        }
    }

    @Suppress("unused")
    class StreakFinishScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = StreakFinishScreen(STREAK_FINISH)
        }
    }

    @Suppress("unused")
    class StreakTrackDayScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = StreakTrackDayScreen(STREAK_TRACK_DAY)
        }
    }

    @Suppress("unused")
    class StreakDaysScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = StreakDaysScreen(STREAK_DAYS)
        }
    }

    @Suppress("unused")
    class RateUsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = RateUsScreen(RATE_US)
        }
    }

    class OtherExercisesScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = OtherExercisesScreen(OTHER_EXERCISES)
        }
    }

    @Suppress("unused")
    class GetLifeScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = GetLifeScreen(GET_LIFE)
        }
    }

    @Suppress("unused")
    class DisableAdsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = DisableAdsScreen(DISABLE_ADS)
        }
    }

    @Suppress("unused")
    class DisableAdsSpecialOfferScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(
            screen, parameters
        ) {
        companion object {
            val instance = DisableAdsSpecialOfferScreen(DISABLE_ADS_SPECIAL_OFFER)
        }
    }

    @Suppress("unused")
    class QuestImageRewardsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = QuestImageRewardsScreen(QUEST_IMAGE_REWARDS)
        }
    }

    @Suppress("unused")
    class QuestImageRewardScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = QuestImageRewardScreen(QUEST_IMAGE_REWARD)
        }
    }

    @Suppress("unused")
    class QuestLevelFinishScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = QuestLevelFinishScreen(QUEST_LEVEL_FINISH)
        }
    }

    class LearnLevelDetailScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class CoursesScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = CoursesScreen(COURSES)
        }
    }

    @Suppress("unused")
    class SudokuLevelsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SudokuLevelsScreen(SUDOKU_LEVELS)
        }
    }

    // Like the other classes without an instance, this one is usable only by naming a Screen value
    // at each construction. Whatever value and map the caller picks become the event's name and
    // parameters.
    class GamePlayScreenQuest(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    class HintLevelScreenQuest(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    class GamePlaySudokuScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class SudokuWinScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SudokuWinScreen(WIN_SUDOKU)
        }
    }

    class QuestScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class TableTrainingScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = TableTrainingScreen(TRAINING)
        }
    }

    class TableOfGrowGameScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class TableOfGrowLevelsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(
            screen, parameters
        ) {
        companion object {
            val instance = TableOfGrowLevelsScreen(TABLE_OF_GROW_LEVELS)
        }
    }

    @Suppress("unused")
    class IqBottomSheetScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = IqBottomSheetScreen(IQ_BOTTOM_SHEET)
        }
    }

    @Suppress("unused")
    class IqResultBottomSheetScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(
            screen, parameters
        ) {
        companion object {
            val instance = IqResultBottomSheetScreen(IQ_RESULT_BOTTOM_SHEET)
        }
    }

    class AllLevelsCompletedScreen(
        screen: Screen,
        parameters: Map<String, Any> = emptyMap()
    ) : MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class SettingsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SettingsScreen(SETTINGS)
        }
    }

    class NotAScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            /**
             * The shared instance reports EMPTY. toAnalyticsEvent still builds a SCREEN event from
             * it, with EMPTY's string form as the name and no parameters. HintsLevelScreen also
             * reports EMPTY but offers no shared instance.
             */
            val instance = NotAScreen(EMPTY)
        }
    }

    class GamePlay2048Screen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class GamePlay2048Pause(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = GamePlay2048Pause(GAME_PLAY_2048_PAUSE)
        }
    }

    class Booster2048Screen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = Booster2048Screen(BOOSTER_2048)
        }
    }

    class Restart2048Screen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = Restart2048Screen(RESTART_2048)
        }
    }

    class DailyMoveBack2048Screen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = DailyMoveBack2048Screen(MOVE_BACK_2048)
        }
    }

    class TileAchieved2048Screen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = TileAchieved2048Screen(TILE_ACHIEVED_2048)
        }
    }

    // There is no instance and no built-in parameters here, unlike OtherGameOverScreen below,
    // which builds its own map. Any score or other detail for this screen has to arrive through
    // the map the caller passes.
    class GameOver2048Screen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters)

    @Suppress("unused")
    class ContourGameplayScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ContourGameplayScreen(CONTOUR_GAMEPLAY)
        }
    }

    @Suppress("unused")
    class ContourFinishScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ContourFinishScreen(CONTOUR_FINISH)
        }
    }

    @Suppress("unused")
    class ContourTutorialScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ContourTutorialScreen(CONTOUR_TUTORIAL)
        }
    }

    @Suppress("unused")
    class SockToSockGameplayScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SockToSockGameplayScreen(SOCK_TO_SOCK_GAMEPLAY)
        }
    }

    @Suppress("unused")
    class SockToSockFinishScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SockToSockFinishScreen(SOCK_TO_SOCK_FINISH)
        }
    }

    @Suppress("unused")
    class SockToSockWinScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SockToSockWinScreen(SOCK_TO_SOCK_WIN)
        }
    }

    @Suppress("unused")
    class SockToSockWinLevelScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SockToSockWinLevelScreen(STS_WIN_LEVEL)
        }
    }

    @Suppress("unused")
    class SockToSockLoseScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SockToSockLoseScreen(SOCK_TO_SOCK_LOSE)
        }
    }

    @Suppress("unused")
    class SockToSockTutorialScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SockToSockTutorialScreen(SOCK_TO_SOCK_TUTORIAL)
        }
    }

    @Suppress("unused")
    class SockToSockPauseScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = SockToSockPauseScreen(SOCK_TO_SOCK_PAUSE)
        }
    }

    @Suppress("unused")
    class MathCrosswordGameplayScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = MathCrosswordGameplayScreen(MATH_CROSSWORD_GAMEPLAY)
        }
    }

    @Suppress("unused")
    class MathCrosswordFinishScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = MathCrosswordFinishScreen(MATH_CROSSWORD_FINISH)
        }
    }

    @Suppress("unused")
    class MathCrosswordTutorialScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = MathCrosswordTutorialScreen(MATH_CROSSWORD_TUTORIAL)
        }
    }

    @Suppress("unused")
    class MathCrosswordLoseScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = MathCrosswordLoseScreen(MATH_CROSSWORD_LOSE)
        }
    }

    @Suppress("unused")
    class ArrowsGameplayScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ArrowsGameplayScreen(ARROWS_GAMEPLAY)
        }
    }

    @Suppress("unused")
    class ArrowsFinishScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ArrowsFinishScreen(ARROWS_FINISH)
        }
    }

    @Suppress("unused")
    class ArrowsTutorialScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ArrowsTutorialScreen(ARROWS_TUTORIAL)
        }
    }

    @Suppress("unused")
    class ArrowsLoseScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ArrowsLoseScreen(ARROWS_LOSE)
        }
    }

    @Suppress("unused")
    class ArrowsOutOfAttemptsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ArrowsOutOfAttemptsScreen(ARROWS_OUT_OF_ATTEMPTS)
        }
    }

    class FDGetLifeScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = FDGetLifeScreen(FD_GET_LIFE)
        }
    }

    class BrainOverSubscriptionScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = BrainOverSubscriptionScreen(BRAIN_OVER_SUBSCRIPTION)
        }
    }

    class StatisticsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = StatisticsScreen(STATISTICS)
        }
    }

    class StatisticsSubscriptionScreen(
        screen: Screen,
        parameters: Map<String, Any> = emptyMap()
    ) : MonitoringScreen(screen, parameters) {
        companion object {
            val instance = StatisticsSubscriptionScreen(STATISTICS_SUBSCRIPTION)
        }
    }

    class AddDiamondsScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = AddDiamondsScreen(ADD_DIAMONDS)
        }
    }

    class ExamPreviewScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = ExamPreviewScreen(EXAM_PREVIEW)
        }
    }

    @Suppress("unused")
    class NoInternetScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = NoInternetScreen(NO_INTERNET)
        }
    }

    @Suppress("unused")
    class StreakRepairScreen(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = StreakRepairScreen(STREAK_REPAIR)
        }
    }

    // The screen is fixed to OTHER_GAME_PLAY, and the only parameter is built from the constructor
    // argument: OtherGamePlayScreen("chess") yields the params {game=chess}. The class accepts no
    // Screen value or map, so its event name cannot vary.
    class OtherGamePlayScreen(game: String) : MonitoringScreen(
        OTHER_GAME_PLAY,
        mapOf(
            "game" to game
        )
    )

    // The score is turned into text before it enters the map, so a score of 1500 is stored as the
    // String "1500", not as a Long. The map always holds exactly the two keys game and score, and
    // since score is a non-null Long, its string is never null.
    class OtherGameOverScreen(game: String, score: Long) : MonitoringScreen(
        OTHER_GAME_OVER,
        mapOf(
            "game" to game,
            "score" to score.toString()
        )
    )

    @Suppress("unused")
    class MoreTasksPromotion(screen: Screen, parameters: Map<String, Any> = emptyMap()) :
        MonitoringScreen(screen, parameters) {
        companion object {
            val instance = MoreTasksPromotion(MORE_TASKS_PROMOTION)
        }
    }

    // This empty companion on the base class declares nothing here. It still gives
    // MonitoringScreen.Companion as a receiver that extension functions can target.
    companion object

    // This value is computed once, when the object is built, from the Screen argument's
    // toString(). The constructor parameter itself is not stored as a property, so this string and
    // params are the only state an object holds.
    private val screenName: String = screen.toString()

    // Each call builds a fresh event from the stored name and map, with type SCREEN and an empty
    // set as the fourth argument. The method reads only fields fixed at construction, so repeated
    // calls on one object always pass the same name and the same map.
    override fun toAnalyticsEvent(): AnalyticsEvent {
        return AnalyticsEvent(AnalyticsEvent.Type.SCREEN, screenName, params, emptySet())
    }
}
