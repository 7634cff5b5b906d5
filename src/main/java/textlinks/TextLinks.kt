package textlinks

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes each given part of the text a link to its listener; a part the text does not hold is
 * added as the text.
 */
fun TextView.setTextLink(vararg links: Pair<String, View.OnClickListener>) {
    var source = text?.toString().orEmpty()
    links.forEach { (part, _) -> if (part !in source) source = if (source.isEmpty()) part else "$source $part" }
    val spannable = SpannableString(source)
    links.forEach { (part, listener) ->
        val start = source.indexOf(part)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
