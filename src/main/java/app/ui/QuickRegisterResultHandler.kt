/*
 * Handles a menu item picked on the quick-register screen. When the item's source has terms, a
 * terms bottom sheet is shown first; otherwise the activity's view model is asked to register at
 * once.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity

class QuickRegisterResultHandler(
    val activity: PaycoPointCardQuickRegisterPayServiceActivity
) : (MenuItemData) -> Unit {
    override fun invoke(menuItemData: MenuItemData) {
        val agreements = menuItemData.source.terms
        if (agreements != null) {
            // termsType and the register-payment button text are fixed, while label, value and
            // desc go to the sheet's click action.
            TermsBottomSheet.show(
                context = activity,
                title = menuItemData.source.title,
                doneListener = HideProgressAction(activity),
                clickListener = QuickRegisterAction(
                    activity,
                    menuItemData.label,
                    menuItemData.value,
                    menuItemData.desc
                ),
                termsType = true,
                list = agreements,
                button = activity.getString(R.string.register_payment)
            )
        } else {
            // Here the label is sent as the register id, and desc is not sent.
            activity.viewModel.requestRegister(
                id = menuItemData.label,
                value = menuItemData.value
            )
        }
    }
}
