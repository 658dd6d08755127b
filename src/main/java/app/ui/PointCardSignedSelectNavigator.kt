/*
 * Starts PaycoPointCardSignedUserSelectCardActivity, passing the inflow path and the enabled flag
 * as extras whose keys are computed at runtime; the receiver must read them under the same key
 * strings.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath
import kotlin.jvm.JvmStatic

object PointCardSignedSelectNavigator {
    @JvmStatic
    fun launch(activity: Activity, path: PaycoPointCardInflowPath?, enabled: Boolean) {
        val intent = Intent(activity, PaycoPointCardSignedUserSelectCardActivity::class.java)
        // offset and shift come from DispatchSeed; each code point is moved by shift minus (offset
        // plus its index), so the key depends on each character's position.
        val offset = (DispatchSeed.get() xor 0x7166).toShort()
        val shift = (DispatchSeed.get() xor 0xcae).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = CharCodec.of(codePoint)
            codes[length] = glyph.fromCode(glyph.toCode(codePoint) - (offset + length) + shift)
            length++
        }
        // length counts the code points written, so only the filled part of codes forms the key.
        intent.putExtra(String(codes, 0, length), path)
        val firstSeed = Xd.lR()
        val secondSeed = Xd.lR()
        intent.putExtra(
            IntMath.decode("", (((-7912).inv() and firstSeed) or (firstSeed.inv() and 0x1ee7.inv())).toShort(),
                (((-30916).inv() and secondSeed) or (secondSeed.inv() and 0x78c3.inv())).toShort()),
            enabled
        )
        activity.startActivity(intent)
    }
}
