/*
 * On refresh, enables the positive bottom button of the auto-payment selection activity.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.autopay.InvoiceAutoPaymentSelectActivity

        class InvoiceAutoPaymentListener(
            private val activity: InvoiceAutoPaymentSelectActivity
        ) : Refreshable {
            override fun refresh() {
                // The !! assertion throws a NullPointerException if the activity's binding is
                // still null.
                val binding = activity.binding!!
                binding.bottomButtonView.setPositiveButtonEnable(true)
            }
        }
