/*
 * Routes both dialog button callbacks and dispatch through one opcode check. Which branch a button
 * reaches follows from the remainder of its fixed opcode.
 */
package app.ui

import com.milevo.payapp.menu.payment.v2.offline.payco.OfflinePaymentActivity
import com.milevo.payapp.menu.payment.v2.offline.service.OfflinePaymentShakeModePopupActivity

/**
 * 흔들기 모드 팝업의 버튼 콜백
 *
 * 한쪽 버튼은 아무 동작도 하지 않고, 다른 버튼은 OfflinePaymentActivity를 연 뒤 팝업을 닫는다.
 */
class OfflinePaymentPopupCallback(
    val activity: OfflinePaymentShakeModePopupActivity
) : DialogButtonListener2 {

    private fun navigateToOfflinePayment(opcode: Int, vararg args: Any?): Any? {
        when (opcode.rem((0x586C8949).xor(MersenneRandom.nextInt()))) {
            7877 -> {
                // 아무 동작도 하지 않음
            }

            7879 -> {
                // The Intent is built from the popup's base context and AppSettings text, with an
                // empty string and two true flags passed as given.
                val intent = OfflinePaymentActivity.Companion.createIntent(
                    activity.baseContext,
                    AppSettings.getInstance().getText(),
                    "",
                    true,
                    true
                )
                intent.addFlags(67108864)  // FLAG_ACTIVITY_CLEAR_TOP
                // Calling finish after the start removes the popup, so Back does not return to it.
                // With the clear-top flag, an OfflinePaymentActivity already in the task is
                // brought forward and the screens above it are dropped.
                activity.startActivity(intent)
                activity.finish()
            }
        }
        return null
    }

    override fun onClickNegativeButton() {
        navigateToOfflinePayment(286867)
    }

    override fun onClickPositiveButton() {
        navigateToOfflinePayment(117049)
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return navigateToOfflinePayment(opcode, *args)
    }
}
