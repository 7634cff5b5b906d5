/*
 * Starts from the home screen and follows the more-exercises button. It checks that the list shows
 * every supported game, that the sudoku row shows the saved best score and opens the sudoku
 * screen, and that back closes the list.
 */
package de.dralelia.multiplication.table.ui.exercises

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.home.HomeActivity
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameHelper
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity
import de.dralelia.multiplication.table.utils.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WrappersMoreExercisesTest {

    @Test
    fun listsGamesWithBestScoresAndOpensAGame() {
        // Stores 120 as the sudoku best score before the list reads it.
        PreferenceUtils.saveBestScore(120, OtherGameHelper.getScoreName(OtherGameType.SUDOKU), true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.moreExercisesButton).performClick()
        // The click only records the intent; the test builds the target activity itself from it.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MoreExercisesActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MoreExercisesActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Up to 100 rounds of idling the main looper. Once items exist, return@repeat ends only
        // the current round, so later rounds just idle without sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(20)
        }
        val position = OtherGameType.supportedGames.indexOf(OtherGameType.SUDOKU)
        assertEquals(OtherGameType.supportedGames.size, list.adapter!!.itemCount)
        // An exact 1080 by 10000 px size, then layout, so rows down to the sudoku position get
        // view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 10000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // The best score appears as the string "120" inside the row's template.
        assertEquals(activity.getString(R.string.game_best_result, "120"), row.findViewById<TextView>(R.id.bestResultText).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SudokuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        activity.findViewById<View>(R.id.backButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
