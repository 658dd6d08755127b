/*
 * Intercepts a scheme-based launch by starting the old finance service screen from the given
 * activity.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import com.milevo.payapp.menu.oldfinance.OldFinanceServiceActivity

class OldFinanceLauncher4 : ActivityInterceptor {

    override fun intercept(activity: Activity, schemeUrl: String?, options: Bundle?): Boolean {
        OldFinanceServiceActivity.Companion.start(activity)
        // Both schemeUrl and options are ignored, and every call is reported as handled.
        return true
    }

}
