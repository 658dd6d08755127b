/*
 * Adapts FdsIdCardSelectItem entries into single-title rows, showing each item's display name and
 * drawing the selected one in bold. Every position reports the same type key, no header is
 * enabled, no divider holder is created, and most lifecycle hooks do nothing.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class ReserveSearchAdapter : ListAdapterBase<FdsIdCardSelectItem, TitleViewHolder3, ViewHolderBase, TitleViewHolder3>() {
    override fun getItemTypeKey(position: Int): Int = ITEM_TYPE

    override fun isHeaderEnabled(): Boolean {
        return false
    }

    override fun isReversed(): Boolean {
        // ITEM_TYPE is 0, so this always returns false.
        return ITEM_TYPE == 1
    }

    override fun onRefreshStart() {
    }

    override fun createDividerViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder3? {
        return null
    }

    companion object {
        const val ITEM_TYPE = 0
    }

    override fun onViewAttached(holder: ViewHolderBase, position: Int) {
    }

    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
    }

    override fun onViewRecycled(
        holder: ViewHolderBase,
        position: Int,
    ) {
    }

    override fun createHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolderBase {
        // Inflates the list-item layout into a TitleViewHolder3, passing false and a
        // TicketItemBinder tied to this adapter.
        return TitleViewHolder3(
            LayoutInflater.from(parent.context).inflate(R.layout.widget_fds_id_result_dialog_list_item, parent, false),
            false,
            TicketItemBinder(this),
        )
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TitleViewHolder3? {
        return null
    }

    override fun onBindViewHolder3(
        holder: ViewHolderBase,
        position: Int,
    ) {
        // The cast throws ClassCastException if any other holder type reaches this method.
        holder as TitleViewHolder3

        val item = getItemForPosition(position) as FdsIdCardSelectItem

        holder.titleView.text = item.item.diplayName
        // The else branch resets the typeface because a recycled holder would otherwise keep the
        // bold style from a previously selected item.
        if (item.selected) {
            holder.titleView.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            holder.titleView.setTypeface(Typeface.DEFAULT)
        }
    }
}
