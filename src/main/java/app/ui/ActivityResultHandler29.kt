/*
 * Handles the result of an activity launched from PointMainFragment. It logs the result code,
 * reloads the fragment's controller on RESULT_OK or code 2000, and only logs on RESULT_CANCELED.
 * The log tag and texts are built at run time from keys mixed from the seed objects.
 */
package app.ui

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.milevo.payapp.toast.logger.Log2

class ActivityResultHandler29(
    private val presenter: PointMainFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // The message is a decoded prefix followed by the numeric code, so RESULT_OK appends -1
        // and RESULT_CANCELED appends 0.
        val message = StringBuilder(
            EtaDecoder.decode(
                "",
                (DeltaSeed.value() xor -8228).toShort(),
                (DeltaSeed.value() xor -20250).toShort()
            )
        ).append(resultCode).toString()
        // Protected strings are decoded code point by code point with runtime keys.
        val tagBase = (DeltaSeed.value() xor -7478).toShort().toInt()
        val tagOffset = (DeltaSeed.value() xor -28889).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val transform = CharTransform.of(codePoint)
            // Each code point is lowered by base + index + offset; at index 0 only base + offset
            // is subtracted.
            tagCodes[tagLength] = transform.fromOrdinal(
                transform.toOrdinal(codePoint) - (tagBase + tagLength) - tagOffset
            )
            tagLength++
        }
        // Only the first tagLength slots are used, so the String stops at the number of code
        // points actually read.
        Log2.d.print(String(tagCodes, 0, tagLength), message)
        // Any result code other than these three takes no action beyond the log line above.
        when (result.resultCode) {
            RESULT_OK -> PointMainFragment.controllerOf(presenter).reload()

            RESULT_CANCELED -> {
                val cancelTag = GammaDecoder.decode("", (ZetaSeed.value() xor -4746).toShort())
                val cancelKey = (DeltaSeed.value() xor -20210).toShort().toInt()
                val cancelCodes = IntArray("".length)
                val cancelReader = CodePointReader("")
                var cancelLength = 0
                while (cancelReader.hasNext()) {
                    val codePoint = cancelReader.next()
                    val transform = CharTransform.of(codePoint)
                    // The table entry cycles by index modulo the table size, so strings longer
                    // than KeyTable.values wrap back to its first entry.
                    val tableValue = KeyTable.values[cancelLength % KeyTable.values.size].toInt()
                    cancelCodes[cancelLength] = transform.fromOrdinal(
                        (tableValue xor (cancelKey + cancelKey + cancelLength)) + transform.toOrdinal(codePoint)
                    )
                    cancelLength++
                }
                Log2.d.print(cancelTag, String(cancelCodes, 0, cancelLength))
            }

            // Code 2000 takes the same reload path as RESULT_OK.
            2000 -> PointMainFragment.controllerOf(presenter).reload()
        }
    }
}
