/*
 * Builds and sends the two login-server calls: a login POST with a JSON body and a session POST
 * with queue params. Each method fills an ApiRequest6 with an endpoint from buildLoginUrl, POST,
 * headers from ChargeParamFactory and a no-op callback, then suspends on
 * getCallResult().executeRequest with a Gson type. Most parameter names are decoded at run time
 * from key values, and both calls read AppContextHolder config and the LoginManager access token
 * at the moment they run.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.login.constants.LoginUrl
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

class AuthRequests {

    /**
     * 클라이언트 토큰 목록으로 로그인 요청
     */
    suspend fun requestLogin(
        data: ComposeItem,
        isSpecialLogin: Boolean = false
    ): ApiResult<Any>? {
        // Any as the target type means the login response is parsed into no specific model, so
        // callers get ApiResult<Any>.
        val type = object : TypeToken<Any>() {}.type

        val context = AppContextHolder.getContext()
        // The resource id is the only argument to the method found by reflection, called with
        // context as receiver, and the result is cast to String.
        val simpleClientIdRes = R.string.simple_client_id

        // 암호화된 클래스/메서드 이름으로 리플렉션 호출
        val resourceMethod = Class.forName(TextDecoder.decode("", (KeyOffset.value() xor -22357).toShort()))
            .getMethod(NameDecoder.decode("", (KeySalt.value() xor 0x1052).toShort()), Int::class.javaPrimitiveType)

        // Unwrapping InvocationTargetException makes callers see the exception the invoked method
        // threw, not the reflective wrapper; a non-String result fails the cast with
        // ClassCastException.
        val simpleClientId = (try {
            resourceMethod.apply {
                isAccessible = true
            }.invoke(context, simpleClientIdRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String

        // The first entry always pairs the simple client id with the caller's token.
        val clientTokenList = arrayListOf(ClientToken(simpleClientId, data.token))

        // isSpecialLogin 이면 설정의 클라이언트 ID 와 액세스 토큰을 추가
        if (isSpecialLogin) {
            // A special login adds a second entry after the first, so the list holds two tokens,
            // simple client first.
            clientTokenList.add(ClientToken(AppContextHolder.getConfig().clientId, LoginManager.getInstance().getAccessToken()))
        }

        // Each character is shifted down by the table entry at index modulo table size, xor index
        // * step + offset. For example, with a four-entry table, index 5 uses values[1]. The
        // result length is the number of characters read.
        val extraKey = run {
            val offset = (KeyBias.value() xor -31328).toShort()
            val step = (KeyBias.value() xor 0xffffe3ee.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val tableKey = KeyTable.values[index % KeyTable.values.size]
                codes[index] = codec.fromCode(codec.toCode(ch) - (tableKey.toInt() xor (index * step + offset)))
                index++
            }
            String(codes, 0, index)
        }

        // Same cycle over the table, but the key is added rather than subtracted, and base counts
        // twice in the mix.
        val extraValue = run {
            val base = (KeyBias.value() xor -26930).toShort()
            val step = (KeyBias.value() xor -15428).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val tableKey = KeyTable.values[index % KeyTable.values.size]
                codes[index] = codec.fromCode((tableKey.toInt() xor (base + base + index * step)) + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }

        // Step is fixed at 1 here, so the xor operand is offset plus the index.
        val systemInfoKey = run {
            val offset = (KeyMask.value() xor -27546).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val tableKey = KeyTable.values[index % KeyTable.values.size]
                codes[index] = codec.fromCode(codec.toCode(ch) - (tableKey.toInt() xor (offset + index)))
                index++
            }
            String(codes, 0, index)
        }

        // No table lookup: each character moves down by offset plus its index.
        val tokenListKey = run {
            val offset = (KeyPad.value() xor -6789).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - (offset + index))
                index++
            }
            String(codes, 0, index)
        }

        // The token list goes Gson tree, then string, then org.json JSONArray, so the JSONObject
        // body nests it as a real array, not a quoted string.
        val params = hashMapOf<String, Any>(
            PairDecoder.decode("", (KeyMask.value() xor -6593).toShort(), (KeyMask.value() xor -11959).toShort()) to AppContextHolder.getConfig().loginId,
            extraKey to extraValue,
            KeyDecoder.decode("", (KeyPad.value() xor 0xffff8ccf.toInt()).toShort()) to ValueDecoder.decode("", (KeyShift.value() xor 0x383f).toShort(), (KeyShift.value() xor 0x6a8b).toShort()),
            systemInfoKey to DeviceInfo.getSystemInfo(true),
            tokenListKey to JSONArray(Gson().toJsonTree(clientTokenList, (object :
                TypeToken<List<ClientToken>>() {}.type)).asJsonArray.toString())
        )

        // Headers use the same client and token pair as the last list entry: config client id and
        // access token for special login, otherwise simple client id and data.token.
        val clientToDevice = if (isSpecialLogin) AppContextHolder.getConfig().clientId else simpleClientId
        val tokenToDevice = if (isSpecialLogin) LoginManager.getInstance().getAccessToken() else data.token

        // The cast selects the JSONObject(Map) constructor; the map's values become the body
        // fields.
        val body = JSONObject(params as MutableMap<*, *>)

        val response = ApiRequest6().apply {
            endpoint = buildLoginUrl(LoginUrl.LOGIN)
            method = RequestMethod.POST
            headers = ChargeParamFactory.buildParams(accessToken = tokenToDevice, clientId = clientToDevice)
            requestBody = body
            isDebugMode = true
            // The callback does nothing; the result reaches the caller only through getCallResult
            // and executeRequest.
            callback = ResponseCallback { }

        }.getCallResult()
        return response.executeRequest(type)
    }

    /**
     * Unlike login, the session call sends client id, device id and access token as queue params
     * with async set, and headers built from two true flags.
     */
    suspend fun requestSession(): ApiResult<ApiResponse>? {
        val type = object : TypeToken<ApiResponse>() {}.type

        val params: HashMap<String, String> = HashMap()
        val clientId = AppContextHolder.getConfig().clientId
        val clientIdKey = run {
            val offset = (KeySalt.value() xor 0x920).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The offset counts three times, plus the index, per character.
                codes[index] = codec.fromCode(codec.toCode(ch) - (offset + offset + offset + index))
                index++
            }
            String(codes, 0, index)
        }
        params.put(clientIdKey, clientId)
        params.put(FieldDecoder.decode("", (KeyMask.value() xor 0xffffd990.toInt()).toShort()), AppContextHolder.getConfig().deviceId)
        params.put(ParamDecoder.decode("", (KeyPad.value() xor 0xffffed54.toInt()).toShort(), (KeyPad.value() xor -7004).toShort()), LoginManager.getInstance().getAccessToken())

        val response = ApiRequest6().apply {
            endpoint = buildLoginUrl(LoginUrl.SESSION)
            method = RequestMethod.POST
            async = true
            queueParams = params
            headers = ChargeParamFactory.buildParams(true, true)
            isDebugMode = true
            callback = ResponseCallback { }

        }.getCallResult()
        return response.executeRequest(type)
    }

    companion object {
        const val ZERO = 0
    }
}
