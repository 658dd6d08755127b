/*
 * Builds a HostFragment5 whose arguments bundle holds the given menu and inFlow under two keys
 * computed from seed values just before bundleOf runs.
 */
package app.ui

import androidx.core.os.bundleOf
import kotlin.jvm.JvmStatic

class MenuFragmentFactory2 {
    companion object {
        @JvmStatic
        fun newInstance(menu:MenuTypes.MENU, inFlow:MenuTypes.INFLOW):HostFragment5
        {
            var fragment =HostFragment5()
            // argument keys are decoded at runtime
            val shift = (DecodeSeed.value() xor 0xffffd950.toInt()).toShort().toInt()
            val seed = DecodeSeed.value()
            val offset = (((-26680).inv() and seed) or (seed.inv() and 0x6837.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                // Each code point is mapped to its index, moved by shift plus its position plus
                // offset, then mapped back through the same GlyphMapper.
                codes[count] = mapper.fromIndex(shift + count + mapper.toIndex(codePoint) + offset)
                count++
            }
            val menuKey = String(codes, 0, count)
            val mask = DispatchSeed.value()
            // The second key comes from ShortKeyDecoder, using the dispatch seed folded into a
            // short.
            val inFlowKey = ShortKeyDecoder.decode("", (mask xor 0x166c).toShort())
            //fragment 완성, arguments(Bundle) 생성
            fragment.arguments = bundleOf(menuKey to menu, inFlowKey to inFlow)

            return fragment
        }
    }
}
