/*
 * Hosts an Android view inside Compose, built by WebViewFactory3 and refreshed by a
 * BenefitViewUpdater that reads a shared flag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Compose helpers wrapping an Android view.
 */
object WebViewComposable {

    @JvmStatic
    @Composable
    fun showWebView(
        webViewShown: MutableState<Boolean> = rememberFlag(),
        modifier: Modifier = Modifier
    ) {
        AndroidView(
            factory = WebViewFactory3,
            modifier = modifier,
            update = remember(webViewShown) { BenefitViewUpdater(webViewShown) }
        )
    }

    @JvmStatic
    @Composable
    fun rememberFlag(): MutableState<Boolean> = remember { mutableStateOf(false) }
}
