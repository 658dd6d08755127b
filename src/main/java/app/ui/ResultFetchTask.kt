/*
 * Fetches launching data over a GET request, stores the parsed result in the holder's terms value
 * and writes failures to the debug log. execute first resolves three strings by calling methods
 * that are looked up reflectively and invoked on the app context with an int argument. It joins
 * the env string, the OS-type string and holder.subKey into one segment, then formats that segment
 * and the app-key string into the LAUNCHING URL. The response from executeRequest is then checked
 * by type: a TypedHolder has its launching JSON parsed into CompanyInfo, while SourceWrapper and
 * FailureResult only produce log lines. Since execute is a suspend function, it must be called
 * from a coroutine.
 */
package app.ui

import android.util.Log
import com.google.gson.GsonBuilder
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.api.launching.LncOsType
import java.lang.reflect.InvocationTargetException

/**
 * The holder supplies subKey as input and receives the parsed CompanyInfo, or null after a parse
 * failure, through its terms value.
 */
class ResultFetchTask(val holder: TermsViewModel) {
    suspend fun execute() {
        val localType = LncOsType.ANDROID

        val context = AppContextHolder.getContext()

        val localSubKey = holder.subKey
        // This type token is passed to executeRequest so the response body is read into the
        // expected wrapper type.
        val localType1 = ResponseTypeToken10().getType()

        val requestBuilder = ApiRequest6()
        val participantKey = AppResources2.string.env

        // Resource lookups go through reflection; class and method names are decoded at runtime
        val envClassKey = (SeedHolder.value() xor 0x7f24).toShort()
        // Each key is a seed XOR-ed with a constant and truncated to Short, so the decoded text
        // depends on the seed's value at runtime.
        val envClassShift = (SeedHolder.value() xor 0x60b4).toShort()
        val envClassCodes = IntArray("".length)
        val envClassReader = CodePointReader("")
        var envClassLength = 0
        // Each code point is shifted by the key plus its index, then by the extra shift, so equal
        // input characters decode differently at different positions. envClassLength counts the
        // characters written and bounds the String built afterwards.
        while (envClassReader.hasNext()) {
            val point = envClassReader.next()
            val codec = CharCodec.of(point)
            envClassCodes[envClassLength] =
                codec.fromCode(codec.toCode(point) - (envClassKey + envClassLength) - envClassShift)
            envClassLength++
        }
        // Class.forName throws if the decoded name does not resolve, and nothing here catches
        // that, so execute ends with the exception.
        val envClass = Class.forName(String(envClassCodes, 0, envClassLength))
        val envMethodKey = (SeedTable.value() xor 0xffffdada.toInt()).toShort()
        val envMethodCodes = IntArray("".length)
        val envMethodReader = CodePointReader("")
        var envMethodLength = 0
        while (envMethodReader.hasNext()) {
            val point = envMethodReader.next()
            val codec = CharCodec.of(point)
            envMethodCodes[envMethodLength] =
                codec.fromCode((envMethodKey.toInt() xor envMethodLength) + codec.toCode(point))
            envMethodLength++
        }
        // The lookup asks for a single primitive int parameter, which matches the int resource id
        // passed on invoke.
        val envMethod = envClass.getMethod(String(envMethodCodes, 0, envMethodLength), Int::class.javaPrimitiveType)

        // Only InvocationTargetException is unwrapped, so callers see the exception thrown inside
        // the target method rather than the reflection wrapper. cause!! throws
        // NullPointerException if the wrapper has no cause.
        var credential: String = try {
            envMethod.isAccessible = true
            // The cast throws ClassCastException if the method returns null or a non-String value.
            envMethod.invoke(context, participantKey) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // This code becomes the int argument below, so the resolved string depends on the code of
        // LncOsType.ANDROID.
        val osTypeCode = localType.getCode()

        val osTypeClass = Class.forName(ClassNameDecoder.decode("", (SeedSource.value() xor 0x2e87).toShort()))
        val osTypeMethodKey = (SeedStore.value() xor 0x7c2a).toShort()
        val osTypeMethodCodes = IntArray("".length)
        val osTypeMethodReader = CodePointReader("")
        var osTypeMethodLength = 0
        while (osTypeMethodReader.hasNext()) {
            val point = osTypeMethodReader.next()
            val codec = CharCodec.of(point)
            osTypeMethodCodes[osTypeMethodLength] =
                codec.fromCode(codec.toCode(point) - (osTypeMethodKey + osTypeMethodKey + osTypeMethodLength))
            osTypeMethodLength++
        }
        val osTypeMethod = osTypeClass.getMethod(String(osTypeMethodCodes, 0, osTypeMethodLength), Int::class.javaPrimitiveType)
        var response2: String = try {
            osTypeMethod.isAccessible = true
            osTypeMethod.invoke(context, osTypeCode) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val prefixKey = (SeedProvider.value() xor 0xfffffdf8.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val point = prefixReader.next()
            val codec = CharCodec.of(point)
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixLength + codec.toCode(point))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        // The segment is laid out as prefix + credential + separator + OS string + separator +
        // subKey. For example, credential "a", OS string "b", subKey "c" and separator "/" give
        // prefix + "a/b/c".
        val sb1 = StringBuilder(prefix)
        sb1.append(credential)

        val separatorKey = (SeedRegistry.value() xor 0x274).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val point = separatorReader.next()
            val codec = CharCodec.of(point)
            separatorCodes[separatorLength] =
                codec.fromCode(separatorKey * 3 + separatorLength + codec.toCode(point))
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)
        val v15 = sb1.append(separator).append(response2).append(separator).append(localSubKey).toString()

        // tUrl acts as a format pattern that takes two arguments: the app-key string first and the
        // joined segment second.
        val tUrl = ApiUrlV2.LAUNCHING.getUrl()

        val appKey = AppResources2.string.appkey

        val appKeyClassKey = (SeedSource.value() xor 0x4475).toShort()
        val appKeyClassShift = (SeedSource.value() xor 0x2eeb).toShort()
        val appKeyClassCodes = IntArray("".length)
        val appKeyClassReader = CodePointReader("")
        var appKeyClassLength = 0
        while (appKeyClassReader.hasNext()) {
            val point = appKeyClassReader.next()
            val codec = CharCodec.of(point)
            appKeyClassCodes[appKeyClassLength] =
                codec.fromCode(codec.toCode(point) - (appKeyClassKey + appKeyClassLength) + appKeyClassShift)
            appKeyClassLength++
        }
        val appKeyClass = Class.forName(String(appKeyClassCodes, 0, appKeyClassLength))
        val appKeyMethod = appKeyClass.getMethod(
            MethodNameDecoder.decode(
                "",
                (SeedTable.value() xor 0xffffe8c1.toInt()).toShort(),
                (SeedTable.value() xor 0xffffa05e.toInt()).toShort()
            ),
            Int::class.javaPrimitiveType
        )

        var language = try {
            appKeyMethod.isAccessible = true
            appKeyMethod.invoke(context, appKey) as String
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        // String.format throws MissingFormatArgumentException if tUrl has more than two
        // placeholders. Extra arguments are ignored if it has fewer.
        requestBuilder.endpoint = String.format(tUrl, language, v15)
        requestBuilder.method = RequestMethod.GET
        requestBuilder.urlPath = PathDecoder.decode(
            "",
            (SeedRegistry.value() xor 0x62ec).toShort(),
            (SeedRegistry.value() xor 0x7344).toShort()
        )

        // The policy is set before getCallResult so that the built request carries this JSON
        // checker.
        requestBuilder.policy = JsonResultChecker(JsonValidator)
        val apiRequest = requestBuilder.getCallResult()

        val response = executeRequest(apiRequest, localType1)

        // Only a TypedHolder updates holder.terms. Any other response type leaves the previous
        // terms value in place.
        if (response is TypedHolder) {
            val bjm = response.value as ResponseEnvelope
            val cmm = try {
                // Any exception from Gson is caught, so a malformed launching payload gives null
                // instead of ending execute.
                GsonBuilder().create().fromJson(bjm.launching, CompanyInfo::class.java)
            } catch (e: Exception) {
                val stackTrace = e.stackTrace
                val errorPrefixKey = (SeedTable.value() xor 0xffff809b.toInt()).toShort()
                val errorPrefixCodes = IntArray("".length)
                val errorPrefixReader = CodePointReader("")
                var errorPrefixLength = 0
                while (errorPrefixReader.hasNext()) {
                    val point = errorPrefixReader.next()
                    val codec = CharCodec.of(point)
                    errorPrefixCodes[errorPrefixLength] =
                        codec.fromCode(codec.toCode(point) - (errorPrefixLength xor errorPrefixKey.toInt()))
                    errorPrefixLength++
                }
                // The error message is the decoded prefix joined with the caught exception's stack
                // trace array.
                val errorMessage = String(errorPrefixCodes, 0, errorPrefixLength) + stackTrace
                val errorTagKey = (SeedRegistry.value() xor 0x434d).toShort()
                val errorTagShift = (SeedRegistry.value() xor 0x5a0b).toShort()
                val errorTagCodes = IntArray("".length)
                val errorTagReader = CodePointReader("")
                var errorTagLength = 0
                while (errorTagReader.hasNext()) {
                    val point = errorTagReader.next()
                    val codec = CharCodec.of(point)
                    errorTagCodes[errorTagLength] =
                        codec.fromCode(errorTagKey + errorTagLength + codec.toCode(point) + errorTagShift)
                    errorTagLength++
                }
                Log.d(String(errorTagCodes, 0, errorTagLength), errorMessage)
                null
            }
            // After a parse failure cmm is null, so observers of terms receive null rather than
            // the earlier value.
            holder.terms.setValue(cmm)
        }

        // The tag and prefix are decoded on every path, including after a TypedHolder response
        // where neither is used.
        val resultPrefix = MessageDecoder.decode("", (SeedRegistry.value() xor 0x3d73).toShort())
        val resultTagKey = (SeedTable.value() xor 0xffff89e3.toInt()).toShort()
        val resultTagShift = (SeedTable.value() xor 0xffff9baf.toInt()).toShort()
        val resultTagCodes = IntArray("".length)
        val resultTagReader = CodePointReader("")
        var resultTagLength = 0
        while (resultTagReader.hasNext()) {
            val point = resultTagReader.next()
            val codec = CharCodec.of(point)
            resultTagCodes[resultTagLength] =
                codec.fromCode(resultTagKey + resultTagLength + codec.toCode(point) - resultTagShift)
            resultTagLength++
        }
        val resultTag = String(resultTagCodes, 0, resultTagLength)

        // SourceWrapper and FailureResult are the only types that get logged. The TypedHolder
        // branch above has already finished by this point.
        if (response is SourceWrapper) {
            Log.d(resultTag, resultPrefix + response.source.message)
        } else if (response is FailureResult) {
            var message = response.exception.message
            // The decoded fallback replaces a message that is null, empty or whitespace, so the
            // log line always has a non-blank message.
            if (message.isNullOrBlank()) {
                val fallbackKey = (SeedTable.value() xor 0xffffe70d.toInt()).toShort()
                val fallbackCodes = IntArray("".length)
                val fallbackReader = CodePointReader("")
                var fallbackLength = 0
                while (fallbackReader.hasNext()) {
                    val point = fallbackReader.next()
                    val codec = CharCodec.of(point)
                    fallbackCodes[fallbackLength] =
                        codec.fromCode(codec.toCode(point) - (fallbackKey + fallbackLength))
                    fallbackLength++
                }
                message = String(fallbackCodes, 0, fallbackLength)
            }
            // ApiResponse48 is built only to carry the message into the log. Its isSuccess and
            // code values are not read here.
            Log.d(
                resultTag,
                resultPrefix + ApiResponse48(
                    isSuccess = false,
                    code = -1,
                    message = message
                ).message
            )
        }
    }
}
