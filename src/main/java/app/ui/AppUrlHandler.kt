/*
 * Routes incoming app-scheme URLs to per-type handlers and answers lookups about them. When the
 * object initializes, every SchemeType value is registered in a UriMatcher under its schemeHost
 * and scheme, with its ordinal as the match code. The same ordinal keys a SparseArray back to the
 * enum, so matchScheme turns a parsed Uri into a SchemeType or null. Three entry points share that
 * lookup: getApp2AppSchemeReturnType reads the matched type's return type, isValidScheme tests for
 * a match, and handleScheme tracks a page, may fire a redirect GET, logs and calls the handler.
 * Each wraps its work in runCatching, logs any throwable through Log2.e.printSend and returns a
 * fixed fallback.
 */
package app.ui

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.scheme.App2AppSchemeReturnType
import com.milevo.payapp.scheme.SchemeType
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.JvmStatic

/**
 * 앱 스킴 URL을 수신하여 [SchemeType]에 정의된 핸들러로 라우팅하는 싱글톤.
 *
 * - [UriMatcher]를 사용하여 스킴 유형을 분석합니다.
 * - 분석된 유형에 해당하는 핸들러를 실행합니다.
 * - 처리 중 예외가 발생하면 로그를 남기고 기본값을 반환합니다.
 */
object AppUrlHandler {
    /**
     * Computed once during object initialization. The loop walks the code points of its source
     * string into an IntArray sized to that string's length, and i counts the filled slots so
     * String(chars, 0, i) takes only those.
     */
    @JvmField
    val TAG: String = run {
        // toShort keeps the low 16 bits as a signed value, and key + key is then added as Int. For
        // example, with key 5, index 2 and a measure of 100, transform receives 5 + 5 + 2 + 100 =
        // 112.
        val key = (StaticSeed.seed() xor 0x3dca).toShort()
        val chars = IntArray("".length)
        val iterator = CodePointIterator("")
        var i = 0
        while (iterator.hasNext()) {
            val code = iterator.nextChar()
            val codec = CharCodec.forCode(code)
            chars[i] = codec.transform(key + key + i + codec.measure(code))
            i++
        }
        String(chars, 0, i)
    }

    /**
     * The root code is NO_MATCH (-1), so a Uri whose host and path were never registered matches
     * to -1.
     */
    @JvmField
    val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    /**
     * Maps each match code (an enum ordinal) back to its SchemeType, so the integer from
     * uriMatcher can be turned into the enum without a search.
     */
    @JvmField
    val schemeTypes = SparseArray<SchemeType>()

    /**
     * Runs after uriMatcher and schemeTypes are initialized, because Kotlin initializes object
     * members in declaration order; moving this block above them would leave both null here.
     */
    init {
        for (type in SchemeType.values()) {
            // schemeHost is registered as the authority and scheme as the path. UriMatcher
            // compares only authority and path segments, so a URL's actual scheme part is not
            // checked when matching.
            uriMatcher.addURI(type.schemeHost, type.scheme, type.ordinal)
            schemeTypes.put(type.ordinal, type)
        }
    }

    const val SCHEME_LIMIT = 8

    /**
     * Uri에 매칭되는 SchemeType을 찾습니다.
     */
    private fun matchScheme(uri: Uri): SchemeType? {
        // An unregistered Uri yields -1, and SparseArray.get returns null for a missing key, so
        // unknown URLs come back as null rather than throwing.
        val schemeOrdinal = uriMatcher.match(uri)
        return schemeTypes[schemeOrdinal]
    }

