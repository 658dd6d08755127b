/*
 * Click handler that logs a page view, then passes a decoded URL and code 200 to UrlHandler with
 * the fragment's host activity.
 */
package app.ui

import android.view.View

class ActivityClickListener24(val fragment: FlowSource) : View.OnClickListener {
    override fun onClick(v: View?) {
        GaTracker.trackPage("")
        UrlHandler.handleUrlWithCode(fragment.requireActivity(), StringDecoder2.decodeWithKeyB("", (SeedGenerator.getCachedInt() xor 0x2d4b).toShort(), (SeedGenerator.getCachedInt() xor 0x19ed).toShort()), 200)
    }
}
