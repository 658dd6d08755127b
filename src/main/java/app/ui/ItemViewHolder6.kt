/*
 * Holds one RecyclerView row view, looking up its wrapper, image, name and tag views once at
 * creation so binding code can reuse them.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val itemAdapter: ItemAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    val itemWrap: View = itemView.findViewById(R.id.item_wrap)

    val image: ImageView = itemView.findViewById(R.id.img_bi)
    val nameText: TextView = itemView.findViewById(R.id.txt_name)
    val tagText: TextView = itemView.findViewById(R.id.txt_tag)
}
