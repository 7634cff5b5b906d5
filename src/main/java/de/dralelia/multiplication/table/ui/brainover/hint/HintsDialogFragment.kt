/*
 * Shows a level's hint dialog with up to four hint buttons, whose state comes from a
 * GamePlayViewModel shared with the fragment that hosts the dialog. On view creation it sets up an
 * optional feedback link, subscribes to reward events and redraws every button, and each reward
 * event triggers the same full redraw. Hints one to three unlock in sequence: each needs the
 * previous hint consumed and a video available. Hint four is the larger ad-backed button, which
 * requests a rewarded ad and dismisses the dialog. Taps on unlocked small hints consume a hint,
 * while taps on locked buttons only log analytics and show a toast.
 */
package de.dralelia.multiplication.table.ui.brainover.hint

import analytics.AnalyticsProvider
import analyticsevents.AnalyticsEvent
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.feedback.ui.FeedbackActivity
import com.aldatra.utils.bindings.applyGradientStyle
import com.aldatra.utils.bindings.applyOutlineStyle
import com.aldatra.utils.extensions.EventResumedObserver
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.bindState
import de.dralelia.multiplication.table.config.AppConfig
import de.dralelia.multiplication.table.databinding.DialogHintsBinding
import de.dralelia.multiplication.table.ui.brainover.data.datasource.DataSourceRepository
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayManager
import de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayViewModel
import deviceinfo.DeviceInfoProvider
import dialogs.BaseBindingDialogFragment
import events.RewardEvent
import hints.HintTextFormatter
import hints.HintsDialogArgs
import hints.HintsViewModel
import kotlinx.coroutines.launch
import textlinks.setTextLink

class HintsDialogFragment : BaseBindingDialogFragment() {

    private val navArgs by navArgs<HintsDialogArgs>()

    /**
     * Built from the level and game in the navigation arguments; its state is bound to the views
     * at the end of onViewCreated.
     */
    override val viewModel: HintsViewModel by viewModels {
        viewModelFactory {
            initializer {
                HintsViewModel(
                    application = requireContext().applicationContext as Application,
                    level = navArgs.level,
                    game = navArgs.game
                )
            }
        }
    }

    /**
     * The owner is the first fragment in the parent's child fragment manager, so this resolves to
     * the same GamePlayViewModel instance that fragment uses. The factory only runs if that owner
     * has no instance yet, and it builds a fresh GamePlayManager for the current game.
     */
    private val gamePlayViewModel: GamePlayViewModel by viewModels(
        ownerProducer = {
            // the gameplay fragment hosting this dialog
            requireParentFragment().childFragmentManager.fragments[0]
        },
        factoryProducer = {
            val application = requireContext().applicationContext as Application
            GamePlayViewModel.Factory(
                application = application,
                gamePlayManager = GamePlayManager(DataSourceRepository.create(application, navArgs.game)),
                game = navArgs.game,
                level = navArgs.level
            )
        },
    )

