/*
 * Shows a non-cancelable alert that the network is unavailable, passing the optional callback on
 * as its listener and skipping null contexts and finishing Activities.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.content.Context

/**
 * 네트워크 상태 안내 다이얼로그를 띄우는 도우미
 */
object ActivityDialogHelper {
    /**
     * A plain non-Activity Context still shows the dialog, since only an Activity is checked for
     * finishing.
     */
    fun showDialog(context: Context?, function: (() -> Unit)? = null) {
        // 종료 중인 Activity에서는 다이얼로그를 띄우지 않는다
        if (context != null && (context !is Activity || !context.isFinishing)) {
            PaycoAlertDialog.createWithListener(
                context = context,
                title = context.getString(R.string.notification),
                message = context.getString(R.string.network_state_not_available),
                cancelable = false,
                positiveButtonText = null,
                negativeButtonText = null,
                listener = function
            )
        }
    }
}
