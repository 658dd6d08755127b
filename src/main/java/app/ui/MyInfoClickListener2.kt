/*
 * On each click, hands the held activity and true to ActivityLauncher7.startScreenWithToggle,
 * ignoring the clicked view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.MyInfoActivity

class MyInfoClickListener2(val activity: MyInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher7.startScreenWithToggle(activity, true)
    }
}
