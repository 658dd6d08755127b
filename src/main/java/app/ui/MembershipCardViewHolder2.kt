/*
 * Holds the views of one membership card row, looked up once by id when the holder is built so
 * binding code can reuse them.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class MembershipCardViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The fields have non-null types, so a layout without one of these ids fails when the holder
     * is created.
     */
    var cardView: CardView = itemView.findViewById(R.id.card_view)
    var membershipTitle: ImageView = itemView.findViewById(R.id.membership_title)
    var customMembershipTitle: TextView = itemView.findViewById(R.id.custom_membership_title)
    var checkWrap: RelativeLayout = itemView.findViewById(R.id.check_wrap)
    var coverView: View = itemView.findViewById(R.id.cover_view)
}
