/*
 * Loads customer-center info for a customer number into InvoiceSudoViewModel. It turns a
 * callback-based ApiRequest3 into a suspend call with suspendCoroutine and shows progress while
 * the request runs. On success it posts the data; on API, server or parse errors it shows a
 * confirm dialog.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceCustomerCenterInfo
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

suspend fun CouponLoadCoroutine2(viewModel: InvoiceSudoViewModel, cdCustNo: String) {
        viewModel.progress.value = true

        InvoiceSudoViewModel.getRepository(viewModel)

        // The coroutine stays suspended until ApiResponseCallback resumes the continuation with an
        // ApiResult.
        var qget = suspendCoroutine<ApiResult<InvoiceCustomerCenterInfo>> { continuation ->
            val url = String.format(ApiUrlV2.CUSTOMER_CENTER_INFO.url(), cdCustNo)
            val v = RequestBuilder3();
            v.reference = url
            val pT = typeOf(InvoiceCustomerCenterInfo::class.java)
            // the string is stored encoded and decoded at runtime
            val seed = DispatchSeed.get()
            // Because (-16864).inv() is 0x41df, this computes (seed and 0x41df) or (seed.inv() and
            // 0x41df.inv()), which is the bitwise inverse of seed xor 0x41df.
            val key = (((-16864).inv() and seed) or (seed.inv() and 0x41df.inv())).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.of(codePoint)
                val doubled = key + key
                // Each code point is shifted down by twice the key plus its position; for example,
                // key 3 at index 2 subtracts 8.
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (doubled + index))
                index++
            }
            val s = String(codePoints, 0, index)
            val responseCallback = ApiResponseCallback(s, pT, continuation)
            v.responseHandler = responseCallback
            ApiRequest3(v).execute()
        }


        val result =qget;
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // result.data!! throws if a SUCCESS result carries null data.
                viewModel.customerCenterInfo.postValue(result.data!!)
            }
           CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DEFAULT)
            }
            else -> {}
        }
    }
