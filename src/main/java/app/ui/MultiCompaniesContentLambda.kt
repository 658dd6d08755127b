/*
 * Composable that fills Layout with the multi-company setting content and a bottom sheet, both
 * built from the same activity.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity

class MultiCompaniesContentLambda(private val activity : BizMultiCompaniesSettingActivity) {

    @Composable
    fun Content() {
        Layout(
            content     = MultiCompanySettingContent2(activity),
            bottomSheet = BizMultiCompaniesContentComposable(activity)
        )
    }

}
