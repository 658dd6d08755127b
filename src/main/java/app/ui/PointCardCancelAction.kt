/*
 * Opens the point card cancel screen from the management activity, then builds an event name from
 * an encoded string and calls getMiniApp on it.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.configuration.cancel.PointCardCancelActivity

internal class PointCardCancelAction(
    private val activity: PointCardManagementActivity
) : Function0<Unit> {
    override fun invoke() {
        PointCardCancelActivity.Companion.start(activity)
        // Decode the obfuscated event name.
        val key = (OffsetSeed.value() xor 0x37db).toShort()
        // The buffer holds one code per source character.
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val glyph = Glyph.of(code)
            // Each character's numeric value is lowered by the key plus its index, so the same
            // source character yields a different result at each position.
            codes[length] = glyph.encode(glyph.decode(code) - (key + length))
            length++
        }
        String(codes, 0, length).getMiniApp()
    }
}
