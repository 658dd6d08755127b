/*
 * On click, builds a message string one code point at a time and passes it, with the activity, to
 * KakaoShareHelper.shareViaSms.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity

/**
 * TargetSdkTestActivity 클릭 리스너.
 * 클릭 시 KakaoShareHelper.shareViaSms를 호출한다.
 */
class TargetSdkTestClickListener(@JvmField val activity: TargetSdkTestActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // 난독화된 메시지 문자열을 런타임에 복원한다
        val base = (SeedSource.value() xor 0x1076).toShort()
        val step = (SeedSource.value() xor 0x37bd).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = CharTransform.of(codePoint)
            val decoded = transform.decode(codePoint)
            // Keys cycle by position, so index 5 with a four-key table uses key 1.
            val key = KeyTable.keys[length % KeyTable.keys.size]
            // The mask grows linearly with position, as twice base plus position times step.
            val mask = key.toInt() xor (base + base + length * step)
            // The array is sized by the source's char count, which is never less than the number
            // of code points read.
            codePoints[length] = transform.encode(mask + decoded)
            length++
        }
        // Only the first length entries form the message.
        KakaoShareHelper.shareViaSms(activity, String(codePoints, 0, length))
    }
}
