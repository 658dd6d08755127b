/*
 * Wraps a RecyclerView row view and gives each holder a fixed EmptyCardListener presenter, which
 * cannot be replaced.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder29
constructor(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    val view: View

    @JvmField
    val presenter: BaseEventHandler

    init {
        this.view = view
        this.presenter = EmptyCardListener()
    }

    fun getItemView(): View {
        return this.view
    }
}
