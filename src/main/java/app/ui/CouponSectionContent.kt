/*
 * Renders a coupon section by passing every argument unchanged to PointSummaryCard, so its layout
 * and item handling come entirely from that card.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CouponSectionContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    primaryItems: List<VisaGuideInfo>,
    secondaryItems: List<VisaGuideInfo>,
    tertiaryItems: List<VisaGuideInfo>
) {
    PointSummaryCard(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        primaryItems = primaryItems,
        secondaryItems = secondaryItems,
        tertiaryItems = tertiaryItems
    )
}
