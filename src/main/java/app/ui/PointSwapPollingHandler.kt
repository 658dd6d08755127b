/*
 * Handles a point-swap polling result by logging its amount status, then either starting another
 * polling round or opening the completion screen with the success list, fail list and amount text.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllCompleteActivity
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllPollingActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapFail
import com.milevo.payapp.menu.point.swap.model.PointSwapImportAllPollingResult
import com.milevo.payapp.menu.point.swap.model.PointSwapSuccess
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointSwapPollingHandler(@JvmField val activity: PointSwapImportAllPollingActivity) : (PointSwapImportAllPollingResult) -> Unit {
    override fun invoke(result: PointSwapImportAllPollingResult) {
        this.submitResult(result)
    }

    fun submitResult(result: PointSwapImportAllPollingResult) {
        val status = result.paycoPointAmountStatus
        var amountText = result.paycoPointAmountText
        val successList = result.successList
        val failList = result.failList
        Log2.d.print("", "" + status)
        // Launching in lifecycleScope cancels the next polling round when the activity is
        // destroyed.
        if (status == "") {
            // Still in progress: keep polling
            this.activity.lifecycleScope.launch { PollingLoopCoroutine(this@PointSwapPollingHandler.activity).invoke(this) }
        } else {
            if (status == "") {
                // A null amount text is replaced first, so the extra put below is never null.
                if (amountText == null) {
                    amountText = ""
                }

                val intent = Intent(this.activity, PointSwapImportAllCompleteActivity::class.java)
                // These casts need each list to be an ArrayList or null; any other List type
                // throws ClassCastException.
                intent.putParcelableArrayListExtra("", successList as ArrayList<PointSwapSuccess>?)
                intent.putParcelableArrayListExtra("", failList as ArrayList<PointSwapFail>?)
                intent.putExtra("", amountText)
                // Launched for a result, so ActivityResultHandler25 gets the completion screen's
                // outcome in this same activity.
                IntentResultLauncher.launchForResult(this.activity, intent, ActivityResultHandler25(this.activity))
            }
        }
    }
}
