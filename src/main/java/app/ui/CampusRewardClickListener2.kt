/*
 * Handles a click on a campus reward view by first sending a page-tracking event and then opening
 * the reward history screen, built from that view's context. The tracked page name is derived
 * character by character from a seed-derived mask.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.campus.activities.CampusRewardHistoryActivity
import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView

class CampusRewardClickListener2(private val rewardView: CollectionCampusRewardView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tracking runs first, so an exception thrown there stops the history screen from opening.
        mangadex()
        CampusRewardHistoryActivity.openWithIntent(
                rewardView.context,
                CampusRewardHistoryActivity.createHistoryIntent(rewardView.context)
        )
    }

    private fun mangadex() {
        val encoded = ""
        val k = upcoming(encoded)
        GaTracker.trackPage(k)
    }

    // Decodes an obfuscated string using a key derived from the seed provider
    private fun upcoming(enc: String) : String {
        val iname = IntArray(enc.length)
        val iterator = StringCursor(enc)
        val str = SeedProviderT.seed()
        // The mask is recomputed from the seed on each call, and the Short conversion keeps only
        // its low 16 bits.
        val mask = ((str or 0xFFFFFC36.toInt()) and (str.inv() or (-970).inv())).toShort()
        var count = 0
        while (iterator.hasNext()) {
            val raw = iterator.nextChar()
            val codec = ShiftStrategy.forCode(raw)
            val byte = codec.measure(raw)
            val doubled = mask + mask
            // The offset depends on both the mask and the character's position, so equal input
            // characters at different positions can produce different output.
            iname[count] = codec.transform(byte - ((doubled and count) + (doubled or count)))
            count++
        }
        // The count always equals the input length, so every filled entry is used.
        return String(iname, 0, count)
    }
}
