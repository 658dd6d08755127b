/*
 * A composable that fills the screen with a surface in palette color 26 and draws the point
 * promotion list for the given activity inside it.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.main.v5.services.point.screens.promotions.PaycoMainPointPromotionListActivity

@Composable
fun PromotionListContentLambda(activity: PaycoMainPointPromotionListActivity) {
    Surface(modifier = Modifier.fillMaxSize(), color = PaletteColors.paletteColor26) {
        PointPromotionListContent(activity)
    }
}
