/*
 * Closes the bridge activity as soon as the launched activity returns, ignoring the result code
 * and any returned data.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.coupon.bizcompany.bridge.AuthBizCompanyBridgeActivity

class AuthResultCallback5(
    private val activity: AuthBizCompanyBridgeActivity,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.finish()
    }
}
