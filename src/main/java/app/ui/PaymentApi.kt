/*
 * Builds and sends three login-flow HTTP requests: a GET for user info, a form POST for
 * authorization, and a JSON POST for an access token. Each method creates its own
 * ApiRequestBuilder, fills a parameter map, sets the URL, method, headers and validation, then
 * passes the built request and a Gson TypeToken type to executeRequest. Most parameter names and
 * several fixed values come from run blocks that rebuild a string code point by code point with a
 * seed-derived key, or from cipher helper calls. requestAuthorization and requestAccessToken take
 * client credentials either from app string resources, read by reflection, or from LoginModule
 * config, depending on checkSubMerchantUser. requestAccessToken also adds a MAC signature over its
 * key values.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.login.constants.LoginUrl
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class PaymentApi {

    /**
     * LoginUrl.USER_INFO 에 GET 요청을 보낸다.
     */
    suspend fun fetchUserInfo(payPin: String) : ApiResult<Any?> {
        // The anonymous TypeToken subclass keeps the generic type at runtime for Gson; with Any,
        // the response is not mapped onto a dedicated class.
        val type: Type = object : TypeToken<Any>() {}.type
        val request = ApiRequestBuilder()

        val params : MutableMap<String, String> = HashMap()
        params[run {
            // Truncating to Short and widening back sign-extends the low 16 bits, so 0x1F234
            // becomes 0xF234 and then -3532.
            val key = (ThetaSeed.value() xor 0x30c1).toShort().toInt()
            // The array is sized by char count, which is at least the code point count, so writes
            // never overrun it; only the filled prefix becomes the string.
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by 3*key plus its index, so the shift grows by one
                // per position; with key 2, index 1 is lowered by 7.
                codes[length] = codec.fromCode(codec.toCode(codePoint) - (3 * key + length))
                length++
            }
            String(codes, 0, length)
        }] = IntMath.decode("", (EtaSeed.value() xor 0x2665).toShort())
        params[run {
            val key = (GammaSeed.value() xor 0x684d).toShort().toInt()
            // Both key and step come from the same seed, each xored with a different constant.
            val step = (GammaSeed.value() xor 0x89c).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // In Kotlin, * binds tighter than infix xor, so this is key xor (index*step); with
                // key 5, step 3 and index 2 it is 5 xor 6 = 3.
                codes[length] = codec.fromCode(codec.toCode(codePoint) - (key xor length * step))
                length++
            }
            String(codes, 0, length)
        }] = payPin
        // The name comes from the two-key IntMath.decode overload and the value from
        // ZetaCipher.decodeAlternate, both built from seed-derived shorts.
        params[IntMath.decode("", (DeltaSeed.value() xor 0x671f).toShort(), (DeltaSeed.value() xor 0x6a08).toShort())] =
            ZetaCipher.decodeAlternate("", (GammaSeed.value() xor 0x7720).toShort())

        request.url = LoginUrl.USER_INFO.toRequestUrl()
        request.method = RequestMethod.GET
        request.setHeaders(HeaderFactory.createHeaders())
        request.setParams(params)
        // Parameters go into the query string because this is a GET.
        request.queryEncoded = true
        request.validateResponse = true
        // The validator lambda returns true for every response it is given.
        request.responseValidator = ResponseValidator { true }
        val builtRequest = request.build()

        // executeRequest's result is returned unchanged.
        return executeRequest(builtRequest, type)
    }

    /**
     * LoginUrl.AUTHORIZE 에 폼 파라미터로 POST 요청을 보낸다.
     *
     * checkSubMerchantUser 가 true 이면 앱 리소스의 클라이언트 값을, 아니면 설정의 클라이언트 값과 scope 를 사용한다.
     */
    suspend fun requestAuthorization(
        paycoIdNo: String,
        accessToken: String,
        checkSubMerchantUser: Boolean
    ): ApiResult<AuthorizationResponse> {
        val type: Type = object : TypeToken<AuthorizationResponse>() {}.type
        val request = ApiRequestBuilder()

        // Values are nullable because the config branch below may store a null clientId,
        // clientSecret or scope.
        val params: MutableMap<String, String?> = HashMap()
        params[AlphaCipher.decode("", (AlphaSeed.value() xor 0x77a8).inv().toShort())] =
            BetaCipher.decode("", (GammaSeed.value() xor 0x743a).toShort(), (GammaSeed.value() xor 0x50a6).toShort())
        params[GammaCipher.decode("", (DeltaSeed.value() xor 0x25a0).toShort())] =
            DeltaCipher.decode("", (AlphaSeed.value() xor 0xf266).toShort(), (AlphaSeed.value() xor 0xb804).toShort())
        // This loop raises nothing; it lowers each code point by key plus index, where key is
        // bit-inverted before the 16-bit truncation.
        params[run {
            val key = (EpsilonSeed.value() xor 0x585e).inv().toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length))
                length++
            }
            String(codes, 0, length)
        }] = paycoIdNo
        params[GammaCipher.decodeAlternate("", (ZetaSeed.value() xor 0x1f55).inv().toShort())] = accessToken
        // Both the secret and id parameter names are built before the branch, so either credential
        // source writes under the same keys.
        val clientSecretKey = run {
            val key = (ZetaSeed.value() xor 0x63af).inv().toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // This variant adds 2*key plus the index to each code point instead of
                // subtracting.
                codes[length] = codec.fromCode(2 * key + length + codec.toCode(codePoint))
                length++
            }
            String(codes, 0, length)
        }
        val clientIdKey = IntMath.decode("", (GammaSeed.value() xor 0x15b9).toShort(), (GammaSeed.value() xor 0x313f).toShort())

        if (checkSubMerchantUser) {
            // LoginModule must already be set up so that it can supply a Context as the reflection
            // target.
            val context: Context = LoginModule.getContext()
            val clientIdResId = R.string.simple_client_id
            // The class name is rebuilt by subtracting key plus index and then a separate shift
            // from each code point.
            val targetClass = Class.forName(run {
                val key = (EtaSeed.value() xor 0x3507).toShort().toInt()
                val shift = (EtaSeed.value() xor 0x4f31).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length) - shift)
                    length++
                }
                String(codes, 0, length)
            })
            val methodName = run {
                val key = (ThetaSeed.value() xor 0x331e).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // The key is xored with the index, then added to the code point; with key 6,
                    // index 3 adds 5.
                    codes[length] = codec.fromCode((key xor length) + codec.toCode(codePoint))
                    length++
                }
                String(codes, 0, length)
            }
            // getMethod finds only a public method with one primitive int parameter; a missing
            // class or method throws before any parameter is filled.
            val method: Method = targetClass.getMethod(methodName, Int::class.javaPrimitiveType)
            // 리플렉션 호출
            val clientIdValue = try {
                method.isAccessible = true
                // The resource id is passed as the single argument, and the context is the
                // receiver.
                method.invoke(context, clientIdResId)
            } catch (e: InvocationTargetException) {
                // The wrapped exception's cause is rethrown so callers see the original failure; a
                // null cause turns into a NullPointerException.
                throw e.cause!!
            }
            // The cast throws ClassCastException if the call returns a non-String, and fails on
            // null.
            params[clientIdKey] = clientIdValue as String

            // The same reflective lookup repeats for the secret, with a separate context fetch,
            // class name, method name and resource id.
            val secondContext: Context = LoginModule.getContext()
            val clientSecretResId = R.string.simple_c_s
            val secondClass = Class.forName(IntMath.decode("", (AlphaSeed.value() xor 0xc522).toShort()))
            val secondMethod: Method = secondClass.getMethod(
                ZetaCipher.decode("", (ThetaSeed.value() xor 0x2fc0).toShort()),
                Int::class.javaPrimitiveType
            )
            val clientSecretValue = try {
                secondMethod.isAccessible = true
                secondMethod.invoke(secondContext, clientSecretResId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            params[clientSecretKey] = clientSecretValue as String
        } else {
            // In this branch, credentials come from config and may be null, which the map accepts.
            params[clientIdKey] = LoginModule.getConfig().clientId
            params[clientSecretKey] = LoginModule.getConfig().clientSecret
            val scopes = LoginModule.getConfig().scopes
            // When config has no scopes, the scope parameter is left out entirely rather than sent
            // empty.
            val joinedScopes = if (scopes != null) {
                val separator = run {
                    val key = (DeltaSeed.value() xor 0x4971).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // The separator string adds 3*key plus the index to each code point.
                        codes[length] = codec.fromCode(3 * key + length + codec.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                }
                // An empty scope collection still yields a joined value, so the parameter is still
                // added.
                scopes.joinToString(separator)
            } else {
                null
            }
            if (joinedScopes != null) {
                params[run {
                    val key = (DeltaSeed.value() xor 0x442a).toShort().toInt()
                    val shift = (DeltaSeed.value() xor 0x58f1).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is lowered by key plus index, then raised by shift.
                        codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length) + shift)
                        length++
                    }
                    String(codes, 0, length)
                }] = joinedScopes
            }
        }

        request.url = LoginUrl.AUTHORIZE.toRequestUrl()
        request.method = RequestMethod.POST
        request.setParams(params)
        // Parameters are sent form-encoded in the POST body, unlike the query string used by
        // fetchUserInfo.
        request.formEncoded = true
        request.setHeaders(HeaderFactory.createHeaders(true, true))
        request.validateResponse = true
        request.responseValidator = ResponseValidator { true }
        val builtRequest = request.build()

        return executeRequest(builtRequest, type)
    }

    /**
     * LoginUrl.ACCESS_TOKEN 에 MAC 서명을 포함한 JSON 본문으로 POST 요청을 보낸다.
     */
    suspend fun requestAccessToken(
        authorizationCode: String,
        checkSubMerchantUser: Boolean
    ): ApiResult<AccessTokenResponse> {
        val type: Type = object : TypeToken<AccessTokenResponse>() {}.type
        val request = ApiRequestBuilder()

        // Values are typed Any? because scopes are stored below as the raw config object, not as a
        // joined string.
        val params = HashMap<String, Any?>()

        // The when is exhaustive over Boolean, and the trailing !! applies to whichever branch
        // ran, so a null resource value or a null config clientId throws here.
        val clientId = when (checkSubMerchantUser) {
            true -> {
                val context: Context = LoginModule.getContext()
                val clientIdResId = R.string.simple_client_id
                // Both the class name and the method name come from decode helpers with
                // bit-inverted seed keys.
                val targetClass = Class.forName(
                    DeltaCipher.decodeAlternate(
                        "",
                        (BetaSeed.value() xor 0x28f1).inv().toShort(),
                        (BetaSeed.value() xor 0x3a79).inv().toShort()
                    )
                )
                val method: Method = targetClass.getMethod(
                    IntMath.decode("", (GammaSeed.value() xor 0x4229).toShort(), (GammaSeed.value() xor 0x3a46).toShort()),
                    Int::class.javaPrimitiveType
                )
                val value = try {
                    method.isAccessible = true
                    method.invoke(context, clientIdResId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                value as String?
            }
            false -> LoginModule.getConfig().clientId
        }!!

        // The secret follows the same resource-or-config choice as clientId, with the same null
        // check.
        val clientSecret = when (checkSubMerchantUser) {
            true -> {
                val context: Context = LoginModule.getContext()
                val clientSecretResId = R.string.simple_c_s
                val targetClass = Class.forName(run {
                    val key = (DeltaSeed.value() xor 0x5160).toShort().toInt()
                    val step = (DeltaSeed.value() xor 0x7572).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // KeyTable values are cycled with index modulo table size, so a table of 4
                        // entries repeats from index 4.
                        val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                        // Precedence gives (table xor (2*key + index*step)) + code; with table 4,
                        // key 1, step 3 and index 1 that is (4 xor 5) + code = 1 + code.
                        codes[length] = codec.fromCode((tableValue xor (2 * key + length * step)) + codec.toCode(codePoint))
                        length++
                    }
                    String(codes, 0, length)
                })
                val method: Method = targetClass.getMethod(
                    AlphaCipher.decode("", (EpsilonSeed.value() xor 0xd8e0).toShort()),
                    Int::class.javaPrimitiveType
                )
                val value = try {
                    method.isAccessible = true
                    method.invoke(context, clientSecretResId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                value as String?
            }
            false -> LoginModule.getConfig().clientSecret
        }!!

        // The sources are swapped here: sub-merchant requests take this second id from config, and
        // others take it from the resource, so each mode pairs one id from each source.
        val otherClientId = when (checkSubMerchantUser) {
            true -> LoginModule.getConfig().clientId
            false -> {
                val context: Context = LoginModule.getContext()
                val clientIdResId = R.string.simple_client_id
                val targetClass = Class.forName(run {
                    val key = (GammaSeed.value() xor 0xada).toShort().toInt()
                    val shift = (GammaSeed.value() xor 0x13cd).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codes[length] = codec.fromCode(key + length + codec.toCode(codePoint) + shift)
                        length++
                    }
                    String(codes, 0, length)
                })
                val methodName = run {
                    val key = (DeltaSeed.value() xor 0x5515).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                        // The code point is lowered by the table entry xored with key plus index.
                        codes[length] = codec.fromCode(codec.toCode(codePoint) - (tableValue xor (key + length)))
                        length++
                    }
                    String(codes, 0, length)
                }
                val method: Method = targetClass.getMethod(methodName, Int::class.javaPrimitiveType)
                val value = try {
                    method.isAccessible = true
                    method.invoke(context, clientIdResId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (value as String?)!!
            }
        }

        // The date pattern comes from a decode helper, and formatting uses the default
        // FORMAT-category locale, so the output can vary with device settings.
        val pattern = DeltaCipher.decode("", (EtaSeed.value() xor 0x3259).toShort(), (EtaSeed.value() xor 0x2f86).toShort())
        val currentTimeMillis = System.currentTimeMillis()
        val locale = Locale.getDefault(Locale.Category.FORMAT)
        // This one timestamp string is both sent as a parameter and signed below, so the two
        // always match.
        val timestamp = SimpleDateFormat(pattern, locale).format(Date(currentTimeMillis))

        val serviceCode = LoginModule.getConfig().serviceCode
        params[run {
            val key = (EtaSeed.value() xor 0x2986).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each code point is raised by 2*key plus its index.
                codes[length] = codec.fromCode(2 * key + length + codec.toCode(codePoint))
                length++
            }
            String(codes, 0, length)
        }] = serviceCode
        params[run {
            val key = (DeltaSeed.value() xor 0x40f).toShort().toInt()
            val step = (DeltaSeed.value() xor 0x6e46).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // As in fetchUserInfo, this is key xor (index*step) subtracted from each code
                // point.
                codes[length] = codec.fromCode(codec.toCode(codePoint) - (key xor length * step))
                length++
            }
            String(codes, 0, length)
        }] = IntMath.decode("", (EtaSeed.value() xor 0x2d09).toShort(), (EtaSeed.value() xor 0x70f5).toShort())
        params[ZetaCipher.decodeAlternate("", (ZetaSeed.value() xor 0xb9ab).toShort())] = clientId
        // The authorization code is sent as a parameter and also signed.
        params[IntMath.decode("", (GammaSeed.value() xor 0x3df).toShort())] = authorizationCode
        params[run {
            val key = (ThetaSeed.value() xor 0x5fc3).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by 2*key plus the index.
                codes[length] = codec.fromCode(codec.toCode(codePoint) - (2 * key + length))
                length++
            }
            String(codes, 0, length)
        }] = otherClientId
        params[ZetaCipher.decode("", (GammaSeed.value() xor 0x5f7d).toShort())] = timestamp

        // 요청 값들을 이어 붙여 clientSecret 을 키로 MAC 서명을 만든다
        val delimiter = IntMath.decode("", (DeltaSeed.value() xor 0x15c1).toShort())
        // The signed message joins timestamp, authorization code, clientId and otherClientId in
        // this order with the decoded delimiter; the server must rebuild the same order to verify
        // it.
        val message = timestamp + delimiter + authorizationCode + delimiter + clientId + delimiter + otherClientId
        // The same algorithm name is used for both Mac.getInstance and the SecretKeySpec, so the
        // key spec matches the MAC.
        val algorithm = run {
            val key = (BetaSeed.value() xor 0xacaf).toShort().toInt()
            val step = (BetaSeed.value() xor 0xa444).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                codes[length] = codec.fromCode((tableValue xor (2 * key + length * step)) + codec.toCode(codePoint))
                length++
            }
            String(codes, 0, length)
        }
        val signature = try {
            val mac = Mac.getInstance(algorithm)
            // The client secret's UTF-8 bytes are the MAC key.
            val keyBytes = clientSecret.toByteArray(Charsets.UTF_8)
            mac.init(SecretKeySpec(keyBytes, algorithm))
            val digest = mac.doFinal(message.toByteArray(Charsets.UTF_8))
            val targetClass = Class.forName(run {
                val key = (DeltaSeed.value() xor 0x3b34).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (key xor length))
                    length++
                }
                String(codes, 0, length)
            })
            val methodName = BetaCipher.decode("", (AlphaSeed.value() xor 0xa268).toShort(), (AlphaSeed.value() xor 0x6db4).inv().toShort())
            // getDeclaredMethod also finds non-public methods, which is why accessibility is set
            // before the call; it must take a byte array and a primitive int.
            val method: Method = targetClass.getDeclaredMethod(methodName, ByteArray::class.java, Int::class.javaPrimitiveType)
            val value = try {
                method.isAccessible = true
                // The null receiver means a static method; the digest is passed with the int flag
                // 2.
                method.invoke(null, digest, 2)
            } catch (e: InvocationTargetException) {
                // A rethrown cause that is an Error rather than an Exception escapes the
                // surrounding catch instead of being logged.
                throw e.cause!!
            }
            (value as String?)!!
        } catch (e: Exception) {
            // Any Exception in signing is logged with HmacSigner.TAG, and an empty signature is
            // used, so the request is still sent.
            Log2.e.printSend(HmacSigner.TAG, run {
                val key = (ZetaSeed.value() xor 0xd682).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val tableValue = KeyTable.values[length % KeyTable.values.size].toInt()
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (tableValue xor (key + length)))
                    length++
                }
                String(codes, 0, length)
            }, e)
            ""
        }
        // The signature goes into the body under its own parameter name.
        params[DeltaCipher.decode("", (AlphaSeed.value() xor 0x2ac3).inv().toShort(), (AlphaSeed.value() xor 0x3d99).inv().toShort())] = signature

        // Scopes are added only for sub-merchant requests with configured scopes, and are passed
        // as the unjoined config object.
        if (checkSubMerchantUser && LoginModule.getConfig().scopes != null) {
            val scopes = LoginModule.getConfig().scopes
            params[run {
                val key = (EtaSeed.value() xor 0x69a).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length))
                    length++
                }
                String(codes, 0, length)
            }] = scopes
        }

        request.url = LoginUrl.ACCESS_TOKEN.toRequestUrl()
        request.method = RequestMethod.POST
        // The headers receive the authorization code and the resolved clientId.
        request.setHeaders(HeaderFactory.createHeaders(token = authorizationCode, clientId = clientId))
        // Unlike the other two methods, parameters go into a JSON body built from the map.
        request.setBody(JSONObject(params))
        request.validateResponse = true
        request.responseValidator = ResponseValidator { true }
        val builtRequest = request.build()

        return executeRequest(builtRequest, type)
    }
}
