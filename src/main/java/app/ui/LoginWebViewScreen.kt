/*
 * Lays out a login screen from the given activity: a full-size column with a surface holding the
 * close button on top, then a web view built from the activity's web view, web client and request
 * URL.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ixdatro.payco.login.ui.PaycoLoginWebViewActivity

// Full-screen column with the top bar and the login web view below it.
class LoginWebViewScreen(private val activity: PaycoLoginWebViewActivity) {

    @Composable
    fun Content() {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Placed first, so Arrangement.Top puts this bar above the web view.
            SurfaceWithSlots { CloseButtonContent(activity) }

            // When loginRequest is null, the url passed is null.
            showWebView(
                webView = activity.webView,
                pageState = activity.webClient,
                url = activity.loginRequest?.webViewLoadUrl,
                closer = LoginActivityCloser(activity)
            )
        }
    }
}
