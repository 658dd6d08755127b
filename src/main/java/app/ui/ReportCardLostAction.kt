/*
 * Opens the lost-card report screen from the point card management activity and then records a
 * page view with GaTracker.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostHandleActivity

class ReportCardLostAction(
    private val activity: PointCardManagementActivity
) : () -> Unit {
    override fun invoke() {
        ReportCardLostHandleActivity.launch(activity)
        // Decodes the page name sent to the analytics logger
        val pageKey = (KeySourceDelta.value() xor 0x8a0c).toShort()
        val pageCodes = IntArray("".length)
        val pageReader = CodePointReader("")
        var pageLength = 0
        while (pageReader.hasNext()) {
            val codePoint = pageReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each output code is the input code plus 2 * pageKey + index. For a key of 3, the
            // code point at index 1 is shifted up by 7.
            pageCodes[pageLength] = codec.charOf(2 * pageKey + pageLength + codec.codeOf(codePoint))
            pageLength++
        }
        GaTracker.trackPage(String(pageCodes, 0, pageLength))
    }
}
