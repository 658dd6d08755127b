/*
 * Ignores the observed value and, on every change, calls the activity's static
 * handleObservedChange with the held activity.
 */
package app.ui

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberObserver2(private val activity: ResidentNumberInputActivity) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        ResidentNumberInputActivity.handleObservedChange(activity)
    }
}
