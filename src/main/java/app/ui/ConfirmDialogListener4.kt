/*
 * Reacts to the two buttons of a confirm dialog on the invoice cancel screen. Each button sends
 * its own selector to runAction. One case starts the view model's registration with the invoice
 * id, the invoice field value and the reason text, and the other case does nothing.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistCancelActivity

class ConfirmDialogListener4(
    val activity: InvoiceRegistCancelActivity
) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        runAction(238349)
    }

    override fun onClickNegativeButton() {
        runAction(626507)
    }

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            7879 -> {
                val viewModel = activity.getViewModel() as PaymentViewModel2
                // A null invoiceId falls back to the elvis default. binding must already be set,
                // because each !! throws when it is null.
                viewModel.launchRegistration(
                    activity.invoiceId ?: "",
                    activity.binding!!.invoiceField.value,
                    activity.binding!!.reasonField.text,
                )
            }
            7877 -> Unit
        }
        // Every path returns null, whether a case matched or not.
        return null
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)
}
