/*
 * Holds the views of one ticket row, found by id in the inflated item view when the holder is
 * built, and passes that view on to PointSwapViewHolder. The references are mutable, so callers
 * can replace them, and a constant gives this row's view-type number.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class TicketItemViewHolder(itemView: View) : PointSwapViewHolder(itemView)
{
    var rootLayout: FrameLayout = itemView.findViewById(R.id.root_layout)
    var contentLayout: LinearLayout = itemView.findViewById(R.id.content_layout)
    var backgroundView: ImageView = itemView.findViewById(R.id.background_layout)
    var titleView: TextView = itemView.findViewById(R.id.title_view)
    var arrowView: ImageView = itemView.findViewById(R.id.arrow_view)


    companion object
    {
        // item type
        const val ITEM_TYPE = 8
    }
}
