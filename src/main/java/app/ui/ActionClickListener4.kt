/*
 * Forwards any click on the attached view to the holder's onDetailClick callback.
 */
package app.ui

import android.view.View

class ActionClickListener4(private val owner: CouponCollectionFooterViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.onDetailClick.invoke()
    }
}
