/*
 * Fetches send-money main info from the remote API and turns the server reply into a MenuEntry.
 * The JSON argument is wrapped in a one-entry map, serialized, and sent as the request body with
 * the provider's headers. When the response has a body, its fields are copied across one by one;
 * when it has none, an error entry is returned.
 */
package app.ui

import com.ixdatro.domain.test.model.SendMoneyMainInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

class SendMoneyMainInfoFetcher @Inject constructor(
    private val headerProvider: RequestHeaderSource,
    private val sendMoneyApi: SendMoneyApi2
) : CouponRepository {

    private suspend fun requestSendMoneyMainInfo(json: String): MenuEntry<SendMoneyMainInfo?> {
        val payload = HashMap<String, String>()
        payload[""] = json
        val mapper = JSONObject(payload as Map<*, *>)
        val body = RequestBody.create("".toMediaType(), mapper.toString())
        val response = sendMoneyApi.getSendMoneyMainInfo(headerProvider.getHeaders(), body)
        val serverResult = response.body()
        if (serverResult != null) {
            // Prefers data and falls back to result; if both are null, the entry carries null data
            // but still keeps the server's code and messages.
            val data = (serverResult.data ?: serverResult.result)?.let { target ->
                SendMoneyMainInfo(
                    memberName = target.sendMoneyName,
                    title = target.sendMoneyNo
                )
            }
            return MenuEntry(
                serverResult.code,
                serverResult.message,
                data,
                serverResult.errorCode,
                serverResult.fdsAuthentication?.toTransferKeys(),
                serverResult.termsGroupCode,
                serverResult.termsViewType,
                serverResult.paycoAuthType,
                serverResult.paycoAuthMessage,
                serverResult.paycoAuthUrl
            )
        }
        // Reached only when the response has no body; code -1 marks the failure.
        return MenuEntry(
            code = -1,
            title = StringDecoderR.decodeText("", (DecodeKey.value() xor 0x2c1d).toShort())
        )
    }

    override suspend fun fetchSendMoneyMainInfo(json: String): MenuEntry<SendMoneyMainInfo?> {
        return requestSendMoneyMainInfo(json)
    }
}
