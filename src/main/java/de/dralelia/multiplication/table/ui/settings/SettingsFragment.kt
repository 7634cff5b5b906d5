/*
 * Inflates the settings layout, binds the view model to it and fills the list with a
 * SettingsAdapter. Commands from the view model are handled here: the social commands open their
 * URLs, the language command pushes the language screen into settingsContainer, and Back goes
 * through the activity's back dispatcher.
 */
package de.dralelia.multiplication.table.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.aldatra.utils.extensions.observeEvent
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.FragmentSettingsBinding
import de.dralelia.multiplication.table.ui.settings.adapter.SettingsAdapter
import de.dralelia.multiplication.table.ui.settings.language.SettingsLanguageFragment

class SettingsFragment : Fragment() {

    /**
     * Scoped to this fragment; the adapter and the layout share this same instance.
     */
    val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.adapter = SettingsAdapter(viewModel)
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.commands.observeEvent(viewLifecycleOwner) { command ->
            when (command) {
                is SettingsViewModel.Command.OpenFacebook -> openPage(getString(R.string.settings_facebook_url))
                is SettingsViewModel.Command.OpenInstagram -> openPage(getString(R.string.settings_instagram_url))
                is SettingsViewModel.Command.OpenLanguage -> parentFragmentManager.beginTransaction()
                    .replace(R.id.settingsContainer, SettingsLanguageFragment())
                    .addToBackStack(null)
                    .commit()
                is SettingsViewModel.Command.Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun openPage(url: String) {
        try {
            // ACTION_VIEW with the parsed URL; a missing handler is caught below and ignored.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No browser to open the page with.
        }
    }
}
