/*
 * Splits every row and column of the level grid into maximal runs of cells that are not Void, then
 * checks each run that holds an `=` as a chain of equal expressions. Each run goes through
 * cellKindAt, toTokens and splitAtEquals, and each side is evaluated with `*` and `/` before `+`
 * and `-`. The three public functions share this path: allSegmentsValid gives one yes/no answer,
 * findWrongInputs collects input cells to flag, and aggregateLineCorrectMarks builds per-cell
 * marks for fixed cells. No state is kept between calls; the grid comes from level and the
 * player's current entries come from the inputAt lookup. Out-of-range cells, blocked cells,
 * unknown types, unparsable numbers and unknown operators all become Void, so they end a run just
 * like a blocked cell.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.logic

import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordLevel

/**
 * Checks whether the current input state forms a valid chain of equations along every maximal run of
 * non-blocked cells in each row and column.
 */
object MathCrosswordEquationEvaluator {

    /**
     * Scans rows first, then columns, and stops at the first run that is INCOMPLETE or
     * UNSATISFIED. A run without `=` or one judged SKIP never blocks, so a grid with no equations
     * at all returns true.
     */
    fun allSegmentsValid(
        level: MathCrosswordLevel,
        inputAt: (row: Int, col: Int) -> String?,
    ): Boolean {
        for (r in 0 until level.rowCount) {
            if (!allSegmentsValid(inputAt, rowTriples(level, r))) return false
        }
        for (c in 0 until level.columnCount) {
            if (!allSegmentsValid(inputAt, columnTriples(level, c))) return false
        }
        return true
    }

    /**
     * Inputs marked incorrect when some line is fully filled but does not satisfy `=` chain equality
     * and the entered value differs from the expected one.
     */
    fun findWrongInputs(
        level: MathCrosswordLevel,
        inputAt: (row: Int, col: Int) -> String?,
    ): Set<Pair<Int, Int>> {
        // A set is used because a cell can sit in both a mismatched row run and a mismatched
        // column run; it is reported once.
        val out = mutableSetOf<Pair<Int, Int>>()
        for (r in 0 until level.rowCount) {
            collectMismatchedInputs(level, inputAt, rowTriples(level, r), out)
        }
        for (c in 0 until level.columnCount) {
            collectMismatchedInputs(level, inputAt, columnTriples(level, c), out)
        }
        return out
    }

    /**
     * Per-cell UI: for a **valid complete** line ([EqualitySegmentEval.SATISFIED]), mark all
     * [CellKind.FixedNum], [CellKind.OpSym], and [CellKind.Eq] in that equation as correct.
     * For an **invalid** line ([EqualitySegmentEval.UNSATISFIED]) those cells are marked wrong; a cell
     * once marked wrong stays wrong. Other cells are not in the map.
     */
    fun aggregateLineCorrectMarks(
        level: MathCrosswordLevel,
        inputAt: (row: Int, col: Int) -> String?,
    ): Map<Pair<Int, Int>, Boolean> {
        // The same map is passed to the row pass and the column pass, so a false written by either
        // pass is never turned back to true by the other.
        val map = mutableMapOf<Pair<Int, Int>, Boolean>()
        for (r in 0 until level.rowCount) {
            markCells(inputAt, rowTriples(level, r), map)
        }
        for (c in 0 until level.columnCount) {
            markCells(inputAt, columnTriples(level, c), map)
        }
        return map
    }

    // --- Segment logic -------------------------------------------------------

    private enum class EqualitySegmentEval {
        /** Skip: not a valid equation segment shape (e.g. no `=`) or no inputs in it. */
        SKIP,
        /** Skip: has `=` but equality not decidable yet (e.g. empty inputs). */
        INCOMPLETE,
        SATISFIED,
        /** Found `=` and all inputs are filled, but some part is not computable or not all are equal. */
        UNSATISFIED,
    }

    /**
     * Maps each cell to one token; an `=` cell becomes Op('='), which is what splitAtEquals looks
     * for. It returns null if any cell is Void, and the run loops already cut at Void cells.
     */
    private fun toTokens(cells: List<Triple<Int, Int, CellKind>>): List<Tok>? {
        val out = ArrayList<Tok>(cells.size)
        for ((r, c, kind) in cells) {
            when (kind) {
                is CellKind.FixedNum -> out.add(Tok.Num(kind.v))
                is CellKind.OpSym -> out.add(Tok.Op(kind.code))
                is CellKind.Eq -> out.add(Tok.Op('='))
                is CellKind.InputExpected -> out.add(Tok.Inp(r, c))
                CellKind.Void -> return null
            }
        }
        return out
    }

