/*
 * Sets the home selector's bottom positive button enabled state from a flag.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

class PositiveButtonEnabler2(private val activity: PaycoHomeSelectorActivity) : (Boolean?) -> Unit {
    override fun invoke(enabled: Boolean?) {
        // Both binding and the flag must be non-null here.
        activity.binding!!.bottomActionButtonBar.setPositiveButtonEnable(enabled!!)
    }
}
