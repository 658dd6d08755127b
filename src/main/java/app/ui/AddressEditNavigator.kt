/*
 * Opens the address-modification Activity from a caller Activity and passes the chosen address
 * name as an Intent extra. The extra key is not stored; addressExtraKey rebuilds it on every call.
 * The caller's transition animation is then turned off.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.point.card.configuration.address.PaycoPointCardModifyAddressActivity

class AddressEditNavigator {

    // Intent extra key, decoded at each call
    private fun addressExtraKey(): String {
        // Both offsets come from KeySeed.value(). Each output code point is the input's ordinal
        // shifted by first, second and its position, mapped back through the same GlyphMapper.
        val first = (KeySeed.value() xor 0x3578).toShort()
        val second = (KeySeed.value() xor 0x7c03).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = GlyphMapper.of(codePoint)
            codePoints[index] = mapper.fromOrdinal(first + index + mapper.toOrdinal(codePoint) + second)
            index++
        }
        // Only the slots the loop filled are used, not the whole array.
        return String(codePoints, 0, index)
    }

    /**
     * 주소 수정 화면 연결
     *
     * @param sourceActivity      호출한 Activity
     * @param selectedAddressName 수정 화면에 전달할 주소명
     */
    fun openModifyAddress(
        sourceActivity: Activity,
        selectedAddressName: String = ""
    ) {
        sourceActivity.startActivity(
            Intent(sourceActivity, PaycoPointCardModifyAddressActivity::class.java).apply {
                putExtra(addressExtraKey(), selectedAddressName)
            }
        )
        // Passing 0 for both the enter and exit animations shows no transition.
        sourceActivity.overridePendingTransition(0,0)
    }
}
