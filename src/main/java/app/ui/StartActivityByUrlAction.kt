/*
 * Builds an intent from a URI made of a computed prefix followed by the given url. It then looks
 * up a class and a one-argument method by reflection and calls that method on the context with the
 * intent. Every string it needs comes from a decoder object keyed by a provider value combined
 * with a constant.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.lang.reflect.InvocationTargetException

internal class StartActivityByUrlAction(
    private val url: String,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val prefix = DualKeyDecoder.decode(
            "",
            (SeedProvider.get() xor 0x4368).toShort(),
            (SeedProvider.get() xor 0x7d29).toShort(),
        )
        val uri = Uri.parse("$prefix$url")
        val intent = Intent(StringDecoder.unscramble("", (ShiftProvider.get() xor 0x97f2).toShort()), uri)
        val targetClass = Class.forName(NameDecoder.decode("", (MaskProvider.get() xor 0xa057).toShort()))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(TextDecoder.decode("", (KeyProvider.get() xor 0x44f0).toShort())),
        )
        // The method name is decoded inline: each code point is shifted by the key plus its position
        val methodKey = (KeyProvider.get() xor 0x73e1).toShort()
        // The array is sized by char count, which is never less than the number of code points, so
        // the writes stay in bounds.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // For example, the code point at index 2 is shifted by methodKey + 2.
            codes[length] = codec.fromCode(codec.toCode(codePoint) + methodKey + length)
            length++
        }
        val method = targetClass.getMethod(String(codes, 0, length), *parameterTypes).apply {
            isAccessible = true
        }
        try {
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflection wrapper so callers see the exception thrown by the invoked
            // method itself.
            throw e.cause!!
        }
    }
}
