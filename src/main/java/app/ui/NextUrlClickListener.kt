/*
 * Click handler that opens an invoice item's nextUrl through UrlHandler with request code 7001. It
 * does nothing if the activity is not alive or the URL is missing.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import com.milevo.payapp.menu.invoice.main.model.v2.received.InvoiceReceivedItem

class NextUrlClickListener(val activity: InvoiceReceivedAdapter, val receivedItem: BaseItem) : View.OnClickListener {
    private fun handleClick(i: Int, vararg args: Any?): Any? {
        when (i % (1483508041 xor MersenneRandom.nextInt())) {
            7872     ->   {       if (ActivityStateChecker.isAlive(activity.activity)) {
                // receivedItem is cast to InvoiceReceivedItem to read nextUrl, and
                // TextUtils.isEmpty skips null and zero-length URLs alike.
                if (!TextUtils.isEmpty((receivedItem as InvoiceReceivedItem).nextUrl)) {
                    UrlHandler.handleUrlWithCode(
                        activity.activity,
                        (receivedItem as InvoiceReceivedItem).nextUrl,
                        7001
                    )
                }
            }
                } }
        return null
    }
    override fun onClick(view: View?) {
        handleClick(844842, view)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleClick(i, *args)
    }
}
