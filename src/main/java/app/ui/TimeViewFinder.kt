/*
 * Looks up the time text view inside the given view on each call. It yields null when no view with
 * that id exists.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView

class TimeViewFinder(
    val view: View,
) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return view.findViewById(R.id.time_textview)
    }
}
