/*
 * Shows a single quest. The quest comes from the navigation arguments and sets the header images,
 * the back-button tint and the view model's input. After that, views follow the QuestViewModel
 * LiveData: list items, title, description, finished state and scroll position. Scroll changes run
 * a smooth scroll that puts the item just before the target at the top of the list; if the list
 * has not been laid out yet, the scroll waits for the next layout pass. One-shot events hand the
 * questions to the activity-scoped host view model or open QuestPromoFragment, and data loading
 * starts only after every observer is registered.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.core.adapter.submitList
import com.aldatra.utils.Event
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.BaseFragment
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.FragmentQuestBinding
import de.dralelia.multiplication.table.ui.quest.QuestHostActivityViewModel
import de.dralelia.multiplication.table.ui.quest.ui.promo.QuestPromoFragment
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.EventQuestsAdapter
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import kotlin.math.max

class QuestFragment : BaseFragment(R.layout.fragment_quest) {

    val navArgs by navArgs<QuestFragmentArgs>()
    private val binding by viewBinding(FragmentQuestBinding::bind)
    /**
     * The factory passes the application and navArgs.quest into the view model, so the arguments
     * must be readable when the view model is first accessed.
     */
    override val viewModel: QuestViewModel by viewModels {
        viewModelFactory {
            initializer { QuestViewModel(requireActivity().application, navArgs.quest) }
        }
    }
    private val hostViewModel by activityViewModels<QuestHostActivityViewModel>()

    /**
     * This is created once on first use and reused for every scroll, which needs the fragment to
     * be attached because it calls requireContext.
     */
    private val smoothScroller by lazy { SmoothScroller(requireContext()) }

    // Snaps the target item to the top of the list
    private class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START lines up the target's top edge with the list's top edge, instead of
         * scrolling only as far as needed to make the item visible.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    /**
     * The adapter is built lazily with the fragment's view model when it is first assigned in
     * onViewCreated.
     */
    private val adapter by lazy { EventQuestsAdapter(viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no item animator, changes from submitList are drawn at once, without change or move
        // animations.
        binding.questsList.itemAnimator = null
        binding.questsList.adapter = adapter

        QuestUtils.setQuestImage(binding.footerImage, navArgs.quest, "ic_quest_footer")

        QuestUtils.setQuestImage(binding.rewardImage, navArgs.quest, "ic_quest_reward")

        try {
            // SRC_IN keeps the icon's shape and fills it with the quest's background color.
            binding.backButton.setColorFilter(
                Color.parseColor(navArgs.quest.getBackgroundColor()),
                PorterDuff.Mode.SRC_IN
            )
        } catch (_: Throwable) {
            // keep the default tint on an invalid color
        }

        observeNavigation(viewModel.navigationCommand)

        viewModel.isFinished.observe(viewLifecycleOwner) {
            binding.footerImage.isVisible = it
        }

        viewModel.questItems.observe(viewLifecycleOwner) {
            // viewModel.listCommitCallback is handed to submitList together with each new item
            // list.
            binding.questsList.submitList(it, viewModel.listCommitCallback)
        }

        viewModel.title.observe(viewLifecycleOwner) {
            binding.titleText.text = it
        }

        viewModel.description.observe(viewLifecycleOwner) {
            binding.descriptionText.text = it
        }

        // distinctUntilChanged skips a repeated identical position, so the same target does not
        // restart the scroll.
        val positionState = viewModel.scrollPosition.distinctUntilChanged()
        positionState.observe(viewLifecycleOwner) { position ->
            binding.questsList.let { recyclerView ->
                if (recyclerView.isLaidOut && !recyclerView.isLayoutRequested) {
                    (binding.questsList.layoutManager as LinearLayoutManager)
                        .apply {
                            // The target is one item before the requested position, so with
                            // position 5 item 4 snaps to the top; with position 0 max keeps the
                            // target at 0.
                            smoothScroller.targetPosition = max(0, position - 1)
                            startSmoothScroll(smoothScroller)
                        }
                } else {
                    recyclerView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing the listener first means each deferred emission scrolls
                            // exactly once.
                            v.removeOnLayoutChangeListener(this)

                            (binding.questsList.layoutManager as LinearLayoutManager)
                                .apply {
                                    smoothScroller.targetPosition = max(0, position - 1)
                                    startSmoothScroll(smoothScroller)
                                }
                        }
                    })
                }
            }

        }

        // getContentIfNotHandled gives the content only once, so an event that was already handled
        // is not handled again when observed a second time.
        viewModel.startQuestionsEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { questions ->
                if (questions.isNotEmpty()) {
                    // The index is reset before the new questions are stored, and an empty list is
                    // ignored entirely.
                    hostViewModel.currentQuestionIndex = 0
                    hostViewModel.questions = questions
                    hostViewModel.openQuestionsEvent.value = Event(questions.toList())
                }
            }
        }

        viewModel.showPromoEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                QuestPromoFragment.newInstance(navArgs.quest, true)
                    .show(childFragmentManager, "QuestPromoFragment")
            }
        }

        // When the quest is finished, the list gets a bottom margin; reassigning layoutParams
        // applies the changed margin.
        viewModel.isFinished.observe(viewLifecycleOwner) { isFinished ->
            (binding.questsList.layoutParams as MarginLayoutParams).apply {
                bottomMargin = if (isFinished) {
                    requireContext().resources.getDimensionPixelSize(R.dimen.quest_preview_bottom_margin)
                } else {
                    0
                }
                binding.questsList.layoutParams = this
            }
        }

        // Back goes through the activity's OnBackPressedDispatcher, so registered back callbacks
        // get to handle it.
        binding.backButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.rewardContainer.setOnClickListener(RewardsClickListener(this))

        // Called last, so the observers above are already in place when the view model starts
        // loading quest data.
        viewModel.loadQuestData()
    }
}
