/*
 * Supplies an exception message by rebuilding a class name and a method name from encoded text at
 * run time, finding that method by reflection with a single Int parameter, and invoking it on the
 * application context with a fixed string resource id. The lookup and call are repeated each time
 * the message is read; nothing is cached.
 */
package app.ui

import com.milevo.payapp.R
import java.lang.reflect.InvocationTargetException

class ContextMessageReader(): AbstractCodeException() {
    override val message: String
        get() {
            val context = AppHolder.appContext
            val messageId = R.string.paycoid_simple_id_auth_fail_msg
            // 난독화된 클래스 이름 복원
            val classBase = (CipherKey.value() xor 24004).toShort()
            val classStep = (CipherKey.value() xor 0x232c).toShort()
            // Sized by UTF-16 length, which is never less than the code-point count, so every
            // decoded code point fits; classLength tracks how many were written.
            val classChars = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = GlyphCodec.of(codePoint)
                val key = KeyTable.keys[classLength % KeyTable.keys.size]
                classChars[classLength] =
                    codec.encode(codec.decode(codePoint) - (key.toInt() xor (classLength * classStep + classBase)))
                classLength++
            }
            val targetClass = Class.forName(String(classChars, 0, classLength))
            val nameSeed = CipherKey.value()
            val nameStep = CipherKey.value()
            val method = targetClass.getMethod(
                KeyedTextDecoder.decode("", (nameSeed xor 0x5786.inv()).toShort(), (nameStep xor 0xd61.inv()).toShort()),
                Int::class.java
            )
            // 리플렉션으로 메시지 리소스를 조회한다.
            val result = try {
                method.isAccessible = true
                method.invoke(context, messageId)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the invoked method's own
                // exception.
                throw e.cause!!
            }
            // Throws ClassCastException if the invoked method returns anything but a String.
            return result as String
        }
}
