/*
 * Shows the foreground alert screen for a push payload inside the app's current task. The incoming
 * intent is copied, pointed at the alert activity and stripped of task-changing flags. The
 * payload's options, type and message are then attached as extras, and the copy is started through
 * the activity manager's first app task. The result is true only after that start; missing
 * options, an unset sdkRunning flag or any exception gives false.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.milevo.payapp.push.foreground.PaycoForegroundNotificationAlertActivity
import java.lang.reflect.InvocationTargetException

class ForegroundAlertLauncher {
    val logTag = ""

    fun launchForegroundAlert(
        context: Context,
        intent: Intent,
        payload: ForegroundPushPayload,
    ): Boolean {
        val logText = ""

        return try {
            val options =
                payload.foregroundOptions ?: return false

            if (!SecurityEngineObserver.sdkRunning.get()) {
                return false
            }

            val newIntent =
                Intent(intent).also {
                    it.setClass(context, PaycoForegroundNotificationAlertActivity::class.java)

                    // Clears the no-history, new-task and clear-task bits and keeps all others, so
                    // the alert opens in the existing task instead of replacing it.
                    it.flags =
                        it.flags and
                        (Intent.FLAG_ACTIVITY_NO_HISTORY.inv()) and
                        (Intent.FLAG_ACTIVITY_NEW_TASK).inv() and
                        (Intent.FLAG_ACTIVITY_CLEAR_TASK).inv()
                }

            // The activity manager is obtained through a reflective lookup
            val contextClass = Class.forName("")
            val method =
                contextClass.getMethod(
                    "",
                    Class.forName(""),
                )
            method.isAccessible = true
            val serviceObj =
                try {
                    method.invoke(context, "")
                } catch (e: InvocationTargetException) {
                    // Rethrows the underlying cause so the outer catch logs the real error.
                    throw e.cause!!
                }
            val activityManager = serviceObj as ActivityManager
            val appTasks = activityManager.appTasks
            // An empty task list throws here and ends in the catch, returning false.
            val appTask = appTasks[0]

            newIntent.putExtra("", options as Parcelable)
            newIntent.putExtra("", payload.type)
            newIntent.putExtra("", payload.message)

            appTask.startActivity(
                context,
                newIntent,
                Bundle(),
            )

            AnalyticsLogger.info(logTag, logText + payload)

            true
        } catch (e: Exception) {
            AnalyticsLogger.logError(logTag, "", e)
            false
        }
    }
}
