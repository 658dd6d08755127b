/*
 * Holds ten TextViews for one registered-item row, looked up once by id when the holder is
 * created, so binding code can fill the item name and state and the label/value pairs for number,
 * name, method and register date without repeated lookups.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class RegisteredItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each assignment to a non-null TextView throws NullPointerException at construction if the
     * inflated layout lacks that id.
     */
    val itemName: TextView = itemView.findViewById(
        R.id.item_name
    )
    val itemState: TextView = itemView.findViewById(
        R.id.item_state
    )
    val numberKey: TextView = itemView.findViewById(
        R.id.number_key
    )
    val numberValue: TextView = itemView.findViewById(
        R.id.number_value
    )
    val nameKey: TextView = itemView.findViewById(
        R.id.name_key
    )
    val nameValue: TextView = itemView.findViewById(
        R.id.name_value
    )
    val methodKey: TextView = itemView.findViewById(
        R.id.method_key
    )
    val methodValue: TextView = itemView.findViewById(
        R.id.method_value
    )
    val registerDateKey: TextView = itemView.findViewById(
        R.id.register_date_key
    )
    val registerDateValue: TextView = itemView.findViewById(
        R.id.register_date_value
    )
}
