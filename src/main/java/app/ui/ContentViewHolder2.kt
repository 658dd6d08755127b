/*
 * Holds the text view of one list row so the adapter can bind text without repeated lookups.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ContentViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val STABLE_MARKER = 8
    }

    /**
     * Looked up once per holder; if the inflated row lacks content_view, construction fails at
     * this non-null assignment.
     */
    var contentView: TextView = itemView.findViewById(R.id.content_view)
}
