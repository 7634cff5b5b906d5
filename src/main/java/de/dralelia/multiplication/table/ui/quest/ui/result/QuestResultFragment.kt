/*
 * Shows the outcome of a finished quest level. A view model built from the navigation arguments
 * and the injected streak manager publishes the title, text style, icon, score, subtitle and
 * win/lose state as LiveData, and onViewCreated binds each stream to the layout. Both buttons
 * forward to the view model. Pending question lists are handed once to the activity-scoped host
 * view model. On a win, the reward amount and image are filled in, and startRewardAnimation later
 * swaps them and signals the view model when it is done.
 */
package de.dralelia.multiplication.table.ui.quest.ui.result

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.utils.Event
import com.aldatra.utils.bindings.setRoundedBackground
import com.aldatra.utils.extensions.observe

import dagger.hilt.android.AndroidEntryPoint

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.FragmentQuestResultBinding
import de.dralelia.multiplication.table.streak.manager.StreakManager
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity
import de.dralelia.multiplication.table.ui.quest.QuestHostActivityViewModel
import de.dralelia.multiplication.table.ui.quest.model.ui.QuestQuestionItemUi
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils

import java.util.Locale

import javax.inject.Inject

import unnamed.QuestResultLazyInit

@AndroidEntryPoint
class QuestResultFragment : Hilt_QuestResultFragment() {

    val navArgs by navArgs<QuestResultFragmentArgs>()

    /**
     * The factory reads streakManager only when viewModel is first accessed, so Hilt's field
     * injection has already run by the time onViewCreated uses it.
     */
    override val viewModel: QuestResultViewModel by viewModels {
        QuestResultViewModel.Factory(requireActivity().application, navArgs, streakManager)
    }
    val viewBinding by viewBinding(FragmentQuestResultBinding::bind)

    /**
     * Scoped to the host activity, so the questions written here are the ones the activity and its
     * other fragments read.
     */
    private val hostViewModel by activityViewModels<QuestHostActivityViewModel>()

    @Inject
    lateinit var streakManager: StreakManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel.navigationCommand)
        viewModel.titleLiveData.observe(viewLifecycleOwner) { title ->
            viewBinding.resultTitle.setText(title)
        }
        viewModel.themeLiveData.observe(viewLifecycleOwner) { theme ->
            viewBinding.resultTitle.setTextAppearance(theme)
        }
        viewModel.iconLiveData.observe(viewLifecycleOwner) { iconUrl ->
            QuestUtils.setQuestImageFromUrl(viewBinding.resultIcon, iconUrl)
        }
        // One flag drives three things: the score background colour, the secondary button (shown
        // only on a loss) and the main button's label ("try again" versus "next level").
        viewModel.isLoseLiveData.observe(viewLifecycleOwner) { isLose ->
            viewBinding.apply {
                scoreText.setRoundedBackground(
                    radiusRes = R.dimen.quest_result_score_corner,
                    colorRes = if (isLose) {
                        R.color.quest_result_lose_color
                    } else {
                        R.color.quest_result_win_color
                    }
                )
                secondaryActionButton.isVisible = isLose
                actionButton.setText(if (isLose) R.string.quest_try_again else R.string.quest_next_level)
            }
        }
        viewModel.scoreLiveData.observe(viewLifecycleOwner) { score ->
            viewBinding.scoreText.setText(score)
        }
        viewModel.subtitleLiveData.observe(viewLifecycleOwner) { subtitle ->
            viewBinding.resultSubtitle.setText(subtitle)
        }
        // The Event wrapper delivers each list once. When the view is recreated, the LiveData
        // value is delivered again, but getContentIfNotHandled then returns null, so the host's
        // questions are not reset a second time.
        viewModel.pendingLiveData.observe(viewLifecycleOwner) { pendingSections ->
            pendingSections
                ?.getContentIfNotHandled()
                ?.updateQuestListAndNotify()
        }

        viewBinding.apply {
            actionButton.setOnClickListener { viewModel.next() }
            secondaryActionButton.setOnClickListener { viewModel.switchQuests() }
        }
        // The two indices from the arguments pick the answered item. For example, sectionIndex 1
        // and itemIndex 2 read sections[1].items[2].reward, which shows as "+5" when the reward is
        // 5.
        if (!navArgs.isLoseScreen) {
            viewBinding.rewardText.text = String.format(
                Locale.getDefault(),
                "+%d",
                navArgs.quest.sections[navArgs.questQuestionItem.sectionIndex]
                    .items[navArgs.questQuestionItem.itemIndex].reward
            )
            QuestUtils.setQuestImage(viewBinding.rewardImage, navArgs.quest, "ic_quest_reward", onLoadCompleted = QuestResultLazyInit(this, 1))
        }
    }

    /**
     * An empty list leaves the host untouched. Otherwise the index is reset to 0 and the list
     * replaced before the first question is posted, so observers of currentQuestion see a
     * consistent index and list.
     */
    private fun List<QuestQuestionItemUi>.updateQuestListAndNotify() {
        if (isNotEmpty()) {
            hostViewModel.currentQuestionIndex = 0
            hostViewModel.questions = this
            hostViewModel.currentQuestion.value = Event(first())
        }
    }

    // Animates the reward text, then reveals the reward image; when that finishes the interstitial is offered
    fun startRewardAnimation() {
        // If the fragment is detached, context is null and no animation runs.
        context?.let { context ->
            val rewardAppearAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            // This is built first because the end listener of the text fade below starts it.
            rewardAppearAnimation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationEnd(animation: Animation) {
                    viewModel.showInterstitialIfNeeded()
                    // The cast fails if the fragment is hosted by any other activity. If an
                    // interstitial is showing after showInterstitialIfNeeded, no end event is
                    // emitted here.
                    if (!(requireActivity() as QuestHostActivity).isInterstitialShowing()) {
                        viewModel.rewardAnimationEndEvent.value = Event(Unit)
                    }
                }

                @Suppress("EmptyFunctionBlock")
                override fun onAnimationRepeat(animation: Animation?) {
                }

                @Suppress("EmptyFunctionBlock")
                override fun onAnimationStart(animation: Animation) {
                }
            })
            val rewardTextAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
            rewardTextAnimation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationEnd(animation: Animation) {
                    // The image becomes visible only after the text has faded out, so the two
                    // never overlap.
                    viewBinding.rewardImage.visibility = View.VISIBLE
                    viewBinding.rewardImage.startAnimation(rewardAppearAnimation)
                }

                @Suppress("EmptyFunctionBlock")
                override fun onAnimationRepeat(animation: Animation?) {
                }

                @Suppress("EmptyFunctionBlock")
                override fun onAnimationStart(animation: Animation) {
                }
            })
            viewBinding.rewardText.startAnimation(rewardTextAnimation)
        }
    }

}
