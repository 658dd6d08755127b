/*
 * Intercepts the back gesture on the home selector screen so that it reloads the menus instead of
 * the default back navigation.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

class HomeSelectorBackCallback(
    val activity: PaycoHomeSelectorActivity,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.reloadMenus()
    }

}
