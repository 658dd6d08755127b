/*
 * Opens the default screen through ActivityLauncher7, with the my-info activity as context,
 * whenever the attached view is clicked.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.setting.main.v2.MyInfoActivity

internal class MyInfoActivityClickListener(private val activity: MyInfoActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        ActivityLauncher7.openDefaultScreen(activity)
    }
}
