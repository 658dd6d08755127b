/*
 * Handles a click on the reissuance popup by starting the alias-input screen. The screen receives
 * the popup's inflow path, a string rebuilt from code points, a false flag and the held user info.
 * onClick routes the clicked view with a fixed code through handleClick, and dispatch reaches the
 * same branch with any code.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity
import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo

class WelfarePointCardReIssueClickListener(
    val popupActivity: WelfarePointCardReIssuancePopupActivity, 
    val userInfo: PaycoPointCardReIssueUserInfo
) : View.OnClickListener {

    // Routes an operation code to the click body; unknown codes do nothing.
    private inline fun handleClick(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            7872 -> {
                // Decodes an obfuscated string literal.
                val seed = (DispatchKey.value() xor 0xffffa958.toInt()).toShort()
                // The array is sized by the source string's length, and each code point fills one
                // slot, so count never exceeds the array size.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CodePointCodec.of(codePoint)
                    // Each code point is shifted by seed plus its position inside its codec's
                    // offset space and then converted back to a code point.
                    codes[count] = codec.fromOffset(seed + count + codec.toOffset(codePoint))
                    count++
                }
                // Only the first count entries become the string passed as the third argument.
                WelfarePointCardReIssueUnsignedUserInputAliasActivity.start(popupActivity, popupActivity.inflowPath, String(codes, 0, count), false, userInfo)
                // onClick discards this result, and the clicked view in args is never read.
                return null
            }
        }
        return null
    }

    override fun onClick(v:View?) {
        handleClick(675022, v)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleClick(code, *args)
    }
}
