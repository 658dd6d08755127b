/*
 * Reacts to any observed change by logging a string built from shifted code points, launching the
 * earnings input screen through the activity's result launcher, and then clearing the activity's
 * certificate data.
 */
package app.ui

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.fitloan.v2.input.basic.FitLoanEarningsInputActivity
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

/**
 * 주민번호 입력 화면에 대한 옵저버를 정의합니다.
 *
 * 값이 변경되면 근로소득 입력 화면을 띄운다.
 * [activity] Activity
 */
class ResidentNumberObserver(
    val activity: FitLoanResidentNumberInputActivity
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value itself is ignored.
        launchEarningsInput()
    }

    /**
     * 근로소득 입력 화면을 띄운다.
     */
    private fun launchEarningsInput() {
        val a = activity
        // 난독화된 문자열을 복원합니다.
        val key = (KeySeed.value() xor -18146).toShort()
        // Sized by char count, which is never below the code point count, so writes stay in range.
        val decoded = IntArray("".length)
        val cursor = CodePointCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each index moves back by three times the key plus the position, e.g. 3*key + 2 at
            // the third code point.
            decoded[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + key + length))
            length++
        }
        EventLogger.log(String(decoded, 0, length))
        // Skipped when resultLauncher is null, but certificate data is still cleared afterwards.
        activity.resultLauncher?.launch(
            IntentFactory.create(activity, FitLoanEarningsInputActivity::class.java, activity.userInputStorage)
        )
        FitLoanResidentNumberInputActivity.onCertDataCleared(a)
    }
}
