/*
 * RecyclerView adapter that shows a list of LabelledSource entries as inquiry category rows. Each
 * row is inflated from InquiryCategoryBinding and wrapped in an InquiryCategoryViewHolder that is
 * given the adapter itself, so the holder can reach onItemClick and context; binding passes the
 * item at the position to that holder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InquiryCategoryAdapter(
    val context: Context,
    val onItemClick: (LabelledSource) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty by default, so no rows show until it is set; assigning it does not notify the adapter,
     * so callers must trigger a refresh themselves.
     */
    var items: List<LabelledSource> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = InquiryCategoryBinding.inflate(inflater, parent, false)
        return InquiryCategoryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created here, so this cast holds for every holder this
        // adapter made.
        val viewHolder = holder as InquiryCategoryViewHolder
        viewHolder.bind(items[position])
    }

    companion object {
        @JvmField
        val placeholderText = ReflectionHelper.decodeString("", (TertiaryKeySeed.get() xor 0xec71).toShort(), (TertiaryKeySeed.get() xor 0xfabc).toShort())
    }
}
