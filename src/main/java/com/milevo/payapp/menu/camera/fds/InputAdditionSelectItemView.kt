/*
 * Shows one key/value row whose item layout is clickable, and remembers the
 * FdsIdCardRegistExtInputType the user picked. bind sets both texts, colors the value text and
 * installs the click callback. setSelectedItem later overwrites the value text with the item's
 * diplayName, applies a second color and stores the item. Both color strings come from seed-keyed
 * decoding.
 */
package com.milevo.payapp.menu.camera.fds

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.FdsIdInputItemBinding
import app.ui.KeyTable
import app.ui.SeedProviderH
import app.ui.SeedProviderW
import app.ui.SeedProviderX
import app.ui.StringDecoderH
import app.ui.StringDecoderJ

class InputAdditionSelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Decoded once at construction, with a key made by mixing a seed with a fixed mask and cutting
     * the result to Short.
     */
    private val tag = SeedProviderX.nextInt().let { seed ->
        StringDecoderH.decodeStringWithKey("", (((-9338).inv() and seed) or (seed.inv() and 0x2479.inv())).toShort())
    }
    /**
     * Null until setSelectedItem runs, which is the only shown writer.
     */
    private var selectedItem: FdsIdCardRegistExtInputType? = null

    /**
     * Passing this with attachToParent true adds the inflated row as a child of this FrameLayout.
     */
    private val binding: FdsIdInputItemBinding = FdsIdInputItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(key: String, value: String, onClick: () -> Unit) {
        binding.keyText.text = key
        binding.valueText.text = value
        val firstSeed = SeedProviderH.nextInt()
        val secondSeed = SeedProviderH.nextInt()
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color
        // string it accepts.
        binding.valueText.setTextColor(
            Color.parseColor(
                StringDecoderJ.decodeStringWithKey(
                    "",
                    ((28934.inv() and firstSeed) or (firstSeed.inv() and 0x7106)).toShort(),
                    ((9180.inv() and secondSeed) or (secondSeed.inv() and 0x23dc)).toShort()
                )
            )
        )

        // Each bind call replaces the previous listener, so only the latest onClick runs.
        binding.itemLayout.setOnClickListener {
            onClick()
        }
    }

    fun setSelectedItem(item: FdsIdCardRegistExtInputType) {
        this.binding.valueText.text = item.diplayName
        this.binding.valueText.run {
            val seed = SeedProviderW.nextInt()
            val key = ((seed or 0x7674) and (seed.inv() or 30324.inv())).toShort().toInt()
            val step = (SeedProviderW.nextInt() xor 0x42cc).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                // Cycles the key table by index modulo its size and xors it with 2 * key + index *
                // step; for example key 1, step 2 and index 3 give 2 + 6 = 8 before the xor.
                val mixed = KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * step)
                // (mixed and value) + (mixed or value) is mixed + value.
                codes[index] = codec.encode((mixed and value) + (mixed or value))
                index++
            }
            // As in bind, parseColor throws on text it cannot read as a color.
            setTextColor(Color.parseColor(String(codes, 0, index)))
        }
        // Stored last, so if parseColor throws, the text has already changed but this field keeps
        // its previous item.
        selectedItem = item
    }
}
