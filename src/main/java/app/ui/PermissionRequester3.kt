/*
 * Checks Android runtime permissions for a FragmentActivity and reports the outcome to a
 * PermissionCallback6 registered through onResult. setLoading stores the showRationale flag and
 * showMessage stores a reason text, and the request paths read both fields later.
 * requestPermissions maps each Permission to manifest permission strings and then reports all
 * granted, reports denial or shows a rationale dialog. onPermissionsResult picks one of four
 * routes: a rationale dialog, a reason dialog, the settings launcher for nearby devices on API 31
 * or higher, or a direct request through PermissionHelper. onResult, setLoading and showMessage
 * therefore need to be called before a request.
 */
package app.ui

import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.ixdatro.payco.permission.Permission

class PermissionRequester3(val activity: FragmentActivity) : PermissionCallback9
{
    //--------------------------------------------------------------------------------------------------
    // member
    //--------------------------------------------------------------------------------------------------
    private var reason: String? = null
    // Set only through setLoading; when true and permissions are missing, requestPermissions shows
    // a rationale dialog instead of reporting denial.
    private var showRationale = false
    // Null until onResult is called; each report in requestPermissions uses a safe call, so
    // outcomes before that are dropped.
    private var callback: PermissionCallback6? = null

    // Created on first access, which requestPermissions forces before it checks any permissions.
    private val helper by lazy {
        PermissionHelper()
    }


    companion object
    {
        fun requestPermissions(vik: PermissionRequester3, activity: FragmentActivity, permissions: Array<Permission>, showReasonOnly: Boolean = false) {
            // the helper is created before the permissions are checked
            vik.helper
            // Collects only manifest permissions that are not yet granted; a permission produced
            // by two Permission values is added twice.
            val permissionsToRequest = ArrayList<String>()
            permissions.forEach {
                it.toManifestPermissions().forEach { permission ->
                    if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                        permissionsToRequest.add(permission)
                }
            }

            // Branch order: nothing missing reports all granted; otherwise showReasonOnly reports
            // the missing list without asking, and failing that the rationale flag chooses a
            // dialog or denial. For example, one missing permission with both flags false gives
            // onPermissionDenied a one-element array.
            if (permissionsToRequest.isEmpty())
                vik.callback?.onAllPermissionGranted()
            else if (showReasonOnly)
                vik.callback?.onPermissionDenied(permissionsToRequest.toTypedArray())
            else if (vik.showRationale)
                // The dialog shows labels for all requested permissions, not only the missing
                // ones, and PermissionRequestLambda handles its confirmation.
                vik.helper.showRationaleDialog(activity, vik.helper.getPermissionLabels(activity, permissions), PermissionRequestLambda(vik, activity, permissions))
            else
                vik.callback?.onPermissionDenied(permissionsToRequest.toTypedArray())
        }


        fun requestWithRationale(vik: PermissionRequester3, permissions: Array<Permission>) {
            val launcher = PermissionSettingsLauncher()
            // Hands the activity and a PermissionRequestAction2 for these permissions to a new
            // PermissionSettingsLauncher.
            launcher.launch(vik.activity, PermissionRequestAction2(permissions, vik))
        }



        fun needsNearbyPermission(vik: PermissionRequester3, permissions: Array<Permission>): Boolean {
            // True only on API level 31 or higher when NEARBY_DEVICES is among the requested
            // permissions.
            return Build.VERSION.SDK_INT >= 31 && permissions.contains(Permission.NEARBY_DEVICES)
        }
    }


    //--------------------------------------------------------------------------------------------------
    // PermissionCallback interface implementation
    //--------------------------------------------------------------------------------------------------
    override fun setLoading(visible: Boolean) {
        showRationale = visible
    }

    override fun showMessage(message: String) {
        reason = message
    }

    override fun onPermissionsResult(permissions: Array<Permission>) {
        val permissionNames = helper.collectPermissionNames(permissions)
        // Checked first, so a needed rationale takes precedence over a stored reason and over the
        // nearby-devices route.
        if (helper.shouldShowRationale(activity, permissionNames)) {
            helper.showRationaleDialog(activity, helper.getPermissionLabels(activity, permissions),
                    RationaleConfirmAction(this, permissions))
            return
        }

        // A non-blank reason from showMessage is shown in a custom dialog, with the permission
        // labels formatted into the guide message.
        if (!reason.isNullOrBlank()) {
            val inflater = LayoutInflater.from(activity);
            val view = inflater.inflate(OriginReturnBinder.layout.permission_request_reason_dialog, null);
            val reasonView = (view.findViewById<View>(OriginReturnBinder.id.permission_request_reason_text)) as TextView;
            val questionView = view.findViewById<View>(OriginReturnBinder.id.permission_request_question) as TextView;
            reasonView.text = reason;
            // Flag 63 is Html.FROM_HTML_MODE_COMPACT.
            @Suppress("DEPRECATION")
            questionView.text = Html.fromHtml(activity.getString(OriginReturnBinder.string.permission_guide_message,
                    helper.getPermissionLabels(activity, permissions)), 63);

            val dialog =  DialogHelper6(activity,null, null, view, DialogContentFactory.build(ReasonDialogButtonAction(this, permissions, permissionNames))) ;
            // Cancelling goes to PermissionCancelListener, separate from the button action built
            // above.
            dialog.setOnCancelListener(PermissionCancelListener(this, permissions))
            dialog.show()
            return
        }

        if(needsNearbyPermission(this, permissions)){
            requestWithRationale(this, permissions)
            return
        }

        // Default route: the system request is launched for the collected names, and
        // RequestResultAction receives the result.
        helper.launchRequest(activity, permissionNames, RequestResultAction(this, permissions))
    }

    // Stores the callback that requestPermissions reports to; a later call replaces it.
    override fun onResult(callback: PermissionCallback6) {
        this.callback = callback
    }
}
