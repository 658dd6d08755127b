/*
 * Binds a coupon category row. The one-argument bind only checks which list items this holder
 * serves. The second bind fills the title, guide text, event badge and expand chevron from a
 * CustomInfoItem's customInfo, and attaches a click listener that receives the item, this holder
 * and the whole item list. The badge image is preloaded asynchronously through ImageLoader, with a
 * callback that holds this holder and the customInfo.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.milevo.payapp.PaycoApplication

class CouponCategoryViewHolder(itemView: View) : BaseItemViewHolder(itemView) {

    private val categoryTitle = itemView.findViewById<AppCompatTextView>(R.id.category_title)
    private val eventBadge = itemView.findViewById<AppCompatImageView>(R.id.event_badge)
    private val categoryChevron = itemView.findViewById<AppCompatImageView>(R.id.category_chevron)
    private val guideText = itemView.findViewById<AppCompatTextView>(R.id.guide_text)

    /**
     * Only checks the item and sets no views: it returns true for a ViewItem whose viewType is
     * REGISTER_ITEM or ALREADY_USING_ALL.
     */
    override fun bind(item: Any): Boolean {
        return item is ViewItem && (
            item.viewType == LookupAdapter.ViewType.REGISTER_ITEM.value ||
                item.viewType == LookupAdapter.ViewType.ALREADY_USING_ALL.value)
    }

    fun bind(allItems: List<ViewItem>, item: ViewItem?) {
        if (item == null) return

        if (item is CustomInfoItem) {
            categoryChevron.setImageResource(
                if (item.isEnabled) {
                    R.drawable.ic_pds_chevron_up_black_th_40
                } else {
                    R.drawable.ic_pds_chevron_down_black_th_40
                },
            )

            val customInfo = item.customInfo

            if (!customInfo.imageUrl.isNullOrBlank()) {
                val context: Context = PaycoApplication.instance
                ImageLoader.getInstance().preloadBitmap(context, customInfo.imageUrl, BitmapLoadCallback(this, customInfo))
            } else {
                // With no usable image URL the badge is removed from layout (GONE).
                eventBadge.visibility = HIDDEN_VISIBILITY
            }

            categoryTitle.text = customInfo.title
            guideText.text = customInfo.description.toDisplayText()
            // Shown only when the description has non-blank text and customInfo.visible is true.
            guideText.visibility = if (customInfo.description.isNullOrBlank() || !customInfo.visible) HIDDEN_VISIBILITY else View.VISIBLE

            itemView.setOnClickListener(CollectionClickListener(item, this, allItems))
        }
    }

    companion object {
        private const val HIDDEN_VISIBILITY = View.GONE
    }
}
