/*
 * Shows a dialog explaining DCC, then rebuilds a page name from encoded code points and reports it
 * with trackPage.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

internal class ShowDccInfoLambda(
    private val activity: PointCardManagementActivity,
) : () -> Unit {
    override fun invoke() {
        val title = activity.getString(R.string.what_is_dcc_title)
        ConfigHolder5.DEFAULT_CONFIG.showMessageDialog(
            activity,
            title,
            activity.getString(R.string.what_is_dcc_description)
        )
        // 인코딩된 문자열을 실행 시점에 복원한다.
        val base = (StringKey.value() xor 0xffffbfb2.toInt()).toShort().toInt()
        val seed = StringKey.value()
        // Bitwise, this is the inverse of seed xor 0x7cd, kept to 16 bits and sign-extended.
        val shift = ((0x7cd and seed) or (seed.inv() and 0x7cd.inv())).toShort().toInt()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point moves by base plus its index and then by shift, so equal characters
            // decode differently by position.
            chars[length] = codec.encode(codec.decode(codePoint) - (base + length) + shift)
            length++
        }
        trackPage(String(chars, 0, length))
    }
}
