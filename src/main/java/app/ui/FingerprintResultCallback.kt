/*
 * Receives an activity result for the fingerprint settings screen and reloads its view model only
 * when the result is RESULT_OK; any other code leaves the screen as it was.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.fido.setting.FingerprintSettingActivity

class FingerprintResultCallback(
    private val activity: FingerprintSettingActivity,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            FingerprintSettingActivity.getViewModel(activity).reload(activity)
        }
    }
}
