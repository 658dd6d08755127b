/*
 * Builds an Intent for the web view activity with url as its URL extra; create returns a new
 * instance on each call.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2

class DefaultLoginSource {
    fun createIntent(context: Context, url: String): Intent =
        Intent(context, PaycoWebViewActivityV2::class.java).putExtra(PaycoWebViewActivityV2.EXTRA_URL, url)

    companion object {
        @JvmStatic
        fun create(): DefaultLoginSource = DefaultLoginSource()
    }
}
