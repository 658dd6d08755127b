/*
 * Callback that copies a boolean onto the wallet settings check box, looked up through the
 * activity's binding on each call.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.MyWalletSettingActivity

class MyWalletCheckedLambda(
    val activity: MyWalletSettingActivity
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        val checkBox = MyWalletSettingActivity.getBinding(activity).walletSettingLayout.getCheckBox()
        checkBox.setChecked(isChecked)
    }
}
