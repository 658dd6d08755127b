/*
 * Click action for a dialog. It opens the payment-method registration flow for an account, from
 * the send-money inflow path, and then closes the dialog. The launch needs the held Activity.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import kotlin.jvm.functions.Function1

/**
 * 송금 유입 경로로 계좌 등록 화면을 열고 다이얼로그를 닫음
 */
class SendMoneyRegistrationClickAction(val activity: Activity, val dialog: DialogType2) : Function1<View, Unit> {
    override fun invoke(view: View) {
        dispatch(261393, view)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                // Launches with request code 210, the SENDMONEY inflow path and the ACCOUNT
                // registration type.
                ActivityLauncher7.openRegistrationForResult(
                    activity,
                    210,
                    ActivityNavigator2.AppInflowPath.SENDMONEY.inflowPath,
                    PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT
                )
                // The dialog is dismissed only after the launch call returns. If that call throws,
                // the dialog stays open.
                dialog.dismiss()
                return Unit
            }
        }
        return null
    }
}