    /**
     * Returns CLOSE both for an unmatched URL and for any exception while parsing or matching, so
     * callers cannot tell these cases apart.
     */
    @JvmStatic
    fun getApp2AppSchemeReturnType(scheme: String): App2AppSchemeReturnType {
        return runCatching {
            val uri = Uri.parse(scheme)
            matchScheme(uri)?.app2AppSchemeReturnType ?: App2AppSchemeReturnType.CLOSE
        }.getOrElse { error ->
            val message = error.message
            val prefix = run {
                val seed = LogSeed.seed()
                // Here (-5271).inv() equals 0x1496, so the expression reduces to (seed xor
                // 0x1496).inv(); with seed 0, key is -5271.
                val key = (((-5271).inv() and seed) or (seed.inv() and 0x1496.inv())).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var i = 0
                while (iterator.hasNext()) {
                    val code = iterator.nextChar()
                    val codec = CharCodec.forCode(code)
                    // Cycles through CipherTable.keys by index, which requires a non-empty table,
                    // since i % 0 would throw inside this error handler.
                    val tableKey = CipherTable.keys[i % CipherTable.keys.size].toInt()
                    chars[i] = codec.transform((tableKey xor (key + key + i)) + codec.measure(code))
                    i++
                }
                String(chars, 0, i)
            }
            // error.message can be null, and StringBuilder.append then writes the text "null"
            // rather than failing.
            val msg = StringBuilder(prefix).append(scheme)
                .append(StringCipher.decode("", (StaticSeed.seed() xor 0x4d57).toShort()))
                .append(message)
                .toString()
            val tag = run {
                val seed = TagSeed.seed()
                // 16558 equals 0x40ae, so this mask-and-merge expression is seed xor 0x40ae,
                // truncated to 16 bits.
                val key = ((16558.inv() and seed) or (seed.inv() and 0x40ae)).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var i = 0
                while (iterator.hasNext()) {
                    val code = iterator.nextChar()
                    val codec = CharCodec.forCode(code)
                    chars[i] = codec.transform(key + i + codec.measure(code))
                    i++
                }
                String(chars, 0, i)
            }
            Log2.e.printSend(tag, msg, error)
            App2AppSchemeReturnType.CLOSE
        }
    }

