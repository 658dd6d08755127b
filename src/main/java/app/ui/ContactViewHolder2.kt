/*
 * Holds one contact row for a RecyclerView. Construction attaches an ItemClickListener6 to the row
 * view, and bind routes a post through handle, which can store it as item and show its title
 * through StringUtils2.toDisplayText. handle picks its branch from the remainder of i modulo a
 * value mixed from MersenneRandom.nextInt(), so the branch taken depends on that runtime value as
 * well as on the selector.
 */
package app.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ContactViewHolder2(
    val adapter: ContactAdapter,
    contactItemView: ContactItemView,
) : RecyclerView.ViewHolder(contactItemView.root) {
    val titleView: TextView = contactItemView.title

    init {
        this.itemView.setOnClickListener(ItemClickListener6(adapter, this))
    }

    /**
     * Starts as an empty InquiryPost, so item is never null before the first bind; only handle
     * inside this class can replace it.
     */
    var item: InquiryPost = InquiryPost()
        private set

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            43 -> {
                return this.item
            }
            44 -> {
                val post = os[0] as InquiryPost
                this.item = post
                this.titleView.text = StringUtils2.toDisplayText(post.title)
            }
        }
        return null
    }

    fun bind(item: InquiryPost) {
        this.handle(509504, item)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.handle(i, *os)
    }
}
