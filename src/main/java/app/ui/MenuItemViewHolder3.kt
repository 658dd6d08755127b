/*
 * Plain RecyclerView holder around a given item view, with no behavior added.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MenuItemViewHolder3(view: View) : RecyclerView.ViewHolder(view)
