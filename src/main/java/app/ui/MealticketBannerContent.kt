/*
 * Renders a meal-ticket banner by passing its texts, banner metadata and both click callbacks, in
 * the same order, straight to MealticketBanner without adding behavior.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.model.my.MyMealticketBanner

@Composable
fun MealticketBannerContent(
    modifier: Modifier,
    bannerText: String,
    actionText: String,
    meta: MyMealticketBanner,
    onHideClick: (String) -> Unit,
    onActionClick: (String, String) -> Unit
) {
    MealticketBanner(modifier, bannerText, actionText, meta, onHideClick, onActionClick)
}
