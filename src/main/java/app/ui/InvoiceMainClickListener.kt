/*
 * Handles a click by starting InvoiceManageMainActivity from the held InvoiceMainActivity with
 * request code 7001; dispatch forwards a matching id to onClick and returns null.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.InvoiceMainActivity
import com.milevo.payapp.menu.invoice.main.view.v2.manage.InvoiceManageMainActivity

class InvoiceMainClickListener(
    @JvmField val invoiceMain: InvoiceMainActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(
            invoiceMain,
            InvoiceManageMainActivity::class.java,
        )
        // The result of this launch reaches the activity's onActivityResult tagged 7001, so the
        // handling code there must check that same value.
        invoiceMain.startActivityForResult(intent, 7001)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            7872 -> {
                onClick(args[0] as View?)
                null
            }
            else -> null
        }
}
