/*
 * RecyclerView adapter that shows BannerItem4 entries as rows with an image, title, tag subtitle
 * and optional click target. setItems replaces the backing list, onCreateViewHolder inflates the
 * single row type, and onBindViewHolder fills that row from the item at its position.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.error.NeloThrowableEnum

class InfoListAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<BannerItem4> = ArrayList<BannerItem4>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Null input is ignored and keeps the current list. No notify call is made here, so the caller
     * must refresh the view.
     */
    fun setItems(items: List<BannerItem4>?) {
        if (items == null) {
            return
        }

        this.items.clear()
        this.items.addAll(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ImageTextViewHolder2(
            this,
            ItemInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder only creates ImageTextViewHolder2.
        val viewHolder = holder as ImageTextViewHolder2
        val item = this.items.get(position)
        // A blank image URL falls back to the bundled default drawable.
        if (item.biImgUrl.isNullOrBlank()) {
            viewHolder.imageView.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_store_bi_default)
            )
        } else {
            ImageLoader2.getInstance().loadImage(context, viewHolder.imageView, item.biImgUrl)
        }

        viewHolder.titleView.text = item.name

        if (item.tagList.isNullOrEmpty()) {
            viewHolder.subtitleView.visibility = View.GONE
        } else {
            // Each tag is wrapped in decoded prefix and suffix strings and concatenated into one
            // subtitle.
            val sb = StringBuilder()
            for (tag in item.tagList) {
                sb.append(NativeStringDecoder.decodeP()).append(tag)
                    .append(NativeStringDecoder.decodeTagSuffix())
            }
            viewHolder.subtitleView.text = sb.toString()
            viewHolder.subtitleView.visibility = View.VISIBLE
        }

        // A missing scheme is logged and the listener cleared, since a recycled view could
        // otherwise keep the previous item's click handler.
        if (item.detailScheme.isNullOrBlank()) {
            ErrorLogger.reportSimple(
                NativeStringDecoder.decodeE(),
                NeloThrowableEnum.STORE_V2,
                NativeStringDecoder.decodeLogPrefix() + item
            )
            viewHolder.itemView.setOnClickListener(null)
        } else {
            viewHolder.itemView.setOnClickListener(StartActivityClickListener(this, item))
        }
    }

    companion object {
        private val TAG: String = NativeStringDecoder.decodeTag()
    }
}
