/*
 * Hides the credit-info top banner when it is clicked. Before hiding, if
 * CampusBaseScreen.Companion.getInstance() returns a store, it writes a value decoded by
 * TextDecoder under a key built code point by code point from shifted, masked codec indices.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTopBannerView

class BannerCloseClickListener(
    private val banner: CreditInfoTopBannerView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The storing step runs only when an instance exists; the banner is hidden in either case.
        CampusBaseScreen.Companion.getInstance()?.let { store ->
            val value = TextDecoder.decode(
                "",
                (KeyProvider.get() xor 0x68d6).toShort(),
                (KeyProvider.get() xor 0x11ad).toShort()
            )
            // A single shift is computed once, then combined with each position's index and mask
            // inside the loop.
            val shift = (SeedProvider.get() xor 0x7291).inv().toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The index modulo the table size cycles through the masks, so keys longer than
                // the table reuse masks from the start.
                val mask = KeyTable.masks[index % KeyTable.masks.size]
                // Each code point is converted to its codec index, offset, and converted back
                // through the same codec.
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - ((shift + index) xor mask.toInt()))
                index++
            }
            // Only the first index entries of codes form the key.
            store.putValue(String(codes, 0, index), value)
        }
        banner.visibility = View.GONE
    }
}
