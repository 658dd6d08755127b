/*
 * Looks up the list_container LinearLayout inside the captured view each time it is invoked.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.LinearLayout

class ListContainerFinderLambda(
    private val view: View,
) : () -> LinearLayout? {

    /**
     * Returns null when the view has no child with that id.
     */
    override fun invoke(): LinearLayout? = view.findViewById(R.id.list_container)
}
