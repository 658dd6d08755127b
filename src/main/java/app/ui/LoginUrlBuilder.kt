/*
 * Builds a login URL from a base address, the LoginUrl path and optional query parameters. The
 * base comes from calling a method reflectively on the application context, passing the domain
 * resource id; the class and method names are computed at runtime. Query parameters are appended
 * only when urlParameters is non-empty, and the language parameter only when supportLanguage is
 * also set, so supportLanguage has no effect without other parameters.
 */
package app.ui

import android.net.Uri
import com.ixdatro.payco.login.constants.LoginUrl
import com.ixdatro.payco.login.model.PaycoLoginQueryParameter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

fun buildLoginUrl(
    url: LoginUrl,
    supportLanguage: Boolean = false,
    urlParameters: List<PaycoLoginQueryParameter>? = null,
): String {
    val context = AppHolder.appContext
    val loginDomain = url.domainResId()

    var loginUrl: String = try {
        // The base URL is resolved through a reflected lookup with masked names
        val parameterClassName = run {
            val base = (ShiftSeed.value() xor -1278).toShort()
            val step = (ShiftSeed.value() xor -4824).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                val offset = glyph.toIndex(codePoint)
                val mask = KeyTable.KEYS[index % KeyTable.KEYS.size]
                // Each character's index in its glyph range is offset by twice base plus position
                // times step, XORed with a key that cycles through KeyTable.KEYS.
                codePoints[index] = glyph.fromIndex(((base + base + index * step) xor mask.toInt()) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
        val parameterClass = Class.forName(parameterClassName)
        val parameterMethodName = MaskDecoder.decode("", (MaskSeed.value() xor 0x552a).toShort())
        // The method takes one Int and is invoked on the application context, so the context must
        // be an instance of the resolved class.
        val method: Method = parameterClass.getMethod(parameterMethodName, Int::class.java).apply {
            isAccessible = true
        }
        method.invoke(context, loginDomain) as String
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so callers see the exception thrown by the invoked
        // method.
        throw e.cause!!
    }
    
    loginUrl += url.path

    if (!urlParameters.isNullOrEmpty()) {
        val builder = Uri.parse(loginUrl).buildUpon()
        urlParameters.forEach {
            builder.appendQueryParameter(it.key, it.value)
        }
        if (supportLanguage) {
            buildLanguageQueryParameter().let { (key, value) ->
                builder.appendQueryParameter(key, value)
            }
        }
        loginUrl = builder.build().toString()
    }
    return loginUrl
}

/**
 * Returns the language query key and a value found by mapping the default locale's language
 * through loginLanguages.
 */
private fun buildLanguageQueryParameter(): Pair<String, String> {
    return ConstantTable.run {
        val defaultLanguage = Locale.getDefault().language
        val fallbackLanguage = run {
            val base = (OffsetSeed.value() xor 14732).toShort()
            val shift = (OffsetSeed.value() xor 27876).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.of(codePoint)
                // Each character is moved forward by base plus shift plus its position.
                codePoints[index] = glyph.fromIndex(base + index + glyph.toIndex(codePoint) + shift)
                index++
            }
            String(codePoints, 0, index)
        }
        // Languages missing from loginLanguages fall back to the computed default value.
        val loginLanguage = loginLanguages.getOrDefault(defaultLanguage, fallbackLanguage)

        DualKeyDecoder.decode(
            "",
            (KeySeed.value() xor -6127).toShort(),
            (KeySeed.value() xor -17401).toShort()
        ) to loginLanguage
    }
}
