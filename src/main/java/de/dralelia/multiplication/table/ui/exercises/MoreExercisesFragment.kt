/*
 * Shows the more-exercises list. It binds the layout to the view model, fills the recycler with
 * the adapter and opens a game when the view model's open event fires.
 */
package de.dralelia.multiplication.table.ui.exercises

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.aldatra.utils.extensions.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.FragmentMoreExercisesBinding
import de.dralelia.multiplication.table.ui.exercises.adapter.MoreExercisesAdapter
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import unnamed.ActionClickListener
import unnamed.Function0Dispatcher

@AndroidEntryPoint
class MoreExercisesFragment : Hilt_MoreExercisesFragment() {

    override val viewModel: MoreExercisesViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMoreExercisesBinding.bind(view)
        // Lets the layout's LiveData bindings follow the view's lifecycle, so they update while
        // the view is shown and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter comes from Function0Dispatcher, given this fragment and 4, and is cast to
        // MoreExercisesAdapter.
        binding.recyclerView.adapter = Function0Dispatcher(this, 4).invoke() as MoreExercisesAdapter
        binding.setModel(viewModel)
        view.findViewById<View>(R.id.backButton).setOnClickListener(ActionClickListener(this, 1))
        // Observed with viewLifecycleOwner, so the observer goes away with the view and is not
        // doubled when the view is created again.
        viewModel.openGameEvent.observeEvent(viewLifecycleOwner) { openGame(it.game) }
    }

    private fun openGame(type: OtherGameType) {
        HomeActivity.openGame(requireActivity(), type, isFromHome = false)
    }

    companion object
}
