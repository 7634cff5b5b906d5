/*
 * Checks that the home screen's IQ button opens the IQ bottom sheet and that the sheet's level
 * text equals the label IqLevelUtils derives from the points stored in IqDataSourceRepository. It
 * then checks that the sheet's action button starts MultiplicationTableTrainActivity. The expected
 * label is computed from the stored points before the activity is built, so it does not depend on
 * the UI.
 */
package de.dralelia.multiplication.table.common.iq

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.common.iq.datasource.IqDataSourceRepository
import de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetFragment
import de.dralelia.multiplication.table.common.iq.util.IqLevelUtils
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.preparetest.MultiplicationTableTrainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WrappersIqSheetTest {

    @Test
    fun iqSheetShowsTheLevelAndLeadsToTheTasks() {
        // runBlocking is needed because the test method is not a coroutine, and first() takes only
        // the current value of pointsFlow.
        val points = runBlocking { IqDataSourceRepository(ApplicationProvider.getApplicationContext()).pointsFlow.first() }
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.iqButton).performClick()
        // Idling the main looper runs the pending fragment transaction, so afterwards the sheet
        // can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("IqBottomSheetFragment") as IqBottomSheetFragment
        // The loop runs up to 50 rounds of idling with 20 ms real pauses, which gives pending
        // main-thread work time to fill the level text before the assertion.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (sheet.view?.findViewById<TextView>(R.id.levelText)?.text?.isNotEmpty() == true) return@repeat
            Thread.sleep(20)
        }
        // requireView throws if the sheet has no view, so a missing view fails the test instead of
        // being compared.
        assertEquals(IqLevelUtils.getLevelLabel(points), sheet.requireView().findViewById<TextView>(R.id.levelText).text.toString())

        sheet.requireView().findViewById<android.view.View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow records the intents the activity started, and the component's class name
        // shows which screen the action button opened.
        assertEquals(MultiplicationTableTrainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
