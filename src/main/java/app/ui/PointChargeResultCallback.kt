/*
 * Handles the result of an activity launched from PointChargeSelectActivity: it logs the result
 * code as a warning, and on RESULT_OK sets a flag in the ApplicationState singleton to false, then
 * refreshes the activity's view model.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity

class PointChargeResultCallback(
    @JvmField val activity: PointChargeSelectActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val logTag = rCQ.ZR("", (VY.lR() xor -3051).toShort())
        val messageKey = (Wd.lR() xor 0x644f).toShort()
        // Each code point yields one code, so an array of the source's UTF-16 length always has
        // room; messageLength counts the filled slots.
        val messageCodes = IntArray("".length)
        val messageReader = CodePointIterator("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val glyph = CharCodec.of(codePoint)
            val shift = glyph.toCode(codePoint)
            val mask = Vl.lR[messageLength % Vl.lR.size]
            val doubledKey = messageKey + messageKey
            // Short plus Short gives Int, so the doubled key cannot wrap; with key 3 at index 1
            // the mask is xored with 7.
            messageCodes[messageLength] = glyph.fromCode((mask.toInt() xor (doubledKey + messageLength)) + shift)
            messageLength++
        }
        LOGGER.warnf(logTag, String(messageCodes, 0, messageLength), result.resultCode)
        if (result.resultCode == Activity.RESULT_OK) {
            val state = ApplicationState.getInstance()
            val stateKey = (hY.lR() xor 28917).toShort()
            val stateCodes = IntArray("".length)
            val stateReader = CodePointIterator("")
            var stateLength = 0
            while (stateReader.hasNext()) {
                val codePoint = stateReader.next()
                val glyph = CharCodec.of(codePoint)
                val doubledKey = stateKey + stateKey
                // Same scheme without a mask: the code is lowered by twice the key plus the index.
                stateCodes[stateLength] = glyph.fromCode(glyph.toCode(codePoint) - (doubledKey + stateLength))
                stateLength++
            }
            state.putBoolean(String(stateCodes, 0, stateLength), false)
            activity.viewModel.refresh()
        }
    }
}
