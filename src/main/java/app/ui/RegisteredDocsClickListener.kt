/*
 * Opens InvoiceRegisteredDocManageActivity from InvoiceManageMainActivity when the view is
 * clicked, and asks for a result back.
 */
package app.ui

import android.content.Intent
import android.view.View

import com.milevo.payapp.menu.invoice.main.view.v2.manage.InvoiceManageMainActivity
import com.milevo.payapp.menu.invoice.main.view.v2.manage.registered.InvoiceRegisteredDocManageActivity

class RegisteredDocsClickListener(
    private val activity: InvoiceManageMainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(activity, InvoiceRegisteredDocManageActivity::class.java)
        // The result comes back to the hosting activity's onActivityResult under request code 102.
        activity.startActivityForResult(intent, 102)
    }
}
