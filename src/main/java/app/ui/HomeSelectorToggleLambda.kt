/*
 * Callback that stores the personalized-home availability on the selector screen's item and then
 * redraws that item.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity
import com.milevo.payapp.menu.setting.homeselector.widget.PaycoHomeSelectorPersonalizedItem

class HomeSelectorToggleLambda(val activity: PaycoHomeSelectorActivity) : (Boolean?) -> Unit {
    override fun invoke(personalizedHomeAvailable: Boolean?) {
        activity.binding!!.apply {
            // The binding and the argument are both force-unwrapped, so a null value or an unset
            // binding throws NullPointerException.
            personalizedItem.availablePersonalizedHome = personalizedHomeAvailable!!
            PaycoHomeSelectorPersonalizedItem.refreshView(personalizedItem)
        }
    }
}
