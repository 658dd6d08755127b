/*
 * RecyclerView adapter listing gift receiver people. setItems replaces the whole list and redraws
 * it. Each row is inflated from GiftReceiverItemBinding and bound through GiftReceiverViewHolder,
 * which also receives this adapter.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class GiftReceiverAdapter2(
    private val context: Context,
    val onClickGiftReceiverPersonItem: (GiftReceiverPerson) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private var items: List<GiftReceiverPerson> = emptyList()

    companion object {
        const val ITEM_PADDING = 48.0f
        val DECODED_TEXT: String = run {
            val seed = PcgRandom.seedInt()
            ByteUtils2.decodeWithShift("", (seed or 0xffffbede.toInt() and (seed.inv() or 0xffffbede.toInt().inv())).toShort())
        }
    }

    /**
     * Keeps the caller's list reference and refreshes every row, since no diff is computed.
     */
    fun setItems(newItems: List<GiftReceiverPerson>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun getItems(): List<GiftReceiverPerson> = items

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GiftReceiverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GiftReceiverViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position must index into items, and the holder cast holds because onCreateViewHolder
        // only creates GiftReceiverViewHolder.
        val item = items[position]
        (holder as GiftReceiverViewHolder).setPerson(item)
    }
}
