/*
 * Renders feature banners with Jetpack Compose. BannerList places BannerList2 inside a Scaffold
 * whose top bar is a LargeTopBar using the shared AppScaffoldDefaults scroll behavior. BannerItem
 * draws one banner as a full-width clickable image. The two preview functions wrap the list and
 * single-item composables in AppTheme and fill them with banners from sampleBanner.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.ixdatro.payco.entity.banner.FeatureBanner

@Composable
fun BannerList(banners: List<FeatureBanner>) {
    Scaffold(
        topBar = {
            LargeTopBar(
                title = {
                    BannerListTitle()
                },
                scrollBehavior = AppScaffoldDefaults.topBar,
            )
        }
    ) {
        BannerList2(banners = banners)
    }
}

@Composable
fun BannerItem(
    banner: FeatureBanner,
) {
    // The Context is read during composition because createBannerClickAction needs it to build the
    // click handler for this banner.
    val context = LocalContext.current
    // remember keeps one interaction source across recompositions, so the ripple's press state is
    // not reset.
    val interactionSource = remember { MutableInteractionSource() }

    // clip comes before clickable, so the bounded ripple is cut to the large theme shape rather
    // than drawn as a plain rectangle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(AppTheme.shapes.large)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                role = Role.Button,
                onClick = createBannerClickAction(
                    banner = banner,
                    context = context
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the image to the box width, and wrapContentHeight lets the height
        // follow the image's aspect ratio.
        AsyncImageWithCallbacks(
            imageUrl = banner.mImageUrl,
            contentDescription = banner.mContentDescription,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Preview
@Composable
fun PreviewBanner() {
    AppTheme {
        BannerList3(banner = sampleBanner())
    }
}

@Preview
@Composable
fun PreviewBannerList() {
    AppTheme {
        // Six identical sample banners let the preview show how several items lay out in the list.
        BannerList2(
            banners = listOf(
                sampleBanner(),
                sampleBanner(),
                sampleBanner(),
                sampleBanner(),
                sampleBanner(),
                sampleBanner(),
            )
        )
    }
}

// Sample data used by the previews
fun sampleBanner() = FeatureBanner().apply {
    // Only these fields are set, and every other FeatureBanner property keeps its default value.
    mLoginType = ""
    mImageWidth = 1080
    mImageHeight = 533
    mTitle = ""
    mLinkType = ""
    mLinkUrl = ""
    mImageUrl = ""
}
