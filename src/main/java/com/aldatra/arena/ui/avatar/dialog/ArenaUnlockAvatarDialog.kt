/*
 * Dialog that offers to unlock one avatar in return for a rewarded video. Its own view model turns
 * clicks and ad callbacks into Event values. The dialog reacts to them by dismissing on close and
 * asking the host activity to show the video on unlock. On a reward, it passes the avatar id from
 * its arguments to the parent fragment's avatars view model and then dismisses, so it must be
 * built through newInstance.
 */
package com.aldatra.arena.ui.avatar.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.aldatra.arena.base.BaseArenaActivityInterface
import com.aldatra.arena.databinding.DialogUnlockAvatarBinding
import com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel
import com.aldatra.utils.bindings.setVisible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks to unlock a locked avatar by a rewarded video; on the reward the avatar is unlocked.
 */
@AndroidEntryPoint
class ArenaUnlockAvatarDialog : Hilt_ArenaUnlockAvatarDialog() {

    val viewModel: ArenaUnlockAvatarViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so it gets the instance that fragment already holds rather
     * than a new one.
     */
    private val avatarsViewModel: ArenaAvatarsViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogUnlockAvatarBinding.bind(view)
        binding.setModel(viewModel)
        // This is null when the activity does not implement the interface; then no video is
        // requested and no ad callbacks are registered.
        val host = activity as? BaseArenaActivityInterface
        viewModel.closeEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { dismiss() }
        }
        viewModel.watchVideoEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { host?.showRewardedVideo(ArenaUnlockAvatarViewModel.REWARD_NAME, viewModel) }
        }
        viewModel.unlockedEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                avatarsViewModel.unlockAvatar(requireArguments().getInt(ARG_AVATAR_ID))
                dismiss()
            }
        }
        viewModel.rewardedVideoAvailable.observe(viewLifecycleOwner) { binding.unlockButton.setVisible(it) }
        host?.observeRewardedVideo(viewModel)
    }

    companion object {
        const val TAG = "ArenaUnlockAvatarDialog"
        private const val ARG_AVATAR_ID = "avatarId"

        fun newInstance(avatarId: Int) = ArenaUnlockAvatarDialog().apply {
            arguments = bundleOf(ARG_AVATAR_ID to avatarId)
        }
    }
}
