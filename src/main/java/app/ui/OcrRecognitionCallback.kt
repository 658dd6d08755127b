/*
 * Handles each card recognition outcome for PaymentCardOcrActivity and is called as a function
 * with a nullable CardOcrResult. If the activity has no recognitionService, it does nothing. A
 * null result counts a failed attempt in the activity's retryCount, then either restarts
 * recognition or, from the third failure on, shows a non-cancelable dialog whose event is handled
 * by OcrStartAction. A non-null result stops recognition, swaps the camera views for the result
 * view, saves any recognitionData, puts the result into the returned Intent and finishes with
 * RESULT_OK.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

class OcrRecognitionCallback(private val activity: PaymentCardOcrActivity) : (CardOcrResult?) -> Unit {

    override fun invoke(result: CardOcrResult?) {
        val activity = this.activity
        val recognitionService = activity.recognitionService ?: return
        if (result == null) {
            // After more than two failed attempts, show the failure dialog instead of retrying
            activity.retryCount++
            if (activity.retryCount > 2) {
                PaycoAlertDialog.showWithListener(
                    activity,
                    message = activity.getString(R.string.payment_card_ocr_validation_check_fail),
                    cancelable = false,
                    onCustomEventDelegate = OcrStartAction(activity),
                )
                return
            }
            PaymentCardOcrActivity.startRecognition(activity)
            return
        }

        recognitionService.stop()
        activity.resultData = result
        // Throws if the activity's binding is null.
        val binding = activity.binding!!
        binding.previewView.visibility = View.INVISIBLE
        binding.guideView.visibility = View.GONE
        binding.progressView.visibility = View.GONE

        binding.resultView.visibility = View.VISIBLE
        binding.resultContainer.visibility = View.VISIBLE

        val animation =
            AnimationUtils.loadAnimation(activity, R.anim.fade_in_long)
        binding.resultView.startAnimation(animation)

        binding.scanButton.visibility = View.GONE
        binding.closeButton.visibility = View.GONE

        // Reuses the activity's launching intent, so its existing extras return with the result; a
        // new Intent is used only when there is none.
        val data: Intent = activity.intent ?: Intent()
        activity.recognitionData?.let {
            CreditCardRecognizer.saveRecognitionData(it)
        }
        activity.resultData?.let {
            val seed1 = KeySeed.value()
            val seed2 = KeySeed.value()
            data.putExtra(
                StringDecoder.decodePair(
                    "",
                    ((seed1 or -22983) and (seed1.inv() or (-22983).inv())).toShort(),
                    (((-19367).inv() and seed2) or (seed2.inv() and 0x4ba6.inv())).toShort()
                ),
                it as Serializable
            )
            // Cleared once copied into the Intent, so the activity no longer holds the result.
            activity.resultData = null
        }
        activity.setResult(Activity.RESULT_OK, data)
        // The finish is posted back to Main from an IO coroutine, so it runs after this call
        // returns rather than inside it.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                activity.finish()
            }
        }
    }

}
