/*
 * On click, hands the bound payment method to the adapter's selection callback, if one is set.
 */
package app.ui

import android.view.View

/**
 * 카드 클릭 리스너
 */
class CardClickListener(
    @JvmField val handler: SelectCardAdapter,
    @JvmField val item: PaymentMethod
) : View.OnClickListener {
    override fun onClick(v: View?) {
        handler.onItemSelected?.invoke(item)
    }
}
