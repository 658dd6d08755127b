/*
 * Builds the intent that opens PointSwapMainActivity on a chosen tab, passing the tab type as an
 * extra whose key StringDecoderW produces at runtime from two SeedProviderS-derived values.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.swap.main.PointSwapMainActivity
import com.milevo.payapp.menu.point.swap.main.PointSwapTabType
import app.ui.SeedProviderS
import app.ui.StringDecoderW

object PointSwapIntents {
    fun createIntent(
        context: Context,
        type: PointSwapTabType = PointSwapTabType.IMPORT,
    ): Intent {
        // Callers that omit the type get the IMPORT tab, and the receiving screen has to read the
        // extra under the same computed key.
        return Intent(context, PointSwapMainActivity::class.java)
            .putExtra(
                StringDecoderW.decode(
                    "",
                    (SeedProviderS.seed() xor 0x6d59).toShort(),
                    (SeedProviderS.seed() xor 0x5d60).toShort(),
                ),
                type,
            )
    }
}
