/*
 * Tracks a page view whenever the swap main pager reports a page change, and refreshes the swap
 * view model when position 1 is shown. The tracked name is a decoded prefix plus a screen name,
 * decoded with one loop for position 0 and another for every other position.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity

class SwapMainCallback(private val activity: PointSwapMainActivity) :
    PageChangeSkipper() {
    override fun onPageChanged(position: Int) {
        // The screen names are stored encoded and decoded here
        val screenName: String
        if (position == 0) {
            val key = (ShortKeySource.value() xor 0xffff8b8d.toInt()).toShort()
            val offset = (ShortKeySource.value() xor 0xffffac1c.toInt()).toShort()
            // Sizing by char count bounds the code point count, since each code point spans one or
            // two chars.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                // Each code point is shifted by the key, its index and the offset.
                codes[length] = shifter.fromCode(key + length + shifter.toCode(codePoint) + offset)
                length++
            }
            screenName = String(codes, 0, length)
        } else {
            val key = (DispatchSeed.get() xor 0x4d3f).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                // Each code point is lowered by a cyclically chosen ShiftTable entry xor the key
                // plus the index.
                codes[length] = shifter.fromCode(
                    shifter.toCode(codePoint) -
                        (ShiftTable.values[length % ShiftTable.values.size].toInt() xor (key + length))
                )
                length++
            }
            screenName = String(codes, 0, length)

        }

        val prefixSeed = PrefixKeySource.value()
        GaTracker.trackPage(
            StringDecoderH.decodeWithKeyA(
                "",
                (prefixSeed xor 0x7c0f).toShort(),
                (PrefixKeySource.value() xor 0x1b9e).toShort()
            ) + screenName
        )

        val swapMainViewModel: PointSwapMainViewModel = PointSwapMainActivity.getViewModel(activity)
        if (position == 1) {
            swapMainViewModel.refreshEvent.setValue(true)
        }
    }
}
