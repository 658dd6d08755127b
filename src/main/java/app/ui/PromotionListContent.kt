/*
 * Composes the promotion list screen inside the app theme, building its content lambda from the
 * given activity.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.milevo.payapp.menu.main.v5.services.point.screens.promotions.PaycoMainPointPromotionListActivity

class PromotionListContent(private val activity: PaycoMainPointPromotionListActivity) {
    @Composable
    fun Content() {
        AppTheme(content = PromotionListContentLambda(activity))
    }

}
