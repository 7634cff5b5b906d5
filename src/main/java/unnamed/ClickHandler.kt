/*
 * A single click listener runs one of several screen-specific actions, chosen by mode, and casts
 * owner and item to the types that mode expects, so the pair given to the constructor must match
 * the mode or the click throws ClassCastException. Most modes take a listener or view model from
 * the owning adapter and pass it the clicked item. Mode 8 and the fallback branch store an Event
 * wrapping the item on a view model instead. Modes 7 and 17 do the work themselves: 7 applies the
 * clean booster in the 2048 game, and 17 logs analytics before starting a subscription purchase.
 */
package unnamed

import android.view.View
import com.android.billingclient.api.ProductDetails
import com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapter
import com.aldatra.arena.ui.avatar.adapter.ArenaAvatarAdapterModel
import com.aldatra.core.view.booster.BoosterViewType
import com.aldatra.remoteconfig.localdebugconfig.model.LocalDebugConfigParam
import com.aldatra.remoteconfig.localdebugconfig.ui.ConfigAdapter
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.databinding.BaseLayout2048WithTitleBinding
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.adapter.LevelsCompletedAdapter
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.models.CrossPromoGameViewItem
import de.dralelia.multiplication.table.ui.exercises.adapter.MoreExercisesAdapter
import de.dralelia.multiplication.table.ui.exercises.model.OtherGameViewItem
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
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestImageRewardUi
import de.dralelia.multiplication.table.ui.quest.ui.rewards.adapter.QuestImageRewardAdapter
import de.dralelia.multiplication.table.ui.settings.adapter.SettingsAdapter
import de.dralelia.multiplication.table.ui.settings.language.adapter.SettingsLanguageAdapter
import de.dralelia.multiplication.table.ui.settings.language.models.SettingsLanguageViewItem
import de.dralelia.multiplication.table.ui.settings.models.SettingsViewItem
import de.dralelia.multiplication.table.ui.statistics.ui.subscription.StatisticsSubscriptionFragment
import de.dralelia.multiplication.table.utils.PreferenceUtils

