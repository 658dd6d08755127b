/*
 * Holds an input presenter, which may be null, and the row binding whose root view backs this
 * RecyclerView item.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class InvoiceItemViewHolder(
    val itemBinding: InputPresenter?,
    val item: ItemRowBinding
) : RecyclerView.ViewHolder(item.root)
