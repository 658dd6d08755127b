/*
 * On any click, builds a location permission request for the activity, attaches a rationale string
 * from resources and asks for the permission, handing results to a PermissionTestCallback.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.test.PermissionTestActivity
import com.ixdatro.payco.permission.Permission

class PermissionTestClickListener(val activity: PermissionTestActivity) : View.OnClickListener {

  override fun onClick(view: View?) {
    PermissionChecker2
      .createRequest(activity, Permission.LOCATION)
      .apply { rationale = activity.getString(R.string.location_terms_agree_toast_message_point_sendmoney) }
      .requestPermissions(callback = PermissionTestCallback(activity))
  }
}
