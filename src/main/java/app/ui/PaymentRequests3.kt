/*
 * Builds and runs a GET request for launching info. It reads three strings through reflective
 * methods whose class and method names are decoded at run time, each invoked on the context with
 * one Int: the env resource, the OS type's resource id and the app key resource. The first two,
 * joined with a decoded prefix and separator plus the caller's argument, form a header string.
 * That string and the app key value fill the LAUNCHING_INFO URL format, and the request carries a
 * decoded URL path and a success-predicate policy.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.api.launching.LncOsType
import java.lang.reflect.InvocationTargetException

object PaymentRequests3 {

    @JvmStatic
    suspend fun <T> requestApi(
        osType: LncOsType,
        context: Context,
        argument: String
    ): ApiResponse<ResponseEnvelope<T>> {
        // The type is only checked at the final call, where type!! throws if the token gave null.
        val type = ResponseTypeToken10().getType()
        val requestBuilder2 = ApiRequest6()

        val env = AppResources2.string.env
        // Keys are seed values XORed with constants and cut to Short; they feed the formula that
        // yields the class name.
        val envKey1 = (SeedGenerator.getCachedInt() xor 0x28FB).toShort()
        val envKey2 = (SeedGenerator.getCachedInt() xor 0x1E29).toShort()
        val envClass = Class.forName(
            decodeString("") { index, value ->
                (CipherTable.keys[index % CipherTable.keys.size].toInt() xor
                    (envKey1 + envKey1 + index * envKey2)) + value
            }
        )
        val envMethod = envClass.getMethod(
            TextDecoder.decode("", (MixSeed.current() xor 0xFFFF9323.toInt()).toShort()),
            Int::class.java
        )
        // isAccessible is set before the call. An exception thrown inside the target is unwrapped
        // and rethrown so callers see the original error, a null cause makes the !! throw instead,
        // and a non-String result fails the cast.
        val cryptListChkValues = try {
            envMethod.isAccessible = true
            envMethod.invoke(context, env)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String

        val osTypeResId = osType.getResId()
        val osClassKey1 = (KeyTable.getIntValue() xor 0x3E2A).toShort()
        val osClassKey2 = (KeyTable.getIntValue() xor 0x6A2A).toShort()
        val osClass = Class.forName(
            decodeString("") { index, value -> osClassKey1 + index + value + osClassKey2 }
        )
        val osMethodKey = (PcgRandom.seedInt() xor 0x4383.inv()).toShort()
        val osMethod = osClass.getMethod(
            decodeString("") { index, value ->
                value - ((osMethodKey + index) xor
                    CipherTable.keys[index % CipherTable.keys.size].toInt())
            },
            Int::class.java
        )
        // Same unwrap-and-cast handling as the env lookup, here applied to the OS type's resource
        // id.
        val cryptListKeyValues = try {
            osMethod.isAccessible = true
            osMethod.invoke(context, osTypeResId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String

        val prefixKey1 = (SecureSeed.randomInt() xor 0x1479).toShort()
        val prefixKey2 = (SecureSeed.randomInt() xor 0x082F).toShort()
        val prefix = decodeString("") { index, value -> prefixKey1 + index + value - prefixKey2 }
        // The header order is prefix, env value, separator, OS value, separator, argument, with
        // one separator string used in both places.
        val builder = StringBuilder(prefix).append(cryptListChkValues)
        val separatorKey = (KeyTable.getIntValue() xor 0x1846).toShort()
        val separator = decodeString("") { index, value -> value - (separatorKey + index) }
        val headerValuesV2 = builder
            .append(separator)
            .append(cryptListKeyValues)
            .append(separator)
            .append(argument)
            .toString()

        val urlFormat = ApiUrlV2.LAUNCHING_INFO.getUrl()
        val appkey = AppResources2.string.appkey
        val appKeyClass = Class.forName(
            PayloadParser.transformString("", (SeedGenerator.getCachedInt() xor 0x1280).toShort())
        )
        val appKeyMethodKey = (SecureSeed.randomInt() xor 0x538C).toShort()
        val appKeyMethod = appKeyClass.getMethod(
            decodeString("") { index, value -> appKeyMethodKey + appKeyMethodKey + index + value },
            Int::class.java
        )
        // Same unwrap-and-cast handling again, now for the app key resource.
        val appKeyValue = try {
            appKeyMethod.isAccessible = true
            appKeyMethod.invoke(context, appkey)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as String

        // The first format argument is the app key value and the second is the joined header
        // string.
        val baseUrl = String.format(urlFormat, appKeyValue, headerValuesV2)

        requestBuilder2.endpoint = baseUrl
        requestBuilder2.method = RequestMethod.GET

        requestBuilder2.urlPath = Sha256Util.decodeString(
            "",
            (KeyTable.getIntValue() xor 0x66D9).toShort(),
            (KeyTable.getIntValue() xor 0x4CB5).toShort()
        )

        // Responses are judged by JsonValidators.successPredicate wrapped in a ResponseCallback.
        requestBuilder2.policy = ResponseCallback(JsonValidators.successPredicate)
        val request = requestBuilder2.getCallResult()

        return executeRequest(request, type!!)
    }

    // Decodes an obfuscated string code point by code point with the given key formula.
    private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.read()
            val codec = GlyphCodec.of(codePoint)
            codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codePoints, 0, index)
    }
}
