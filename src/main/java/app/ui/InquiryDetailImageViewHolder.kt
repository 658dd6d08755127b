/*
 * View holder that passes the adapter and container to its parent and keeps the item's image view.
 */
package app.ui

import android.widget.ImageView
import com.milevo.payapp.model.support.inquiry.InquiryDetailImage

class InquiryDetailImageViewHolder(
    val presenter: InquiryDetailAdapter,
    itemViews: ItemViews
) : PlaceHolderViewHolder(
    presenter,
    itemViews.container
) {
    val imageView: ImageView = itemViews.imageView
    /**
     * Starts as null until something assigns it.
     */
    var detailImage: InquiryDetailImage? = null
}
