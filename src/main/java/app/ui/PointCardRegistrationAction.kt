/*
 * Acts as a no-argument callback that opens the anonymous-user card registration screen from the
 * point card management activity. It hands over that activity's card selection launcher so the
 * result can come back to it. It then reports a page name, built from shifted code points, to
 * GaTracker.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

class PointCardRegistrationAction(private val activity: PointCardManagementActivity) : () -> Unit {
    override fun invoke() {
        val hostActivity: PointCardManagementActivity = activity
        val launcher =
            PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity.Companion
        val host = hostActivity
        // The screen is started before tracking, so the page is recorded only if the launch
        // returns without throwing.
        launcher.start(host, host.cardSelectLauncher)
        val pageKey = (Kd.lR() xor 0x7217).toShort()
        val pageStep = (Kd.lR() xor 0x17d5).toShort()
        val pageCodes = IntArray("".length)
        val pageReader = CodePointIterator("")
        var pageLength = 0
        while (pageReader.hasNext()) {
            val codePoint = pageReader.next()
            val glyph = CharCodec.of(codePoint)
            // Each code point is lowered by pageKey plus its position and then raised by pageStep.
            pageCodes[pageLength] = glyph.fromCode(glyph.toCode(codePoint) - (pageKey + pageLength) + pageStep)
            pageLength++
        }
        val scriptId: String = String(pageCodes, 0, pageLength)
        GaTracker.trackPage(scriptId)
    }
}
