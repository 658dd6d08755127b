/*
 * Restarts the app from its launcher activity when invoked from the foreground notification alert
 * screen, carrying over the alert's intent contents.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.PaycoLauncherActivity
import com.milevo.payapp.push.foreground.PaycoForegroundNotificationAlertActivity

class LauncherRestartLambda(private val activity: PaycoForegroundNotificationAlertActivity) : Function0<Unit> {
    override fun invoke() {
        val newIntent = Intent(activity.intent)
        newIntent.setClass(activity, PaycoLauncherActivity::class.java)
        // The launcher opens in a fresh, cleared task and is kept out of the back history.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(newIntent)
        activity.finish()
    }
}