    /**
     * Checks run in order: shape (an `=` and no empty side), then at least one input, then all
     * inputs filled, then the values. Example with 3 + [input] = 7: input "4" gives 7 and 7, so
     * SATISFIED; "5" gives 8 against 7, so UNSATISFIED; "" gives INCOMPLETE.
     */
    private fun isChainSatisfied(
        segment: List<Triple<Int, Int, CellKind>>,
        inputAt: (row: Int, col: Int) -> String?,
    ): EqualitySegmentEval {
        if (segment.isEmpty()) return EqualitySegmentEval.SKIP
        val hasEq = segment.any { it.third is CellKind.Eq }
        if (!hasEq) return EqualitySegmentEval.SKIP

        val tokens = toTokens(segment) ?: return EqualitySegmentEval.SKIP
        val chunks = splitAtEquals(tokens)
        if (chunks.size < 2) return EqualitySegmentEval.SKIP
        // A leading, trailing or doubled `=`, as in "= 5" or "3 = = 3", leaves an empty side, and
        // the run is treated as not an equation.
        if (chunks.any { it.isEmpty() }) return EqualitySegmentEval.SKIP
        // Segments without any input cell are not evaluated.
        if (chunks.flatten().none { it is Tok.Inp }) return EqualitySegmentEval.SKIP

        val involvedInputs = chunks.flatten().filterIsInstance<Tok.Inp>()
            .map { it.row to it.col }
            .toSet()
        // A null entry and a whitespace-only entry both count as unfilled.
        if (involvedInputs.any { inputAt(it.first, it.second)?.trim().orEmpty().isEmpty() }) {
            return EqualitySegmentEval.INCOMPLETE
        }

        val values = chunks.map { evaluateExpression(it, inputAt) }
        // When every input is filled but one side cannot be computed, for example a non-numeric
        // entry or 7 / 2, the run counts as wrong rather than unfinished.
        if (values.any { it == null }) return EqualitySegmentEval.UNSATISFIED
        val first = values[0]!!
        // Every side must equal the first, so a chain such as 2 * 3 = 6 = 4 + 2 is SATISFIED only
        // when all three sides give 6.
        return if (values.all { it == first }) {
            EqualitySegmentEval.SATISFIED
        } else {
            EqualitySegmentEval.UNSATISFIED
        }
    }

    /**
     * Walks one line, and each inner loop pass takes one maximal run of non-Void cells up to the
     * next Void cell or the end of the line.
     */
    private fun allSegmentsValid(
        inputAt: (row: Int, col: Int) -> String?,
        line: List<Triple<Int, Int, CellKind>>,
    ): Boolean {
        val n = line.size
        var i = 0
        while (i < n) {
            if (line[i].third is CellKind.Void) {
                i++
                continue
            }
            val start = i
            while (i < n && line[i].third !is CellKind.Void) {
                i++
            }
            val segment = line.subList(start, i)
            if (segment.isEmpty()) continue
            if (segment.none { it.third is CellKind.Eq }) continue
            val eval = isChainSatisfied(segment, inputAt)
            if (eval == EqualitySegmentEval.INCOMPLETE || eval == EqualitySegmentEval.UNSATISFIED) {
                return false
            }
        }
        return true
    }

