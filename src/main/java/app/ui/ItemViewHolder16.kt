/*
 * Holds a RecyclerView row whose text view and linear container are built from the row view by
 * finder objects on first access.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder16(
    private val model: ItemSelector?,
    view: View,
) : RecyclerView.ViewHolder(view) {

    val textView: TextView by lazy(DateTextViewFinder(view))

    val container: LinearLayout by lazy(KeyValueContainerFinder(view))
}