    /**
     * Returns true only when the URL matches a SchemeType and that handler's intercept returns
     * true. Every other path, including an exception inside the runCatching block, returns false.
     */
    @JvmStatic
    fun handleScheme(activity: Activity, url: String, locationInfo: Bundle?): Boolean {
        // Built before runCatching, so an exception while building this prefix or handlerPrefix
        // propagates to the caller instead of producing false. The key is seed xor 0x858, since
        // 2136 equals 0x858.
        val failPrefix = run {
            val seed = StaticSeed.seed()
            OffsetCipher.decode("", ((seed or 0x858) and (seed.inv() or 2136.inv())).toShort())
        }
        // MessageSeed.seed() is called twice and each result feeds its own key (xor 0x5b2d and xor
        // 0x43f2); the two calls are not assumed to return the same value.
        val handlerPrefix = run {
            val seed1 = MessageSeed.seed()
            val seed2 = MessageSeed.seed()
            RotateCipher.decode(
                "",
                ((seed1 or 0x5b2d) and (seed1.inv() or 23341.inv())).toShort(),
                ((seed2 or 0x43f2) and (seed2.inv() or 17394.inv())).toShort()
            )
        }
        return runCatching {
            val uri = Uri.parse(url)

            // 경로가 있으면 페이지 추적
            val uriPath = uri.pathSegments
            // Page tracking runs only for URLs with at least one path segment, and it happens
            // before the scheme is matched, so unmatched URLs with a path are still tracked.
            if (!uriPath.isNullOrEmpty()) {
                // A null locationInfo, or a Bundle without this key, gives false because
                // getBoolean defaults to false and == true also rejects null.
                val isFragment =
                    locationInfo?.getBoolean(run {
                        val seed = TagSeed.seed()
                        val key = ((10743.inv() and seed) or (seed.inv() and 0x29f7)).toShort()
                        val chars = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var i = 0
                        while (iterator.hasNext()) {
                            val code = iterator.nextChar()
                            val codec = CharCodec.forCode(code)
                            // Unlike the other loops, this one subtracts key + i from the measured
                            // value instead of adding it.
                            chars[i] = codec.transform(codec.measure(code) - (key + i))
                            i++
                        }
                        String(chars, 0, i)
                    }) == true

                val cat = if (isFragment) {
                    MixCipher.decode("", (TagSeed.seed() xor 0x3ef9).toShort())
                } else {
                    // The constant is negative as an Int, but after toShort only its low 16 bits
                    // matter, so this acts as seed xor 0xc716 on those bits.
                    val key = (ParseSeed.seed() xor 0xffffc716.toInt()).toShort()
                    val chars = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var i = 0
                    while (iterator.hasNext()) {
                        val code = iterator.nextChar()
                        val codec = CharCodec.forCode(code)
                        chars[i] = codec.transform(key + key + i + codec.measure(code))
                        i++
                    }
                    String(chars, 0, i)
                }

                // The separator is built again for every segment and placed before each one, with
                // nothing added between items. Segments ["a", "b"] produce sep + "a" + sep + "b".
                val actionPath = uri.pathSegments.joinToString("") {
                    val seed1 = StaticSeed.seed()
                    val seed2 = StaticSeed.seed()
                    val separator = TableCipher.decode(
                        "",
                        ((6522.inv() and seed1) or (seed1.inv() and 0x197a)).toShort(),
                        ((seed2 or 0x1422) and (seed2.inv() or 5154.inv())).toShort()
                    )
                    StringBuilder("").apply {
                        append(separator)
                        append(it)
                    }.toString()
                }

                val queryKey = run {
                    val seed = LogSeed.seed()
                    // -30145 is 0xffff8a3f as an Int, so this expression equals seed xor
                    // 0xffff8a3f before truncation.
                    val key = ((seed or 0xffff8a3f.toInt()) and (seed.inv() or (-30145).inv())).toShort()
                    val chars = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var i = 0
                    while (iterator.hasNext()) {
                        val code = iterator.nextChar()
                        val codec = CharCodec.forCode(code)
                        chars[i] = codec.transform((key.toInt() xor i) + codec.measure(code))
                        i++
                    }
                    String(chars, 0, i)
                }
                // getQueryParameter returns the first decoded value for the key, or null when the
                // key is absent.
                val queryParameter = uri.getQueryParameter(queryKey)

                // An absent or empty query value adds nothing to the tracked page name; otherwise
                // the computed prefix is put in front of the value.
                val actionSuffix = if (queryParameter.isNullOrEmpty()) "" else {
                    val seed = ParseSeed.seed()
                    val prefix = IntMath.decode(
                        "",
                        (((-20819).inv() and seed) or (seed.inv() and 0x5152.inv())).toShort()
                    )
                    StringBuilder(prefix).append(queryParameter).toString()
                }

                // The page name is the category, then the separator-prefixed path, then the
                // optional query suffix.
                GaTracker.trackPage(cat + actionPath + actionSuffix)
            }

            // 핸들러 실행
            val schemeType = matchScheme(uri)
            // An unmatched URL ends here with false, before any redirect request or handler call.
            if (schemeType == null) {
                false
            } else {
                val handler = schemeType.handler
                val redirectParam = StringCipher.decode("", (HandlerSeed.seed() xor 0x69ef).toShort())

                // 리다이렉트 URL이 있다면 먼저 로깅 및 요청 처리
                if (!uri.getQueryParameter(redirectParam).isNullOrEmpty()) {
                    val redirectUrl = uri.getQueryParameter(redirectParam)
                    val messagePrefix = run {
                        val key = (LogSeed.seed() xor 0xffffef1b.toInt()).toShort()
                        val chars = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var i = 0
                        while (iterator.hasNext()) {
                            val code = iterator.nextChar()
                            val codec = CharCodec.forCode(code)
                            chars[i] = codec.transform(key + i + codec.measure(code))
                            i++
                        }
                        String(chars, 0, i)
                    }
                    val message = StringBuilder(messagePrefix).append(redirectUrl).toString()
                    val tag = run {
                        val key = (ParseSeed.seed() xor 0xfffff301.toInt()).toShort()
                        val chars = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var i = 0
                        while (iterator.hasNext()) {
                            val code = iterator.nextChar()
                            val codec = CharCodec.forCode(code)
                            chars[i] = codec.transform(key + key + key + i + codec.measure(code))
                            i++
                        }
                        String(chars, 0, i)
                    }
                    Log2.d.printSend(tag, message)

                    // The redirect URL is sent as a GET through ApiRequest3 before the handler
                    // runs, regardless of what intercept later returns.
                    val request = RequestBuilder3()
                    request.reference = redirectUrl
                    request.setMethodType(ApiUrlMethodType.GET)
                    ApiRequest3(request).execute()
                }

                // 핸들러 로깅
                val handlerTag = run {
                    val key1 = (HandlerSeed.seed() xor 0x5282).toShort()
                    val seed = HandlerSeed.seed()
                    val key2 = ((seed or 0x2778) and (seed.inv() or 10104.inv())).toShort()
                    val chars = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var i = 0
                    while (iterator.hasNext()) {
                        val code = iterator.nextChar()
                        val codec = CharCodec.forCode(code)
                        // key2 is derived from a second HandlerSeed.seed() call (seed xor 0x2778)
                        // and is added after key1 + i is subtracted.
                        chars[i] = codec.transform(codec.measure(code) - (key1 + i) + key2)
                        i++
                    }
                    String(chars, 0, i)
                }
                // This is the runtime class's simple name, which Java reports as empty for
                // anonymous classes.
                val handlerName = handler::class.java.simpleName
                val separator = run {
                    val seed = CheckSeed.seed()
                    // (-29123).inv() equals 0x71c2, so key1 is (seed xor 0x71c2).inv(), while key2
                    // is CheckSeed.seed() xor a negative constant.
                    val key1 = (((-29123).inv() and seed) or (seed.inv() and 0x71c2.inv())).toShort()
                    val key2 = (CheckSeed.seed() xor 0xffffd698.toInt()).toShort()
                    val chars = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var i = 0
                    while (iterator.hasNext()) {
                        val code = iterator.nextChar()
                        val codec = CharCodec.forCode(code)
                        chars[i] = codec.transform((key1.toInt() xor (i * key2)) + codec.measure(code))
                        i++
                    }
                    String(chars, 0, i)
                }
                Log2.d.print(
                    handlerTag,
                    StringBuilder(handlerPrefix).append(url).append(separator).append(handlerName).toString()
                )
                // The handler receives the original url string, not the parsed Uri, along with the
                // same locationInfo.
                val isSuccess = handler.intercept(activity, url, locationInfo)

                // A false result is logged as an error without a throwable, and the same false is
                // still returned to the caller.
                if (!isSuccess) {
                    val failTag = run {
                        val seed1 = CheckSeed.seed()
                        val key1 = (((-20811).inv() and seed1) or (seed1.inv() and 0x514a.inv())).toShort()
                        val seed2 = CheckSeed.seed()
                        val key2 = (((-5569).inv() and seed2) or (seed2.inv() and 0x15c0.inv())).toShort()
                        val chars = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var i = 0
                        while (iterator.hasNext()) {
                            val code = iterator.nextChar()
                            val codec = CharCodec.forCode(code)
                            val tableKey = CipherTable.keys[i % CipherTable.keys.size].toInt()
                            chars[i] = codec.transform(codec.measure(code) - (tableKey xor (i * key2 + key1)))
                            i++
                        }
                        String(chars, 0, i)
                    }
                    Log2.e.printSend(failTag, StringBuilder(failPrefix).append(url).toString())
                }
                isSuccess
            }
        }.getOrElse { error ->
            // 예외 처리
            val message = error.message
            val prefix = run {
                val seed1 = ParseSeed.seed()
                val key1 = (((-21546).inv() and seed1) or (seed1.inv() and 0x5429.inv())).toShort()
                val seed2 = ParseSeed.seed()
                val key2 = (((-12502).inv() and seed2) or (seed2.inv() and 0x30d5.inv())).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var i = 0
                while (iterator.hasNext()) {
                    val code = iterator.nextChar()
                    val codec = CharCodec.forCode(code)
                    val tableKey = CipherTable.keys[i % CipherTable.keys.size].toInt()
                    // Both key1 and key2 are (seed xor constant).inv() forms, because
                    // (-21546).inv() is 0x5429 and (-12502).inv() is 0x30d5.
                    chars[i] = codec.transform((tableKey xor (key1 + key1 + i * key2)) + codec.measure(code))
                    i++
                }
                String(chars, 0, i)
            }
            val seed = MessageSeed.seed()
            val msg = StringBuilder(prefix).append(url)
                .append(OffsetCipher.decode("", ((17821.inv() and seed) or (seed.inv() and 0x459d)).toShort()))
                .append(message)
                .toString()
            val tag = run {
                val key1 = (CheckSeed.seed() xor 0xffffcf47.toInt()).toShort()
                val seed2 = CheckSeed.seed()
                val key2 = ((seed2 or 0xffff8254.toInt()) and (seed2.inv() or (-32172).inv())).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var i = 0
                while (iterator.hasNext()) {
                    val code = iterator.nextChar()
                    val codec = CharCodec.forCode(code)
                    chars[i] = codec.transform(key1 + i + codec.measure(code) + key2)
                    i++
                }
                String(chars, 0, i)
            }
            Log2.e.printSend(tag, msg, error)
            false
        }
    }

