package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

/**
 * 송금 예약 등록 화면의 콜백 람다
 */
class SendmoneyReserveRegistCallback(val activity: SendmoneyReserveRegistActivity) : () -> Unit {
    override fun invoke() {
        dispatch(225002)
    }

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = dispatch(methodId, *args)

    private fun onRegistCompleted() {
        SendmoneyReserveRegistActivity.handleRegistAction(activity)
    }

    // 호출 번호를 실행 시 받은 키로 나눈 나머지로 분기한다
    private fun dispatch(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        6662 -> onRegistCompleted()
        else -> null
    }
}
