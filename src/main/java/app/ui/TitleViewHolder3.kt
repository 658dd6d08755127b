/*
 * View holder for a title row that looks up its root and title views and handles clicks itself.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView

class TitleViewHolder3(itemView: View, showWebView: Boolean, callback: ScreenCallback?) : BaseViewHolder5(itemView, showWebView, callback) {
    val rootView: View = itemView.findViewById(R.id.rootWrap)
    var titleView: TextView = itemView.findViewById(R.id.title) as TextView

    init {
        // The holder itself handles taps anywhere on the rootWrap view.
        rootView.setOnClickListener(this)
    }
}
