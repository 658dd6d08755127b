/*
 * On click, passes the notice's link to the presenter's onLinkSelected callback, doing nothing
 * when that callback is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.model.Notice

class NoticeClickListener2(
    private val presenter: SwapOrderViewHolder,
    private val notice: Notice
) : View.OnClickListener {
    override fun onClick(view: View?) {
        presenter.onLinkSelected?.invoke(notice.link)
    }
}
