/*
 * Starts the web-view screen for a URL from the coupon home fragment: it builds an
 * ActivityLauncher11 with the WEBVIEW menu type, a decoded text, a false flag and the URL, then
 * starts it for a result with request code 0.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.milevo.payapp.menu.gnb.SubGnbType

fun openWebView(host: CouponHomeFragment, url: String) {
    val fragActivity = host.activity as Activity
    val launcher = ActivityLauncher11(host.activity as Context).putMenuType(SubGnbType.WEBVIEW)
    val firstKey = (SeedGenerator.getCachedInt() xor 0x6941).toShort()
    val seed = SeedGenerator.getCachedInt()
    ActivityLauncher7.startForResult(
        fragActivity,
        launcher.putTextD(StringDecoder2.decodeWithKeyA("", firstKey, ((seed or 0x5c31) and (seed.inv() or 23601.inv())).toShort()))
            .putFlagI(false)
            .putTextC(url),
        0,
    )
}
