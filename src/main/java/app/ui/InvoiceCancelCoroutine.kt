/*
 * Cancels an invoice by posting to the invoice-cancel endpoint inside a coroutine, then reports
 * the outcome through the view model's LiveData. run() turns progress on, reads the card state for
 * its plan id, and suspends until ApiResponseCallback resumes the continuation with a typed
 * result. The result status picks between posting the dialog info to stateLiveData and showing an
 * error dialog. Parameter names are rebuilt on every call from seed values, and the reason and
 * extra entries are added only when they are non-empty.
 */
package app.ui

import android.text.TextUtils
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

/**
 * confirmRequired is nullable, and only an explicit true changes how the error dialogs are
 * dismissed.
 */
class InvoiceCancelCoroutine(
    private val viewModel: PaymentViewModel2,
    private val invoiceId: String,
    private val reason: String,
    private val extraInfo: String,
    private val confirmRequired: Boolean?
) {
    // 인보이스 취소 API를 호출하는 코루틴 엔트리
    suspend fun run() {
        viewModel.progress.value = true
        val state = PaymentViewModel2.getCardState(viewModel)
        // The continuation goes to ApiResponseCallback along with the plan id and the expected
        // ConfirmDialogInfo2 class, and run() continues only after that callback resumes it.
        val result = suspendCoroutine<ApiResult12<ConfirmDialogInfo2>> { continuation ->
            InvoiceApi()
            NetworkStack().request(
                PaycoApplication.instance,
                RequestMethod.POST,
                ApiEndpoints.INVOICE_EXT.INVOICE_REGIST_CANCEL.url,
                buildInvoiceCancelParams(),
                "",
                ApiResponseCallback(state.planId, ConfirmDialogInfo2::class, continuation)
            )
        }

        // 코루틴 결과에 따라 성공/실패 분기를 수행
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // postValue queues the update, unlike the direct value assignments used for
                // progress and dialogs.
                viewModel.stateLiveData.postValue(result.data!!)
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                // Both null and false give DEFAULT here, and only true gives CONFIRM.
                val dismissType = if (confirmRequired == true) ConfirmActionType.CONFIRM else ConfirmActionType.DEFAULT
                viewModel.showDialogMessage.value = ConfirmRequest22(
                    result.errorMessage,
                    dismissType
                )
            }
            // Server and parse failures show the same dialog as API errors, using the result's
            // errorMessage.
            CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                val dismissType = if (confirmRequired == true) ConfirmActionType.CONFIRM else ConfirmActionType.DEFAULT
                viewModel.showDialogMessage.value = ConfirmRequest22(
                    result.errorMessage,
                    dismissType
                )
            }
            else -> Unit
        }
    }

    // 인보이스 취소 요청에 필요한 파라미터 조립 (키는 런타임에 복호화)
    private fun buildInvoiceCancelParams(): HashMap<String, String> {
        val requestParams = HashMap<String, String>()
        // Each seed XOR constant is narrowed to a signed 16-bit value, so 0x18000 becomes -32768.
        val invoiceIdBase = (SeedProvider.seed() xor 0x4b57).toShort().toInt()
        val invoiceIdShift = (SeedProvider.seed() xor 0x2e44).toShort().toInt()
        val invoiceIdKey = IntArray("".length)
        val invoiceIdCursor = StringCursor("")
        var invoiceIdLength = 0
        while (invoiceIdCursor.hasNext()) {
            val ch = invoiceIdCursor.next()
            val transform = CharTransform.of(ch)
            // The i-th character code becomes code - (base + i) + shift.
            val code = transform.toCode(ch) - (invoiceIdBase + invoiceIdLength)
            invoiceIdKey[invoiceIdLength] = transform.fromCode(code + invoiceIdShift)
            invoiceIdLength++
        }
        // Only the first invoiceIdLength slots form the key string.
        requestParams[String(invoiceIdKey, 0, invoiceIdLength)] = invoiceId
        // TextUtils.isEmpty treats null as empty too, so an empty or null reason adds no entry.
        if (!TextUtils.isEmpty(reason)) {
            val reasonBase = (SeedProvider.seed() xor 0x356c).toShort().toInt()
            val reasonStep = (SeedProvider.seed() xor 0x3a4e).toShort().toInt()
            val reasonKey = IntArray("".length)
            val reasonCursor = StringCursor("")
            var reasonLength = 0
            while (reasonCursor.hasNext()) {
                val ch = reasonCursor.next()
                val transform = CharTransform.of(ch)
                val code = transform.toCode(ch)
                // Multiplication binds tighter than infix xor, so with step 3, base 5 and i 2 this
                // gives 6 xor 5 = 3, which is then added to the code.
                val mask = reasonLength * reasonStep xor reasonBase
                reasonKey[reasonLength] = transform.fromCode(mask + code)
                reasonLength++
            }
            requestParams[String(reasonKey, 0, reasonLength)] = reason
        }
        if (!TextUtils.isEmpty(extraInfo)) {
            // This entry draws its base and step from AltSeedProvider instead of SeedProvider.
            val extraBase = (AltSeedProvider.seed() xor 0x19b1).toShort().toInt()
            val extraStep = (AltSeedProvider.seed() xor 0x700b).toShort().toInt()
            val extraKey = IntArray("".length)
            val extraCursor = StringCursor("")
            var extraLength = 0
            while (extraCursor.hasNext()) {
                val ch = extraCursor.next()
                val transform = CharTransform.of(ch)
                // The offset pairs a KeyTable entry chosen cyclically by position with i * step +
                // base, and the code is lowered by that amount.
                extraKey[extraLength] = transform.fromCode(
                    transform.toCode(ch) -
                        (KeyTable.values[extraLength % KeyTable.values.size] xor (extraLength * extraStep + extraBase))
                )
                extraLength++
            }
            requestParams[String(extraKey, 0, extraLength)] = extraInfo
        }
        // The invoice id entry is always present, and at most two optional entries may join it.
        return requestParams
    }
}
