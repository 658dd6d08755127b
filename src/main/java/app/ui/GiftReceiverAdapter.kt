/*
 * Shows a mutable list of gift receivers in a RecyclerView. Each row inflates a
 * ReceiverItemBinding and hands its person to a ReceiverViewHolder, which also holds this adapter.
 * Selection is stored in each person's selected flag.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class GiftReceiverAdapter(
    val context: Context,
    val onSelectItem: (GiftReceiverPerson) -> Unit,
    val onClickRemoveItem: (GiftReceiverPerson) -> Unit,
    val addableCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers replace or change this list directly; nothing here notifies the RecyclerView of
     * changes.
     */
    var items: MutableList<GiftReceiverPerson> = ArrayList()

    /**
     * Recomputed on every read, so it always reflects the current selected flags.
     */
    val selectedItems: List<GiftReceiverPerson>
        get() = items.filter { it.selected }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReceiverViewHolder).setPerson(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ReceiverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiverViewHolder(this, binding)
    }

    companion object {
        const val TAG = ""
    }
}
