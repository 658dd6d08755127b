/*
 * Receives the result of an activity launched from the inquiry screen. On a successful result with
 * data, it passes that data and the screen's content resolver to the attached-file container,
 * which builds the selected-image entries.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import com.milevo.payapp.toast.logger.Log2

class ContactUsActivityResultCallback(private val activity: InquiryWriteActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        try {
            if (result.resultCode != Activity.RESULT_OK) return

            result.data?.let {
                activity.binding!!.attachedFileItemContainer.createInquirySelectedImageData(it, activity.contentResolver)
            }
        } catch (e: Exception) {
            // Any exception is logged instead of being thrown, including a null binding hitting
            // the !! operator.
            Log2.e.printSend(LabelCipher.decodeTag("", (MaskSource.value() xor 0x6199).inv().toShort()), e.message)
        }
    }
}
