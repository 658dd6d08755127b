/*
 * Shows a list of named images in a RecyclerView, one inflated menu item per entry. Callers
 * replace the whole list through updateMenus, which redraws every row, and each row is bound to
 * the entry at its position through an ImageTextViewHolder.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AllMenuAdapter2() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var menus: List<NamedImage> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateMenus(menus: List<NamedImage>?) {
        // A null list is ignored, so the rows already shown stay in place.
        if (menus == null) {
            return
        }
        this.menus = menus
        // A full refresh is needed because the list is swapped whole, with no per-item change
        // tracking.
        notifyDataSetChanged()
    }

    override fun getItemCount() = menus.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = MenuItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ImageTextViewHolder(itemBinding)
    }

    /**
     * The cast holds only because onCreateViewHolder returns an ImageTextViewHolder for every view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageTextViewHolder).bindResource(menus[position])
    }
}
