/*
 * Renders the given feature banners as a full-size, vertically scrolling lazy list. The banner
 * list goes to a BannerItemBuilder, and LazyColumn invokes that builder as its item content.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.entity.banner.FeatureBanner

internal class FeatureBannerList2(
    private val banners: List<FeatureBanner>
) {
    @Composable
    fun showBanners(values: PaddingValues) {
        val builder = BannerItemBuilder(banners)

        // The list has 20dp padding on the sides and 16dp at the top and bottom, with 12dp between
        // consecutive items.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = builder
        )
    }
}
