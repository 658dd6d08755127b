/*
 * RecyclerView holder that only wraps the given item view, adding nothing.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder33(itemView: View) : RecyclerView.ViewHolder(itemView)
