/*
 * Reacts to a toggle on the offline payment screen by turning on progress and then launching a
 * check job with the payment's otc value.
 */
package app.ui

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity
import kotlinx.coroutines.launch

class OfflinePaymentCheckedListener(
    val activity: OfflinePaymentPayV2Activity
) :  CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        var viewModel = activity.getViewModel()
        val qr = activity.paymentInfo.otc
        // The limit is switched off while the button is checked
        val limit = !isChecked
        // Progress is turned on before the launch, so the indicator is already showing while
        // OfflinePaymentCheckJob runs in viewModelScope.
        viewModel.progress.value = true
        viewModel.viewModelScope.launch {
            OfflinePaymentCheckJob(viewModel,qr,limit)
        }
    }

}
