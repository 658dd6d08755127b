/*
 * Click handler that, on any tap, opens a text screen from the activity showing the model's
 * contactUs text.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistWaitingActivity

class InvoiceRegistClickListener2(
    private val activity: InvoiceRegistWaitingActivity,
    private val model: ContactInfo2
) : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityLauncher7.openTextScreen(activity as Context, model.contactUs)
    }
}
