/*
 * Shows an IQ result in a bottom sheet dialog, animating a brain-shaped fill drawable and a
 * progress bar from a start progress to an end progress, with an optional second step that empties
 * the fill and refills it for the next level. The view model is built from the "scored_points"
 * float argument and publishes level name, IQ display value, progress percent and an animation
 * state, which the fragment observes once its view exists. onResume asks the view model to load
 * the result, and the animation-state observer builds the first animator only for the first state
 * it accepts. The running step is kept in a single animator field; both end listeners check that
 * their animation is still the tracked one before chaining, and onDestroyView clears and cancels
 * it.
 */
package de.dralelia.multiplication.table.common.iq.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.utils.bindings.setRoundedBackground
import com.aldatra.utils.extensions.observe
import com.aldatra.utils.extensions.observeEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.common.iq.view.IqBrainFillDrawable
import de.dralelia.multiplication.table.databinding.FragmentIqResultBottomSheetBinding
import javax.inject.Inject

@AndroidEntryPoint
internal class IqResultBottomSheetFragment : Hilt_IqResultBottomSheetFragment() {

    @Inject
    lateinit var assistedFactory: IqResultBottomSheetViewModel.AssistedFactory

    /**
     * Built lazily on first access, so the arguments must be set by then; requireArguments throws
     * if there are none, and Bundle.getFloat yields 0f when the key is absent.
     */
    private val viewModel: IqResultBottomSheetViewModel by viewModels {
        IqResultBottomSheetViewModel.provideFactory(
            assistedFactory = assistedFactory,
            scoredPoints = requireArguments().getFloat("scored_points")
        )
    }

    private val viewBinding by viewBinding(FragmentIqResultBottomSheetBinding::bind)

    /**
     * Created once on first use and kept for the fragment's lifetime, so a recreated view is given
     * this same instance again.
     */
    private val brainFillDrawable by lazy {
        IqBrainFillDrawable(
            requireContext().getDrawable(R.drawable.ic_iq_brain),
            requireContext().getDrawable(R.drawable.ic_iq_brain_full),
            0f,
            requireContext().getColor(R.color.new_dashboard_level_iq),
            requireContext().getColor(R.color.red_complete_plan)
        )
    }

    /**
     * A plain field, not saved in the arguments or state, so the caller must set it again after
     * the fragment is recreated.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Holds whichever step is current; the end listeners compare identity against it to decide
     * whether to chain the next step.
     */
    private var animator: ValueAnimator? = null

    // Guards against running the result animation more than once per view
    private var animationStarted = false

    override fun getTheme(): Int = R.style.IqResultBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme makes the dialog use the style returned by getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_iq_result_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = viewBinding
        // The fill and bar start at zero so nothing shows a fill before the animation state
        // arrives.
        b.ivBrainFill.setImageDrawable(brainFillDrawable)
        brainFillDrawable.setFillFraction(0f)
        b.pbIq.progress = 0
        b.clIqCard.setRoundedBackground(
            R.dimen.iq_result_card_corner_radius,
            R.color.iq_result_card_background
        )

        // A null level name shows "?" rather than leaving the old text.
        viewModel.levelName.observe(viewLifecycleOwner) { name ->
            b.tvIqLevel.text = name ?: "?"
        }
        // Score text is the format string, a space, then the value; a null value leaves the
        // current text as is.
        viewModel.iqDisplayValue.observe(viewLifecycleOwner) { iqDisplay ->
            if (iqDisplay != null) b.tvIqScore.text =
                getString(R.string.iq_result_score_format) + " " + iqDisplay
        }
        viewModel.progressPercent.observe(viewLifecycleOwner) { percent ->
            if (percent != null) b.tvNextLevelProgress.text =
                getString(R.string.iq_result_progress_format, percent, 100)
        }
        viewModel.animationState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            val isLevelUp = state.isLevelUp
            // The flag is set before any animator is built, so states that arrive again after each
            // loadResult call are ignored.
            if (animationStarted || !isAdded) return@observe
            animationStarted = true
            val firstName = state.firstStepTargetIq
            val firstIq = state.firstStepIqDisplayValue
            val firstStart = state.animationStartProgress
            val secondEnd = state.secondStepEndProgress

