/*
 * Serves as a Boolean callback for AppUpdateActivity. True sets the status text from a string
 * decoded with a seeded key and shows the update view. False rebuilds the status text code point
 * by code point with a different seeded key and hides the update view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.version.AppUpdateActivity

/**
 * 받은 값에 따라 AppUpdateActivity의 안내 문구를 바꾸고 보조 뷰를 보이거나 숨긴다.
 */
class AppUpdateStatusHandler(
    private val activity: AppUpdateActivity
) : Function1<Boolean, Unit> {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            activity.binding.statusText.text =
                StringCipher.decode("", (StringSeed.value() xor 0x3685).toShort())
            activity.binding.updateView.setVisibility(View.VISIBLE)
        } else {
            // 문구는 실행 중에 코드 포인트 단위로 복원한다
            val key = (ShiftSeed.value() xor 0x6dc2).toShort()
            val encoded = ""
            // Sized by UTF-16 length, which is never less than the code point count, so count
            // stays inside the array.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.of(codePoint)
                // Each offset moves by three times the key plus its position; with key 2, position
                // 1 adds 7.
                codePoints[count] = shifter.fromOffset(shifter.toOffset(codePoint) + 3 * key + count)
                count++
            }
            activity.binding.statusText.text = String(codePoints, 0, count)
            activity.binding.updateView.setVisibility(View.GONE)
        }
    }

}
