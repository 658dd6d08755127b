package app.ui

import com.milevo.payapp.push.foreground.PaycoForegroundNotificationAlertActivity

// Closes the foreground notification alert screen.
class FinishAlertAction(val activity: PaycoForegroundNotificationAlertActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
