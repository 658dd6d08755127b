/*
 * Finishes the given auth code timer activity whenever back is pressed, because the callback
 * starts out enabled.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.point.atmwithdraw.timer.PointAtmAuthCodeTimerActivity

class AuthCodeBackCallback(
    private val activity: PointAtmAuthCodeTimerActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
