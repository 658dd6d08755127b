/*
 * Sends a card-info POST request and publishes the reply's payload to the view model. fetch
 * suspends its caller until the request callback resumes the continuation. The progress flag is
 * true from before prepare until the reply arrives. resultLiveData is set only when the reply
 * parses as ResponseEnvelope3 and its header reports success.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class FetchDataCoroutine6(
    val viewModel: CardInfoViewModel,
) {

    suspend fun fetch() {
        viewModel.progress.value = true
        CardInfoViewModel.prepare(viewModel)

        // The block only starts the request and returns. If CallbackRequest never resumes the
        // continuation, fetch never returns and progress stays true.
        val result = suspendCoroutine { continuation ->

            val type: java.lang.reflect.Type = ResponseTypeToken().type
            val request: ApiRequest9 = ApiRequest9()
            request.url = ApiUrlV2.CARD_INFO.url
            request.setMethod(ApiUrlMethodType.POST)
            // The body key is decoded at runtime with a seed-derived key
            val keySeed = MersenneRandom.nextInt()
            // The decoded string becomes the only body key, mapped to a one-element list.
            // Narrowing to Short means only the low 16 bits of the combined value reach
            // decodeStringB.
            val body: JSONObject = JSONObject(hashMapOf ( CertificateUtil.decodeStringB("", ((keySeed or -15031) and (keySeed.inv() or 15030)).toShort()) to mutableListOf(""))                    )
            request.body = body
            request.callback = CallbackRequest("", type, continuation)
            ApiRequest7(request).send()

        }
        // This runs after the reply, whether or not it succeeded.
        viewModel.progress.value = false
        (result.data as ResponseEnvelope3?)?.let { response: ResponseEnvelope3 ->
            if (response.header.success) {
                (viewModel.resultLiveData as MutableLiveData<Any?>).value = (response.data)
            }
        }

        return
    }
}
