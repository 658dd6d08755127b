/*
 * Wraps banner display settings in a composable lambda that, once invoked inside a composition,
 * passes every argument unchanged and in the same order to BannerByKey; nothing is drawn when this
 * function itself is called.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import com.ixdatro.payco.entity.banner.FeatureBanner

fun FeatureBannerItem3(
    title: String,
    enabled: Boolean,
    paddingStart: Float,
    paddingTop: Float,
    paddingEnd: Float,
    paddingBottom: Float,
    elevation: Float,
    onClick: (Context, FeatureBanner) -> Unit,
    banner: FeatureBannerViewModel,
    isSelected: Boolean
): @Composable () -> Unit = {
    BannerByKey(
        title,
        enabled,
        paddingStart,
        paddingTop,
        paddingEnd,
        paddingBottom,
        elevation,
        onClick,
        banner,
        isSelected
    )
}
