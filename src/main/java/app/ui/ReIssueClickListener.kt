/*
 * Opens the alias-input screen for welfare point card reissue when clicked. It passes the popup
 * activity's inflowPath, an alias string built at click time, false, and the stored user info.
 * onClick passes the fixed code 7872 to handleClick, which runs only when that code's remainder
 * against the SwitchSeed mask is also 7872.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity
import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo

class ReIssueClickListener(
    @JvmField val activity: WelfarePointCardReIssuancePopupActivity,
    @JvmField val userInfo: PaycoPointCardReIssueUserInfo
) : View.OnClickListener {
    override fun onClick(view: View?) {
        handleClick(7872, view)
    }

    private fun handleClick(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            7872 -> {
                val view = objArr[0] as View?
                val inflowPath = activity.inflowPath
                val aliasKey = (SwitchSeed.value() xor -31274).toShort().toInt()
                val aliasStep = (SwitchSeed.value() xor -5221).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CodeMapper.forCode(code)
                    val offset = mapper.codeOf(code)
                    // Each code is the mapped input plus (index * aliasStep xor aliasKey). For
                    // example, index 1 with step 4 and key 6 adds (4 xor 6) = 2.
                    codes[index] = mapper.charOf(((index * aliasStep) xor aliasKey) + offset)
                    index++
                }
                WelfarePointCardReIssueUnsignedUserInputAliasActivity.start(
                    activity,
                    inflowPath,
                    String(codes, 0, index),
                    false,
                    userInfo
                )
                // Both branches return null, so call's result does not show whether the screen was
                // started.
                return null
            }

            else -> return null
        }
    }

    fun call(i: Int, vararg os: Any?): Any? = handleClick(i, *os)
}
