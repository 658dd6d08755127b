/*
 * Wraps a root view as a no-argument function that looks up a LinearLayout by id on each call.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.LinearLayout

class CancelContainerFinder2(
    val rootView: View,
) : Function0<LinearLayout?> {
    override fun invoke(): LinearLayout? {
        return rootView.findViewById(R.id.cancel_paymethod_container)
    }
}