    override val viewBinding: DialogHintsBinding by viewBinding(DialogHintsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout returned here is what the viewBinding delegate binds to.
        return inflater.inflate(R.layout.dialog_hints, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When feedback is disabled the link stays hidden and no listener is installed.
        if (AppConfig.isFeedbackEnabled()) {
            viewBinding.btnFeedback.setTextLink(
                getString(R.string.feedback_button_title) to View.OnClickListener {
                    // Runs in the fragment's lifecycleScope, so the tracking call and the activity
                    // launch are cancelled if the fragment is destroyed first.
                    lifecycleScope.launch {
                        AnalyticsProvider.analytics?.track(AnalyticsEvent.FeedbackOpened.serialize())
                        FeedbackActivity.launch(
                            requireContext(),
                            AppConfig.getFeedbackSubject(),
                            DeviceInfoProvider.getInfo(requireContext()),
                            navArgs.level.title
                        )
                    }
                })
            viewBinding.btnFeedback.isVisible = true
        } else {
            viewBinding.btnFeedback.isVisible = false
        }

        // A reward can change which hints are consumed or available, so any event with non-null
        // content redraws all four buttons. The observer is tied to the view lifecycle, so it
        // stops when the view is destroyed.
        gamePlayViewModel.rewardEvents.observe(viewLifecycleOwner, EventResumedObserver(viewLifecycleOwner) { event ->
            event.content?.let { updateAllHints() }
        })

        // Draws the initial state, since no reward event may ever arrive.
        updateAllHints()
        bindState(viewModel.state)
    }

    /**
     * A hint counts as unlocked only if it is consumed and a video is currently available. For
     * example, if hint 1 is consumed but no video is available, hint 2 stays locked.
     */
    private fun isHintUnlocked(hintNumber: Int): Boolean {
        return gamePlayViewModel.isHintConsumed(hintNumber) && gamePlayViewModel.isVideoAvailable()
    }

    /**
     * Every hint's enabled state depends on a video being available, directly for hint 1 and
     * through isHintUnlocked for the rest. Any number above 3 falls into the else branch, which is
     * used for the big button.
     */
    private fun isHintEnabled(hintNumber: Int) = when (hintNumber) {
        1 -> gamePlayViewModel.isVideoAvailable()
        2 -> isHintUnlocked(1)
        3 -> isHintUnlocked(2)
        else -> {
            // The big button follows the highest visible small hint. For example, if hint three is
            // hidden but hint two is visible, hint 4 is enabled once hint 2 is consumed and a
            // video is available.
            if (gamePlayViewModel.isHintThreeVisible()) {
                isHintUnlocked(3)
            } else if (gamePlayViewModel.isHintTwoVisible()) {
                isHintUnlocked(2)
            } else {
                isHintUnlocked(1)
            }
        }
    }

    /**
     * Each call reads the view model afresh and touches only its own views, so the calls do not
     * depend on each other's order.
     */
    private fun updateAllHints() {
        updateHintButton(1)
        updateHintButton(2)
        updateHintButton(3)
        updateHintButton(4)
    }

    /**
     * Updates visual state of the hint button.
     *
     * @param hintNumber int value of hint 1, 2 and 3 for simple hints and 4 for reward hint
     */
    private fun updateHintButton(hintNumber: Int) = with(viewBinding) {
        // The application context is passed to HintTextFormatter to build the hint text.
        val context = requireContext().applicationContext as Application
        when (hintNumber) {
            1 -> {
                val enabled = isHintEnabled(1)
                val consumed = gamePlayViewModel.isHintConsumed(1)

                // The button is styled even when hidden, so its listener and style are already
                // correct if it later becomes visible.
                btnOne.isVisible = gamePlayViewModel.isHintOneVisible()
                btnOne.styleHintButton(1, consumed, enabled)

                // Hint text is shown only when the button is visible and the hint has been
                // consumed; otherwise the text view is hidden.
                if (gamePlayViewModel.isHintOneVisible()) {
                    hintOne.isVisible = consumed
                    hintOne.text = HintTextFormatter.format(context, navArgs.level, hintNumber)
                } else {
                    hintOne.isVisible = false
                }

                // Once consumed, the label, camera and locker icons are hidden. Before that, the
                // icons switch to their active drawables when the hint is enabled.
                btnOneText.isVisible = !consumed
                btnOneCamera.isVisible = !consumed
                btnOneCamera.setImageResource(if (!enabled) R.drawable.ic_camera_hint else R.drawable.ic_camera_hint_active)

                btnOneLocker.isVisible = !consumed
                btnOneLocker.setImageResource(if (!enabled) R.drawable.ic_locker else R.drawable.ic_locker_active)
            }
            2 -> {
                val enabled = isHintEnabled(2)
                val consumed = gamePlayViewModel.isHintConsumed(2)

                // Same handling as hint one, using hint two's views and visibility flag.
                btnTwo.isVisible = gamePlayViewModel.isHintTwoVisible()
                btnTwo.styleHintButton(2, consumed, enabled)

                if (gamePlayViewModel.isHintTwoVisible()) {
                    hintTwo.isVisible = consumed
                    hintTwo.text = HintTextFormatter.format(context, navArgs.level, hintNumber)
                } else {
                    hintTwo.isVisible = false
                }

                btnTwoText.isVisible = !consumed
                btnTwoCamera.isVisible = !consumed
                btnTwoCamera.setImageResource(if (!enabled) R.drawable.ic_camera_hint else R.drawable.ic_camera_hint_active)

                btnTwoLocker.isVisible = !consumed
                btnTwoLocker.setImageResource(if (!enabled) R.drawable.ic_locker else R.drawable.ic_locker_active)
            }
            3 -> {
                val enabled = isHintEnabled(3)
                val consumed = gamePlayViewModel.isHintConsumed(3)

                // Same handling as hint one, using hint three's views and visibility flag.
                btnThree.isVisible = gamePlayViewModel.isHintThreeVisible()
                btnThree.styleHintButton(3, consumed, enabled)

                if (gamePlayViewModel.isHintThreeVisible()) {
                    hintThree.isVisible = consumed
                    hintThree.text = HintTextFormatter.format(context, navArgs.level, hintNumber)
                } else {
                    hintThree.isVisible = false
                }

                btnThreeText.isVisible = !consumed
                btnThreeCamera.isVisible = !consumed
                btnThreeCamera.setImageResource(if (!enabled) R.drawable.ic_camera_hint else R.drawable.ic_camera_hint_active)

                btnThreeLocker.isVisible = !consumed
                btnThreeLocker.setImageResource(if (!enabled) R.drawable.ic_locker else R.drawable.ic_locker_active)
            }
            4 -> {
                val enabled = isHintEnabled(4)
                // The big button is never styled as used, so it always ends up clickable, either
                // for an ad request or for a locked toast.
                btnFour.styleHintButton(4, false, enabled)

                btnFourCamera.setImageResource(if (!enabled) R.drawable.ic_camera_hint else R.drawable.ic_camera_hint_active)

                // Unlike the other icons, an enabled big button gets the gradient locker rather
                // than an active variant.
                btnFourLocker.setImageResource(if (enabled) R.drawable.ic_locker_gradient else R.drawable.ic_locker)
            }
        }
    }

    /**
     * Sets specific hint style to the button
     *
     * @param hintNumber number of hint from 1 to 4
     * @param used true if hint is already used
     * @param enabled true if hint is enabled, false if it is blocked
     */
    private fun ViewGroup.styleHintButton(hintNumber: Int, used: Boolean, enabled: Boolean) {
        // big button if video hint
        val bigButton = hintNumber > 3
        // The used style wins regardless of the enabled flag.
        if (used) {
            applyOutlineStyle(
                radiusDimen = R.dimen.hints_button_radius,
                fillColorRes = R.color.hints_button_consumed_color,
                strokeWidthRes = R.dimen.hints_button_stroke_width,
                strokeColorRes = R.color.hints_button_stroke_color,
            )
            // Disabling the view stops any click listener set by an earlier redraw from firing.
            this.isEnabled = false
        } else {
            if (enabled) {
                if (bigButton) {
                    // Only an enabled big button gets the gradient fill; small enabled buttons use
                    // the plain outline.
                    applyGradientStyle(
                        radiusDimen = R.dimen.hints_button_radius,
                        strokeWidthRes = R.dimen.hints_button_stroke_width,
                        strokeColorRes = R.color.hints_big_button_stroke_color,
                        fillColorStartRes = R.color.hints_big_button_gradient_start_color,
                        fillColorEndRes = R.color.hints_big_button_gradient_end_color,
                    )
                } else {
                    applyOutlineStyle(
                        radiusDimen = R.dimen.hints_button_radius,
                        fillColorRes = R.color.hints_button_color,
                        strokeWidthRes = R.dimen.hints_button_stroke_width,
                        strokeColorRes = R.color.hints_button_stroke_color,
                    )
                }
                // Each redraw replaces the previous listener, so the click action always matches
                // the latest state.
                this.isEnabled = true
                setOnClickListener(
                    onHintUseClick(
                        bigButton = bigButton,
                        hintNumber = hintNumber,
                        dialogFragment = this@HintsDialogFragment,
                    )
                )
            } else {
                applyOutlineStyle(
                    radiusDimen = R.dimen.hints_button_radius,
                    fillColorRes = R.color.hints_button_locked_color,
                    strokeWidthRes = R.dimen.hints_button_stroke_width,
                    strokeColorRes = R.color.hints_button_locked_stroke_color,
                )
                // Locked buttons stay enabled on purpose, so a tap can show a toast explaining why
                // the hint is unavailable.
                this.isEnabled = true
                setOnClickListener(
                    onHintLockedClick(
                        bigButton = bigButton,
                        hintNumber = hintNumber,
                        dialogFragment = this@HintsDialogFragment,
                    )
                )
            }
        }
    }

    /**
     * For small hints it logs the hint number and calls useHint on the shared view model. For the
     * big button it posts a RewardEvent carrying the hints reward unit id to the view model's
     * reward request, then closes the dialog.
     */
    private fun onHintUseClick(bigButton: Boolean, hintNumber: Int, dialogFragment: HintsDialogFragment) = View.OnClickListener {
        if (!bigButton) {
            AnalyticsProvider.analytics?.track(AnalyticsEvent.HintUsed(hintNumber).serialize())
            dialogFragment.gamePlayViewModel.useHint()
        } else {
            AnalyticsProvider.analytics?.track(AnalyticsEvent.HintAdRequested.serialize())
            dialogFragment.gamePlayViewModel.rewardRequest().value = RewardEvent(dialogFragment.gamePlayViewModel.hintsRewardUnitId)
            dialogFragment.dismiss()
        }
    }

    /**
     * Logs the same analytics events as the use path, then shows a toast. Without a video it
     * reports that no video is available; otherwise the lock comes from an earlier hint not being
     * unlocked.
     */
    private fun onHintLockedClick(bigButton: Boolean, hintNumber: Int, dialogFragment: HintsDialogFragment) = View.OnClickListener {
        if (!bigButton) {
            AnalyticsProvider.analytics?.track(AnalyticsEvent.HintUsed(hintNumber).serialize())
        } else {
            AnalyticsProvider.analytics?.track(AnalyticsEvent.HintAdRequested.serialize())
        }
        if (!dialogFragment.gamePlayViewModel.isVideoAvailable()) {
            Toast.makeText(dialogFragment.requireContext(), R.string.hints_no_video, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(dialogFragment.requireContext(), R.string.should_unlock_previous_hints, Toast.LENGTH_SHORT).show()
        }
    }
}
