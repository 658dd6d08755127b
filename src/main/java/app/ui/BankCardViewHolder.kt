/*
 * Holds the views of one bank card row and hands clicks on its root wrapper to ListItemViewHolder,
 * which serves as the click listener.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class BankCardViewHolder(itemView: View, isRtl: Boolean, callback: ScreenCallback?) :
    ListItemViewHolder(itemView, isRtl, callback) {

    /**
     * Each lookup runs once at construction, and a missing id in the item layout fails right away
     * because these properties are non-null.
     */
    val rootWrap: View = itemView.findViewById(R.id.rootWrap)
    val bankIcon: ImageView = itemView.findViewById(R.id.bankBi)
    val bankTitle: TextView = itemView.findViewById(R.id.bankTitle)
    val eventImage: ImageView = itemView.findViewById(R.id.eventImage)
    val bankImageWrap: View = itemView.findViewById(R.id.bankImgWrap)
    val lockAccountImage: ImageView = itemView.findViewById(R.id.lockAccountImage)
    val checkImage: ImageView = itemView.findViewById(R.id.checkImage)

    init {
        // Only the root wrapper gets a listener here, so taps on the icons inside it reach the
        // same handler through their parent.
        rootWrap.setOnClickListener(this)
    }
}
