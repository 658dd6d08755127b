/*
 * Click listener that opens the APP_CUSTOM dynamic menu named by menuKey from a
 * PointChargeAccountActivity through DynamicMenuLauncher, with Where.None as its location.
 */
package app.ui

import android.content.Context
import android.view.View

import com.milevo.payapp.menu.point.charge.account.view.PointChargeAccountActivity
import com.milevo.payapp.model.cms.DynamicMenuType

class DynamicMenuClickListener4(
    private val activity: PointChargeAccountActivity,
    val menuKey: String,
) : View.OnClickListener {
    override fun onClick(
        view: View,
    ): Unit = with(activity) {
        val seed = KeySeed.value()
        // The fifth argument is a string decoded with a key derived from KeySeed.
        DynamicMenuLauncher.launch(
            this as Context,
            DynamicMenuLauncher.Where.None,
            DynamicMenuType.APP_CUSTOM,
            menuKey,
            OffsetDecoder.decode("", ((seed or -19957) and (seed.inv() or 19956)).toShort()),
            "",
            null,
        )
    }
}
