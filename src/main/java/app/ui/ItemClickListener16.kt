/*
 * Passes the holder's payment info to the callback on click; nothing happens if either is null.
 */
package app.ui

import android.view.View

class ItemClickListener16(val holder: OfflineCardViewHolder, val callback: ((PaymentMethod) -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.paymentInfo?.let {
            callback?.invoke(it)
        }
    }
}
