/*
 * Responds to a click by asking ActivityLauncher7 to open the main screen from the settings
 * activity; the branch never reads the clicked view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class SettingMainClickListener8(val activity: SettingMainActivity) : View.OnClickListener {
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        7872 -> {
            ActivityLauncher7.openMainScreen2(activity)
            null
        }
        else -> null
    }

    override fun onClick(view: View?) {
        dispatch(820582, view)
    }
}
