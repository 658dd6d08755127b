/*
 * On click, the listener decodes three strings at call time and sends them to GaTracker as
 * category, action and label. Only after tracking does it open the membership intro screen through
 * ActivityLauncher7, using the activity as the Context.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

/**
 * 내 지갑 설정 클릭 리스너.
 *
 * 이벤트를 기록한 뒤 다음 화면을 연다.
 */
class MyWalletSettingClickListener2(private val activity: MyWalletSettingActivity) : View.OnClickListener {


    override fun onClick(v: View) {
        val eventAction = ShortSeedDecoder.decodeString("", (SecureSeed.randomInt() xor 4430).toShort())
        val eventLabel = PayloadCodec.decodeString("", (MaskSeed.value() xor 30715).toShort())

        // 인코딩된 문자열을 코드 포인트 단위로 복원한다.
        val xorSeed = (OffsetSeed.value() xor -1596).toShort()
        val stepSeed = (OffsetSeed.value() xor -22957).toShort()
        val eventCategoryCodes = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CharMapper.of(codePoint)
            eventCategoryCodes[length] =
                mapper.fromCode(mapper.toCode(codePoint) - ((length * stepSeed) xor xorSeed.toInt()))
            length++
        }
        GaTracker.trackEvent(String(eventCategoryCodes, 0, length), eventAction, eventLabel)

        ActivityLauncher7.openMembershipIntro(activity as Context)
    }

}
