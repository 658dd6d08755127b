/*
 * Requests a one-time code for third-party login. It builds a POST to LoginUrl.thirdPartyLogin
 * whose JSON body carries the ctn string, a client id from app resources, the login token, a fixed
 * flag value and the request's own client id. Headers are built from the ctn and a second read of
 * the resource client id. The request is then executed and parsed against OneTimeCodeTypeToken's
 * type. requestOneTimeCode suspends and passes its arguments plus the continuation to the
 * dispatcher, so the value the dispatcher returns is either the final result or the coroutine
 * suspension marker.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.login.constants.LoginUrl
import com.ixdatro.payco.login.model.ThirdPartyLoginRequest
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ThirdPartyLoginSender {

    suspend fun requestOneTimeCode(s: String, request: ThirdPartyLoginRequest): ApiResult<OneTimeCodeData> {
        // The lambda's return value is passed straight through as the result or suspension marker,
        // and the continuation is resumed later only if the dispatcher suspends.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            dispatchLogin(1043181, s, request, continuation)
        }
    }

    private fun dispatchLogin(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val ctn = os[0] as String
                val loginRequest = os[1] as ThirdPartyLoginRequest
                @Suppress("UNCHECKED_CAST")
                val continuation = os[2] as Continuation<Any?>
                val type = OneTimeCodeTypeToken().type
                val apiRequest = ApiRequest6()
                val params = HashMap<String, Any?>()
                val ctnSeed = RandomGenerator.getSeedInt()
                // Because (-2824).inv() is 2823, which is 0xb07, the decoder key is the bitwise
                // complement of seed xor 0xb07.
                params[StringDecoder.decode("", (((-2824).inv() and ctnSeed) or (ctnSeed.inv() and 0xb07.inv())).toShort())] = ctn
                // the client id is read through a getter that is looked up by reflection
                val context: Context = AppContextProvider.currentContext()
                val simpleClientId = ResourceIds.string.simple_client_id
                val classSeed = MaskSource.seed()
                // The class and method are resolved by decoded names, and the method is invoked on
                // the current context with the simple_client_id resource id as its single int
                // argument.
                val contextClass = Class.forName(
                    ClassNameDecoder.decode("", ((classSeed or 0x7a48) and (classSeed.inv() or 31304.inv())).toShort())
                )
                val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                val arguments = arrayOf<Any?>(simpleClientId)
                val getter = contextClass.getMethod(
                    TextDecoder.decode("", (RandomGenerator.getSeedInt() xor 0xffff8595.toInt()).toShort()),
                    *parameterTypes
                )
                val clientIdValue = try {
                    getter.isAccessible = true
                    getter.invoke(context, *arguments)
                } catch (e: InvocationTargetException) {
                    // The reflective wrapper is removed, so callers see the getter's own
                    // exception.
                    throw e.cause!!
                }
                val clientIdKeySeed = MersenneRandom.nextInt()
                params[KeyDecoder.decode(
                    "",
                    ((clientIdKeySeed or 0xffffa889.toInt()) and (clientIdKeySeed.inv() or (-22391).inv())).toShort(),
                    (MersenneRandom.nextInt() xor 0xffff9a2e.toInt()).toShort()
                )] = clientIdValue as String
                // 0xffffa4db is -23333 as an Int, so each first decoder key reduces to seed xor
                // 0xffffa4db, cut to a short.
                val tokenSeed = SeedSource.seed()
                val tokenSeed2 = SeedSource.seed()
                params[LabelDecoder.decode(
                    "",
                    ((tokenSeed or 0xffffa4db.toInt()) and (tokenSeed.inv() or (-23333).inv())).toShort(),
                    ((tokenSeed2 or 0xffff999e.toInt()) and (tokenSeed2.inv() or (-26210).inv())).toShort()
                )] = loginRequest.loginToken()
                val flagSeed = RandomGenerator.getSeedInt()
                val flagSeed2 = RandomGenerator.getSeedInt()
                val flagKey = KeyDecoder.decodeMixed(
                    "",
                    (((-12098).inv() and flagSeed) or (flagSeed.inv() and 0x2f41.inv())).toShort(),
                    (((-18793).inv() and flagSeed2) or (flagSeed2.inv() and 0x4968.inv())).toShort()
                )
                val flagValueSeed = SaltSource.seed()
                params[flagKey] = TextDecoder.decodePair(
                    "",
                    ((flagValueSeed or 0xffffb873.toInt()) and (flagValueSeed.inv() or (-18317).inv())).toShort(),
                    (SaltSource.seed() xor 0xffffbcca.toInt()).toShort()
                )
                // decodes the client id key at runtime
                val keyShift = (SeedSource.seed() xor 0xffff87fc.toInt()).toShort()
                val decoded = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    // Each key character is transform(measured - (keyShift xor index)); for
                    // example, index 3 with shift 1 subtracts 2.
                    decoded[index] = strategy.transform(strategy.measure(code) - (keyShift.toInt() xor index))
                    index++
                }
                params[String(decoded, 0, index)] = loginRequest.clientId
                apiRequest.endpoint = LoginUrl.thirdPartyLogin.build()
                apiRequest.method = RequestMethod.POST
                apiRequest.setBody(JSONObject(params))
                // The client id is resolved a second time through separately decoded class and
                // method names, for use in the headers.
                val context1: Context = AppContextProvider.currentContext()
                val simpleClientId1 = ResourceIds.string.simple_client_id
                val classSeed1 = MaskSource.seed()
                val classSeed2 = MaskSource.seed()
                val contextClass1 = Class.forName(
                    ClassPathDecoder.decode(
                        "",
                        ((12380.inv() and classSeed1) or (classSeed1.inv() and 0x305c)).toShort(),
                        ((classSeed2 or 0x74f7) and (classSeed2.inv() or 29943.inv())).toShort()
                    )
                )
                val parameterTypes1 = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                val arguments1 = arrayOf<Any?>(simpleClientId1)
                val getter1 = contextClass1.getMethod(
                    MethodNameDecoder.decode("", (KeySource.seed() xor 0x6ba1).toShort()),
                    *parameterTypes1
                )
                val clientIdValue1 = try {
                    getter1.isAccessible = true
                    getter1.invoke(context1, *arguments1)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The headers reuse the ctn as the token, alongside the client id read just above.
                apiRequest.setHeaders(
                    ChargeParamFactory.buildParams(
                        token = ctn,
                        clientId = clientIdValue1 as String
                    )
                )
                apiRequest.debugMode = true
                // Responses are checked by a JsonResultChecker built from JsonObjectCheck3.
                apiRequest.policy = JsonResultChecker(JsonObjectCheck3)
                val request = apiRequest.getCallResult()
                // executeRequest is wrapped in a suspend lambda and started on the caller's
                // continuation without interception. Its result, or the suspension marker, flows
                // back out through requestOneTimeCode.
                val call: suspend () -> Any? = { executeRequest(request, type) }
                return call.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchLogin(i, *os)
    }

    companion object {
        const val baseCode: Int = 0
    }
}
