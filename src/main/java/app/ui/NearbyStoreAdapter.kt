/*
 * Shows a list of Store items as rows in a RecyclerView, and ListAdapter works out list changes
 * through the shared diff callback. onCreateViewHolder inflates a row binding and gives it, with
 * this adapter, to ItemViewHolder. onBindViewHolder fills in the name, address and tags, and
 * attaches a click listener only when the store has a detail scheme.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData.Store

/**
 * Adapter class for NearbyStoreList
 */
class NearbyStoreAdapter(
    val onClickItem: ((String?) -> Unit)
) : ListAdapter<Store, ItemViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val TYPE_ITEM = 0

        /**
         * This one callback instance is shared by every adapter, and ListAdapter uses it to
         * compare submitted lists.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Store> = NearbyStoreDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = StoreItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return ItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        val itemBinding = holder.binding
        val context = holder.binding.root.context

        //가맹점명
        itemBinding.nameText.text = item.displayName()

        //주소
        itemBinding.addressText.text = item.address ?: ""
        // A blank address hides the view, so an address of only spaces shows no empty gap.
        itemBinding.addressText.isVisible = !item.address.isNullOrBlank()

        //점포 태그 영역
        if (!item.tagList.isNullOrEmpty()) {
            // Rows are recycled, so old tag views are cleared before new ones are added; without
            // this, tags would build up over repeated binds.
            itemBinding.tagContainer.removeAllViews()
            item.tagList.forEach { tag ->
                val tagBinding = TagItemBinding.inflate(LayoutInflater.from(context), itemBinding.tagContainer, false)
                tagBinding.tagText.text = tag
                itemBinding.tagContainer.addView(tagBinding.tagText)
            }
            itemBinding.tagContainer.visibility = View.VISIBLE
        } else {
            // Only the visibility changes here, so tag views left over from an earlier bind stay
            // in the container but are hidden.
            itemBinding.tagContainer.visibility = View.GONE
        }

        //상세 설정
        val isValidScheme = !item.detailScheme.isNullOrBlank()
        if (isValidScheme) {
            holder.binding.root.setOnClickListener(NearbyStoreClickListener(this, item))
        } else {
            // Clearing the listener stops a recycled row from keeping the previous store's click
            // handler.
            holder.binding.root.setOnClickListener(null)
        }
    }
}
