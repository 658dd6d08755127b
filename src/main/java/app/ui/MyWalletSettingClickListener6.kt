/*
 * On click, builds an intent with fixed options, including the horizontal scrollable type, the
 * safe payment management title and the general-auth login type. It starts that activity from the
 * wallet setting screen, then records a page event.
 */
package app.ui

import android.view.View
import com.milevo.payapp.R
import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity
import com.milevo.payapp.model.cms.DynamicMenuLoginType

class MyWalletSettingClickListener6(
    val activity: MyWalletSettingActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val builder = ActivityIntentBuilder2(activity)
            .putMealType(ShopTypeHolder.TYPE.HORIZONTAL_SCROLLABLE)
            .putTitle(activity.getString(R.string.payment_safe_management))
            .putFlag(false)
            .putLoginType(DynamicMenuLoginType.GEN_AUTH)
            .putEnabled(false)
            .putChecked(false)
            .putVisible(true)
        // Tag and focusable are set in a second chain just before the intent is created, and the
        // page event is sent only after startActivity returns.
        activity.startActivity(builder.putTag("").putFocusable(false).createIntent())
        GaTracker.trackPage("")
    }
}
