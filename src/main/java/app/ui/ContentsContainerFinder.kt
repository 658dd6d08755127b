/*
 * Looks up the contents_container LinearLayout inside the given view, returning null when it is
 * absent.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.LinearLayout

class ContentsContainerFinder(val view:View) : () -> LinearLayout? {
    override fun invoke(): LinearLayout? = view.findViewById<LinearLayout?>(R.id.contents_container)
}
