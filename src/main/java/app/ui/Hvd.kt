/*
 * Handles the result returned to the point-card change screen. When the returned intent carries a
 * boolean extra that reads true, the result code and intent are passed on as this activity's own
 * result and the activity closes.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity

class PointCardAuthResultHandler(val activity: PaycoPointCardChangeAuthCardActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A missing intent, or a false or absent extra, leaves the activity open and unchanged.
        if (data != null) {
            val seed = TJ.lR()
            // The key is the seed xor the constant, cut down to a short.
            if (data.getBooleanExtra(HCQ.qR("", ((seed or 0xffffbe3b.toInt()) and (seed.inv() or (-16837).inv())).toShort()), false)) {
                activity.setResult(result.resultCode, result.data)
                activity.finish()
            }
        }
    }

}
