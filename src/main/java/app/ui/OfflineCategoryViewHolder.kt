/*
 * Binds one offline payment category item to a list row and reports taps on rows that are not
 * selected. bind stores the item, then sets the logo's visibility, image and alpha and the name's
 * text and colour from the item's category and selected flag. onClick reads that stored item, so a
 * tap counts only after bind has run, and only a listener that has been set receives the change.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.payment.model.OfflinePaymentCategory

class OfflineCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val rootView: View = itemView
    val logoView: ImageView = itemView.findViewById(R.id.payco_logo_view)
    val categoryNameView: TextView = itemView.findViewById(R.id.category_name_text_view)

    /**
     * This is null until the first bind, so a tap before then does nothing.
     */
    private var category: OfflinePaymentCategoryItem? = null
    var listener: OfflineCategoryListener? = null

    /**
     * The whole row is the click target.
     */
    init {
        itemView.setOnClickListener(this)
    }

    fun bind(item: OfflinePaymentCategoryItem) {
        category = item

        // The logo shows for a single category. GONE also frees the logo's layout space for every
        // other category.
        logoView.visibility =
            if (item.category == OfflinePaymentCategory.PAYCO) View.VISIBLE else View.GONE

        categoryNameView.text = itemView.context.getString(item.category.getCategoryName())
        rootView.contentDescription = itemView.context.getString(item.category.getContentDescription()) +
                if (item.selected) ""
                else ""

        // The selected row gets a full-opacity logo, and unselected rows dim it to 0.46.
        if (item.selected) {
            logoView.setImageResource(PdsResources.drawable.pds_img_payco_bi_red)
            logoView.alpha = 1.0f
        } else {
            logoView.setImageResource(PdsResources.drawable.pds_img_payco_bi_black)
            logoView.alpha = 0.46f
        }
        categoryNameView.setTextColor(
            ContextCompat.getColor(itemView.context,
                if (item.selected) PdsResources.color.pds_payco_black else PdsResources.color.pds_payco_black_medium)
        )
    }

    override fun onClick(view: View) {
        val cat = category ?: return
        // Only report a change when a category other than the selected one is tapped.
        if (!cat.selected) {
            listener?.onCategoryChanged(cat.category)
        }
    }
}
