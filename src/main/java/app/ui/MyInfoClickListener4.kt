/*
 * Handles every click by passing the held activity to ActivityLauncher7.launch, whichever view was
 * clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.setting.main.v2.MyInfoActivity

class MyInfoClickListener4(private val activity: MyInfoActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityLauncher7.launch(activity)
    }
}
