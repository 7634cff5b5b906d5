/*
 * Profile screen. The close, back and avatar clicks go to one listener class, told apart by the
 * numbers 0, 1 and 2. The view model's close event finishes the activity. Each user value fills in
 * the name, avatar, level, points, wins, battles and level progress, and loadUser is called once
 * the observers are attached.
 */
package com.aldatra.arena.ui.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.aldatra.arena.databinding.FragmentArenaProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import unnamed.ArenaProfileClickListener

/**
 * The arena's start screen: the player's level, points and battles, and the start of a battle.
 */
@AndroidEntryPoint
class ArenaProfileFragment : Hilt_ArenaProfileFragment() {

    override val viewModel: ArenaProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentArenaProfileBinding.bind(view)
        binding.closeButton.setOnClickListener(ArenaProfileClickListener(this, 0))
        binding.backButton.setOnClickListener(ArenaProfileClickListener(this, 1))
        binding.avatarImage.setOnClickListener(ArenaProfileClickListener(this, 2))
        viewModel.closeEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { requireActivity().finish() }
        }
        viewModel.user.observe(viewLifecycleOwner) { user ->
            binding.nameText.text = user.name
            binding.avatarImage.setImageResource(user.imageId)
            binding.medalValue.text = getString(R.string.arena_level_value, user.level)
            binding.trophyValue.text = user.points.toString()
            binding.winsValue.text = user.wins.toString()
            binding.gamesValue.text = user.battles.toString()
            // levelProgress is read as a pair of progress and maximum; max is set first, so
            // progress is clamped against the new range rather than the old one.
            binding.progressBar.max = viewModel.levelProgress.second
            binding.progressBar.progress = viewModel.levelProgress.first
            val left = viewModel.nextLevelPoints
            // With no next-level value, the text is empty rather than the word null.
            binding.progressText.text = left?.let { getString(R.string.arena_progress_left, it) }.orEmpty()
        }
        viewModel.loadUser()
    }
}
