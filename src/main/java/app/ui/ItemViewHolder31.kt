/*
 * Holds one list row's view for RecyclerView to reuse, with no binding logic of its own.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder31(itemView: View) : RecyclerView.ViewHolder(itemView)
