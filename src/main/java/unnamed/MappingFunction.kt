/*
 * Acts as one function object whose behaviour is picked by the kind byte fixed at construction, so
 * a single class serves many unrelated one-argument lambdas. Each call casts its argument to the
 * type its branch expects, so an argument of the wrong type fails with ClassCastException, and
 * then returns a result or Unit. Most branches are short: they rebuild lazy list and grid state
 * from saved lists, walk Android context and view chains, format preference entries and read
 * navigation fields. The long branch builds a random arithmetic equation string for the math
 * sprint game from the round settings of a difficulty, stepping through weaker attempts down to a
 * fixed equation when random generation fails.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.MotionEvent
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.n
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.aldatra.mathsprint.MathSprint
import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.config.MathSprintOperator
import com.aldatra.mathsprint.config.MathSprintRoundSettings
import com.aldatra.mathsprint.domain.MathSprintSession
import com.aldatra.mathsprint.domain.model.FallingBubble
import com.ironsource.Ld
import com.ironsource.T0
import de.dralelia.multiplication.table.ui.other_games.core.math_game.Operator
import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintExpressionSource
import java.util.Collections
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * kind is read on every call; values 0 to 28 have their own branch, and every other byte value,
 * negatives included, falls to the final view-tag lookup.
 */
class MappingFunction(val kind: Byte) : (Any?) -> Any? {

