/*
 * Holds a RecyclerView header row: the header_text_view lookup runs once at construction, and
 * ITEM_TYPE gives its view-type constant 8.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val ITEM_TYPE: Int = 8
    }

    /**
     * 헤더 텍스트 뷰
     */
    val headerTextView: AppCompatTextView = itemView.findViewById(R.id.header_text_view)
}
