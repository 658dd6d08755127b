/*
 * Looks up the point TextView inside the given view each time it is invoked.
 */
package app.ui

import android.view.View
import android.widget.TextView

class PointTextViewProvider(private val view: View) : () -> TextView {

    override fun invoke(): TextView {
        return view.findViewById(ResourceIds6.id.point_textview)
    }
}
