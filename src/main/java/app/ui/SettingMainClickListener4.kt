/*
 * Click listener that opens the card list from the settings main screen.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMainClickListener4(private val activity: SettingMainActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        ActivityLauncher7.openCardList(activity)
    }
}
