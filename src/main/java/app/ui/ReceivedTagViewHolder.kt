package app.ui

import com.milevo.payapp.R
import androidx.recyclerview.widget.RecyclerView

/**
 * 받은 태그 뷰홀더.
 *
 *   tag_container: 태그 영역 루트 뷰
 *   received_tag:  태그 텍스트 TextView
 */
internal class ReceivedTagViewHolder(itemView: android.view.View) :
    RecyclerView.ViewHolder(itemView) {

    val tagContainer: android.view.View = itemView.findViewById(R.id.tag_container)
    val receivedTag: android.widget.TextView = itemView.findViewById(R.id.received_tag)
}
