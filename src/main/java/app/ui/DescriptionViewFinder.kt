/*
 * Each call looks up desc_textview inside the wrapped view and yields null when it is absent.
 */
package app.ui

import android.view.View
import android.widget.TextView
import com.milevo.payapp.R

class DescriptionViewFinder(private val view: View) : () -> TextView? {
    override fun invoke(): TextView? {
        return view.findViewById(
            R.id.desc_textview
        )
    }
}
