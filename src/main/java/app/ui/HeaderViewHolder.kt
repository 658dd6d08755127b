/*
 * Holds a header row's title TextView, which is looked up once when the holder is built.
 */
package app.ui

import app.AppResources5
import android.view.View
import android.widget.TextView

class HeaderViewHolder(view: View) : SimpleViewHolder2(view) {
    var headerTitle: TextView = view.findViewById(AppResources5.id.headerTitleTextView)

    companion object {
        const val PAGE_SIZE = 8
    }
}
