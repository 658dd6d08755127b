/*
 * Click listener that ignores the clicked view and passes its held SettingMainActivity to
 * ContextLauncher.launch.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingClickListener2(private val activity: SettingMainActivity) : View.OnClickListener  {

    override fun onClick(v: View) {
        ContextLauncher.launch(activity)
    }

}
