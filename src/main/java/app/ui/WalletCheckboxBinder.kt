/*
 * Function object that copies a nullable Boolean into the checkbox of the wallet settings screen.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class WalletCheckboxBinder(private val activity: MyWalletSettingActivity) : (Boolean?) -> Unit {
    override fun invoke(isChecked: Boolean?) {
        // A null value throws NullPointerException at the !! operator.
        MyWalletSettingActivity.getBinding(activity).settingItem.getCheckBox().isChecked = isChecked!!
    }
}
