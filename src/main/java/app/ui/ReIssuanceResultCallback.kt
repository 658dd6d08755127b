/*
 * Copies a launched activity's result code and data onto the popup activity's own result, then
 * finishes the popup so whoever started it receives them.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

class ReIssuanceResultCallback(val activity: PaycoPointCardReIssuancePopupActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.setResult(result.resultCode, result.data)
        activity.finish()
    }
}
