/*
 * Handles a click on a shortcut row by passing its FinanceServiceShortcut to the adapter's
 * onClickItem callback.
 */
package app.ui

import android.text.TextUtils
import android.view.View
import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut

class FinanceShortcutClickListener(
    val shortcutHolder: ServiceShortcutViewHolder,
    val adapter: PaymentShortcutAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A holder with no shortcut bound ignores the click.
        val item: FinanceServiceShortcut = (shortcutHolder).shortcut ?: return
        // A null or empty mUrl means the callback never fires.
        if (!TextUtils.isEmpty(item.mUrl)) {
            (adapter).onClickItem.invoke(item)
        }
    }
}
