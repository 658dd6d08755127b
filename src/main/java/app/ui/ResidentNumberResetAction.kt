/*
 * A no-argument function object that applies the activity's companion resetInput to the held
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberResetAction(private val activity: ResidentNumberInputActivity) : () -> Unit {
    override fun invoke() {
        ResidentNumberInputActivity.resetInput(activity)
    }

}
