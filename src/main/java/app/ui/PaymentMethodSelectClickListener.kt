/*
 * A click handler that copies the account info from the activity's current method info into the
 * selected-item LiveData, or sets the selection to null when no method info is held.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

class PaymentMethodSelectClickListener(
    private val activity: PaymentMethodSelectRegistrationMethodActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.paymentMethodViewModel
            .selectedItemLiveData.value = activity.paymentMethodViewModel.methodInfoLiveData.value?.accountInfo
    }
}
