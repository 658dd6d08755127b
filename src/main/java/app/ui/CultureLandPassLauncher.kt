package app.ui

import android.app.Activity
import android.os.Bundle
import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity

// Opens the culture-land PIN input screen and always reports the request as handled.
class CultureLandPassLauncher : ActivityInterceptor {

    override fun intercept(activity: Activity, url: String?, args: Bundle?): Boolean {
        CultureLandInputPassActivity.launch(activity)
        return true
    }
}
