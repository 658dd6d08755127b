/*
 * Binds a row's add-membership image and sends its clicks to a CallbackClickListener that holds
 * this view holder.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ImageView

class MembershipViewHolder2(itemView: View) : ReserveItemViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.add_membership_view)

    init {
        imageView.setOnClickListener(CallbackClickListener(this))
    }
}
