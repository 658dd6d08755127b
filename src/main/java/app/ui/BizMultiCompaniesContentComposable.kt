/*
 * Renders MultiCompanyContent over the whole enclosing box and hands it the given activity's view
 * model. The BoxScope receiver means it can only be called inside a Box.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity

@Composable
fun BoxScope.BizMultiCompaniesContentComposable(activity: BizMultiCompaniesSettingActivity) {
    MultiCompanyContent(
        modifier = Modifier.fillMaxSize(),
        activity.viewModel
    )
}
