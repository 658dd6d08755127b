/*
 * Turns a callback-based JSON POST to the main API into a suspend call that returns an ApiResult12
 * of AuthResponse2. Each instance decodes its callback key once in init, and every request passes
 * that key and the coroutine's continuation to the callback.
 */
package app.ui


import api.ApiClient4
import com.milevo.payapp.PaycoApplication
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class JsonApiRequest3 : DefaultConstants2() {

    @JvmField
    val callbackKey: String

    init {
        // Keys for decoding the value, derived at runtime
        val mask1 = PcgRandom.nextLong()
        val mask2 = PcgRandom.nextLong()
        callbackKey = AppUtils2.decodeWithOffset(
            "",
            ((mask1 and (-19183).inv()) or (mask1.inv() and 0x4AEE.inv())).toShort(),
            ((mask2 and (-29612).inv()) or (mask2.inv() and 0x73AB.inv())).toShort()
        )
    }

    suspend fun request(jsonObject: JSONObject): ApiResult12<AuthResponse2> {
        // The caller stays suspended until ApiCallback resumes the continuation, and
        // suspendCoroutine allows only one resume.
        return suspendCoroutine { continuation ->
            ApiClient4.postJson(
                url = ApiUrlV2.MAIN_API,
                ctx = PaycoApplication.instance,
                json = jsonObject,
                apiCallback = ApiCallback(callbackKey, continuation)
            )
        }
    }
}
