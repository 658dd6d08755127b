/*
 * On click, opens the menu home and then sends a GaTracker event whose category, action and label
 * are each rebuilt at run time from encoded text and keys derived from seeds.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

/**
 * SettingMainActivity 클릭 리스너 핸들러
 */
class SettingMainClickListener(
    private val activity: SettingMainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher7.openMenuHome(activity)
        val eventAction = ObfuscatedText.reveal("", (MaskSeed.value() xor 0x47a4).toShort())

        // 인코딩된 이벤트 라벨 문자열 복원
        val labelKey = (CipherSeed.value() xor -4373).toShort()
        val labelShift = (CipherSeed.value() xor -20668).toShort()
        val encodedLabel = ""
        // Code points never outnumber chars, so this array always fits, and the index reached by
        // the loop gives the real length.
        val codes = IntArray(encodedLabel.length)
        val reader = CodePointReader(encodedLabel)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each output code adds the key, the shift and the character's position to its input
            // code, so the same character maps differently at different positions.
            codes[index] = codec.fromCode(labelKey + index + codec.toCode(codePoint) + labelShift)
            index++
        }
        val eventLabel = String(codes, 0, index)

        GaTracker.trackEvent(
            EncodedText.decode("", (ShiftSeed.value() xor -14303).toShort()),
            eventAction,
            eventLabel
        )
    }
}
