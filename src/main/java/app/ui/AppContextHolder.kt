/*
 * Holds a single shared Android Context in a static field that callers must assign before reading
 * it. Both getters return that field; when it is still null, the exception message is rebuilt from
 * shifted code points and an uninitialized-property exception is thrown.
 */
package app.ui

import android.content.Context
import kotlin.jvm.internal.Intrinsics

object AppContextHolder {

    /**
     * Mutable and not synchronized; stays null until some caller assigns it.
     */
    @JvmField
    var context: Context? = null

    /**
     * Java Interop용 (@JvmStatic)
     */
    @JvmStatic
    fun getContext(): Context? {
        return getAppContext()
    }

    fun getAppContext(): Context? {
        val current = context
        if (current == null) {
            // 예외 메시지용 속성 이름 복호화
            val seed = (StringKey.value() xor 19433).toShort()
            val offset = (StringKey.value() xor 0x7cda).toShort()
            val encoded = ""
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shift = CharShift.of(codePoint)
                // Each code point is moved back within its CharShift range by seed plus its index,
                // then by offset.
                decoded[index] = shift.charAt(shift.offsetOf(codePoint) - (seed + index) - offset)
                index++
            }
            // The Kotlin runtime helper always throws UninitializedPropertyAccessException, so the
            // return below is reached only with a non-null context.
            Intrinsics.throwUninitializedPropertyAccessException(String(decoded, 0, index))
        }
        return current
    }
}
