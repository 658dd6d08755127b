/*
 * Routes a click to the activity's static item selection only when the clicked view is an item
 * view.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.app.HomeSelectorActivity
import com.milevo.payapp.menu.setting.app.widget.HomeSelectorItemView

// HomeSelectorClickListener2: handles menu item selection on HomeSelectorActivity
internal class HomeSelectorClickListener2(private val activity: HomeSelectorActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val activityRef = activity
        // Clicks from any other view type are ignored; item views are passed on with true as the
        // third argument.
        if (view is HomeSelectorItemView) {
            HomeSelectorActivity.selectMenuItem(activityRef, view, true)
        }
    }
}
