/*
 * A lookup function that returns the go_register_account_button FrameLayout inside the given view,
 * or null if the view has no such id.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.FrameLayout

class RegisterAccountButtonFinder(private val view: View) : () -> FrameLayout? {
    override fun invoke(): FrameLayout? {
        return view.findViewById<FrameLayout>(R.id.go_register_account_button)
    }
}
