/*
 * After every level of a game is done, lists other games and opens a tapped game's store page. The
 * view model's item list feeds a lazily built adapter, and the view model is also exposed as the
 * item click listener. Its one-time click event opens the store entry for the item's package name.
 * Close finishes the activity.
 */
package de.dralelia.multiplication.table.ui.brainover.levelscompleted

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.core.adapter.submitList
import com.aldatra.utils.AppUtils
import com.aldatra.utils.extensions.observeEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.base.fragments.BaseFragment
import de.dralelia.multiplication.table.databinding.FragmentLevelsCompletedBinding
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.adapter.LevelsCompletedAdapter
import unnamed.LevelsCompletedProvider

/**
 * Shown when every level of a game is done: the other games to try.
 */
class LevelsCompletedFragment : BaseFragment(R.layout.fragment_levels_completed) {

    val args by navArgs<LevelsCompletedFragmentArgs>()

    override val viewModel: LevelsCompletedViewModel by viewModels {
        LevelsCompletedProvider(this, 0).invoke() as ViewModelProvider.Factory
    }

    /**
     * Hands out the view model itself under the click-listener interface.
     */
    val adapterCallback: CrossPromoGameClickListeners get() = viewModel

    private val viewBinding by viewBinding(FragmentLevelsCompletedBinding::bind)

    private val adapter by lazy { LevelsCompletedProvider(this, 1).invoke() as LevelsCompletedAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.crossPromoList.adapter = adapter
        // Each new list replaces the adapter's contents through submitList.
        viewModel.items.observe(viewLifecycleOwner) { viewBinding.crossPromoList.submitList(it) }
        viewModel.itemClickEvent.observeEvent(viewLifecycleOwner) { item ->
            AppUtils.openMarketUrl(requireContext(), item.gameType.packageName)
        }
        // Close ends the whole activity rather than going back one screen.
        viewBinding.closeButton.setOnClickListener { requireActivity().finish() }
    }
}
