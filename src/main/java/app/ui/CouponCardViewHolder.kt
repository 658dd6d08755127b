/*
 * Keeps the child views of one coupon card row so a RecyclerView adapter can bind data without
 * looking them up again. Each view is found once, in the constructor, using ResourceIds6 ids.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CouponCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * If an id is missing from itemView's layout, findViewById returns null into a non-null
     * property and construction throws.
     */
    val lockView: View = itemView.findViewById(ResourceIds6.id.lock_view)
    val lockImageView: ImageView = itemView.findViewById(ResourceIds6.id.lock_image_view)
    val lockTitleView: TextView = itemView.findViewById(ResourceIds6.id.lock_title_view)
    val cardImageContainer: FrameLayout = itemView.findViewById(ResourceIds6.id.card_image_container)
    val radioButton: ImageView = itemView.findViewById(ResourceIds6.id.radio_button)
    val cardNameView: TextView = itemView.findViewById(ResourceIds6.id.card_name)
    val cardAliasView: TextView = itemView.findViewById(ResourceIds6.id.card_alias)
}
