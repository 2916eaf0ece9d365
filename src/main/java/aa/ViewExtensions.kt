package aa

import android.view.View

/** Removes the view from the layout. */
fun View.hide() {
    visibility = View.GONE
}
