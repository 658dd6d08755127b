/*
 * On click, requests Permission.DEFAULT through the fragment's activity, delivering the outcome to
 * a PermissionCallback7 wrapping the same fragment.
 */
package app.ui

import android.view.View
import com.ixdatro.payco.permission.Permission

/** 권한 요청 클릭 처리 */
class PermissionRequestClickListener(
    private val fragment: FlowSource,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PermissionChecker2.Companion.createRequest(fragment.requireActivity(), Permission.DEFAULT)
            .request(PermissionCallback7(fragment))
    }
}
