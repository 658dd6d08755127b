/*
 * Draws a themed back button that finishes the given activity, shown only while the activity's
 * backButtonHidden flag is false.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity

class MultiCompanySettingContent(
    private val activity: BizMultiCompaniesSettingActivity,
) {
    @Composable
    fun Content() {
        val isBackVisible = activity.backButtonHidden.value.not()
        if (isBackVisible) {
            ThemedBackButton(activity::finish)
        }
    }
}
