/*
 * Starts the welfare point detail screen from the given activity, ignores both intent extras, and
 * always returns true.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import com.milevo.payapp.menu.welfarepoint.detail.WelfarePointDetailActivity

class WelfarePointDetailOpener : ActivityInterceptor {
    override fun intercept(
        activity: Activity,
        intentExtraString: String?,
        intentExtras: Bundle?
    ): Boolean {
        WelfarePointDetailActivity.Companion.start(activity)
        return true
    }
}
