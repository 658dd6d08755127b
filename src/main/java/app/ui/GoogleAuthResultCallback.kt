/*
 * Handles the result of the Google authentication activity and closes GoogleAuthActivity either
 * with the returned OTP type and number or with ACTION_CANCEL.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.gauth.GoogleAuthActivity

/**
 * GoogleAuthResultCallback - Activity Result Callback
 */
class GoogleAuthResultCallback(
    val activity: GoogleAuthActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK with a non-null Intent counts as success; any other code, or OK without
        // data, ends in finishWithError.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val otpType = result.data!!.getStringExtra("")
            // Either extra may be null and is passed on unchanged.
            val otpNum = result.data!!.getStringExtra(StringDecoder.decode("", (DecodeSeed.value() xor 0x5b0c).toShort()))
            GoogleAuthActivity.finishWithStatus(
                this.activity,
                otpType,
                otpNum
            )
        } else {
            GoogleAuthActivity.finishWithError(
                this.activity,
                GoogleAuthActivity.ACTION_CANCEL,
                ""
            )
        }
    }
}