/** Shared click listener; [mode] selects which screen's handler runs for [owner] and [item]. */
class ClickHandler(
    val owner: Any?,
    val item: Any?,
    val mode: Byte,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode.toInt()) {
            0 -> {
                // The adapter's listener receives the same model instance the row was bound with.
                val adapter = owner as ArenaAvatarAdapter
                val model = item as ArenaAvatarAdapterModel
                val listener = adapter.listener
                listener.onAvatarClick(model)
                return
            }

            1 -> {
                (owner as ConfigAdapter).localDebugConfigItemClickListener.onLocalConfigItemClick(item as LocalDebugConfigParam)
                return
            }

            6 -> {
                val adapter3 = owner as LevelsCompletedAdapter
                val model3 = item as CrossPromoGameViewItem
                // Despite the plural name, the value is used as a single listener object.
                val crossPromoFragment = adapter3.listeners
                crossPromoFragment.onCrossPromoGameClick(model3)
                return
            }

            7 -> {
                val activity2 = owner as Main2048Activity
                // This is read before the checks but only used in the paid branch further down.
                val boosterPrice = activity2.cleanBoosterPrice
                val binding = item as BaseLayout2048WithTitleBinding
                // If clean-up is not allowed, booster mode is exited. If it is allowed but no cell
                // is selected, the method returns with booster mode still active.
                if (activity2.binding.gameplay.mainView.game.canCleanUp()) {
                    val selectedCell = activity2.binding.gameplay.mainView.selectedCell
                    if (selectedCell != null) {
                        val boosterViewType = BoosterViewType.Clean
                        // The analytics event is logged before the grid changes, with the Clean
                        // booster type and false as its flag.
                        val engineAnalyticsBoosterUsedEvent = MonitoringEvent.BoosterUsed(boosterViewType, false).toAnalyticsEvent()
                        AnalyticsManager.analytics?.logEvent(engineAnalyticsBoosterUsedEvent)
                        val game = binding.gameplay.mainView.game
                        val tiles = game.grid
                        // Reading tiles[0] assumes the grid has at least one row. The first
                        // element of selectedCell is matched against the row index and the second
                        // against the column index.
                        for (i in tiles.indices) {
                            for (j in tiles[0].indices) {
                                val row = tiles[i]
                                val cell = row[j]
                                // The tile at the selected column and row is removed.
                                if (cell != 0 && i == selectedCell.first && j == selectedCell.second) {
                                    // For example, with selectedCell (1, 2) and grid[1][2] == 4,
                                    // that tile becomes 0. An empty selected cell stays 0, but the
                                    // history is still cleared and the booster is still counted or
                                    // charged.
                                    row[j] = 0
                                }
                            }
                        }
                        // History is emptied after the tile is removed.
                        game.history.clear()
                        val soundsManager = activity2.soundEffectsManager
                        if (soundsManager != null) {
                            // The resource id is passed through unchanged and is skipped when
                            // there is no sounds manager.
                            soundsManager.playSound(2131951618)
                        }
                        // Past the free-use limit, the price is taken from diamonds and animated;
                        // below it, only the usage counter goes up. boosterPrice.value must be a
                        // non-null Number, or the cast throws.
                        if (activity2.preferenceUtils().isCleanBoosterLimitReached()) {
                            Main2048DiamondsDataBridge.removeDiamonds(activity2, (boosterPrice.value as Number).toInt())
                            activity2.animateDiamondsSpent((boosterPrice.value as Number).toInt())
                        } else {
                            activity2.preferenceUtils()
                            // The new value comes first and the key second. For example, a stored
                            // count of 2 becomes 3.
                            PreferenceUtils.putInt(
                                PreferenceUtils.getInt("clean_booster_usage_count_in_game_2048") + 1, "clean_booster_usage_count_in_game_2048"
                            )
                        }
                        // The views are refreshed after the charge or counter update, so they show
                        // the new diamond or usage state.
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
                // The lower-case game name becomes the event postfix, which sets apart clicks on
                // different games under one event.
                val gameName = model3.game.lowerName()
                val event = de.dralelia.multiplication.table.analytics.monitoring.Event.EMPTY_OTHER_GAMES
                event.setScreen(Screen.OTHER_EXERCISES)
                event.setType("btn")
                event.setPostfix(gameName)
                viewModel3.logEvent(MonitoringEvent.ClickOtherGame(event))
                // Wrapping the item in a new Event on each click lets observers handle each open
                // request once.
                viewModel3.openGameEvent.value = Event(model3)
                return
            }

            12 -> {
                val adapter5 = owner as QuestImageRewardAdapter
                val ui = item as QuestImageRewardUi
                val viewModel5 = adapter5.viewModel
                viewModel5.onImageRewardClick(ui)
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
                // Here the roles are swapped: owner is the cell and item is the adapter. Clicks on
                // inactive cells are ignored.
                val sockCell = owner as SockCell
                val sockAdapter = item as SockAdapter
                if (sockCell.isActive) {
                    sockAdapter.actionListener.invoke(sockCell)
                }
                return
            }

            17 -> {
                val fragment = owner as StatisticsSubscriptionFragment
                val productDetails = item as ProductDetails
                // The click is logged before the purchase flow starts, so it is recorded even if
                // billing fails later.
                val event2 = de.dralelia.multiplication.table.analytics.monitoring.Event.SUBSCRIBE
                event2.setScreen(Screen.STATISTICS_SUBSCRIPTION)
                event2.setType("btn")
                val statisticsSubscriptionAnalyticsEvent = MonitoringEvent.ClickStatisticsSubscription(event2).toAnalyticsEvent()
                AnalyticsManager.analytics?.logEvent(statisticsSubscriptionAnalyticsEvent)
                val billingManager = fragment.billingManager
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val requireActivity = fragment.requireActivity()
                // Only the product id is passed on; the billing manager gets no other detail from
                // the ProductDetails.
                val productDetailIdForSubscription = productDetails.productId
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

            else -> {
                // Every mode above 18 falls through to the level list handler.
                val adapter11 = owner as TableOfGrowLevelsAdapter
                // Any mode without its own branch lands here, including 2 to 5, 9 to 11 and 16.
                val model9 = item as TableOfGrowLevelViewItem
                val tableOfGrowLevelsViewModel = adapter11.viewModel
                // As in mode 8, a fresh Event holds the level item so that each click is delivered
                // once.
                tableOfGrowLevelsViewModel.openLevelEvent.value = Event(model9)
                return
            }
        }
    }
}
