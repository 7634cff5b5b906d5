/*
 * Shows the outcome of a quest: the header says completed or failed, the quest image is drawn over
 * a tinted background, and a two-column grid lists the image rewards. The quest and the completion
 * flag come from the navigation arguments and go into the view model factory; the lazily built
 * adapter gets the same view model. After the views are set up, the fragment only observes the
 * view model's loading flag, reward list, subtitle, toast events and navigation commands, and
 * passes a background tap to onOkClick.
 */
package de.dralelia.multiplication.table.ui.quest.ui.rewards

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.core.adapter.submitList
import com.aldatra.utils.extensions.dpToPx
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.BaseFragment
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.FragmentQuestRewardsBinding
import de.dralelia.multiplication.table.ui.quest.ui.rewards.adapter.QuestImageRewardAdapter
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import kotlin.math.min

class QuestRewardsFragment : BaseFragment(R.layout.fragment_quest_rewards) {
    val navArgs: QuestRewardsFragmentArgs by navArgs()
    private val viewBinding by viewBinding(FragmentQuestRewardsBinding::bind)
    /**
     * The factory lambda runs the first time viewModel is accessed, so navArgs are read at that
     * moment; the adapter, created lazily on first use, receives this same instance.
     */
    override val viewModel by viewModels<QuestRewardsViewModel> {
        QuestRewardsViewModel.Factory(requireActivity().application, navArgs.quest, navArgs.isQuestCompleted)
    }
    private val adapter: QuestImageRewardAdapter by lazy {
        QuestImageRewardAdapter(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rewardsList.apply {
            itemAnimator = null
            adapter = this@QuestRewardsFragment.adapter

            // Runs once just before the next draw, after the list has been laid out and its width
            // is known; before layout the width would still be zero.
            doOnPreDraw {
                val widthToFit = min(it.width, it.width)

                // Two columns, leaving 32dp of spacing
                val itemSize = (widthToFit - (context.dpToPx(8f) * 4f).toInt()) / 2
                // For example, with a 1080px wide list and 8dp converting to 21px, the spacing
                // subtracted is 84, and each item gets (1080 - 84) / 2 = 498px.
                this@QuestRewardsFragment.adapter.itemWidth = itemSize
                // All items are rebound so they pick up the new width, including items that were
                // bound before the width was known.
                this@QuestRewardsFragment.adapter.notifyDataSetChanged()
            }
        }

        viewBinding.run {
            header.setText(if (navArgs.isQuestCompleted) R.string.quest_completed else R.string.quest_failed)

            QuestUtils.setQuestImage(
                image, navArgs.quest, "ic_quest_reward", null
            )
            // Any failure here, such as a colour string that Color.parseColor cannot read, is
            // swallowed, and the background stays untinted.
            try {
                val backgroundModel = navArgs.quest.getBackgroundColor()
                backgroundImage.setColorFilter(
                    Color.parseColor(backgroundModel),
                    PorterDuff.Mode.SRC_IN,
                )
            } catch (throwable: Throwable) {
                // ignore
            }
        }

        observeNavigation(viewModel.navigationCommand)

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.progressContainer.isVisible = isLoading
        }

        viewModel.rewards.observe(viewLifecycleOwner) { models ->
            viewBinding.rewardsList.submitList(models)
        }

        viewModel.subtitle.observe(viewLifecycleOwner) { header ->
            viewBinding.subtitle.text = header
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { message ->
                Toast.makeText(
                    requireContext(), message, Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Tapping the background image calls onOkClick on the view model; this fragment sets no
        // other click listener.
        viewBinding.backgroundImage.setOnClickListener {
            viewModel.onOkClick()
        }
    }
}
