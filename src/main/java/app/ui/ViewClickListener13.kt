/*
 * Forwards every click on the bound view to refreshContent for its holder.
 */
package app.ui

import android.view.View

class ViewClickListener13 (val host: CouponCollectionViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        CouponCollectionViewHolder.refreshContent(host)
    }

}
