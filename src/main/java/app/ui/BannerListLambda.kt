/*
 * Captures a modifier, a banner list and a two-string callback, then renders BannerList with them
 * when invoked inside a composition, passing the callback on as its result handler.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.entity.appapi.Banner

class BannerListLambda(
    private val modifier: Modifier,
    private val banners: List<Banner>,
    private val onAction: (String, String) -> Unit
) {

    @Composable
    operator fun invoke() {
        BannerList(
            modifier = modifier,
            banners = banners,
            onResult = onAction
        )
    }
}
