/*
 * Shows point collection banners in a RecyclerView, keeping the full list in banners and
 * submitting a subset according to state. Setting state to COLLAPSE submits the first three
 * banners, and EXPAND submits all of them. onBindViewHolder binds from currentList, so banners
 * must be assigned before state for a change to appear. The diff callback matches items by logId,
 * or else by img.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.widget.offerwallsection.adapter.ListState

class OfferwallBannerAdapter(onClickItem: (deeplink: String, logId: String) -> Unit) :
    ListAdapter<PointCollectionBanner, OfferwallBannerViewHolder>(OfferwallBannerDiff) {

    private val onItemClick = onClickItem

    /**
     * Assigning this alone does not refresh the list, because only the state setter calls
     * submitList.
     */
    var banners: List<PointCollectionBanner> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferwallBannerViewHolder {
        val binding = BannerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return OfferwallBannerViewHolder(this, binding)
    }

    private var _state: ListState = ListState.COLLAPSE
    var state: ListState
        get() = _state
        set(value) {
            _state = value

            when (value) {
                // For example, five banners in COLLAPSE submit the first three, and fewer than
                // three banners submit all of them.
                ListState.COLLAPSE -> submitList(banners.take(COLLAPSED_LIMIT))
                ListState.EXPAND -> submitList(banners)
                else -> {}
            }
        }

    fun getBanners(): List<PointCollectionBanner> {
        return banners
    }

    companion object {
        const val COLLAPSED_LIMIT = 3
        const val EXPANDED_LIMIT = 5
        const val DEFAULT_TEXT = ""

        private val OfferwallBannerDiff = object: DiffUtil.ItemCallback<PointCollectionBanner>() {
            override fun areItemsTheSame(
                oldItem: PointCollectionBanner,
                newItem: PointCollectionBanner
            ): Boolean {
                return when {
                    // When both logIds are non-empty, identity is decided by logId; otherwise,
                    // when both img values are non-null, it is decided by img. Any other pair
                    // counts as different items, so the old one is removed and the new one
                    // inserted.
                    !oldItem.logId.isNullOrEmpty() && !newItem.logId.isNullOrEmpty() -> {
                        oldItem.logId == newItem.logId
                    }
                    oldItem.img != null && newItem.img != null -> {
                        oldItem.img == newItem.img
                    }
                    else -> false
                }
            }

            override fun areContentsTheSame(
                oldItem: PointCollectionBanner,
                newItem: PointCollectionBanner
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: OfferwallBannerViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        holder.setBanner(currentList[position])
    }
}
