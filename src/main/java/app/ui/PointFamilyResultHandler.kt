/*
 * Handles the result of a launched activity for the under-18 family term screen. On RESULT_OK it
 * copies one string extra, if the returned intent has it, into a fresh Intent, sets that as this
 * activity's result and finishes. Any other result code leaves the activity open.
 */
package app.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.milevo.payapp.menu.point.family.member.PointFamilyUnder18TermActivity

class PointFamilyResultHandler(private val activity: PointFamilyUnder18TermActivity) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> {
                val data = Intent()
                result.data?.let { activityResultIntent ->
                    val seed = PcgRandom.seedInt()
                    val seed1 = PcgRandom.seedInt()
                    // The extra key is built at runtime by PayloadCodec from two seeded shorts,
                    // and the same key is used both to read and to write the extra.
                    val key = PayloadCodec.decodeStringWithKey("", (((-22057).inv() and seed) or (seed.inv() and 0x5628.inv())).toShort(), ((seed1 or 0xfffff4f3.toInt()) and (seed1.inv() or (-2829).inv())).toShort())
                    // Only forward the extra when the returned intent carries it
                    activityResultIntent.getStringExtra(key)?.let { value -> data.putExtra(key, value) }
                }
                activity.setResult(RESULT_OK, data)
                activity.finish()
            }
        }
    }
}
