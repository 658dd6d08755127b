/*
 * Click listener that ignores the clicked view and forwards each click, with its presenter, to
 * CouponCollectionHolder.onCollectionClick.
 */
package app.ui

import android.view.View

class ViewClickListener14(val presenter: CouponCollectionHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        CouponCollectionHolder.onCollectionClick(presenter)
    }
}
