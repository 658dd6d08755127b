/*
 * Handles a click on the charging-account dashboard view by passing an account to the view's
 * service listener and then reporting a page view to GaTracker. If the view has no account yet,
 * one is loaded first. Each branch tracks a different page name decoded at run time.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.moreservice.widgets.PaycoMainMoreServicePointDashboardChargingAccountView

class ChargingAccountClickListener(
    private val view: PaycoMainMoreServicePointDashboardChargingAccountView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no account cached, loadChargingAccount supplies the one passed on. Because of the
        // `?.`, loadChargingAccount is not called at all when no listener is attached, but the
        // page is still tracked.
        if (view.chargingAccount == null) {
            view.serviceListener?.onClickAutoGaBanner(view.loadChargingAccount())
            // The page name is stored encoded and decoded at run time.
            val pageKeyBase = (MaskSeed.current() xor 0x2b88).toShort()
            val pageChars = IntArray("".length)
            val pageReader = CodePointReader("")
            var pageLength = 0
            while (pageReader.hasMore()) {
                val codePoint = pageReader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                pageChars[pageLength] =
                    codec.fromIndex(pageKeyBase + pageKeyBase + pageKeyBase + pageLength + codec.toIndex(codePoint))
                pageLength++
            }
            GaTracker.trackPage(String(pageChars, 0, pageLength))
            return
        }

        // The `!!` relies on the null check above, and this branch tracks a name decoded from two
        // keys.
        view.serviceListener?.onClickAutoGaBanner(view.chargingAccount!!)
        GaTracker.trackPage(
            PairKeyCipher.decode("", (MaskSeed.current() xor 0x16cc).toShort(), (MaskSeed.current() xor 0x410c).toShort())
        )
    }
}
