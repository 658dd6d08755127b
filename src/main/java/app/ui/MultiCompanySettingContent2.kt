/*
 * Draws a full-width Surface for the multi-company settings screen. Its main content comes from a
 * ComposableHolder9 built around the activity, and its secondary content from a shared singleton.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity

@Composable
fun MultiCompanySettingContent2(activity: BizMultiCompaniesSettingActivity) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        content = ComposableHolder9(activity),
        secondaryContent = MultiCompanySettingSingletons.secondaryContent
    )
}
