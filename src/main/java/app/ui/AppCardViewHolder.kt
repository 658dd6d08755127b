/*
 * Holds one selectable app card's views, found once at construction; bind fills them from a
 * CorporationInfo with the logo, name and toggle state, and sets a tap listener that forwards to
 * onItemClick.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.ixdatro.payco.pds.views.toggle.ToggleImageView

class AppCardViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val cardLayout: View = itemView.findViewById(R.id.registrable_app_card_layout)
    val logoImageView: ImageFilterView = itemView.findViewById(R.id.logo_image_view)
    val nameView: TextView = itemView.findViewById(R.id.app_card_name_view)
    val toggleImageView: ToggleImageView = itemView.findViewById(R.id.toggle_image_view)

    /**
     * The listener reads this at click time, not at bind time, so it can be set or replaced after
     * bind; while it is null, taps do nothing.
     */
    var onItemClick: (() -> Unit)? = null

    /**
     * AppCard 정보 설정
     */
    fun bind(ctx: Context, corp: CorporationInfo, isSelected: Boolean) {

        ImageLoader.getInstance().loadImage(ctx, logoImageView, corp.corporationLogoImageUrl)
        nameView.text = corp.corporationName
        toggleImageView.setChecked(isSelected)
        cardLayout.setOnClickListener {
            onItemClick?.invoke()
        }
    }
}
