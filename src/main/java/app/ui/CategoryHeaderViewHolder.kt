/*
 * Holds a category header row's view and binds no data to it.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CategoryHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
