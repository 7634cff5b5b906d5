/*
 * Shows the language picker screen and applies the language the user picks. The view model loads
 * the language list on each resume and sends commands back through an observed LiveData. A
 * ChangeLocale command first stores the plain language id in private preferences, then switches
 * the locale. On API 33 and up, the per-app locale API takes the separate API 33 tag. Below that,
 * the locale is set on the context through ContextUtils and the activity is recreated.
 */
package com.aldatra.arrows.ui.settings

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import com.aldatra.arrows.ui.base.BaseViewModel
import com.aldatra.utils.language.ContextUtils
import com.aldatra.utils.language.SettingsManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ChooseLanguageFragment : Hilt_ChooseLanguageFragment() {

    override val viewModel: ChooseLanguageViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        ChooseLanguageScreen(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just once, so the list is rebuilt whenever the screen
        // returns to the foreground.
        viewModel.loadLanguages(requireActivity().application)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.commands.observe(viewLifecycleOwner) { e ->
            when (val command = e?.getContentIfNotHandled()) {
                is ChooseLanguageViewModel.Command.ChangeLocale -> {
                    val context = requireContext()
                    val languageId = command.languageId
                    val languageIdApi33 = command.languageIdApi33
                    // The stored value is the pre-API-33 id. It is written before the version
                    // check, so it is saved on every Android version.
                    context.getSharedPreferences(
                        "language_prefs",
                        Context.MODE_PRIVATE
                    ).edit().putString("language", languageId).apply()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val appLocale: LocaleListCompat =
                            LocaleListCompat.forLanguageTags(languageIdApi33)
                        AppCompatDelegate.setApplicationLocales(appLocale)
                    } else {
                        // Brazilian Portuguese needs an explicit region
                        val currentLocale = if (SettingsManagerImpl.isPortugueseBrazil(languageId))
                            Locale.Builder().setLanguage("pt").setRegion("BR").build()
                        else
                            Locale.forLanguageTag(languageId)
                        // The activity is recreated only when the context is an Activity.
                        ContextUtils.setLocale(context, currentLocale)
                        (context as? Activity)?.recreate()
                    }
                }

                else -> {}
            }
        }
    }
}
