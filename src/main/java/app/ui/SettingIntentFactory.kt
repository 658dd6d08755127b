/*
 * Static helper that returns, without starting, an explicit Intent for SettingMainActivity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingIntentFactory {
    companion object {
        @JvmStatic
        fun settingIntent(context: Context): Intent {
            return Intent(context, SettingMainActivity::class.java)
        }

    }
}
