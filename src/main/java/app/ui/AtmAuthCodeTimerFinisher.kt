/*
 * Closes the ATM auth-code timer activity whenever this no-argument callback runs.
 */
package app.ui

import com.milevo.payapp.menu.point.atmwithdraw.timer.PointAtmAuthCodeTimerActivity

class AtmAuthCodeTimerFinisher(private val activity: PointAtmAuthCodeTimerActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
