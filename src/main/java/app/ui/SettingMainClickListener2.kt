/*
 * Click listener that passes the settings activity to ScreenLauncher.open, ignoring which view was
 * clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMainClickListener2(private val activity: SettingMainActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        ScreenLauncher.open(activity)
    }
}
