/*
 * Caches the child views of one RecyclerView row so binding code can reuse them without further
 * lookups. Each property is resolved by id once, in the constructor, so the inflated row layout
 * must contain every id listed here, or construction fails.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView

class SelectCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val rootLayout: LinearLayout = itemView.findViewById(R.id.root_layout)

    val logoView: ImageFilterView = itemView.findViewById(R.id.payco_logo_view)

    val cardLayout: FrameLayout = itemView.findViewById(R.id.card_layout)

    val cardImageView: ImageView = itemView.findViewById(R.id.card_image_view)

    /**
     * Typed as plain View, so callers get only View-level operations such as visibility on this
     * block.
     */
    val errorLayout: View = itemView.findViewById(R.id.error_layout)

    val errorLogoView: ImageView = itemView.findViewById(R.id.error_logo_view)

    val cardTitleView: TextView = itemView.findViewById(R.id.card_title_view)

    val subTitleLayout: LinearLayout = itemView.findViewById(R.id.sub_title_layout)

    val cardAliasView: TextView = itemView.findViewById(R.id.card_alias_view)

    val checkView: ImageView = itemView.findViewById(R.id.check_view)

    val allianceLayout: View = itemView.findViewById(R.id.alliance_layout)

}
