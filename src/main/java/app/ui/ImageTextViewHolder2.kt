/*
 * RecyclerView holder for InfoListAdapter rows that caches the title, subtitle and rounded image
 * views from the binding, so each view is looked up once per holder.
 */
package app.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView

class ImageTextViewHolder2(val host: InfoListAdapter, gr: ItemInfoBinding) : RecyclerView.ViewHolder(gr.rootLayout) {
    val titleView: TextView = gr.titleView
    val subtitleView: TextView = gr.subtitleView
    val imageView: RoundedImageView = gr.imageView
}
