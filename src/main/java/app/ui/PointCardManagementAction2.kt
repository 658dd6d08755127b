/*
 * When toggled, shows an info dialog whose HTML title and message are chosen by the enabled flag,
 * then records a page view.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class PointCardManagementAction2(private val activity: PointCardManagementActivity) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        val currentActivity: Activity = activity
        // Each branch calls a different decoder with a short key computed from a generator value
        // and a fixed constant.
        val titleHtml: String = if (enabled) {
            PayloadParser.decodeString("", (MersenneRandom.nextInt() xor 0xffffbd2f.toInt()).toShort())
        } else {
            val seed = PcgRandom.nextInt()
            val seedSecond = PcgRandom.nextInt()
            StringDecoder2.decode("", ((seed or 0xffffc85f.toInt()) and (seed.inv() or (-14241).inv())).toShort(), (((-30).inv() and seedSecond) or (seedSecond.inv() and 0x1d.inv())).toShort())
        }
        val messageHtml: String = if (enabled) {
            CertificateUtil.decode("", (SeedProviderT.nextInt() xor 0xffff92ff.toInt()).toShort())
        } else {
            val seed = SeedGenerator.getCachedInt()
            PayloadParser.decodeText("", ((9710.inv() and seed) or (seed.inv() and 0x25ee)).toShort())
        }
        // Both strings pass through StringUtils2.fromHtml first, so any HTML markup shows as
        // styled text.
        DialogHelper2.showInfo(currentActivity, StringUtils2.fromHtml(titleHtml), StringUtils2.fromHtml(messageHtml))
        // Tracking runs after the dialog request on either branch.
        if (enabled) {
            GaTracker.trackPage("")
        } else {
            GaTracker.trackPage("")
        }
    }
}
