/*
 * Sets a text view's content from an HTML string resource and makes its links respond to taps.
 */
package text

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows the HTML text of a string resource with its links clickable (the licences sections).
 */
fun TextView.maskTextView(context: Context, resId: Int) {
    text = HtmlCompat.fromHtml(context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Without a link movement method the link spans are drawn but ignore taps.
    movementMethod = LinkMovementMethod.getInstance()
}
