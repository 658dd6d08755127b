/*
 * On click, copies phoneInfo from the activity view model's method info into its selected item; if
 * no method info is loaded, the selected item is set to null.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

class MethodSelectClickListener(val activity: PaymentMethodSelectRegistrationMethodActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        (activity.getViewModel() as PaymentMethodViewModel).selectedItemLiveData.value = (activity.getViewModel() as PaymentMethodViewModel).methodInfoLiveData.value?.phoneInfo
    }
}
