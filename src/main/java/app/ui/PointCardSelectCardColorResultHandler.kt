/*
 * Handles the result of a screen launched from the card color page by reading two boolean extras
 * from the returned intent. One extra makes this page pass the result back and close; the other
 * opens the point card management page. The two checks are independent, so both can run for one
 * result.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class PointCardSelectCardColorResultHandler(
    private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity
) : ActivityResultCallback<ActivityResult> {

    private val handleResult = fun(ar: ActivityResult) {
        val data = ar.data
        // If no intent is returned, both checks are skipped and nothing happens.
        if (data != null) {
            // Decodes the extra key that asks this screen to pass the result on and close
            val key = (ExtraSeed.value() xor 0xffffa12a.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = GlyphCodec.of(point)
                codes[index] = codec.encode(codec.decode(point) + 3 * key + index)
                index++
            }
            if (data.getBooleanExtra(String(codes, 0, index), false)) {
                // The result code and intent are passed on unchanged.
                activity.setResult(ar.resultCode, ar.data)
                activity.finish()
            }
        }
        val data1 = ar.data
        if (data1 != null) {
            val seed = FlagSeed.value()
            // A missing extra reads as false, and this check still runs after finish was called
            // above.
            if (data1.getBooleanExtra(
                    StringMixer.decode(
                        "",
                        (seed xor 0x232).toShort(),
                        (FlagSeed.value() xor 0x4ba7).toShort()
                    ), false
                )
            ) {
                PointCardManagementActivity.Companion.start(activity)
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        handleResult(result)
    }
}
