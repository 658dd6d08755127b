/*
 * A click listener for InvoiceRegistWaitingActivity that opens InvoiceRegistCancelActivity.
 * onClick sends a fixed key through dispatch, and the matching branch starts the cancel screen
 * with the activity, the activity's invoiceId and the invoiceId held by the activity's presenter;
 * the clicked view is passed along but never read.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistCancelActivity
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistWaitingActivity

class InvoiceRegistClickListener(val activity: InvoiceRegistWaitingActivity) : View.OnClickListener {

    // Routes a keyed call to its handler
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            7872 -> {
                (InvoiceRegistCancelActivity.start(
                    (activity),
                    activity.invoiceId,
                    InvoiceRegistWaitingActivity.getPresenter(activity).invoiceId
                ))
                null
            }
            else -> null
        }

    override fun onClick(view: View?) {
        dispatch(383902, view)
    }
}
