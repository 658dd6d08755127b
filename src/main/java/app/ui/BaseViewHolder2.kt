/*
 * An open RecyclerView view holder that only wraps the given item view and adds no behaviour of
 * its own.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
