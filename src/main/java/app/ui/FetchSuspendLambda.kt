/*
 * Loads point status for PointCollectionViewModel, bridging a callback-based GET request to a
 * coroutine with suspendCoroutine. The continuation goes to ApiResponseCallback, which must resume
 * it exactly once. Progress turns on before the request and off on either outcome, and loadBanners
 * runs afterwards in both branches, so banners load even when the status fetch fails.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2

import kotlin.coroutines.suspendCoroutine

suspend fun PointCollectionViewModel.fetchSuspendLambda() {
    progress.value = true
    getHeaderLazy().value.run {
        val result = suspendCoroutine<ApiResult12<PointStatusDto>> { continuation ->
            val responseType = object : ResponseTypeToken60<PointStatusDto>() {}.type
            RequestBuilder3().run {
                path = ApiUrlV2.pointStatusUrl()
                setMethodType(ApiUrlMethodType.GET)
                val urlKey = (RegisterBank.computeIntHash() xor 0x775b).toShort()
                // decode the request name one code point at a time
                val nameChars = IntArray("".length)
                val nameReader = CodePointReader("")
                var index = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is lowered by three times urlKey plus its index; with urlKey
                    // 5, the code point at index 2 drops by 17.
                    nameChars[index] = codec.encode(codec.decode(codePoint) - (urlKey + urlKey + urlKey + index))
                    index++
                }
                responseHandler = ApiResponseCallback(String(nameChars, 0, index), responseType, continuation)
                ApiRequest3(this).execute()
            }
        }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                progress.value = false
                (getPointStatus as MutableLiveData<PointStatusDto?>).value = result.data
                loadBanners()
            }

            else -> {
                progress.value = false
                isVisible.value = false
                loadBanners()
            }
        }
    }
}
