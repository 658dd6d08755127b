/*
 * Handles a click in the settings screen by opening the point refund account view and then sending
 * one tracking event.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccViewActivity
import com.milevo.payapp.menu.setting.main.v2.SettingMainActivity

class RefundAccountClickListener(
    private val activity: SettingMainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PointRefundAccViewActivity.start(activity)
        // The event's three strings are each decoded at click time. Each one uses a 16-bit key
        // derived from a fresh seed, for example by XORing the seed with a constant.
        GaTracker.trackEvent(
            ApkCertLoader.decodeStringWithKey(
                "",
                (-20249 xor PcgRandom.seedInt()).toShort(),
                PcgRandom.seedInt().let { seed ->
                    ((14233 and seed) or (seed.inv() and -14234)).toShort()
                }
            ),
            SeedProvider3.computeIntHash().let { seed ->
                PayloadParser.transformString(
                    "",
                    ((seed or 19873) and (seed.inv() or -19874)).toShort()
                )
            },
            RandomGenerator.getSeedInt().let { seed ->
                PayloadCodec.decodeString(
                    "",
                    ((seed or -28832) and (seed.inv() or 28831)).toShort()
                )
            }
        )
    }
}
