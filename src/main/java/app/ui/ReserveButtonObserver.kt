/*
 * Sets the reserve screen's bottom button active or inactive from each observed Boolean.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

internal class ReserveButtonObserver(
        private val activity: SendmoneyReserveRegistActivity
) : Observer<Boolean> {
    override fun onChanged(isActivation: Boolean?) {
        // The !! makes a null emission throw instead of skipping it.
        activity.binding.bottomBtnView.binding.button.setButtonActivate(isActivation!!)
    }

}
