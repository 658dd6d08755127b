/*
 * Wraps two GET requests to ApiUrlV2.DEFAULT as suspend functions. Each builds a Gson TypeToken
 * for MessageListResponse and calls ApiClient.requestJson. Each also hands the coroutine's
 * continuation to a callback object, so the caller stays suspended until that callback resumes it
 * with an ApiResult.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import java.lang.reflect.Type
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class ProfileState : DefaultConstants() {
    /**
     * Computed once per instance; both requests pass it to their callback.
     */
    val apiPath: String = StringCodec.decode("", (StringKeySeed.value() xor 0xffff933c.toInt()).toShort())

    suspend fun fetchUserInfo(): ApiResult<MessageListResponse> = suspendCoroutine { continuation ->
        val type: Type = object : TypeToken<MessageListResponse>() {}.type
        // Sends a null body, and its callback also receives a StringCipher-decoded string.
        ApiClient.requestJson(
            ApiUrlV2.DEFAULT,
            PaycoApplication.instance,
            ApiUrlMethodType.GET,
            null,
            NamedContinuationApiCallback(
                apiPath,
                type,
                StringCipher.decode("", (DispatchSeed.get() xor 0xffffdbd1.toInt()).toShort()),
                continuation
            )
        )
    }

    suspend fun fetchPaymentInfo(): ApiResult<MessageListResponse> = suspendCoroutine { continuation ->
        val type: Type = object : TypeToken<MessageListResponse>() {}.type
        // Sends an empty JSONObject as the body rather than null.
        ApiClient.requestJson(
            ApiUrlV2.DEFAULT,
            PaycoApplication.instance,
            ApiUrlMethodType.GET,
            JSONObject(HashMap<String, Any>()),
            ContinuationApiCallback(apiPath, type, continuation)
        )
    }
}
