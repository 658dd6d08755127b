/*
 * On a true result, builds a style over the activity's layout from the apply message, 1500 and the
 * listed float and flag arguments, then hands it to ViewStyle.setMaxLinesDefault; a false result
 * shows nothing.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity

class HomeSelectorApplyHandler(
    private val activity: PaycoHomeSelectorActivity
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            val message = activity.getString(ResourceIds19.string.setting_payco_home_selector_apply)
            // The !! throws if the activity's binding is null when the callback fires.
            val binding = activity.binding!!
            // 0x78 leaves the fourth to seventh parameters at their defaults
            ViewStyle.setMaxLinesDefault(
                ViewStyleFactory.createStyleWithDefaults(
                    ViewStyle.Companion,
                    binding.layout as View,
                    message,
                    1500,
                    false,
                    0.0f, 0.0f, 0.0f, 96.0f, 0x78,
                    null
                ),
                0, 1, null
            )
        }
    }
}
