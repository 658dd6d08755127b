/*
 * Picks an environment type from the build flags, chooses a version string for it, and sends a GET
 * request for LNC configuration whose reply reaches the caller's LncActionCallback through
 * LncResponseHandler. Every public method forwards to the private route, which selects a branch
 * from the id modulo a value derived from KeyProvider.key(), so each wrapper's id must keep
 * landing on the branch that reads its arguments. The launch branches work out the environment and
 * version, then call requestLnc, which re-enters route to build and send the request. The tag
 * field, set once in init, labels the error report sent when no environment fits.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.lnc.LncEnvType
import com.milevo.payapp.menu.lnc.LncOsType
import com.ixdatro.payco.api.ApiUrlV2

class LncConfigurator {
    val tag: String

    init {
        // Both shorts handed to TextDecoder.decode come from KeySource.key(), which is read once
        // for each.
        val first = (KeySource.key() xor 0xffffac7e.toInt()).toShort()
        val keyValue = KeySource.key()
        tag = TextDecoder.decode("", first, (keyValue xor 0x61a1).inv().toShort())
    }

    private fun route(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The divisor is 0x586c8949 xor KeyProvider.key(). In Kotlin the remainder takes the sign
        // of id, so a negative id, like any remainder outside 1 to 6, falls to else and returns
        // null.
        when (id % (0x586c8949 xor KeyProvider.key())) {
            1 -> {
                // base value depends on the current environment
                if (getEnvType() == LncEnvType.REAL) {
                    val mask = (KeyProvider.key() xor 0x56a7).inv().toShort().toInt()
                    val decoded = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point is shifted by mask xor index, so the shift changes with
                        // position. For example, mask 5 at index 3 adds 6. The array is sized by
                        // the source length in chars, which is never less than its number of code
                        // points.
                        decoded[index] = codec.fromValue((mask xor index) + codec.toValue(codePoint))
                        index++
                    }
                    result = String(decoded, 0, index)
                } else {
                    val mask = (MaskSource.key() xor 0x4ffe).inv().toShort().toInt()
                    val decoded = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // KeyTable.keys is cycled by index modulo its size, so the table must be
                        // non-empty or the modulo throws.
                        val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
                        // The shift is (2*mask + index) xor key. For example, mask 1, index 0 and
                        // key 3 give 2 xor 3 = 1.
                        decoded[index] = codec.fromValue(((mask + mask + index) xor key) + codec.toValue(codePoint))
                        index++
                    }
                    result = String(decoded, 0, index)
                }
            }
            2 -> {
                // The first true flag wins, in the order dev, alpha, demo, beta, real. With none
                // set the result is null. Unlike branch 4, the staging and release flags are not
                // checked here.
                result = if (BuildEnv.isDev()) LncEnvType.DEV
                else if (BuildEnv.isAlpha()) LncEnvType.ALPHA
                else if (BuildEnv.isDemo()) LncEnvType.DEMO
                else if (BuildEnv.isBeta()) LncEnvType.BETA
                else if (BuildEnv.isReal()) LncEnvType.REAL
                else null
            }
            3 -> {
                // Arguments are positional and cast unchecked. A missing one throws an index error
                // and a wrong type throws ClassCastException. requestLnc passes them in exactly
                // this order.
                val context = args[0] as Context
                val envType = args[1] as LncEnvType
                val osType = args[2] as LncOsType
                val serviceKey = args[3] as String
                val version = args[4] as String
                val callback = args[5] as LncActionCallback
                val envKey = envType.keyName
                val osKey = osType.keyName
                val prefixFirst = KeySource.key()
                val prefix = StringDecoder.decodeWithMask(
                    "",
                    (prefixFirst xor 0x1f13).inv().toShort(),
                    (KeySource.key() xor 0xffffb7f3.toInt()).toShort()
                )
                val separator = StringUnmasker.decode("", (KeyProvider.key() xor 0xfffff545.toInt()).toShort())
                // The version comes first, then prefix + env key + separator + os key + separator
                // + service key. For example, keys D, A and S give prefix D, separator, A,
                // separator, S. Both values are spread into requestFormatted's varargs in this
                // order.
                val formatArgs = arrayOf<Any?>(
                    version,
                    StringBuilder(prefix).append(envKey).append(separator).append(osKey)
                        .append(separator).append(serviceKey).toString()
                )
                // The request carries no extra headers.
                val headers: Map<String, String> = HashMap()
                // The handler receives both the callback and this configurator, so replies reach
                // the caller through it.
                val handler = LncResponseHandler(callback, this)
                val start = (MaskSource.key() xor 0x317c).inv().toShort().toInt()
                val step = (MaskSource.key() xor 0xffff847f.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is shifted by start + step + index, so each later character
                    // gets a shift one larger than the one before.
                    decoded[index] = codec.fromValue(start + index + codec.toValue(codePoint) + step)
                    index++
                }
                // The decoded text is passed between the headers and the handler, and the format
                // arguments follow last.
                RequestUtil.requestFormatted(
                    ApiUrlV2.LNC_CONFIG, context, ApiUrlMethodType.GET, headers,
                    String(decoded, 0, index), handler, *formatArgs
                )
            }
            4 -> {
                val serviceKey = args[0] as String
                val callback = args[1] as LncActionCallback
                // Here staging maps to BETA and release maps to REAL. So this branch can find an
                // environment where branch 2 returns null.
                val envType: LncEnvType? = if (BuildEnv.isDev()) {
                    LncEnvType.DEV
                } else if (BuildEnv.isAlpha()) {
                    LncEnvType.ALPHA
                } else if (BuildEnv.isDemo()) {
                    LncEnvType.DEMO
                } else if (BuildEnv.isBeta()) {
                    LncEnvType.BETA
                } else if (BuildEnv.isStaging()) {
                    LncEnvType.BETA
                } else if (BuildEnv.isReal()) {
                    LncEnvType.REAL
                } else if (BuildEnv.isRelease()) {
                    LncEnvType.REAL
                } else {
                    null
                }
                // When no flag matches, no request is sent. An error is reported under tag, and
                // onFail is the callback's only notification.
                if (envType == null) {
                    val mask = (MaskSource.key() xor 0x9a1).inv().toShort().toInt()
                    val decoded = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // This loop subtracts mask + index, the opposite direction from the
                        // additive loops.
                        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (mask + index))
                        index++
                    }
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO, String(decoded, 0, index))
                    callback.onFail()
                } else {
                    val version: String
                    // The version text depends only on whether the environment is REAL.
                    if (envType == LncEnvType.REAL) {
                        val mask = (SaltSource.key() xor 0x11a5).toShort().toInt()
                        val decoded = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // This loop subtracts 3*mask + index. For example, mask 2 at index 1
                            // subtracts 7.
                            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + mask + index))
                            index++
                        }
                        version = String(decoded, 0, index)
                    } else {
                        val mask = (MaskProvider.key() xor 0x4963).inv().toShort().toInt()
                        val decoded = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // This loop adds 2*mask + index to each code point.
                            decoded[index] = codec.fromValue(mask + mask + index + codec.toValue(codePoint))
                            index++
                        }
                        version = String(decoded, 0, index)
                    }
                    val application: PaycoApplication = PaycoApplication.instance
                    // The application instance serves as the Context, and the OS type is fixed to
                    // COMMON.
                    requestLnc(application, envType, LncOsType.COMMON, serviceKey, version, callback)
                }
            }
            5 -> {
                val envType = args[0] as LncEnvType
                val osType = args[1] as LncOsType
                val serviceKey = args[2] as String
                val callback = args[3] as LncActionCallback
                val version: String
                // The version follows BuildEnv.isReal() alone, not the envType argument. So the
                // caller's environment and the version can belong to different environments, while
                // the request itself still uses the envType and osType passed in.
                if ((if (BuildEnv.isReal()) LncEnvType.REAL else LncEnvType.ALPHA) == LncEnvType.REAL) {
                    val mask = (SeedProvider.key() xor 0x1a09).toShort().toInt()
                    val decoded = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        decoded[index] = codec.fromValue(mask + index + codec.toValue(codePoint))
                        index++
                    }
                    version = String(decoded, 0, index)
                } else {
                    // Unlike the loops, this decoder takes one short derived from
                    // SeedSource.key().
                    version = StringDecoder.decode("", (SeedSource.key() xor 0x4c92).toShort())
                }
                val application: PaycoApplication = PaycoApplication.instance
                requestLnc(application, envType, osType, serviceKey, version, callback)
            }
            6 -> {
                val serviceKey = args[0] as String
                val callback = args[1] as LncActionCallback
                // Only REAL or ALPHA can result here. Every other build, including dev or beta, is
                // treated as ALPHA, and the OS type is fixed to ANDROID.
                val envType: LncEnvType = if (BuildEnv.isReal()) {
                    LncEnvType.REAL
                } else {
                    LncEnvType.ALPHA
                }
                val version: String
                if (envType == LncEnvType.REAL) {
                    val first = (MaskSource.key() xor 0xffffe73c.toInt()).toShort()
                    val keyValue = MaskSource.key()
                    version = StringDecoder.decodeWithMask("", first, (keyValue xor 0x1021).inv().toShort())
                } else {
                    val mask = (SaltSource.key() xor 0x6542).toShort().toInt()
                    val decoded = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // This loop subtracts mask xor index from each code point.
                        decoded[index] = codec.fromValue(codec.toValue(codePoint) - (mask xor index))
                        index++
                    }
                    version = String(decoded, 0, index)
                }
                val application: PaycoApplication = PaycoApplication.instance
                requestLnc(application, envType, LncOsType.ANDROID, serviceKey, version, callback)
            }
            else -> return null
        }
        return result
    }

    /**
     * The result is cast as nullable. So a null from unset flags, or from a remainder outside the
     * branches, comes back as null.
     */
    fun getEnvType(): LncEnvType? {
        return route(2) as LncEnvType?
    }

    /**
     * The cast is to a non-null String, so a null result from route throws.
     */
    fun getServiceKey(): String {
        return route(994661) as String
    }

    fun launchWithType(envType: LncEnvType, osType: LncOsType, serviceKey: String, callback: LncActionCallback) {
        // The arguments go in the order branch 5 reads them: env, os, service key, callback.
        route(1176615, envType, osType, serviceKey, callback)
    }

    fun launchWithKey(serviceKey: String, callback: LncActionCallback) {
        // Passes the same two arguments, service key then callback, that branches 4 and 6 read.
        route(1006794, serviceKey, callback)
    }

    fun launchWithScheme(serviceKey: String, callback: LncActionCallback) {
        route(194086, serviceKey, callback)
    }

    fun requestLnc(
        context: Context,
        envType: LncEnvType,
        osType: LncOsType,
        serviceKey: String,
        version: String,
        callback: LncActionCallback
    ) {
        // The order must match branch 3's casts: context, env, os, service key, version, callback.
        route(946143, context, envType, osType, serviceKey, version, callback)
    }

    /**
     * Any id and arguments go straight to route. A caller must pair each id with the argument
     * layout of the branch it reaches.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
