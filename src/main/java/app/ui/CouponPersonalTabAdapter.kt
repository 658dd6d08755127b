/*
 * Shows personal-related coupon tabs as buttons in a RecyclerView and reports taps through
 * onClickTabItem. The owner passes the whole tab list to setItems, which redraws every row.
 * Tapping an unselected tab reports its categoryId with TAP and its banners, while tapping the
 * selected tab reports an empty id with NONE and no banners. The adapter never changes the
 * selection itself, so the owner must push an updated list to move the highlight.
 */
package app.ui

import com.milevo.payapp.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerPersonalRelatedTab

class CouponPersonalTabAdapter(
    private val context: Context,
    private val onClickTabItem: (
        sessionId: String,
        type: CouponCollectionType.PERSONAL_RELATED_TAB_TYPE,
        bannerList: List<CouponCollectionBannerPersonalRelatedTab>
    ) -> Unit
) : RecyclerView.Adapter<CouponPersonalTabAdapter.CardViewHolder>() {

    companion object {
        /**
         * Sent as the session id when the selected tab is tapped again, which signals deselection.
         */
        private const val EMPTY = ""
        private val normalBackgroundRes = R.drawable.coupon_collection_personal_related_tab_normal_background
        private val selectedBackgroundRes = R.drawable.coupon_collection_personal_related_tab_selected_background
    }

    /**
     * Starts empty, so no rows show until setItems is called.
     */
    private var items: List<CouponCollectionTab> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(_items: List<CouponCollectionTab>) {
        items = _items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            CouponCollectionTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Stops before indexing items when the holder has no valid adapter position.
        if (position == RecyclerView.NO_POSITION) return

        holder.bindItem(items[position])
    }

    inner class CardViewHolder(private val binding: CouponCollectionTabBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: CouponCollectionTab) {
            item.run {
                binding.personalRelatedTabButton.run {
                    text = categoryName

                    isSelected = selected

                    // Uses the isSelected value just copied from the item, so the background
                    // always matches the item's selected flag.
                    background = ContextCompat.getDrawable(
                        context,
                        if (isSelected) selectedBackgroundRes else normalBackgroundRes
                    )

                    setOnClickListener {
                        // Reads the button's state at click time, which is the value set at the
                        // last bind.
                        if (!isSelected) {
                            onClickTabItem.invoke(categoryId, CouponCollectionType.PERSONAL_RELATED_TAB_TYPE.TAP, bannerList)
                        } else {
                            onClickTabItem.invoke(EMPTY, CouponCollectionType.PERSONAL_RELATED_TAB_TYPE.NONE, listOf())
                        }
                    }
                }
            }
        }
    }

}
