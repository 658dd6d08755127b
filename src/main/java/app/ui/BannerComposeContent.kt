/*
 * Captures a modifier, a banner and a two-string result callback; its composable __content renders
 * BannerItem with exactly those three values.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.entity.appapi.Banner

class BannerComposeContent(private val modifier: Modifier, private val banner: Banner, private val onResult: (String, String) -> Unit, private val changed: Int, private val changed2: Int) {
    @Composable
    fun __content() {
        BannerItem(
            modifier = modifier,
            banner = banner,
            onResult = onResult,
        )
    }
}
