/*
 * Shows a list of MileageExpiryInfo entries in a RecyclerView. onCreateViewHolder inflates a
 * ListItem binding into an ItemViewHolder5 that keeps this adapter as its owner. onBindViewHolder
 * writes each entry's expiry date and mileage amount into that holder. Binding reads the date and
 * time patterns from the owner adapter, which builds both once at construction. The list lives in
 * the mutable items field and is read on every count and bind.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat

class ItemAdapter(
    @JvmField val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<MileageExpiryInfo>? = null

    @JvmField
    val dateFormat = SimpleDateFormat(run {
        val seed = BetaSeed.current()
        val base = (seed xor 0x5410).toShort().toInt()
        val offset = (BetaSeed.current() xor 0x11).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            codes[index] = codec.charFor(base + index + codec.codeOf(c) - offset)
            index++
        }
        String(codes, 0, index)
    })

    @JvmField
    val timeFormat = SimpleDateFormat(run {
        // Here each code point is shifted down by base + index, so index 0 moves by base alone.
        val base = (AlphaSeed.current() xor 0x4418).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            codes[index] = codec.charFor(codec.codeOf(c) - (base + index))
            index++
        }
        String(codes, 0, index)
    })

    override fun getItemCount(): Int = dispatch(1200875) as Int

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dispatch(291142, holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = dispatch(24, parent, viewType) as RecyclerView.ViewHolder

    fun getContext(): Context = dispatch(630794) as Context

    private fun runBody(__hash: Int, vararg args: Any?): Any? = when (__hash % (0x586c8949 xor MersenneRandom.nextInt())) {
        5 -> items?.size ?: 0
        22 -> {
        val holder = args[0] as RecyclerView.ViewHolder
        val position = args[1] as Int
        // Holders of any other type are left untouched.
        if (holder is ItemViewHolder5) {
            items?.let { data ->
                val item = data[position]
                val binding = holder.item
                val adapter = holder.owner
                // The formats come from holder.owner, the adapter that created the holder.
                binding.titleView.text = StringFormatter.reformatDate(adapter.dateFormat, adapter.timeFormat, item.validExpiryDate)
                val amount = AmountFormatter.formatText(item.expireMileage)
                val seed = GammaSeed.current()
                // The formatted amount is joined with a suffix that is decoded from keys derived
                // from GammaSeed.
                binding.amountView.text = TextJoiner.join(
                    amount,
                    StringDecoder.decodeWithKey("", (seed xor 0x2535).inv().toShort(), (GammaSeed.current() xor 0xf5cb).toShort()),
                )
            }
        }
        null
    }
        24 -> {
        val parent = args[0] as ViewGroup
        val viewType = args[1] as Int
        // attachToParent is false so that the RecyclerView attaches the view itself. viewType does
        // not change the layout.
        val binding = ListItem.inflate(LayoutInflater.from(context), parent, false)
        ItemViewHolder5(this, binding)
    }
        34 -> context
        else -> null
    }

    fun dispatch(__hash: Int, vararg args: Any?): Any? = runBody(__hash, *args)

    companion object {
        const val ITEM_LIMIT = 8
    }

}
