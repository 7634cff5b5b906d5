/*
 * Three callbacks act on the text substitution state of a TextAnnotatedStringNode, chosen by mode.
 * Mode 0 copies the node's current layout result with the style swapped out and adds it to the
 * given list. Mode 1 puts a new AnnotatedString into node.B, either refreshing the layout cache of
 * the existing substitution or creating a substitution and cache. Other modes set flag c on the
 * existing substitution. Whenever a substitution changes, the same g(node).U(), g(node).T() and
 * a(node) calls follow, and the Boolean result says whether any work was done.
 */
package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.a
import androidx.compose.ui.node.g
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Text substitution callbacks of a [TextAnnotatedStringNode]; [mode] picks the action:
 * 0 collects the current layout result, 1 substitutes the text, anything else toggles the substitution.
 */
class TextSubstitutionAction(
    val node: TextAnnotatedStringNode,
    val mode: Byte,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // result stays null unless mode 0 finds a layout, so the value returned in mode 0 tells
        // whether the list received an entry.
        var result: TextLayoutResult? = null
        val node = node
        val handled: Boolean
        when (mode.toInt()) {
            0 -> {
                val list = p1 as MutableList<Any?>
                // When node.y2().o is null, nothing is added and false is returned.
                val layoutResult = node.y2().o
                if (layoutResult != null) {
                    val layoutInput = layoutResult.a
                    // The rebuilt input keeps every field of the old input except the style. The
                    // style is built from node.p through TextStyle.f with Color.g.
                    val input = TextLayoutInput(
                        layoutInput.a,
                        TextStyle.f(node.p, Color.g, 0L, null, null, 0L, null, 0, 0L, 16777214),
                        layoutInput.c, layoutInput.d, layoutInput.e, layoutInput.f, layoutInput.g, layoutInput.h, layoutInput.i, layoutInput.j
                    )
                    val c = layoutResult.c
                    // The new result pairs the rebuilt input with the old b and c values, so only
                    // the style differs from the original.
                    result = TextLayoutResult(input, layoutResult.b, c)
                    list.add(result)
                }
                handled = result != null
            }

            1 -> {
                val string = p1 as AnnotatedString
                val value = node.B
                val placeholders = emptyList<Any>()
                if (value != null) {
                    // When the string equals the stored one, the cache is left alone, but the
                    // calls below still run and true is returned.
                    if (string != value.b) {
                        value.b = string
                        val layoutCache = value.d
                        if (layoutCache != null) {
                            val style = node.p
                            val fontFamilyResolver = node.q
                            val overflow = node.s
                            val softWrap = node.t
                            val maxLines = node.u
                            val minLines = node.v
                            val autoSize = node.x
                            // The cache receives the same node settings that the creation branch
                            // passes to the constructor, with an empty placeholder list.
                            layoutCache.a = string
                            layoutCache.f(style)
                            layoutCache.b = fontFamilyResolver
                            layoutCache.c = overflow
                            layoutCache.d = softWrap
                            layoutCache.e = maxLines
                            layoutCache.f = minLines
                            layoutCache.g = placeholders
                            layoutCache.h = autoSize
                            // s moves left by two bits and then bit 1 is set. For example, s = 1
                            // becomes 6.
                            layoutCache.s = layoutCache.s shl 2 or 2L
                            // These results are cleared and q and p are reset to -1 after the text
                            // and settings change.
                            layoutCache.m = null
                            layoutCache.o = null
                            layoutCache.q = -1
                            layoutCache.p = -1
                            layoutCache.r = null
                        }
                    }
                } else {
                    // With no substitution yet, a new one is built from node.o and the string. Its
                    // fresh cache gets node.y2().k through d before it is stored in node.B.
                    val newValue = TextAnnotatedStringNode.TextSubstitutionValue(node.o, string)
                    val cache = MultiParagraphLayoutCache(string, node.p, node.q, node.s, node.t, node.u, node.v, placeholders, node.x)
                    cache.d(node.y2().k)
                    newValue.d = cache
                    node.B = newValue
                }
                // Both branches reach these calls, and mode 1 returns true even when the text did
                // not change.
                g(node).U()
                g(node).T()
                a(node)
                return true
            }

            else -> {
                // Without an existing substitution, the flag is dropped, no calls run and false is
                // returned.
                val booleanValue = p1 as Boolean
                val value = node.B
                if (value != null) {
                    value.c = booleanValue
                    g(node).U()
                    g(node).T()
                    a(node)
                    handled = true
                } else {
                    handled = false
                }
            }
        }
        return handled
    }
}
