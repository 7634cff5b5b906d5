package unnamed

import android.os.Parcelable
import android.view.View
import android.widget.RadioButton
import com.android.billingclient.api.ProductDetails
import com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapter
import com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel
import com.aldatra.core.view.booster.BoosterViewType
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam
import com.aldatra.remoteconfig.localdebugconfig.ui.ConfigAdapter
import com.aldatra.utils.Event
import com.ironsource.N8
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.databinding.BaseLayout2048Binding
import de.dralelia.multiplication.table.ui.answers.GameResultAnswersActivity
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.adapter.LevelsCompletedAdapter
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.models.CrossPromoGameViewItem
import de.dralelia.multiplication.table.ui.exampreview.adapter.ExampleStatisticsAdapter
import de.dralelia.multiplication.table.ui.exampreview.model.StatisticsItemModel
import de.dralelia.multiplication.table.ui.exercises.adapter.MoreExercisesAdapter
import de.dralelia.multiplication.table.ui.exercises.model.OtherGameViewItem
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.ui.learn.adapter.MultiplicationTableRecyclerAdapter
import de.dralelia.multiplication.table.ui.learn.adapter.model.MultiplicationItem
import de.dralelia.multiplication.table.ui.other_games.game2048.Main2048Activity
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.util.Main2048DiamondsDataBridge
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.adapter.SockAdapter
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.model.SockCell
import de.dralelia.multiplication.table.ui.other_games.sudoku.adapter.SudokuAdapter
import de.dralelia.multiplication.table.ui.other_games.sudoku.model.SudokuUiField
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.adapter.SudokuLevelsAdapter
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.model.SudokuLevelViewItem
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.adapter.TableOfGrowLevelsAdapter
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowLevelViewItem
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.model.QuestSectionItem
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.EventQuestsAdapter
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.model.QuestItemModel
import de.dralelia.multiplication.table.ui.quest.ui.rewards.adapter.QuestImageRewardAdapter
import de.dralelia.multiplication.table.ui.settings.adapter.SettingsAdapter
import de.dralelia.multiplication.table.ui.settings.language.adapter.SettingsLanguageAdapter
import de.dralelia.multiplication.table.ui.settings.language.models.SettingsLanguageViewItem
import de.dralelia.multiplication.table.ui.settings.models.SettingsViewItem
import de.dralelia.multiplication.table.ui.statistics.adapter.StatisticsRecyclerAdapter
import de.dralelia.multiplication.table.ui.statistics.model.StatisticsDetailedItemModel
import de.dralelia.multiplication.table.ui.statistics.ui.subscription.StatisticsSubscriptionFragment
import de.dralelia.multiplication.table.utils.PreferenceUtils