            b.tvLevelUpTitle.text = getString(
                if (isLevelUp) R.string.iq_result_title_level_up
                else R.string.iq_result_title_iq
            )
            b.btnContinue.text = getString(
                if (secondEnd != null) R.string.iq_result_get_next_level
                else R.string.iq_result_continue
            )
            // INVISIBLE keeps the label's layout space; it is hidden only for a level-up that has
            // no second step.
            b.tvLevelNameBeforeUp.visibility = if (isLevelUp && secondEnd == null) View.INVISIBLE else View.VISIBLE
            // Shows the level and score at the start of the first step, overriding what the other
            // observers wrote; for example, firstStart 0.456 shows 45 and 0.004 shows 0.
            if (firstIq != null && firstName != null) {
                b.tvIqLevel.text = firstName
                b.tvIqScore.text = getString(R.string.iq_result_score_format) + " " + firstIq
                val percentInt = (firstStart.clampSmallProgress() * 100).toInt().coerceIn(0, 100)
                b.tvNextLevelProgress.text = getString(R.string.iq_result_progress_format, percentInt, 100)
            }
            val startProgress = firstStart.clampSmallProgress()
            brainFillDrawable.setFillFraction(startProgress)
            // The bar works on a 0 to 1000 scale, so 0.4567 becomes 456.
            b.pbIq.progress = (startProgress * 1000).toInt().coerceIn(0, 1000)
            val firstAnim = ValueAnimator.ofFloat(firstStart, state.animationEndProgress).apply {
                duration = 1200
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    val p = it.animatedValue as Float
                    brainFillDrawable.setFillFraction(p)
                    b.pbIq.progress = (p * 1000).toInt().coerceIn(0, 1000)
                }
                addListener(object : AnimatorListenerAdapter() {
                    // onAnimationEnd also fires when the animator is cancelled, so the isAdded and
                    // tracked-animator checks keep the next step from running after the view is gone.
                    override fun onAnimationEnd(animation: Animator) {
                        if (!this@IqResultBottomSheetFragment.isAdded || animator !== animation) return
                        // Without a second end value the first step simply stops at
                        // animationEndProgress.
                        if (secondEnd != null) {
                            this@IqResultBottomSheetFragment.runTransitionThenSecondStep(secondEnd)
                        }
                    }
                })
                start()
            }
            animator = firstAnim
        }
        // Both one-shot events close the sheet, which also triggers onDismissListener through
        // onDismiss.
        viewModel.levelTitle.observeEvent(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.hintText.observeEvent(viewLifecycleOwner) {
            dismiss()
        }

        // The info icon reruns loadResult; because animationStarted stays set, this does not
        // restart the animation.
        b.ivInfo.setOnClickListener { viewModel.loadResult() }
        b.btnContinue.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadResult()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the dialog fragment's own dismiss handling.
        onDismissListener?.invoke()
    }

    // Empties the brain fill, then fills it again up to the progress of the new level
    private fun runTransitionThenSecondStep(secondEnd: Float) {
        if (!isAdded) return
        animator?.cancel()
        // Always drains from full to empty over 280 ms, whatever value the first step ended on.
        val reverse = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 280
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val p = it.animatedValue as Float
                brainFillDrawable.setFillFraction(p)
                viewBinding.pbIq.progress = (p * 1000).toInt().coerceIn(0, 1000)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!this@IqResultBottomSheetFragment.isAdded || animator !== animation) return
                    val b = viewBinding
                    b.tvNextLevelProgress.text = getString(R.string.iq_result_progress_format, 0, 100)
                    if (!this@IqResultBottomSheetFragment.isAdded) return
                    animator?.cancel()
                    // Reads the view model's current values rather than the first-step ones, so
                    // the texts switch to the new level.
                    val levelName = viewModel.levelName.value
                    b.tvIqLevel.text = levelName ?: "?"
                    val iqDisplay = viewModel.iqDisplayValue.value
                    if (iqDisplay != null) b.tvIqScore.text =
                        getString(R.string.iq_result_score_format) + " " + iqDisplay
                    brainFillDrawable.setFillFraction(0f)
                    b.pbIq.progress = 0
                    val clamped = secondEnd.clampSmallProgress()
                    // A second end below 0.005 is treated as zero: the text shows 0% and no refill
                    // runs.
                    if (clamped <= 0f) {
                        b.tvNextLevelProgress.text = getString(R.string.iq_result_progress_format, 0, 100)
                        return
                    }
                    // Unlike the first step, this one also updates the percent text on every
                    // frame, so p = 0.37 shows 37% with the bar at 370; it has no end listener, so
                    // nothing chains after it.
                    val secondAnim = ValueAnimator.ofFloat(0f, clamped).apply {
                        duration = 1200
                        interpolator = AccelerateDecelerateInterpolator()
                        addUpdateListener {
                            val p = it.animatedValue as Float
                            brainFillDrawable.setFillFraction(p)
                            b.pbIq.progress = (p * 1000).toInt().coerceIn(0, 1000)
                            val percentInt = (p * 100).toInt().coerceIn(0, 100)
                            b.tvNextLevelProgress.text = getString(R.string.iq_result_progress_format, percentInt, 100)
                        }
                    }
                    secondAnim.start()
                    animator = secondAnim
                }
            })
        }
        reverse.start()
        // Tracking the reverse step lets its end listener, and onDestroyView, recognise it as
        // current.
        animator = reverse
    }

    override fun onDestroyView() {
        // Clearing the field before cancelling makes the end listeners' identity check fail, so
        // the cancel-triggered onAnimationEnd does not start another step.
        val running = animator
        animator = null
        running?.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * Values under half a percent, including negatives, become 0; 0.004 becomes 0 while 0.005
         * is kept.
         */
        private fun Float.clampSmallProgress(): Float =
            if (this < 0.005f) 0f else this
    }
}
