/*
 * Reacts to an account lookup on the send money amount screen. Without a lookup result, it shows
 * an error alert and logs an error. Otherwise it copies receiver, sender, amount, fee and state
 * fields from the activity into a SendMainInputCompleteModel and opens a confirmation dialog. The
 * Boolean argument is never read. The dialog's send and cancel handlers are built around the same
 * model instance.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMainInputCompleteModel
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity
import com.milevo.payapp.toast.logger.Log2

// SendMoneyCompleteHandler
// 계좌 조회 결과 → 계좌 정보 확인 다이얼로그 표시
class SendMoneyCompleteHandler(
    private val activity: SendMoneyInputAmountActivity
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Only this value chooses the path: null means the error branch.
        val searchResult: SearchAccountResult? = activity.searchAccountResult

        if (searchResult == null) {
            //오류 알림 표시
            val str = activity.getString(R.string.sendmoney_input_acc_check_error)
            PaycoAlertDialog.showWithFlags(activity, str, null, true, false)
            // 오류 로깅
            val tag = activity.logTag
            val msgSeed = (ShiftSeed.value() xor 0xffff8a81.toInt()).toShort()
            val msgCodes = IntArray("".length)
            val msgReader = CodePointReader("")
            var msgLength = 0
            while (msgReader.hasNext()) {
                val codePoint = msgReader.next()
                val codec = CharCodec.of(codePoint)
                // Message codes are shifted down by three times the seed plus the position.
                msgCodes[msgLength] = codec.encode(codec.decode(codePoint) - (msgSeed + msgSeed + msgSeed + msgLength))
                msgLength++
            }
            val msg = String(msgCodes, 0, msgLength)
            Log2.e.send(tag, msg)
        } else {
            // 계좌 정보 수집
            val info = SendMainInputCompleteModel()
            // receiverName is filled from the lookup result's bank code.
            info.receiverName = searchResult.getBankCode()

            val bankViewBinding = activity.binding
            info.receiverBankViewName = bankViewBinding.receiverAdditionInfoAccountView.receiverBankViewName

            // 입력된 송금 금액
            val amountBinding = activity.binding
            info.amount = amountBinding.amountInputView.getAmount()

            // 출금 은행 정보
            val senderBank = activity.accountSearchHelper
            // accountSearchHelper may be null. In that case this and the other safe-call sender
            // fields stay null.
            info.senderBankName = senderBank?.corporationName

            // 출금 계좌 PIN 번호
            val senderAccount = activity.accountSearchHelper
            info.senderAccountPintNo = senderAccount?.shortPinNo

            // 송금 수수료
            val feeSource = activity.accountSearchHelper
            // Unlike the neighbouring fields, a null helper or null fee info throws
            // NullPointerException here, before any dialog appears. The same holds for feeDesc
            // below.
            info.fee = feeSource?.sendMoneyFeeInfo?.feeAmt!!

            // 수수료 안내 텍스트
            val feeDescSource = activity.accountSearchHelper
            info.feeDesc = feeDescSource?.sendMoneyFeeInfo?.feeAmtGuideText!!

            // 송금 메모 텍스트
            val memoBinding = activity.binding
            info.memo = memoBinding.receiverAdditionInfoAccountView.memo

            // 수신 은행명
            val bankNameBinding = activity.binding
            info.receiverBankName = bankNameBinding.receiverInfoView.bankName

            // 수신 은행 코드
            val bankCodeBinding = activity.binding
            info.receiverBankCode = bankCodeBinding.receiverInfoView.bankCode

            // 수신 계좌 번호
            val accountNumberBinding = activity.binding
            info.receiverAccountNumber = accountNumberBinding.receiverInfoView.accountNumber

            // 수신자 은행 표시명
            val finalBankViewBinding = activity.binding
            // This assigns receiverBankViewName again from the same view. The value read here is
            // the one the dialog receives.
            info.receiverBankViewName = finalBankViewBinding.receiverAdditionInfoAccountView.receiverBankViewName

            // 간편결제 PG 번호
            val pgSource = activity.accountSearchHelper
            info.easyPaymentPgSeq = pgSource?.easyPaymentPgSeq

            // 송금 번호
            val viewModel = SendMoneyInputAmountActivity.getViewModel(activity)
            // sendMoneyNo is read from the view model's send money state at the moment of the
            // callback, like timeCheck below.
            info.sendMoneyNo = viewModel.getSendMoneyState().sendMoneyNo

            // 출금 은행 코드
            val senderBankCodeSource = activity.accountSearchHelper
            info.senderBankCode = senderBankCodeSource?.corporationCode

            // 송금 앱 예약 번호
            info.sendMoneyAppReserveNo = activity.errorMessage

            // 타임체크 시간
            val timeCheckViewModel = SendMoneyInputAmountActivity.getViewModel(activity)
            info.timeCheck = timeCheckViewModel.getSendMoneyState().timeCheck

            // 계좌 정보 확인 다이얼로그 표시
            val dialogHelper = activity.dialogHelper
            val sendController = SendMoneyAccountAction(activity, info)
            val cancelHandler = AccountInputNavigator(activity, info)
            // The send and cancel handlers are constructed with the same info instance that the
            // dialog shows, so both start from the values gathered above.
            dialogHelper.showConfirmDialog(activity, info, true, sendController, cancelHandler)
        }
    }

    // 정수 식별자로 멤버 호출을 분기
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            // Any other remainder returns null.
            6663 -> invoke(args[0] as Boolean)
            else -> null
        }
}
