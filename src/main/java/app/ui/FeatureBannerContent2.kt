/*
 * Shows a full-width, clickable banner image and reports the loading outcome to BannerActions. A
 * tap passes the stored context and banner to onBannerClick. A successful load calls
 * dismissBannerIfOnce, and a failed load calls hideBannerSafely, so the banner is either handled
 * or hidden.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.ixdatro.payco.entity.banner.FeatureBanner

class FeatureBannerContent2(
    private val banner: FeatureBanner,
    private val onBannerClick: (Context, FeatureBanner) -> Unit,
    private val context: Context,
    private val actions: BannerActions
) {
    @Composable
    fun Content() {
        // wrapContentHeight together with ContentScale.FillWidth lets the image's aspect ratio set
        // the banner's height.
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = {
                onBannerClick(context, banner)
            })

        AsyncImageWithCallbacks(
            url = banner.mImageUrl,
            contentDescription = banner.mContentDescription + "",
            contentScale = ContentScale.FillWidth,
            modifier = modifier,
            onSuccess = { actions.dismissBannerIfOnce() },
            onError = { actions.hideBannerSafely() },
        )
    }
}
