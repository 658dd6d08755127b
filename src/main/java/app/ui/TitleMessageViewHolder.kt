/*
 * Holds a list row's title and message TextViews, looked up once when the holder is created.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TitleMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var titleView: TextView = view.findViewById(R.id.title_view)
    var messageView: TextView = view.findViewById(R.id.message_view)
}
