/*
 * Forwards every click on its view to the owner's onInfoClick.
 */
package app.ui

import android.view.View

class ActionClickListener6(
    private val owner: CouponCollectionFooterViewHolder,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onInfoClick()
    }
}
