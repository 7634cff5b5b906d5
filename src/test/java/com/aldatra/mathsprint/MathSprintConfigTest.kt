package com.aldatra.mathsprint

import com.aldatra.mathsprint.config.MathSprintConfig
import com.aldatra.mathsprint.config.MathSprintOperator
import com.aldatra.mathsprint.domain.ExprParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class MathSprintConfigTest {

    private fun round(goal: Int) = """{"seconds":30,"cool_down_millis":2000,"operators":["PLUS","MULTIPLY"],
        "base_operations_quantity":1,"max_number":9,"parenthesis_probability":0.1,"goal":$goal}"""

    /** A full remote config is read per difficulty; the missing wrong-example chance becomes 0.5. */
    @Test
    fun parsesEveryDifficulty() {
        val config = MathSprintConfig.parse("""{"easy":${round(3)},"medium":${round(4)},"hard":${round(5)}}""")
        val hard = config.roundSettings.getValue(MathSprintDifficulty.HARD)
        assertEquals(5, hard.successesGoal)
        assertEquals(listOf(MathSprintOperator.PLUS, MathSprintOperator.MULTIPLY), hard.operators)
        assertEquals(0.5, hard.wrongExampleProbability, 0.0)
    }

    /** A missing difficulty, an unplayable round or broken JSON falls back to the defaults. */
    @Test
    fun badConfigFallsBackToDefault() {
        assertSame(MathSprintConfig.DEFAULT, MathSprintConfig.parse("""{"easy":${round(3)},"medium":${round(4)}}"""))
        assertSame(MathSprintConfig.DEFAULT, MathSprintConfig.parse("""{"easy":${round(0)},"medium":${round(4)},"hard":${round(5)}}"""))
        assertSame(MathSprintConfig.DEFAULT, MathSprintConfig.parse("{oops"))
    }

    /** Bubble equations: × and ÷ bind first; uneven division or a negative step makes no equation. */
    @Test
    fun equationsFollowPrecedenceAndRejectInvalidSteps() {
        assertEquals(14, ExprParser("2 + 3 × 4").parseSum())
        assertEquals(20, ExprParser("(2 + 3) × 4").parseSum())
        assertEquals(3, ExprParser("8 - 3 - 2").parseSum())
        assertNull(ExprParser("7 ÷ 2").parseSum())
        assertNull(ExprParser("3 - 5").parseSum())
    }
}
