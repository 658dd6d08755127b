/*
 * Finishes the bridge activity whenever the launched activity returns, ignoring the result code
 * and data entirely.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.NationalSecretaryBridgeActivity

class NationalSecretaryResultHandler(private val activity: NationalSecretaryBridgeActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.finish()
    }
}
