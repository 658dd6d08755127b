/*
 * Sets the auto-brightness payment menu checkbox in the settings activity to the boolean it
 * receives, for callers expecting a Function1.
 */
package app.ui

import androidx.appcompat.widget.AppCompatCheckBox
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class CheckBoxUpdateLambda(
    private val activity: SettingMainActivity,
) : Function1<Boolean, Unit> {

    override fun invoke(isChecked: Boolean) {
        val checkBox: AppCompatCheckBox = activity.binding.autoBrightnessPaymentMenu.checkBox
        checkBox.isChecked = isChecked
    }
}
