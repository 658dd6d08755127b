package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdatro.payco.entity.banner.FeatureBanner

/**
 * An extension function to define the composable content for each item
 * in the [FeatureBanner] list.
 *
 * @param items The list of [FeatureBanner] data.
 * @param index The index of the current item to render.
 */
@Composable
fun LazyItemScope.FeatureBannerItemContent(items: List<FeatureBanner>, index: Int) {
    BannerItem(items[index])
}
