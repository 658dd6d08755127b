/*
 * Handles the result of a screen launched from the bridge activity, either moving on to the
 * registration screen or closing the bridge.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.NationalSecretaryBridgeActivity
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class NationalSecretaryResultCallback(
    private val activity: NationalSecretaryBridgeActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK continues to NationalSecretaryRegisterActivity through the activity's
        // second launcher, while a cancel or any other code finishes the bridge.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent(activity, NationalSecretaryRegisterActivity::class.java)
            activity.secondResultLauncher.launch(intent)
        } else {
            activity.finish()
        }
    }
}
