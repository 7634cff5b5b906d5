/*
 * Shows the language list bound to its view model. A back event goes through the activity's back
 * dispatcher. A language-change event applies the chosen language as the app locale on API 33 and
 * up.
 */
package de.dralelia.multiplication.table.ui.settings.language

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.aldatra.utils.extensions.observeEvent
import de.dralelia.multiplication.table.databinding.FragmentSettingsLanguageBinding
import de.dralelia.multiplication.table.ui.settings.language.adapter.SettingsLanguageAdapter

class SettingsLanguageFragment : Fragment() {

    val viewModel: SettingsLanguageViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsLanguageBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter gets the same view model, so row taps reach it.
        binding.recyclerView.adapter = SettingsLanguageAdapter(viewModel)
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.backEvent.observeEvent(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Up to API 32 the activities' preference listener recreates them with the saved language.
        viewModel.languageChangedEvent.observeEvent(viewLifecycleOwner) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Uses the language's languageIdApi33 tag as the per-app locale list.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it.languageIdApi33))
            }
        }
    }
}
