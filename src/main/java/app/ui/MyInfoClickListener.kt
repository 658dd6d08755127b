/*
 * Click listener that passes its MyInfoActivity to ActivityLauncher.openAppScreen, whichever view
 * was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.main.v2.MyInfoActivity

class MyInfoClickListener(private val activity: MyInfoActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        ActivityLauncher.openAppScreen(activity)
    }
}