    /**
     * Repeats the shape, filled and computable checks of isChainSatisfied inline, and acts only
     * when every side computes but the sides differ. Then it flags each input whose trimmed entry
     * differs from the level's trimmed expected value. Example: 3 + [expected 4] = 7 with entry 5
     * gives 8 against 7, so the cell is flagged. A run with an uncomputable side is skipped, so
     * nothing in it is flagged.
     */
    private fun collectMismatchedInputs(
        level: MathCrosswordLevel,
        inputAt: (row: Int, col: Int) -> String?,
        line: List<Triple<Int, Int, CellKind>>,
        out: MutableSet<Pair<Int, Int>>,
    ) {
        val n = line.size
        var i = 0
        while (i < n) {
            if (line[i].third is CellKind.Void) {
                i++
                continue
            }
            val start = i
            while (i < n && line[i].third !is CellKind.Void) {
                i++
            }
            val segment = line.subList(start, i)
            if (segment.isEmpty()) continue
            if (segment.none { it.third is CellKind.Eq }) continue
            val tokens = toTokens(segment) ?: continue
            val chunks = splitAtEquals(tokens)
            if (chunks.size < 2 || chunks.any { it.isEmpty() }) continue
            val inputs = chunks.flatten().filterIsInstance<Tok.Inp>().map { it.row to it.col }.toSet()
            if (inputs.any { inputAt(it.first, it.second)?.trim().orEmpty().isEmpty() }) continue
            val values = chunks.map { evaluateExpression(it, inputAt) }
            if (values.any { it == null }) continue
            val first = values[0]!!
            if (values.any { it != first }) {
                inputs.forEach { (r, c) ->
                    val expected = level.grid[r][c].value?.trim().orEmpty()
                    if (expected.isNotEmpty()) {
                        val current = inputAt(r, c)?.trim().orEmpty()
                        if (current != expected) {
                            out.add(r to c)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike collectMismatchedInputs, this flags every input cell of an UNSATISFIED run, whatever
     * the level expects there.
     */
    private fun collectUnsatisfiedInputs(
        inputAt: (row: Int, col: Int) -> String?,
        line: List<Triple<Int, Int, CellKind>>,
        out: MutableSet<Pair<Int, Int>>,
    ) {
        val n = line.size
        var i = 0
        while (i < n) {
            if (line[i].third is CellKind.Void) {
                i++
                continue
            }
            val start = i
            while (i < n && line[i].third !is CellKind.Void) {
                i++
            }
            val segment = line.subList(start, i)
            if (segment.isEmpty()) continue
            if (isChainSatisfied(segment, inputAt) != EqualitySegmentEval.UNSATISFIED) {
                continue
            }
            for ((r, c, kind) in segment) {
                if (kind is CellKind.InputExpected) {
                    out.add(r to c)
                }
            }
        }
    }

    /**
     * Marks only FixedNum, OpSym and Eq cells; input cells never get an entry. SKIP and INCOMPLETE
     * runs leave the map unchanged.
     */
    private fun markCells(
        inputAt: (row: Int, col: Int) -> String?,
        line: List<Triple<Int, Int, CellKind>>,
        map: MutableMap<Pair<Int, Int>, Boolean>,
    ) {
        val n = line.size
        var i = 0
        while (i < n) {
            if (line[i].third is CellKind.Void) {
                i++
                continue
            }
            val start = i
            while (i < n && line[i].third !is CellKind.Void) {
                i++
            }
            val segment = line.subList(start, i)
            if (segment.isEmpty()) continue
            when (isChainSatisfied(segment, inputAt)) {
                EqualitySegmentEval.SATISFIED -> {
                    for ((r, c, kind) in segment) {
                        if (kind is CellKind.FixedNum) {
                            val key = r to c
                            // `!= false` lets an absent or true entry become true but keeps an
                            // earlier false.
                            if (map[key] != false) {
                                map[key] = true
                            }
                        } else if (kind is CellKind.OpSym || kind is CellKind.Eq) {
                            val key = r to c
                            if (map[key] != false) {
                                map[key] = true
                            }
                        }
                    }
                }
                EqualitySegmentEval.UNSATISFIED -> {
                    for ((r, c, kind) in segment) {
                        if (kind is CellKind.FixedNum) {
                            // False is written unconditionally, so a cell in one satisfied and one
                            // unsatisfied run ends up false whichever pass comes first.
                            map[r to c] = false
                        } else if (kind is CellKind.OpSym || kind is CellKind.Eq) {
                            map[r to c] = false
                        }
                    }
                }
                EqualitySegmentEval.SKIP,
                EqualitySegmentEval.INCOMPLETE,
                -> { /* neutral — do not touch */ }
            }
        }
    }

    /**
     * One triple per column index, keeping the grid position with the kind so that results can be
     * keyed by (row, col).
     */
    private fun rowTriples(level: MathCrosswordLevel, r: Int): List<Triple<Int, Int, CellKind>> =
        (0 until level.columnCount).map { c ->
            Triple(r, c, cellKindAt(level, r, c))
        }

    private fun columnTriples(level: MathCrosswordLevel, c: Int): List<Triple<Int, Int, CellKind>> =
        (0 until level.rowCount).map { r ->
            Triple(r, c, cellKindAt(level, r, c))
        }

    private sealed class CellKind {
        object Void : CellKind()

        data class OpSym(val code: Char) : CellKind()

        object Eq : CellKind()

        data class FixedNum(val v: Long) : CellKind()

        data class InputExpected(val row: Int, val col: Int, val jsonValue: String) : CellKind()
    }

    private sealed class Tok {
        data class Num(val v: Long) : Tok()

        data class Op(val code: Char) : Tok()

        data class Inp(val row: Int, val col: Int) : Tok()
    }

    /**
     * getOrNull makes a missing row or column read as Void instead of throwing.
     */
    private fun cellKindAt(level: MathCrosswordLevel, r: Int, c: Int): CellKind {
        val cell = level.grid.getOrNull(r)?.getOrNull(c) ?: return CellKind.Void
        if (cell.isBlocked) return CellKind.Void
        return when (cell.type) {
            "number" -> {
                // Only whole numbers in Long range parse; a value such as "2.5" or "" makes the
                // cell Void.
                val v = cell.value?.trim().orEmpty()
                v.toLongOrNull()?.let { CellKind.FixedNum(it) } ?: CellKind.Void
            }
            "op" -> {
                val sym = cell.value?.trim().orEmpty()
                // Several spellings map to one operator code, e.g. "×", "x" and "X" all become
                // '*'. Any other symbol yields null and then Void.
                when (sym) {
                    "=" -> CellKind.Eq
                    "+" -> CellKind.OpSym('+')
                    "-", "−", "–" -> CellKind.OpSym('-')
                    "*", "×", "x", "X" -> CellKind.OpSym('*')
                    "÷", "/" -> CellKind.OpSym('/')
                    "＋" -> CellKind.OpSym('+')
                    else -> null
                }
                    ?: CellKind.Void
            }
            "input" -> {
                val exp = cell.value?.trim().orEmpty()
                // An input cell keeps its place even when its expected value is blank.
                CellKind.InputExpected(r, c, exp)
            }
            else -> CellKind.Void
        }
    }

    /**
     * Cuts at each `=`, e.g. [3, +, 4, =, 7] becomes [[3, +, 4], [7]]; with no `=` it returns an
     * empty list. The chunks are subList views of tokens.
     */
    private fun splitAtEquals(tokens: List<Tok>): List<List<Tok>> {
        val eqIdx = tokens.indices.filter { (tokens[it] as? Tok.Op)?.code == '=' }
        if (eqIdx.isEmpty()) return emptyList()
        val chunks = mutableListOf<List<Tok>>()
        var from = 0
        for (eq in eqIdx) {
            chunks.add(tokens.subList(from, eq))
            from = eq + 1
        }
        chunks.add(tokens.subList(from, tokens.size))
        return chunks
    }

    /**
     * Requires strict alternation starting and ending with a number, otherwise null. It then folds
     * `*` and `/` in place from left to right and applies `+` and `-` in a second pass. Example 2
     * + 3 * 4 - 6 / 2: the first pass gives [2, 12, 3] with [+, -], and the second gives 11. Plain
     * Long arithmetic wraps on overflow instead of failing.
     */
    private fun evaluateExpression(
        tokens: List<Tok>,
        inputAt: (row: Int, col: Int) -> String?,
    ): Long? {
        if (tokens.isEmpty()) return null

        val nums = mutableListOf<Long>()
        val ops = mutableListOf<Char>()
        var expectNum = true

        for (t in tokens) {
            when (t) {
                is Tok.Op -> {
                    if (expectNum) return null
                    if (t.code == '=') return null
                    ops.add(t.code)
                    expectNum = true
                }
                is Tok.Num -> {
                    if (!expectNum) return null
                    nums.add(t.v)
                    expectNum = false
                }
                is Tok.Inp -> {
                    if (!expectNum) return null
                    // The entry is read again here, so the value used is the current lookup
                    // result, trimmed; a non-integer makes the whole side null.
                    val inputStr = inputAt(t.row, t.col)?.trim().orEmpty()
                    val v = inputStr.toLongOrNull() ?: return null
                    nums.add(v)
                    expectNum = false
                }
            }
        }

        // A trailing operator, as in "3 +", leaves expectNum true and is rejected.
        if (expectNum || nums.isEmpty()) return null
        if (nums.size != ops.size + 1) return null

        val n = ArrayList(nums)
        val o = ArrayList(ops)
        var i = 0
        while (i < o.size) {
            // After a fold, i stays put because the next operator has shifted into slot i; only
            // `+` and `-` advance it.
            when (o[i]) {
                '*' -> {
                    val r = n[i] * n[i + 1]
                    n[i] = r
                    n.removeAt(i + 1)
                    o.removeAt(i)
                }
                '/' -> {
                    val a = n[i]
                    val b = n[i + 1]
                    // Division must be exact: a zero divisor or a remainder, as in 7 / 2, makes
                    // the side uncomputable.
                    if (b == 0L || 0L != a % b) return null
                    n[i] = a / b
                    n.removeAt(i + 1)
                    o.removeAt(i)
                }
                else -> i++
            }
        }

        // Applied left to right, so 10 - 3 + 2 gives 9, not 5.
        var result = n[0]
        for (j in o.indices) {
            when (o[j]) {
                '+' -> result += n[j + 1]
                '-' -> result -= n[j + 1]
                else -> return null
            }
        }
        return result
    }
}
