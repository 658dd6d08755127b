/*
 * Handles a view click by recording a page-tracking event, then launching an app-custom dynamic
 * menu with fixed arguments.
 */
package app.ui

import android.content.Context
import android.view.View

import com.milevo.payapp.model.cms.DynamicMenuType

class DynamicMenuClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(view: View) {
        GaTracker.trackPage("")
        // Tracking runs first, so it is recorded even if the launch fails.
        DynamicMenuLauncher.launch(
            context,
            DynamicMenuLauncher.Where.None,
            DynamicMenuType.APP_CUSTOM,
            "",
            "",
            "",
            null
        )
    }
}
