/*
 * Forwards a tap on a tip row to the adapter's tip callback, reading the holder's banner at click
 * time.
 */
package app.ui

import android.view.View

class FinanceTipClickListener2(
    val state: TipViewHolder,
    val onTipClick: FinanceTipAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tipItem = state.banner ?: return
        // Tips without a link are ignored, so a null or empty url means no callback.
        if (tipItem.url.isNullOrEmpty()) return
        onTipClick.onClickTipItem.invoke(tipItem)
    }
}
