/*
 * Shows a bottom-sheet dialog for one quest reward, taken from the navigation argument
 * imageReward. onViewCreated first fills the title, image and buttons from that argument. It then
 * observes the fragment-scoped QuestRewardViewModel: the subtitle and winner state update the
 * views, and one-shot events are passed on to the shared QuestRewardsViewModel or to AppUtils.
 * Button taps go back to the view model or to QuestRewardClickListener. Both view models are lazy,
 * so they are first built inside onViewCreated, after args are available.
 */
package de.dralelia.multiplication.table.ui.quest.ui.reward

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.aldatra.utils.AppUtils
import com.aldatra.utils.bindings.setDebouncedClickListener
import com.aldatra.utils.bindings.applyTextStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.FragmentQuestRewardBinding
import de.dralelia.multiplication.table.ui.quest.ui.base.BaseQuestBottomSheetDialogFragment
import de.dralelia.multiplication.table.ui.quest.ui.rewards.QuestRewardsViewModel
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import de.dralelia.multiplication.table.ui.quest.uitl.loadRewardImage
import unnamed.QuestRewardClickListener

class QuestRewardFragment : BaseQuestBottomSheetDialogFragment(R.layout.fragment_quest_reward) {

    val args: QuestRewardFragmentArgs by navArgs()

    private val viewBinding: FragmentQuestRewardBinding by viewBinding(FragmentQuestRewardBinding::bind)
    private val binding: FragmentQuestRewardBinding
        get() = viewBinding

    /**
     * Scoped to this dialog. Its factory reads args.imageReward, so the first access must come
     * after the fragment has its navigation arguments.
     */
    val viewModel: QuestRewardViewModel by viewModels(
        factoryProducer = { QuestRewardViewModel.Factory(requireActivity().application, args.imageReward) },
        ownerProducer = { this }
    )

    /**
     * Gives the base class the same instance this fragment observes, so both work on one state.
     */
    override fun getRewardViewModel(): QuestRewardViewModel = viewModel

    /**
     * The rewards screen's view model (the first fragment of the nav host), so startRewardsFlow
     * refreshes its grid and download runs in a view model that outlives this dialog.
     */
    internal val rewardsViewModel: QuestRewardsViewModel by viewModels({
        // Assumes the parent's child fragment manager holds at least one fragment; an empty list
        // makes this index throw when the view model is first used.
        requireParentFragment().childFragmentManager.fragments[0]
    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quest_reward, container)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.applyTextStyle(R.dimen.quest_reward_title_size, R.color.quest_reward_title_color)

        loadRewardImage(binding.image, args.imageReward)
        binding.buttonRewardPrimary.also {
            // isImageFound picks one of two layouts. Found shows a download label with no icon.
            // Not found shows the key count plus an event icon.
            if (args.imageReward.isImageFound) {
                it.setText(R.string.quest_reward_download)
                // A resource id of 0 clears the button's icon rather than loading a drawable.
                it.setIconResource(0)
            } else {
                it.text = args.imageReward.keysNeeded.toString()
                val eventId = args.imageReward.eventId
                val subFolder = args.imageReward.subFolder
                val baseUrl = args.imageReward.baseUrl
                // Event icon url, with the sub folder only when one is set
                val url = if (!subFolder.isNullOrEmpty()) {
                    // With baseUrl "b", eventId "e" and subFolder "s", the result is
                    // "b/event/e/s/ic_quest_reward.webp". A null or empty subFolder gives
                    // "b/event/e/ic_quest_reward.webp".
                    String.format("%s/event/%s/%s/%s.webp", baseUrl, eventId, subFolder, "ic_quest_reward")
                } else {
                    String.format("%s/event/%s/%s.webp", baseUrl, eventId, "ic_quest_reward")
                }
                Glide.with(it.context)
                    .asDrawable()
                    .load(url)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // The downloaded drawable becomes the primary button's icon beside the
                            // key count.
                            it.icon = resource
                        }

                        // On clear the released icon is replaced by the placeholder.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            it.icon = placeholder
                        }
                    })
            }
        }

        // Only the label changes with isImageFound. The click always calls
        // onPlayWithMultiplicationTable, so the view model decides what happens.
        binding.buttonRewardSecondary.setText(
            if (args.imageReward.isImageFound) {
                R.string.quest_reward_play
            } else {
                R.string.quest_reward_close
            }
        )

        QuestUtils.setQuestImageFromEvent(
            binding.rewardIcon,
            args.imageReward.eventId,
            args.imageReward.subFolder,
            args.imageReward.baseUrl,
            "ic_quest_reward"
        )

        viewModel.commonTitleData.observe(viewLifecycleOwner) { text ->
            binding.subtitle.text = text
        }

        // The group and the subtitle are never shown together. A winner sees the group, and anyone
        // else sees the subtitle.
        viewModel.isWinner.observe(viewLifecycleOwner) { winner ->
            binding.group.isVisible = winner
            binding.subtitle.isVisible = !winner
        }

        viewModel.launchRewardsActivity.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                rewardsViewModel.startRewardsFlow()
            }
        }
        viewModel.downloadImage.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { url ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    rewardsViewModel.download(url)
                } else {
                    AppUtils.downloadFile(requireContext(), url)
                }
            }
        }

        binding.group.setOnClickListener { viewModel.onRewardClicked() }
        // Both action buttons pass 1000 to setDebouncedClickListener. The group, close and no
        // buttons use plain listeners.
        binding.buttonRewardPrimary.setDebouncedClickListener(View.OnClickListener { viewModel.onPrimaryButtonClicked() }, 1000)
        binding.buttonRewardSecondary.setDebouncedClickListener(View.OnClickListener { viewModel.onPlayWithMultiplicationTable() }, 1000)
        // The close and no buttons share one listener class and differ only by the integer passed
        // with this fragment.
        binding.closeButton.setOnClickListener(QuestRewardClickListener(this, 0))
        binding.buttonRewardNo.setOnClickListener(QuestRewardClickListener(this, 1))
    }
}
