/*
 * On each invocation, finds the cancel container LinearLayout inside the held view, or null when
 * it is absent.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.LinearLayout

class CancelContainerLambda(private val view: View) : () -> LinearLayout? {
    override fun invoke(): LinearLayout? {
        return view.findViewById<LinearLayout?>(R.id.reward_cancel_conatiner)
    }

}
