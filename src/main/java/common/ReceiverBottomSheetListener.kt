/*
 * Bottom-sheet callbacks for BrandHomeSelectReceiverActivity: a positive click stores the
 * activity's recent-list items as receivers in its view model, and dismissal clears the activity's
 * helper.
 */
package common

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

import app.ui.BottomSheetListener
import app.ui.SecureSeed
class ReceiverBottomSheetListener(@JvmField val activity: BrandHomeSelectReceiverActivity) : BottomSheetListener {
    override fun onBottomSheetDialogShow() {
    }

    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        // Throws UninitializedPropertyAccessException when recentListView or its items is null.
        BrandHomeSelectReceiverActivity.getViewModel(activity).setReceivers(
            activity.recentListView?.items ?: throw UninitializedPropertyAccessException(
                SeedUtil2.decodeString("", (SecureSeed.randomInt() xor 0x27e0).toShort())
            )
        )
    }

    override fun onBottomSheetDialogDismiss() {
        activity.helper = null
    }
}
