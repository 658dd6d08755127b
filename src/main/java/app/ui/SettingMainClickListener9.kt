/*
 * On a click, opens the membership intro screen, then builds two strings from code-point sequences
 * using keys derived from KeySource and MaskSource, and logs an analytics event with them.
 * Navigation happens before logging, so a failure while building the strings comes only after the
 * screen is opened.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

/**
 * 설정 메인 액티비티의 클릭 리스너
 * 멤버십 인트로 화면을 열고 이벤트를 기록
 */
class SettingMainClickListener9(
    private val activity: SettingMainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MembershipNavigator.open_membership_intro(activity)

        // 첫 번째 인자 문자열 복원 (키 테이블 + 인덱스 기반)
        val firstKey = (KeySource.value() xor 0xfffffd0d.toInt()).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstIndex = 0
        while (firstReader.hasNext()) {
            val code = firstReader.next()
            val mapper = GlyphMapper.forCode(code)
            // Each code point is shifted by a key-table entry, cycled by index modulo the table
            // size, XORed with twice the key plus the index.
            val shift = KeyTable.table[firstIndex % KeyTable.table.size].toInt() xor (firstKey + firstKey + firstIndex)
            firstCodes[firstIndex] = mapper.fromIndex(shift + mapper.toIndex(code))
            firstIndex++
        }
        val firstText = String(firstCodes, 0, firstIndex)

        // 두 번째 인자 문자열 복원 (고정 키 + 인덱스 차감)
        val secondKey = (MaskSource.value() xor 0x1875).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondIndex = 0
        while (secondReader.hasNext()) {
            val code = secondReader.next()
            val mapper = GlyphMapper.forCode(code)
            // This loop instead subtracts twice the key plus the index, with no table.
            secondCodes[secondIndex] = mapper.fromIndex(mapper.toIndex(code) - (secondKey + secondKey + secondIndex))
            secondIndex++
        }
        val secondText = String(secondCodes, 0, secondIndex)

        // 애널리틱스 로깅
        GaTracker.trackEvent(
            IntMath.decode("", (KeySource.value() xor 0xffff9fef.toInt()).toShort()),
            firstText,
            secondText
        )
    }
}
