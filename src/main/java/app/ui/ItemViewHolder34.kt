/*
 * A RecyclerView view holder that exposes its item view and always carries a NoOpGiftCardHandler
 * as its event delegate.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder34(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val view = itemView
    val delegate: BaseEventHandler = NoOpGiftCardHandler()
}
