package app.ui

import com.ixdatro.domain.test.model.SendMoneyMainInfo
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import javax.inject.Inject

class SendMoneyMainInfoFetcher @Inject constructor(
    private val headerProvider: RequestHeaderSource,
    private val sendMoneyApi: SendMoneyApi2
) : CouponRepository {

    private suspend fun requestSendMoneyMainInfo(json: String): ResultWrapper2<SendMoneyMainInfo?> {
        val payload = HashMap<String, String>()
        payload[""] = json
        val mapper = JSONObject(payload as Map<*, *>)
        val body = RequestBody.create(MediaType.get(""), mapper.toString())
        val response = sendMoneyApi.getSendMoneyMainInfo(headerProvider.getHeaders(), body)
        val serverResult = response.body()
        if (serverResult != null) {
            val popup = serverResult.popup?.toModel()
            // The explicitly set target wins over the default one
            val data = ((serverResult.target ?: serverResult.defaultTarget) as SendMoneyMainTarget?)?.let { target ->
                SendMoneyMainInfo(
                    userName = target.memberName,
                    registeredAccountList = target.registeredAccountList.accounts
                )
            }
            return ResultWrapper2(
                serverResult.code,
                serverResult.message,
                data,
                serverResult.statusCode,
                popup,
                serverResult.title,
                serverResult.subTitle,
                serverResult.detail,
                serverResult.buttonText,
                serverResult.linkUrl
            )
        }
        return ResultWrapper2(
            code = -1,
            message = StringDecoderR.decodeText("", (DecodeKeySource.value() xor 0x2c1d).toShort()),
            target = null
        )
    }

    override suspend fun fetchSendMoneyMainInfo(json: String): ResultWrapper2<SendMoneyMainInfo?> {
        return requestSendMoneyMainInfo(json)
    }
}
