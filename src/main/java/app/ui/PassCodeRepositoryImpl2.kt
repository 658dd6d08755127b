/*
 * Sends passcode verification requests and hands out passcode flows. verifyPassCode builds a POST
 * request to the passcode auth URL. Its JSON body holds the passcode and two flags, each set to
 * one of two values decoded at runtime. It sets a result-code filter listing 0 and two AuthError
 * codes, then passes the request and a Gson response type to ApiCaller. The two observe methods
 * give this repository to PassCodeFlowFactory. getDeviceKey reads the FIDO request's trade number.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.auth.AuthError
import com.ixdatro.payco.auth.passcode.entity.PassCodeRequest
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class PassCodeRepositoryImpl2 : PassCodeRepositoryImpl {
    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson can parse
     * the response into ApiResponse3 of PasswordFidoRequest rather than a raw type.
     */
    private fun createTokenType(): Type = object : TypeToken<ApiResponse3<PasswordFidoRequest>>() {}.type

    override suspend fun verifyPassCode(
        passCodeRequest: PassCodeRequest,
        payAuthToken: String
    ): ApiResult10<ApiResponse3<PasswordFidoRequest>> {
        val tokenType = createTokenType()
        val requestBuilder = ApiRequestBuilder()
        val featureActive = AuthFeatureState.isActive()
        requestBuilder.url = ApiUrlV2.passCodeAuthUrl()
        requestBuilder.method = RequestMethod.POST
        val passCodeKey = StringDecoder.decodeStringB(
            "",
            (RandomGenerator.getSeedInt() xor 0x80a8).toShort(),
            (RandomGenerator.getSeedInt() xor 0xba74).toShort()
        )
        val passCodeValue = passCodeRequest.getPassCodeValue()
        // Two flag values shared by the feature flag and the password-only flag
        val flagOnValue = CertificateUtil.decodeStringA("", (SecureSeed.randomInt() xor 0x3fcc).toShort())
        val flagOffValue = StringCodec.decodeString(
            "",
            (KeyTable.getIntValue() xor 0xceba).toShort(),
            (KeyTable.getIntValue() xor 0x9fb8).toShort()
        )
        // The keys are decoded at runtime, and hashMapOf keeps only the last value for a repeated
        // key. The two flags share the same pair of values and are chosen independently.
        val requestParams = hashMapOf(
            passCodeKey to passCodeValue,
            PayloadCodec.decodeKey("", (SecureSeed.randomInt() xor 0x7de3).toShort()) to
                    if (featureActive) flagOnValue else flagOffValue,
            StringDecoder2.decodeString(
                "",
                (PcgRandom.seedInt() xor 0x4455).toShort(),
                (PcgRandom.seedInt() xor 0x7b82).toShort()
            ) to
                    if (passCodeRequest.isPasswordOnlyRequest) flagOnValue else flagOffValue
        )
        // The cast selects JSONObject's Map constructor for the body.
        requestBuilder.setBody(JSONObject(requestParams as Map<*, *>))
        requestBuilder.resultCodeFilter = ResultCodeFilter.of(
            codes = listOf(
                0,
                AuthError.TRANSACTION_EXCEPTION.code,
                AuthError.AUTHORIZATION_EXCEPTION.code
            )
        )
        val apiRequest = requestBuilder.build()

        // The caller's result is returned unchanged. This method does not handle errors itself.
        return ApiCaller.execute(apiRequest, tokenType)
    }

    override fun observeRewards(activity: FragmentActivity, options: PassCodeLaunchOptions): Flow<EmptyMarkerInterface?> {
        return PassCodeFlowFactory.passCodeFlow(this, activity, options)
    }

    override fun observeRewardsFor(passCodeParams: PassCodeParams, activity: FragmentActivity, callback: PassCodeCallback): Flow<EmptyMarkerInterface?> {
        return PassCodeFlowFactory.activityPassCodeFlow(this, passCodeParams, activity, callback)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun getDeviceKey(certInfo: EasyPaymentCertificateInfo, fidoRequest: PasswordFidoRequest): String {
        // The device key is the FIDO request's trade request number.
        return fidoRequest.otcTradeRequestNo
    }
}
