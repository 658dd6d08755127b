package app.ui

import android.view.View

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity

/**
 * RegistrationMethodClickListener2 — registration method click handler.
 *
 * Sets the view model's selected item to the card info of the current
 * method info (null when no method info is loaded).
 *
 * @param activity The enclosing PaymentMethodSelectRegistrationMethodActivity
 */
class RegistrationMethodClickListener2(
    private val activity: PaymentMethodSelectRegistrationMethodActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        (activity.getViewModel() as PaymentMethodViewModel).selectedItemLiveData.value =
            (activity.getViewModel() as PaymentMethodViewModel).methodInfoLiveData.value?.cardInfo
    }
}
