/*
 * Click handler that opens the invoice's search URL from the activity. When the current search URL
 * is missing or blank, it instead shows an error subtitle and logs the invoice info as JSON for
 * tracing.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerCenterInfo
import com.milevo.payapp.menu.invoice.main.view.v2.sudo.InvoiceSeoulSudoRegisterActivity

class InvoiceSeoulSudoRegisterClickListener(val invoiceInfo: InvoiceCustomerCenterInfo, val activity: InvoiceSeoulSudoRegisterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (invoiceInfo.currentSearchUrl()?.url.isNullOrBlank()) {
            // The user sees the empty_error text as the subtitle, because nothing can be opened.
            activity.setSubtitle(activity.getString(R.string.empty_error))
            // The whole info object is serialised so the trace records exactly what the activity
            // held.
            val detail = JsonUtils3.toJsonObjectString(invoiceInfo)
            val seed1 = DispatchKey.value()
            val seed2 = DispatchKey.value()
            // The message is a decoded prefix followed by the JSON detail, and the decode keys are
            // computed from DispatchKey values at click time.
            val message = StringDecoder.decode("",
                    (((-12190).inv() and seed1) or (seed1.inv() and 0x2f9d.inv())).toShort(),
                    ((seed2 or 0xffff8c29.toInt()) and (seed2.inv() or (-29655).inv())).toShort()) + detail
            val tagKey = (StringKey.value() xor 0x19b1).toShort()
            val seed3 = StringKey.value()
            // printTrace receives a decoded tag, whose key comes from StringKey, along with the
            // message.
            printTrace(TextDecoder.decode("", tagKey,
                    ((28212.inv() and seed3) or (seed3.inv() and 0x6e34)).toShort()), message)
        } else {
            openUrl2(activity, invoiceInfo.searchUrl?.url)
        }
    }
}
