/*
 * Feeds a RecyclerView list of refundable point trades that can be cancelled, by filling
 * ListAdapterBase's template methods with item, header and divider holders. Each row holder is
 * built with a RefundCancelListener tied back to this adapter and gets its trade again on every
 * bind. The header shows one fixed title from a string resource. Empty-state binding, refresh
 * start and scroll callbacks do nothing.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.refund.cancel.model.entity.RefundCancelableTrade

class CancelableListAdapter(val context: Context) : ListAdapterBase() {

    /**
     * Every position returns key 1, so all rows share one view type.
     */
    override fun getItemTypeKey(position: Int): Int = 1

    override fun bindItem(vh: SimpleViewHolder2?, position: Int) {
        // Both casts throw ClassCastException unless the holder came from createItemViewHolder and
        // the item is a RefundCancelableTrade.
        vh as RefundCancelItemHolder
        val pick = getItemForPosition(position) as RefundCancelableTrade
        with(vh.radioButton) {
            // The trade is set before refresh() so the recycled button draws this row's data, not
            // the previous one.
            cancelableTrade = pick
            refresh()
        }
        // The holder itself handles clicks on the row wrapper, and the listener is set again on
        // each bind.
        vh.rootWrap.setOnClickListener(vh)
    }

    override fun bindHeaderItem(vh: SimpleViewHolder2?, position: Int) {
        vh as HeaderViewHolder
        vh.headerTitle.setText(TextFormatUtil.format(PaycoApplication.instance.getString(R.string.point_refund_cancel_list_title)))
    }

    override fun createHeaderViewHolder(parent: ViewGroup?, viewType: Int): SimpleViewHolder2 {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_refund_cancelable_list_header_item, parent, false)
        return HeaderViewHolder(root)
    }

    override fun bindEmptyItem(vh: SimpleViewHolder2?, position: Int) {
        return
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): SimpleViewHolder2 {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_refund_cancelable_list_item, parent, false)
        // The holder gets the header flag, which is always true here, and a listener bound to this
        // adapter.
        return RefundCancelItemHolder(root, isHeaderEnabled(), RefundCancelListener(this))
    }

    override fun onRefreshStart() {
        return
    }

    override fun createDividerViewHolder(parent: ViewGroup?, viewType: Int): SimpleViewHolder2 {
        val root = LayoutInflater.from(context).inflate(R.layout.activity_refund_cancelable_list_footer_item, parent, false)
        // Divider rows reuse CouponItemViewHolder3 over the footer layout.
        return CouponItemViewHolder3(root)
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        return
    }


    override fun isReversed(): Boolean = true

    override fun isHeaderEnabled(): Boolean = true
}
