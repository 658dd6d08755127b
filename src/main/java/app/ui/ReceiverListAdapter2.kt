/*
 * Base adapter for money-transfer receiver lists that reports a footer and no header, and puts
 * every content row in view type 0. Subclasses supply the rows and the click handler. The footer's
 * visibility is chosen when it is bound, from footerHidden and the content item count.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

abstract class ReceiverListAdapter2 : PaymentItemAdapter() {
    var footerHidden: Boolean = false

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onReceiverClick: (ReceiverSearchMyList) -> Unit

    val tag: String = StringCipher.decode(
        "",
        (CipherSeed.value() xor 0xffffe0da.toInt()).toShort()
    )

    /**
     * Only stores the flag, so the footer shows the change the next time bindFooterItem runs.
     */
    fun updateFooterHidden(hidden: Boolean) {
        footerHidden = hidden
    }

    override fun hasFooter(): Boolean = true

    override fun hasHeader(): Boolean = false

    /**
     * Returning 0 for every position keeps all content rows in a single view type.
     */
    override fun getContentItemViewType(position: Int): Int = 0

    override fun onScrolled(
        rc: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
    }

    override fun onRefreshStart() {
    }

    override fun bindHeaderItem(
        holder: SimpleViewHolder2,
        position: Int,
    ) {
    }

    /**
     * Returns null, which matches hasHeader reporting no header.
     */
    override fun createHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder2? = null

    override fun bindFooterItem(holder: SimpleViewHolder2, position: Int) {
        val footerHolder = holder as FooterViewHolder3
        // Hidden on request; otherwise shown only while the list has items.
        if (footerHidden) {
            // INVISIBLE keeps the footer's space in the layout, unlike GONE below.
            footerHolder.footerLayout.visibility = View.INVISIBLE
        } else if (getContentItemCount() > 0) {
            footerHolder.footerLayout.visibility = View.VISIBLE
        } else {
            footerHolder.footerLayout.visibility = View.GONE
        }
    }

    override fun createFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder2 {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_sendmoney_select_list_item_footer, parent, false)
        return FooterViewHolder3(view)
    }
}
