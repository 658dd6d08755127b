/*
 * Handles the result returned to the card-color selection activity. Depending on two boolean
 * extras in the returned Intent, it may pass the result on and finish the activity, and may open
 * the point-card management screen. onActivityResult forwards the result into dispatch. There,
 * branch 7744 (the id modulo a value mixed from DispatchKey) does the work, and any other
 * remainder does nothing.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class PointCardIssuanceResultCallback(
    @JvmField val activity: PaycoPointCardNamedUserSelectCardColorActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        dispatch(1014534, result)
    }

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    // The body to run is picked from the id modulo a runtime key.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.current())) {
            7744 -> {
                val result = args[0] as ActivityResult
                // A result without a data Intent skips both checks, and an absent extra reads as
                // false.
                val data = result.data
                if (data != null) {
                    val key = AppUtils2.decodeWithKey(
                        "",
                        (SecureSeed.randomInt() xor 8223).toShort(),
                        (SecureSeed.randomInt() xor 3567).toShort()
                    )
                    val shouldFinish = data.getBooleanExtra(key, false)
                    if (shouldFinish) {
                        // The same result code and data are handed on to this activity's own
                        // caller before it finishes.
                        activity.setResult(result.resultCode, result.data)
                        activity.finish()
                    }
                }
                // The data is read and checked again independently, so when both flags are true
                // the activity both finishes and starts the management screen.
                val data2 = result.data
                if (data2 != null) {
                    // The extra name is decoded inline: code point i gets KeyStream[i mod size]
                    // xor (2·base + i·step) added.
                    val base = (MaskSource.current() xor -15131).toShort().toInt()
                    val step = (MaskSource.current() xor -4115).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val code = codec.toCode(codePoint)
                        val streamKey = KeyStream.values[length % KeyStream.values.size].toInt()
                        codes[length] = codec.fromCode((streamKey xor (base + base + length * step)) + code)
                        length++
                    }
                    val openManagementKey = String(codes, 0, length)
                    val shouldOpenManagement = data2.getBooleanExtra(openManagementKey, false)
                    if (shouldOpenManagement) {
                        PointCardManagementActivity.Companion.start(activity)
                    }
                }
                return null
            }
            else -> return null
        }
    }
}
