/*
 * On each change of the observed Boolean, sets the optional-info view's two listeners again on the
 * activity's binding; the value itself, null included, is ignored.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

internal class ReserveRegistObserver4(val activity: SendmoneyReserveRegistActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val activity = activity
        val binding = activity.binding
        binding.optionalInfoView.setListeners(ReserveRegistToggler(activity), SendmoneyReserveRegistCallback2(activity))
    }
}