    /**
     * Only checks whether host and path match a registered SchemeType; it does not check the
     * handler or query. A parse or match exception is logged and gives false.
     */
    @JvmStatic
    fun isValidScheme(url: String): Boolean {
        return runCatching {
            val uri = Uri.parse(url)
            matchScheme(uri) != null
        }.getOrElse { error ->
            val message = error.message
            val prefix = run {
                val seed = HandlerSeed.seed()
                val key1 = ((24729.inv() and seed) or (seed.inv() and 0x6099)).toShort()
                val key2 = (HandlerSeed.seed() xor 0x2634).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var i = 0
                while (iterator.hasNext()) {
                    val code = iterator.nextChar()
                    val codec = CharCodec.forCode(code)
                    // i * key2 is xored with key1, so the value added to each measured code point
                    // changes with its position.
                    chars[i] = codec.transform(((i * key2) xor key1.toInt()) + codec.measure(code))
                    i++
                }
                String(chars, 0, i)
            }
            val separator = run {
                val seed1 = MessageSeed.seed()
                val key1 = ((3656.inv() and seed1) or (seed1.inv() and 0xe48)).toShort()
                val seed2 = MessageSeed.seed()
                val key2 = ((seed2 or 0x42da) and (seed2.inv() or 17114.inv())).toShort()
                val chars = IntArray("".length)
                val iterator = CodePointIterator("")
                var i = 0
                while (iterator.hasNext()) {
                    val code = iterator.nextChar()
                    val codec = CharCodec.forCode(code)
                    val tableKey = CipherTable.keys[i % CipherTable.keys.size].toInt()
                    // Both keys come from separate MessageSeed.seed() calls, as seed xor 0xe48 and
                    // seed xor 0x42da.
                    chars[i] = codec.transform(codec.measure(code) - (tableKey xor (i * key2 + key1)))
                    i++
                }
                String(chars, 0, i)
            }
            val msg = StringBuilder(prefix).append(url).append(separator).append(message).toString()
            val seed1 = LogSeed.seed()
            val seed2 = LogSeed.seed()
            // (-22844).inv() is 0x593b, so the first key is (seed1 xor 0x593b).inv(); -32472 is
            // 0xffff8128, so the second is seed2 xor 0xffff8128.
            val tag = MaskCipher.decode(
                "",
                (((-22844).inv() and seed1) or (seed1.inv() and 0x593b.inv())).toShort(),
                ((seed2 or 0xffff8128.toInt()) and (seed2.inv() or (-32472).inv())).toShort()
            )
            Log2.e.printSend(tag, msg, error)
            false
        }
    }
}
