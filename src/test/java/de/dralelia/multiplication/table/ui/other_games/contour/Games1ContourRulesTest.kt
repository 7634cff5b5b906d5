/*
 * Checks the contour repository's saved level and the SVG viewBox parsing.
 */
package de.dralelia.multiplication.table.ui.other_games.contour

import android.util.Xml
import androidx.test.core.app.ApplicationProvider
import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourDataSourceRepository
import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourSvgParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class Games1ContourRulesTest {

    @Test
    fun savedLevelOnlyRisesUntilReset() = runBlocking {
        val repository = ContourDataSourceRepository.getInstance(ApplicationProvider.getApplicationContext())
        // Starts from a reset, since the repository's stored level outlives a single test.
        repository.resetProgress()
        repository.updateCurrentLevel(5)
        // A lower level is ignored: after 5 and then 3, the saved level stays 5.
        repository.updateCurrentLevel(3)
        assertEquals(5, repository.getCurrentLevel())
        repository.resetProgress()
        assertEquals(0, repository.getCurrentLevel())
    }

    /**
     * next() moves the parser onto the svg start tag, which parseViewBox then reads.
     */
    private fun viewBox(svg: String) = Xml.newPullParser().run {
        setInput(StringReader(svg))
        next()
        ContourSvgParser.parseViewBox(this)
    }

    @Test
    fun viewBoxGivesWidthAndHeightOrNothing() {
        // "0 0 24 32" gives width 24 and height 32; fewer than four numbers, or no attribute, give
        // null.
        assertEquals(24f to 32f, viewBox("<svg viewBox=\"0 0 24 32\"/>"))
        assertNull(viewBox("<svg viewBox=\"0 0 24\"/>"))
        assertNull(viewBox("<svg/>"))
    }
}
