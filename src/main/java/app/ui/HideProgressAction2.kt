/*
 * Runs as a no-argument function that sets false on the progress value of the given activity's
 * view model.
 */
package app.ui

import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity

class HideProgressAction2(val activity: PaycoPointCardQuickRegisterPayServiceActivity) : () -> Unit {
    override fun invoke() {
        PaycoPointCardQuickRegisterPayServiceActivity.viewModelOf(activity).progress.value = false
    }
}
