/*
 * Shows JavaScript alert and confirm prompts from a WebView as native dialogs on the hosting
 * activity, and finishes that activity when the page closes its window. The activity is held only
 * weakly, so each callback first resolves it. If the activity is gone, the callback falls back to
 * the default WebChromeClient handling. Each dialog's actions receive the same JsResult, which
 * settles the page's waiting prompt.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.lang.ref.WeakReference

open class AlertWebChromeClient(activity: Activity) : WebChromeClient() {

    @JvmField
    val activityRef: Lazy<WeakReference<Activity?>> = lazy(ActivityWeakRefProvider(activity))

    private val weakActivity: WeakReference<Activity?>
        get() = activityRef.value

    override fun onCloseWindow(window: WebView) {
        super.onCloseWindow(window)
        // If the activity has already been collected, closing the window does nothing further.
        val a = weakActivity.get()
        a?.finish()
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        val a = weakActivity.get()
        return if (a != null) {
            val alertDialog = PaycoAlertDialog.showAlert(a, dialogMessage(a, message), onConfirm = JsConfirmAction2(result))
            // Cancelling the alert goes to a listener holding the same JsResult, so a dismissal
            // without the confirm button still reaches it.
            alertDialog.setOnCancelListener(ResultCancelListener(result))
            true
        } else {
            // Returning the default result lets WebView handle the prompt itself when no activity
            // is available.
            super.onJsAlert(view, url, message, result)
        }
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        val a = weakActivity.get()
        return if (a != null) {
            val text = dialogMessage(a, message)
            val positiveAction = JsConfirmAction(result)
            val negativeAction = CancelJsResultAction(result)
            // Confirm and cancel map to separate actions that wrap one shared JsResult.
            PaycoAlertDialog.showConfirm(a, text, onConfirm = positiveAction, onCancel = negativeAction)
            true
        } else {
            super.onJsConfirm(view, url, message, result)
        }
    }

    private fun dialogMessage(activity: Activity, message: String?): String {
        // A null message from the page falls back to the alert title string.
        return message ?: activity.getString(R.string.alertdialog_title)
    }

}
