/*
 * Click listener that requests Permission.TARGET_SDK_TEST for the activity and passes the results
 * to TargetSdkPermissionListener.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity
import com.ixdatro.payco.permission.Permission

class PermissionClickListener(val activity: TargetSdkTestActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        PermissionUtils.create(activity, Permission.TARGET_SDK_TEST).apply {
            // Must be set before requestPermissions is called in order to take effect.
            forceSettings = true
            requestPermissions(TargetSdkPermissionListener(activity))
        }
    }
}