    constructor(owner: Any?, kind: Byte) : this(kind)

    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> { arg as LayoutCoordinates; throw NullPointerException() }
            1 -> { arg as RelativeLayoutBounds; throw NullPointerException() }
            // Rebuilds a grid state from a saved list in which index 0 is the first visible item
            // and index 1 its scroll offset; a list with fewer than two elements throws
            // IndexOutOfBoundsException.
            2 -> { val p = arg as List<Int>; return androidx.compose.foundation.lazy.grid.LazyGridState(
                                firstVisibleItemIndex = p[0],
                                firstVisibleItemScrollOffset = p[1]
                            )
            }
            3 -> { arg as Int; return emptyList<Any?>() }
            4 -> { arg as Int; return (-1) }
            // Same two-element layout as the grid branch above, here for a list state.
            5 -> { val p = arg as List<Int>; return androidx.compose.foundation.lazy.LazyListState(
                                firstVisibleItemIndex = p[0],
                                firstVisibleItemScrollOffset = p[1]
                            )
            }
            // Here both saved entries are whole arrays, one of first visible items and one of
            // their offsets, because a staggered grid tracks several lanes at once.
            6 -> { val p = arg as List<IntArray>; return androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState(
                                initialFirstVisibleItems = p[0],
                                initialFirstVisibleOffsets = p[1]
                            )
            }
            7 -> return Ld.c(arg as T0)
            8 -> { arg as androidx.compose.ui.text.input.TextFieldValue; return Unit }
            9 -> { arg as List<*>; return Unit }
            10 -> { arg as androidx.compose.ui.text.input.ImeAction; return Unit }
            11 -> { arg as Int; return arg }
            12 -> {
                // Unwrap the context chain until an Activity is found
                var cur: Context? = with(arg as CompositionLocalAccessorScope) { LocalContext.currentValue }
                // Activity is itself a ContextWrapper, so the loop condition admits it and the
                // inner check returns it; reaching a base context that is not a wrapper ends the
                // loop and the branch returns null.
                while (cur is ContextWrapper) {
                    if (cur is Activity) return cur
                    cur = cur.baseContext
                }
                return null
            }
            13 -> { arg as LayoutNode; arg.i = true; return Unit }
            14 -> { arg as Long; return Unit }
            15 -> return MathSprintSession.updateBubble(arg as FallingBubble, true)
            16 -> {
                val difficulty = arg as MathSprintDifficulty
                // MathSprint.cachedExpressionSource must be set before this branch runs, otherwise
                // the call throws IllegalStateException.
                val src = MathSprint.cachedExpressionSource ?: throw java.lang.IllegalStateException(
                    "Required value was null."
                )
                // getValue throws NoSuchElementException if the settings map has no entry for this
                // difficulty.
                val settings = src.config.settingsByDifficulty.getValue(difficulty) as MathSprintRoundSettings
                // Map the configured operators onto the game's operators
                var allowed = run {
                    val src2 = settings.operators
                    val sizeHint = 10
                    val dest = ArrayList<Operator>(sizeHint)
                    val it = src2.iterator()
                    while (it.hasNext()) {
                        val opv = it.next() as MathSprintOperator
                        val o = when (opv) {
                            MathSprintOperator.PLUS -> Operator.ADDITION
                            MathSprintOperator.MINUS -> Operator.SUBTRACTION
                            MathSprintOperator.MULTIPLY -> Operator.MULTIPLICATION
                            MathSprintOperator.DIVIDE -> Operator.DIVISION
                        }
                        dest.add(o)
                    }
                    dest
                }
                var maxOperands = settings.maxOperands
                var maxResultValue = settings.maxResultValue
                var conflictLevel = settings.conflictLevel
                // keep only the operators the expression source supports
                val filteredOperators = allowed.filterTo(ArrayList<Operator>()) {
                    it in MathSprintExpressionSource.operators
                }
                // If no configured operator survives the filter, addition alone is used, so
                // activeOperators is never empty from here on.
                val activeOperators = if (filteredOperators.isEmpty())
                    listOf<Operator>(Operator.ADDITION) else filteredOperators
                // clamp
                if (maxResultValue < 0) maxResultValue = 0
                if (maxOperands < 1) maxOperands = 1
                // conflictLevel is used as a probability in the random draw below, so it is pinned
                // to 0..1.
                val conflictClamped = conflictLevel.coerceIn(0.0, 1.0)
                // This cap bounds multiplication factors and the division dividend further down:
                // 2.5 times the square root of maxResultValue, rounded and kept within
                // 0..maxResultValue. Example: maxResultValue 20 gives 4.47 × 2.5 = 11.18, so 11;
                // maxResultValue 1 gives 2.5, which rounds to 3 and is clamped down to 1.
                var bracketDepth = if (maxResultValue <= 0) 0
                else (sqrt(maxResultValue.toDouble()) * 2.5).roundToInt().coerceIn(0, maxResultValue)
                // Two or fewer operands selects simple mode, which in the fallbacks below lets
                // operands and results be zero.
                var wantSimple = maxOperands <= 2
                var wantMulDiv = false
                // wantMulDiv needs all three conditions: at least three operands, a cap of at
                // least 2, and multiplication or division among the active operators.
                if (maxOperands >= 3 && bracketDepth >= 2 && activeOperators.isNotEmpty()) {
                    val it = activeOperators.iterator()
                    while (it.hasNext()) {
                        val op = it.next()
                        if (op == Operator.MULTIPLICATION || op == Operator.DIVISION) {
                            wantMulDiv = true; break
                        }
                    }
                }
                // wantConflict: maxOps>=2 && conflict>0 && random hit && any pair needs parentheses
                var wantConflict = false
                // The random draw makes a conflict request happen on about that fraction of calls,
                // for example on roughly 30% of calls at level 0.3. It also needs some pair of
                // active operators for which needsParentheses reports true with either value of
                // its third argument.
                if (maxOperands >= 2 && conflictClamped > 0.0 && src.random.nextDouble() < conflictClamped && activeOperators.isNotEmpty()) {
                    val ops = activeOperators
                    outer@ for (o1 in ops) {
                        for (o2 in ops) {
                            if (MathSprintExpressionSource.needsParentheses(o1, o2, false)
                                || MathSprintExpressionSource.needsParentheses(o1, o2, true)) {
                                wantConflict = true; break@outer
                            }
                        }
                    }
                }
                // The first attempt honours every flag. If it yields null while a conflict was
                // requested, the second attempt drops only the conflict flag before falling back
                // to a single binary expression.
                var expr = src.generateExpression(activeOperators, maxOperands, maxResultValue, bracketDepth,
                    wantSimple, wantMulDiv, wantConflict)
                if (expr != null) {
                    return src.toEquationString(expr, activeOperators, maxOperands, maxResultValue, wantSimple)
                } else if (wantConflict) {
                    expr = src.generateExpression(activeOperators, maxOperands, maxResultValue, bracketDepth,
                        wantSimple, wantMulDiv, false)
                    if (expr != null) return src.toEquationString(expr, activeOperators, maxOperands,
                        maxResultValue, wantSimple)
                }
                // fallback: a single binary expression, trying the operators in random order
                val shuffledOperators = activeOperators.toMutableList()
                // Shuffling with the source's own random generator varies which operator is tried
                // first; the loop returns on the first branch that yields an expression.
                Collections.shuffle(shuffledOperators, src.random)
                for (opv in shuffledOperators) {
                    var e: MathSprintExpressionSource.Expr.Bin? = when (opv) {
                        Operator.ADDITION -> {
                            // Candidate addends are drawn from lower..maxResultValue and passed
                            // through pickOperands. The sum is computed as a Long so two large
                            // operands cannot wrap, and a sum above Int.MAX_VALUE yields null so
                            // the next operator is tried.
                            val lower = if (wantSimple) 0 else 1
                            if (maxResultValue >= lower) {
                                val range = maxResultValue - lower + 1
                                val p0 = src.pickOperands(src.random.nextInt(range) + lower, src.random.nextInt(range) + lower, maxResultValue)
                                if (p0 != null) {
                                    val left = (p0.first as Number).toInt()
                                    val right = p0.second as Number
                                    val sum = right.toLong() + left
                                    if (sum <= Int.MAX_VALUE)
                                        MathSprintExpressionSource.newBin(left, opv, right.toInt(), sum.toInt())
                                    else null
                                } else null
                            } else null
                        }
                        Operator.SUBTRACTION -> {
                            // In simple mode the minuend sc is 1..maxResultValue. With 15% chance
                            // the subtrahend is 0..sc, otherwise 1..sc, so the difference is never
                            // negative and may be 0. Example: maxResultValue 10 and rand 6 give sc
                            // 7 and b in 1..7.
                            if (wantSimple) {
                                if (maxResultValue >= 1) {
                                    val rand = src.random.nextInt(maxResultValue)
                                    val sc = rand + 1
                                    val b = if (src.random.nextDouble() < 0.15) src.random.nextInt(rand + 2)
                                    else src.random.nextInt(sc) + 1
                                    MathSprintExpressionSource.newBin(sc, opv, b, sc - b)
                                } else null
                            } else if (maxResultValue >= 2) {
                                // Outside simple mode the minuend is 2..maxResultValue and the
                                // subtrahend 1..minuend-1, so the difference is at least 1; for
                                // example, rand 3 gives 5 − b with b in 1..4.
                                val rand = src.random.nextInt(maxResultValue - 1)
                                val num = rand + 2
                                val b = src.random.nextInt(rand + 1) + 1
                                MathSprintExpressionSource.newBin(num, opv, b, num - b)
                            } else null
                        }
                        Operator.MULTIPLICATION -> {
                            // Factors are drawn from lower up to the square-root cap rather than
                            // up to maxResultValue, and the product is checked as a Long, as the
                            // sum is above.
                            val lower = if (wantSimple) 0 else 2
                            val maxValue = if (bracketDepth < 0) 0 else bracketDepth
                            if (maxValue >= lower) {
                                val range = maxValue - lower + 1
                                val p0 = src.pickOperands(src.random.nextInt(range) + lower, src.random.nextInt(range) + lower, maxValue)
                                if (p0 != null) {
                                    val left = (p0.first as Number).toInt()
                                    val right = p0.second as Number
                                    val prod = left * right.toLong()
                                    if (prod <= Int.MAX_VALUE)
                                        MathSprintExpressionSource.newBin(left, opv, right.toInt(), prod.toInt())
                                    else null
                                } else null
                            } else null
                        }
                        Operator.DIVISION -> {
                            // The dividend is built as quotient × divisor, so every division is
                            // exact and the dividend stays within the cap. With cap 11, divisor 4
                            // gives maxQuotient 2, so outside simple mode the quotient is 1 or 2,
                            // giving 4 ÷ 4 or 8 ÷ 4; simple mode also allows a quotient of 0.
                            val lower = if (wantSimple) 1 else 2
                            if (bracketDepth >= lower) {
                                val divisor = src.random.nextInt(bracketDepth - lower + 1) + lower
                                val maxQuotient = bracketDepth / divisor
                                if (wantSimple) {
                                    val quotient = src.random.nextInt(maxQuotient + 1)
                                    MathSprintExpressionSource.newBin(quotient * divisor, opv, divisor, quotient)
                                } else if (maxQuotient >= 1) {
                                    val quotient = src.random.nextInt(maxQuotient) + 1
                                    MathSprintExpressionSource.newBin(quotient * divisor, opv, divisor, quotient)
                                } else null
                            } else null
                        }
                        else -> null
                    }
                    // A null result means this operator cannot fit the current limits, so the next
                    // shuffled operator is tried.
                    if (e == null) continue
                    val str2 = MathSprintExpressionSource.toDisplayString(e, null, false)
                    return "$str2 = ${e.value}"
                }
                // Reached only when every active operator failed. Simple mode yields 0 +
                // maxResultValue with the value raised to at least 1; otherwise the result is a
                // fixed 2 + 2.
                val fallback = if (wantSimple) {
                    val value = if (maxResultValue < 1) 1 else maxResultValue
                    MathSprintExpressionSource.Expr.Bin(
                        lhs = MathSprintExpressionSource.Expr.Num(0),
                        operator = Operator.ADDITION,
                        rhs = MathSprintExpressionSource.Expr.Num(value),
                        value = value
                    )
                } else {
                    MathSprintExpressionSource.Expr.Bin(
                        lhs = MathSprintExpressionSource.Expr.Num(2),
                        operator = Operator.ADDITION,
                        rhs = MathSprintExpressionSource.Expr.Num(2),
                        value = 4
                    )
                }
                return MathSprintExpressionSource.toDisplayString(fallback, null, false) + " = " + fallback.value
            }
            17 -> { arg as MotionEvent; return false }
            18 -> { (arg as SemanticsPropertyReceiver).n(); return Unit }
            19 -> { val r = arg as SemanticsPropertyReceiver
                r[SemanticsProperties.y] = Unit; return Unit }
            20 -> { val info = arg as androidx.compose.ui.text.ParagraphInfo
                    return listOf(info.b, info.c).joinToString(prefix = "[", separator = ", ", postfix = ")")}
            21 -> { val e = arg as Map.Entry<Preferences.Key<*>, Any?>; val v = e.value
                                // Byte arrays are listed element by element because their own
                                // toString shows only the array identity; every other value uses
                                // toString, so a null value prints as null.
                                val s = if (v is ByteArray) v.joinToString(", ") else e.value.toString()
                                return "  ${e.key.name} = $s"
            }
            22 -> { val c = arg as Context
                // Steps one level down a wrapper chain, as a single iteration of the loop in
                // branch 12 does; a context that is not a wrapper gives null.
                return if (c is ContextWrapper) c.baseContext else null }
            23 -> return (arg as androidx.navigation.NavDestination).c?.let {
                if (it.g.c == arg.b.e) it else null }
            24 -> return (arg as androidx.navigation.NavDestination).c?.let {
                if (it.g.c == arg.b.e) it else null }
            25 -> { val nw = arg as androidx.navigation.NavDestination; return nw.b.e }
            26 -> return (arg as androidx.navigation.NavDestination).c
            27 -> { val destination = arg as NavDestination
                return if (destination is NavGraph) destination.i(destination.g.c) else null }
            // Returns null when the parent is not a View, as happens at the top of a view
            // hierarchy.
            28 -> { val r = arg as android.view.View; val p = r.parent; return if (p is android.view.View) p else null }
            else -> {
                // Catch-all for every other kind: it reads a NavController stored under a view
                // tag, either directly or behind a WeakReference. A cleared reference, a tag of
                // another type or no tag at all gives null.
                val v = arg as android.view.View
                val tag = v.getTag(2131362928)
                return when (tag) {
                    is java.lang.ref.WeakReference<*> -> tag.get() as androidx.navigation.NavController?
                    is androidx.navigation.NavController -> tag
                    else -> null
                }
            }
        }
    }
}
