/*
 * Shows the avatar picker on a view inflated elsewhere: it binds that view to
 * ArenaAvatarsViewModel, sets the list adapter, and wires the choose and back buttons. Two
 * one-shot events from the model drive navigation. A completed event pops the back stack, and an
 * unlock event opens ArenaUnlockAvatarDialog for the tapped avatar's id.
 */
package com.aldatra.arena.ui.avatar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.aldatra.arena.databinding.FragmentArenaAvatarsBinding
import com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArenaAvatarsFragmentProvider

@AndroidEntryPoint
class ArenaAvatarsFragment : Hilt_ArenaAvatarsFragment() {

    override val viewModel: ArenaAvatarsViewModel by viewModels()

    val adapterListener: ArenaAvatarsViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentArenaAvatarsBinding.bind(view)
        // The view lifecycle owner lets the binding observe the model's LiveData and stops that
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.avatarsList.adapter = ArenaAvatarsFragmentProvider(this, 1).invoke() as androidx.recyclerview.widget.RecyclerView.Adapter<*>
        binding.setModel(viewModel)
        binding.chooseButton.setOnClickListener(AvatarChangeClickListener(this))
        binding.backButton.setOnClickListener { findNavController().popBackStack() }
        viewModel.completedEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { findNavController().popBackStack() }
        }
        viewModel.unlockEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                ArenaUnlockAvatarDialog.newInstance(it.id).show(childFragmentManager, ArenaUnlockAvatarDialog.TAG)
            }
        }
    }
}
