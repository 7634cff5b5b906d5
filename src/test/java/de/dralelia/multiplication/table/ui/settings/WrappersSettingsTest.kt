/*
 * Robolectric test that opens SettingsHostActivity and taps rows of its settings list through the
 * clickRow helper. It checks that the extended-table flag reaches PreferenceUtils and that the
 * chosen language is saved by LanguageRepository and applied through AppCompatDelegate. Tapping
 * the second settings row swaps in the language screen in the same container.
 */
package de.dralelia.multiplication.table.ui.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.settings.language.SettingsLanguageFragment
import de.dralelia.multiplication.table.ui.settings.language.models.AppLanguage
import de.dralelia.multiplication.table.ui.settings.language.repo.LanguageRepository
import de.dralelia.multiplication.table.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WrappersSettingsTest {

    /**
     * Exact 1080×1920 measure specs and a layout make the list create its row views. After the
     * click the main looper is idled, so navigation or saving caused by the tap has run before the
     * caller asserts.
     */
    private fun RecyclerView.clickRow(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun extendedTableAndLanguageArePersisted() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SettingsHostActivity::class.java)
        val controller = Robolectric.buildActivity(SettingsHostActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The flag starts off, so the first row's tap is what turns it on.
        assertFalse(PreferenceUtils.isExtendedTableEnabled())

        activity.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        assertTrue(PreferenceUtils.isExtendedTableEnabled())

        // Row 1 opens the language screen, whose list uses the same recyclerView id, so the list
        // is looked up again.
        activity.findViewById<RecyclerView>(R.id.recyclerView).clickRow(1)
        val languages = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // One row per AppLanguage entry.
        assertEquals(AppLanguage.entries.size, languages.adapter!!.itemCount)
        // AndroidX keeps its AndroidViewModelFactory singleton across Robolectric tests, so the screen's
        // view model may hold an earlier test's Application: read the language where it is saved.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.settingsContainer) as SettingsLanguageFragment
        val app = screen.viewModel.getApplication<android.app.Application>()
        // The second language row is German, stored as the tag "de".
        languages.clickRow(1)
        assertEquals("de", LanguageRepository.getSavedLanguage(app))
        // From API 33 the activities take the per-app locale.
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
