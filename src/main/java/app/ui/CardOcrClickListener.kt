/*
 * Restarts card recognition when the OCR screen is clicked, picking one of two scan orientations
 * from the orientation text view's current text, then starts a coroutine on the IO dispatcher. A
 * boolean flag on the activity decides whether a click does anything.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class CardOcrClickListener(private val activity: PaymentCardOcrActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Acts only while the flag is false and sets it true first, so later clicks are ignored
        // until the flag is cleared again.
        if (activity.permissionGranted == false) {
            activity.permissionGranted = true

            // Both branches stop recognition, clear the text and reset the retry count before
            // restarting; only the orientation value passed differs.
            if (activity.binding!!.orientationTextView.text == "") {
                activity.recognitionService!!.stop()
                activity.binding!!.orientationTextView.text = ""
                activity.recognitionService!!.setScanOrientation(1)
                activity.retryCount = 0

                PaymentCardOcrActivity.startRecognition(activity)
            } else {
                activity.recognitionService!!.stop()
                activity.binding!!.orientationTextView.text = ""
                activity.recognitionService!!.setScanOrientation(0)
                activity.retryCount = 0

                PaymentCardOcrActivity.startRecognition(activity)
            }

            // Tied to the activity's lifecycle scope, so it is cancelled when that lifecycle is
            // destroyed.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                DelayedResetCoroutine(activity)
            }
        }
    }
}
