/*
 * Opens a URL with a title in the sub-GNB web view screen through SubGnbNavigator.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.gnb.SubGnbType

class WebViewOpener(val context: Context) : (String, String) -> Unit {
    override operator fun invoke(url: String, title: String) {
        // Only the header and back action are enabled; footer, close, share and refresh are turned
        // off.
        SubGnbNavigator.open(
            context,
            SubGnbIntentBuilder(context).setSubGnbType(SubGnbType.WEBVIEW).setUrl(url).setTitle(title)
                .setShowHeader(true).setShowFooter(false).setBackEnabled(true)
                .setCloseEnabled(false).setShareEnabled(false).setRefreshEnabled(false)
        )
    }
}
