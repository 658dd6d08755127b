/*
 * Finds the date TextView inside the wrapped view on each call, or null.
 */
package app.ui

import android.view.View
import android.widget.TextView

class DateTextViewProvider2(private val view: View) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return view.findViewById<TextView>(ResourceIds6.id.date_textview)
    }
}
