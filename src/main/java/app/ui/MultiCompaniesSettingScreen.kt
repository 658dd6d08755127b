/*
 * Renders the multi-companies setting activity's content lambda inside the app theme as composable
 * UI.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity

class MultiCompaniesSettingScreen(
    private val activity: BizMultiCompaniesSettingActivity
) {
    @Composable
    public fun RenderContent() {
        AppTheme {
            MultiCompaniesContentLambda(activity).invoke()
        }
    }
}
