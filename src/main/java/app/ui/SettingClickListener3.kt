/*
 * Click listener that calls ActivityLauncher7.openAccount with the held settings activity; the
 * clicked view is ignored.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingClickListener3(
    val settingActivity: SettingMainActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ActivityLauncher7.openAccount(settingActivity)
    }
}
