package aa

import android.view.View
import androidx.appcompat.widget.n_2

/** Removes the view from the layout (the app's visibility helper, under the name the time scale calls). */
fun View.hide() = n_2.e(this)
