/*
 * Shows a mutable list of coupon-ad related brand categories in a RecyclerView, one row per item.
 * onCreateViewHolder inflates the row binding and wraps it in a CouponAdBrandViewHolder that
 * carries the click listener. onBindViewHolder gives the item at that position to the holder and
 * to its view, then asks the category view to bind. Nothing here calls notify, so callers that
 * change items must notify the adapter themselves.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionCouponAdRelatedBrandCategory
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.viewholders.views.IntegratedSearchCollectionCouponAdRelatedBrandCategoryView

class IntegratedSearchCollectionAdapter(
    @JvmField val context: Context,
    @JvmField val clickListener: IntegratedSearchCollectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list starts empty, so getItemCount returns 0 until callers fill it.
     */
    @JvmField
    var items: MutableList<IntegratedSearchCollectionCouponAdRelatedBrandCategory> = mutableListOf()

    companion object {
        // Decoded once, when the companion object is first initialized, from the seed XORed with
        // two constants.
        @JvmField
        val LABEL: String = PairKeyDecoder.decode(
            "",
            (SeedSource.seed() xor -14929).toShort(),
            (SeedSource.seed() xor -29086).toShort()
        )
    }

    /**
     * 아이템 목록을 반환합니다.
     */
    fun getItems(): List<IntegratedSearchCollectionCouponAdRelatedBrandCategory> {
        return items
    }

    /**
     * 아이템 개수를 반환합니다.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 지정된 위치의 ViewHolder에 데이터를 바인딩합니다.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws IndexOutOfBoundsException if items shrank without the adapter being notified.
        val item = items[position]
        (holder as CouponAdBrandViewHolder).let { viewHolder ->
            val category = item
            // The cast holds because onCreateViewHolder only creates CouponAdBrandViewHolder,
            // whatever the viewType.
            viewHolder.category = category
            category?.let {
                val view = viewHolder.binding.view
                // The category must be set on the view before bindCategory runs, since
                // bindCategory is given only the view.
                view.recommendCouponAdBrandCategory = it
                IntegratedSearchCollectionCouponAdRelatedBrandCategoryView.bindCategory(view)
            }
        }
    }

    /**
     * 새로운 ViewHolder를 생성하여 반환합니다.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; parent is passed
        // only so the row gets the right layout params.
        val binding = IntegratedSearchCollectionCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CouponAdBrandViewHolder(binding, parent.getContext(), clickListener)
    }
}
