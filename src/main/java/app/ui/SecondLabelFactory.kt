/*
 * Finds the month TextView inside the given view on each call.
 */
package app.ui

import android.view.View
import android.widget.TextView

class SecondLabelFactory(private val view: View) : Function0<TextView> {
    override fun invoke(): TextView = view.findViewById(DateResources.id.month)
}
