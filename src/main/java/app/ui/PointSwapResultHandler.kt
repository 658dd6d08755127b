/*
 * Handles an activity result for PointSwapImportDetailActivity. It logs the result code under a
 * tag built at run time. It then copies the result code and data onto the activity's own result
 * and finishes the activity.
 */
package app.ui

import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * 포인트 교환 결과 처리 클래스
 */
class PointSwapResultHandler(
    @JvmField val activity: PointSwapImportDetailActivity
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        handleResult(result)
    }

    private fun handleResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val messageKey = (hY.lR() xor 0x7c2c).toShort()
        val messageSeed = hY.lR()
        // The log message is the text from fCQ.Kl followed by the numeric result code, for example
        // that text plus -1 for RESULT_OK.
        val message = fCQ.Kl("", messageKey, ((messageSeed or 0x51f) and (messageSeed.inv() or 1311.inv())).toShort()) + resultCode

        // 로그 태그는 실행 시 복호화
        val tagSeed = Kd.lR()
        val tagKey = ((30391.inv() and tagSeed) or (tagSeed.inv() and 0x76b7)).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codeUnit = tagReader.next()
            val glyph = CharCodec.of(codeUnit)
            // Each code point is shifted by tagKey XOR its index, so index 0 uses tagKey unchanged
            // and index 1 flips its lowest bit.
            tagCodes[tagLength] = glyph.fromCode((tagKey.toInt() xor tagLength) + glyph.toCode(codeUnit))
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        Log2.d.print(tag, message)

        // setResult is called before finish so that the forwarded code and data are set when the
        // activity closes.
        activity.setResult(result.resultCode, result.data)
        activity.finish()
    }
}
