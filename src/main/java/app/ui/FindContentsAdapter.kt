/*
 * Binds rows of title and message strings into a RecyclerView, using a header layout at the first
 * position and a list layout for the rest. Each inner list gives the title at index 0 and the
 * message at index 1, and every title view is widened to the measured width of sampleText.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FindContentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // List<List<string>> 구조이고 List의 0번째가 title, 1번째가 contents
    var items : List<List<String>> = mutableListOf()
    /**
     * Measured with the default typeface at 13 passed through DensityUtil.roundPx, its width
     * becomes every title view's width.
     */
    var sampleText: String = ""

    override fun getItemCount(): Int {
        return items.size
    }

    // The view type is the layout resource to inflate for the row.
    override fun getItemViewType(position: Int): Int {
        // The returned layout id is what onCreateViewHolder inflates.
        return if (position == 0) R.layout.payco_certification_sign_find_contents_header else R.layout.payco_certification_sign_find_contents_list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TitleMessageViewHolder.
        val holder = holder as TitleMessageViewHolder
        val item = items[position]
        try {
            // A row with no title throws here, before the width is set, so the width step is
            // skipped and the title is blank.
            val title = item[0]
            holder.getTitleView().apply {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.typeface = Typeface.DEFAULT
                paint.textSize = DensityUtil.roundPx(13f).toFloat()
                width = paint.measureText(sampleText).toInt()
            }
            holder.titleView.text = title
        } catch (e: Exception) {

            holder.titleView.text = ""
        }

        try {
            val message = item[1]
            holder.messageView.text = message
        } catch (e: Exception) {
            // A row without a second entry gets an empty message.
            holder.messageView.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return TitleMessageViewHolder(view)
    }

}
