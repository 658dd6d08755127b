/*
 * Sends the sudo registration request for one invoice and publishes the outcome to the view model.
 * runCoroutine shows progress and builds parameters from the employee id, store and order number.
 * It formats the URL with sudoKey, then suspends until the ApiCall callback resumes it with an
 * ApiResult12. Success posts the register info; parse, API and server errors hide progress and
 * show a confirm dialog with the result message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class SudoRegisterCoroutine2 (
    val viewModel: InvoiceSudoRegisterViewModel,
    val sudoKey: String,
    val empId: String?,
    val paycoStore: String?,
    val seoulOrderNo: String?,
)  {
    suspend fun runCoroutine() {
        // Cleared in both the success and error branches; any other status leaves progress set to
        // true.
        viewModel.progress.value = true
        viewModel.repository
        val hashMap = HashMap<String, Any>()
        // A null or blank employee id is left out of the parameters entirely.
        if (!empId.isNullOrBlank()) {
            hashMap.put(StringDecoder.decode("", (SaltSource.nextInt() xor 0x260a).toShort()), empId)
        }
        var paycoStore = paycoStore
        // The store parameter is always sent, with null replaced by an empty string.
        if (paycoStore == null) {
            paycoStore = ""
        }
        hashMap.put(KeyDecoder.decode("", (PadSource.nextInt() xor 0x750a).toShort()), paycoStore)
        if (!seoulOrderNo.isNullOrBlank()) {
            // the parameter name is kept encoded and rebuilt here
            val orderNoKey = (MaskSource.nextInt() xor -24976).toShort().toInt()
            val orderNoCodes = IntArray("".length)
            val orderNoReader = CodePointReader("")
            var orderNoLength = 0
            while (orderNoReader.hasNext()) {
                val code = orderNoReader.next()
                val mapper = CharMapper.of(code)
                // Each code point is shifted by three times orderNoKey plus its index before
                // mapping back.
                orderNoCodes[orderNoLength] = mapper.fromCode(3 * orderNoKey + orderNoLength + mapper.toCode(code))
                orderNoLength++
            }
            hashMap.put(String(orderNoCodes, 0, orderNoLength), seoulOrderNo)
        }


        val string = ApiRequest2()
        string.url=String.format(ApiUrlV2.INVOICE_SEOUL_SUDO_REGISTER.url, *arrayOf<Any>(sudoKey))
        string.params=JSONObject(hashMap)
        val type = ClassRefHelper.typeOf(InvoiceSeoulSudoRegisterInfo::class.java)
        // the request tag is kept encoded and rebuilt here
        val tagKey = (MersenneRandom.nextInt() xor -30395).toShort().toInt()
        val tagStep = (MersenneRandom.nextInt() xor -14902).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val mapper = CharMapper.of(code)
            // Here the shift is the index times tagStep, xored with tagKey.
            tagCodes[tagLength] = mapper.fromCode(((tagLength * tagStep) xor tagKey) + mapper.toCode(code))
            tagLength++
        }
        val s:String=String(tagCodes, 0, tagLength)
        // suspendCoroutine parks this coroutine until ApiCall resumes the continuation. The
        // callback is attached before send, so the response reaches that continuation.
        val result = suspendCoroutine { continuation ->
            string.callback=ApiCall<InvoiceSeoulSudoRegisterInfo>(s, type, continuation)
            ApiExecutor(string).send()
        } as ApiResult12<InvoiceSeoulSudoRegisterInfo?>
        when(result.status){
            CoroutineApiStatus.SUCCESS ->{
                viewModel.progress.value = false
                // result.data is asserted non-null on success, and postValue hands it to observers
                // on the main thread.
                viewModel.registerInfoLiveData.postValue(result.data!!)

            }
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.SERVER_ERROR ->{
                viewModel.progress.value = false
                viewModel.showDialogMessage.value= ConfirmRequest(result.message, ConfirmActionType.DEFAULT)}
            else -> {}
        }

    }
}
