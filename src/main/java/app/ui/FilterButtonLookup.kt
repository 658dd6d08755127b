/*
 * Looks up the filter button FrameLayout inside the held view, or returns null if it is absent.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.FrameLayout

class FilterButtonLookup(val view: View) : () -> FrameLayout? {
    override fun invoke(): FrameLayout? = this.view.findViewById(R.id.filter_button)
}
