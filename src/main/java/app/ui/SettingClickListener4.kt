/*
 * Opens the home selector screen from the settings screen when the view is clicked.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingClickListener4(private val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        PaycoHomeSelectorActivity.start(activity as Context)
        // Tracks a page with an empty name.
        GaTracker.trackPage("")
    }
}
