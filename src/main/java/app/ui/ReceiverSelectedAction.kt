/*
 * Fills the amount-input screen after a receiver is chosen. For the phone kind, it sets the input
 * mode, marks selection complete, shows the receiver view with name and phone, presets the amount
 * and stores receiverId as the view model's receiver key. The account kind does the same with bank
 * details.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.constants.SendMoneyKindTypeEnum
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * 수신자 선택 후 수신자 정보와 금액 입력
 */
class ReceiverSelectedAction(val activity: SendMoneyInputAmountActivity) :
    (ReceiverSelection?) -> Unit {
    private fun handle(i:Int,vararg objArr:Any?):Any?{
        when(i % (0x586c8949 xor SwitchSeed.value())){
            6663->{with(objArr[0] as ReceiverSelection?){
                // A null selection throws NullPointerException here, as does an unknown kindType
                // at the getType call below.
                val homeDto = this!!
                // Branches on the enum's ordinal, so reordering SendMoneyKindTypeEnum changes
                // which branch runs. Any other ordinal does nothing but still returns Unit.
                when (SendMoneyKindTypeEnum.getType(homeDto.kindType)!!.ordinal) {
                    0 -> { // 1. PHONE 일 경우
                        SendMoneyInputAmountActivity.setInputMode(activity, SendMoneyInputMode.PHONE)
                        // The state is marked complete before the views are filled.
                        activity.inputState = InputAmountPendingState.RECEIVER_SELECT_COMPLETE
                        activity.binding.receiverInfoView.visibility = View.VISIBLE
                        activity.binding.receiverInfoView.setReceiverPhoneInfo(homeDto.receiverName, homeDto.phoneNumber)
                        activity.binding.amountInputView.setAmount(homeDto.amount)
                        // receiverId is stored as its string form. For example, 42 becomes "42".
                        SendMoneyInputAmountActivity.accessViewModel(activity).setReceiverKey(homeDto.receiverId.toString())
                    }
                    1 -> { // 2. ACCOUNT 일 경우
                        SendMoneyInputAmountActivity.setInputMode(activity, SendMoneyInputMode.ACCOUNT)
                        activity.inputState = InputAmountPendingState.RECEIVER_SELECT_COMPLETE
                        activity.binding.receiverInfoView.visibility = View.VISIBLE
                        activity.binding.receiverInfoView.setReceiverAccountInfo(
                            homeDto.bankCode, homeDto.receiverName,
                            homeDto.bankName, homeDto.accountNumber
                        )
                        activity.binding.amountInputView.setAmount(homeDto.amount)
                        SendMoneyInputAmountActivity.accessViewModel(activity).setReceiverKey(homeDto.receiverId.toString())
                    }
                    else -> {}
                }
            }
            return Unit}
            else->{}
        }
        return null
    }
    override fun invoke(p1: ReceiverSelection?) {handle(140093, p1)}
    fun dispatch(i: Int, vararg objArr: Any?): Any? =handle(i, *objArr)
}