/** Shared click listener; [mode] selects which screen's handler runs for [owner] and [item]. */
class ClickHandler(
    val owner: Any?,
    val item: Any?,
    val mode: Byte,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch casts owner and item to the types its mode expects, and a mismatch throws
        // ClassCastException. Mode 15 takes the cell as owner and the adapter as item, the reverse
        // of the other modes.
        when (mode.toInt()) {
            0 -> {
                val adapter = owner as ArenaAvatarAdapter
                val model = item as ArenaAvatarAdapterModel
                val listener = adapter.listener
                listener.onAvatarClick(model)
                return
            }

            1 -> {
                ConfigAdapter.handleItemClick(owner as ConfigAdapter, item as LocalDebugConfigParam, view)
                return
            }

            2 -> {
                val adapter2 = owner as EventQuestsAdapter
                val model2 = item as QuestItemModel.QuestItem
                val viewModel = adapter2.viewModel
                val viewItem = model2.viewItem
                val questSections = viewModel.questData.sections
                // The items of all sections are flattened into one list, so viewItem.sectionIndex
                // indexes across sections. It must be below the total item count, or the lookup
                // throws IndexOutOfBoundsException.
                val list = ArrayList<QuestSectionItem>()
                for (section in questSections) {
                    list.addAll(section.items())
                }
                val mutableLiveData = viewModel.openQuestionsEvent
                val questSectionItem = list[viewItem.sectionIndex]
                val iterable = questSectionItem.questions()
                // Each question carries its position and the question count of its section; for
                // example, the third of five questions gets index 2 and size 5.
                val questions = iterable.mapIndexed { index, question: QuestQuestionItem ->
                    val sectionIndex = viewItem.sectionIndex
                    val startColor = viewItem.startColor
                    val endColor = viewItem.endColor
                    val size = list[sectionIndex].questions().size
                    val title = viewItem.title
                    QuestQuestionItemUi(index, sectionIndex, startColor, endColor, title, question, size)
                }
                mutableLiveData.j(Event(questions))
                return
            }

            3 -> {
                val adapter3 = owner as ExampleStatisticsAdapter
                val model3 = item as StatisticsItemModel
                val viewModel3 = adapter3.viewModel
                val name = model3.name
                val event = de.dralelia.multiplication.table.analytics.monitoring.Event.EMPTY_STATISTICS
                event.setPrefix(name)
                event.setScreen(Screen.EXAM_PREVIEW)
                event.setType("btn")
                viewModel3.logEvent(MonitoringEvent.StatisticsItemClick(event))
                // The click is logged even when statistics are disabled; only opening the
                // statistics depends on the flag.
                if (viewModel3.isStatisticsEnabled) {
                    viewModel3.openStatisticsEvent.j(Event(model3))
                }
                return
            }

            4 -> {
                FeedBackLinerLayout.f(owner as FeedBackLinerLayout, item as RadioButton, view)
                return
            }

            5 -> {
                val activity = owner as GameResultAnswersActivity
                val list2 = item as ArrayList<Parcelable>
                val answersScreenRepeatWrongGame = MonitoringEvent.ClickRepeatWrong.toAnalyticsEvent()
                // When analytics is null the event is dropped and the game still starts.
                AnalyticsManager.analytics?.logEvent(answersScreenRepeatWrongGame)
                val complication = activity.gameResult.value.complication
                val gameType = activity.gameType.value
                val arrayList3 = ArrayList(list2)
                val intent = GameActivity.newIntent(activity)
                // The new game receives the wrong answers under "repeat_wrong", with is_other_game
                // and is_timer_test_game always false.
                intent.putExtra("complication_type", complication)
                intent.putExtra("de.dralelia.game.type", gameType)
                intent.putExtra("is_other_game", false)
                intent.putExtra("is_timer_test_game", false)
                intent.putParcelableArrayListExtra("repeat_wrong", arrayList3)
                activity.startActivity(intent)
                return
            }

            6 -> {
                val adapter3 = owner as LevelsCompletedAdapter
                val model3 = item as CrossPromoGameViewItem
                val crossPromoFragment = adapter3.listeners
                crossPromoFragment.onCrossPromoClick(model3)
                return
            }

            7 -> {
                val activity2 = owner as Main2048Activity
                // The price is used only on the paid path, once the free-use limit is reached.
                val boosterPrice = activity2.cleanBoosterPrice
                val binding = item as BaseLayout2048Binding
                // If cleaning is not possible, booster mode is exited. If it is possible but no
                // cell is selected, nothing happens and booster mode stays on.
                if (activity2.binding().gameView.game.canClean()) {
                    val selectedCell = activity2.binding().gameView.game.selectedCell
                    if (selectedCell != null) {
                        val boosterViewType = BoosterViewType.Clean
                        val engineAnalyticsBoosterUsedEvent = MonitoringEvent.BoosterUsed(boosterViewType, false).toAnalyticsEvent()
                        AnalyticsManager.analytics?.logEvent(engineAnalyticsBoosterUsedEvent)
                        val game = binding.gameView.game
                        val grid = game.grid
                        if (grid != null) {
                            val tiles = grid.field
                            for (i in tiles.indices) {
                                // The column range of the first row is used for every row, so the
                                // field must be rectangular; a shorter row would throw.
                                for (j in tiles[0].indices) {
                                    val row = tiles[i]
                                    val cell = row[j]
                                    // Tiles are matched by coordinates, not identity, and every
                                    // match is removed.
                                    if (cell != null && cell.x == selectedCell.x && cell.y == selectedCell.y) {
                                        row[j] = null
                                    }
                                }
                            }
                            // History is emptied only when a grid exists, after the tile is
                            // removed.
                            grid.history.clear()
                        }
                        val soundsManager = activity2.soundEffectsManager
                        if (soundsManager != null) {
                            soundsManager.playSound(2131951618)
                        }
                        // Once the limit is reached, each use costs the booster price in diamonds.
                        // Until then, the free-use counter goes up by one, for example from 2 to
                        // 3.
                        if (activity2.preferenceUtils().isCleanBoosterLimitReached()) {
                            // The price value is cast to Number, so a null value throws here.
                            Main2048DiamondsDataBridge.removeDiamonds(activity2, (boosterPrice.value as Number).toInt())
                            activity2.animateDiamondsSpent((boosterPrice.value as Number).toInt())
                        } else {
                            activity2.preferenceUtils()
                            // The value comes first and the key second.
                            PreferenceUtils.saveInt(
                                PreferenceUtils.getInt("clean_booster_usage_count_in_game_2048") + 1, "clean_booster_usage_count_in_game_2048"
                            )
                        }
                        // Views are refreshed before booster mode exits, on both the paid and the
                        // free path.
                        activity2.updateBoosterViews()
                        activity2.exitBoosterMode()
                        return
                    }
                } else {
                    activity2.exitBoosterMode()
                }
                return
            }

            8 -> {
                val adapter3 = owner as MoreExercisesAdapter
                val model3 = item as OtherGameViewItem
                val viewModel3 = adapter3.viewModel
                val gameName = model3.game.analyticsName()
                val event = de.dralelia.multiplication.table.analytics.monitoring.Event.EMPTY_OTHER_GAMES
                event.setScreen(Screen.OTHER_EXERCISES)
                event.setType("btn")
                event.setPostfix(gameName)
                viewModel3.logEvent(MonitoringEvent.ClickOtherGame(event))
                viewModel3.openGameEvent.j(Event(model3))
                return
            }

            9 -> {
                val adapter4 = owner as MultiplicationTableRecyclerAdapter
                val model4 = item as CrossPromoGameViewItem
                val crossPromoFragment2 = adapter4.listener
                crossPromoFragment2.onCrossPromoGameClick(model4)
                return
            }

            10 -> {
                val adapter4 = owner as MultiplicationTableRecyclerAdapter
                val model4 = item as MultiplicationItem
                val activityLearn = adapter4.listener
                activityLearn.onMultiplicationItemClick(model4)
                return
            }

            11 -> {
                N8.u(owner as N8, item as N8.b, view)
                return
            }

            12 -> {
                val adapter5 = owner as QuestImageRewardAdapter
                val ui = item as QuestImageRewardUi
                val viewModel5 = adapter5.viewModel
                viewModel5.onRewardClick(ui)
                return
            }

            13 -> {
                val adapter6 = owner as SettingsAdapter
                val model5 = item as SettingsViewItem
                val settingsViewModel = adapter6.viewModel
                settingsViewModel.onSettingClick(model5)
                return
            }

            14 -> {
                val adapter7 = owner as SettingsLanguageAdapter
                val model6 = item as SettingsLanguageViewItem
                val languageViewModel = adapter7.viewModel
                languageViewModel.onLanguageSelected(model6)
                return
            }

            15 -> {
                val sockCell = owner as SockCell
                val sockAdapter = item as SockAdapter
                // Clicks on inactive cells are ignored.
                if (sockCell.isActive) {
                    sockAdapter.actionListener.invoke(sockCell)
                }
                return
            }

            16 -> {
                val adapter8 = owner as StatisticsRecyclerAdapter
                val model7 = item as StatisticsDetailedItemModel
                val statisticsViewModel = adapter8.viewModel
                // The selected type is set before the event is posted, because the event carries
                // no payload of its own.
                statisticsViewModel.selectedStatisticsType = model7.statisticsType
                val mutableLiveData = statisticsViewModel.openDetailsEvent
                val event = Unit
                mutableLiveData.j(Event(event))
                return
            }

            17 -> {
                val fragment = owner as StatisticsSubscriptionFragment
                val productDetails = item as ProductDetails
                val event2 = de.dralelia.multiplication.table.analytics.monitoring.Event.SUBSCRIBE
                event2.setScreen(Screen.STATISTICS_SUBSCRIPTION)
                event2.setType("btn")
                // Analytics is logged before the purchase flow starts, whether or not the purchase
                // completes.
                val statisticsSubscriptionAnalyticsEvent = MonitoringEvent.ClickStatisticsSubscription(event2).toAnalyticsEvent()
                AnalyticsManager.analytics?.logEvent(statisticsSubscriptionAnalyticsEvent)
                val billingManager = fragment.billingManager
                val requireActivity = fragment.requireActivity()
                val productDetailIdForSubscription = productDetails.productId
                // Only the product id is passed on, not the whole product details.
                billingManager.launchBillingFlow(requireActivity, productDetailIdForSubscription)
                return
            }

            18 -> {
                val adapter9 = owner as SudokuAdapter
                val field = item as SudokuUiField
                val sudokuViewModel = adapter9.viewModel
                sudokuViewModel.onFieldClick(field)
                return
            }

            19 -> {
                val adapter10 = owner as SudokuLevelsAdapter
                val model8 = item as SudokuLevelViewItem
                val sudokuLevelsViewModel = adapter10.viewModel
                sudokuLevelsViewModel.openLevelEvent.j(Event(model8))
                return
            }

            else -> {
                // Every mode above 19 falls through to the level list handler.
                val adapter11 = owner as TableOfGrowLevelsAdapter
                val model9 = item as TableOfGrowLevelViewItem
                val tableOfGrowLevelsViewModel = adapter11.viewModel
                tableOfGrowLevelsViewModel.openLevelEvent.j(Event(model9))
                return
            }
        }
    }
}
