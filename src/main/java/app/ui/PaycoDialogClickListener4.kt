/*
 * Handles a button click on the dialog test screen. It decodes a message at run time and shows it
 * through the dialog helper for the held activity.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

/**
 * 다이얼로그 버튼 클릭 리스너
 */
internal class PaycoDialogClickListener4(private val activity: PdsPaycoDialogActivity) :
    View.OnClickListener {

    private fun showDialog(view: View) {
        // 메시지 문자열은 암호화된 형태로 보관되어 실행 시 복호화된다
        val seed = CipherKey.value()
        // Derives the key the same way as the dashboard panel, but with different constants. Only
        // the low 16 bits survive the Short conversion.
        val key = (((-31908).inv() and seed) or (seed.inv() and 0x7ca3.inv())).toShort()
        val codes = IntArray("".length)
        val reader = EncodedText("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shift = CharShift.of(codePoint)
            // Here the per-character offset is twice the key plus the character's position.
            codes[count] = shift.encode(shift.decode(codePoint) - (key + key + count))
            count++
        }
        DialogHelper4.showWithListener(activity, String(codes, 0, count))
    }

    /**
     * The clicked view is passed along, but the message does not depend on it.
     */
    override fun onClick(view: View) {
        showDialog(view)
    }
}
