package app.ui

import android.app.Activity
import android.os.Bundle

// ActivityGuard: hands the activity to ActivityLauncher7 and reports the request as handled
internal class ActivityGuard : ActivityInterceptor {

    override fun intercept(activity: Activity, param: String?, extras: Bundle?): Boolean {
        ActivityLauncher7.dismissActivity(activity)
        return true
    }
}
