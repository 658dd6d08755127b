/*
 * Shows the outcome of a permission request to the user as long toasts on the test activity.
 */
package app.ui

import android.widget.Toast
import com.milevo.payapp.menu.test.PermissionTestActivity

/**
 * [PermissionTestActivity] 에서 사용하는 권한 요청 콜백 구현입니다.
 */
class PermissionTestListener(
    private val activity: PermissionTestActivity
) : PermissionCallback6 {
    override fun onAllPermissionGranted() {
        //허용된 경우입니다.
        Toast.makeText(activity, "", Toast.LENGTH_LONG).show()
    }
    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        // The denied permission names are appended as a bracketed, comma-separated list by
        // contentToString.
        Toast.makeText(activity, "" + deniedPermissions.contentToString(), Toast.LENGTH_LONG)
            .show()
    }
}
