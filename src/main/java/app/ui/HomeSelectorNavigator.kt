/*
 * Builds an intent for HomeSelectorActivity and hands it to a method looked up by reflection.
 * openHomeSelector resolves a target class, a parameter type and a method name from strings
 * decoded at runtime. It then invokes that method with the context as receiver and the intent as
 * argument. A failure inside the invoked method is rethrown as its cause, and an activity context
 * afterwards gets its transition applied.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.setting.app.HomeSelectorActivity
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.JvmStatic

object HomeSelectorNavigator {
    @JvmStatic
    fun createHomeSelectorIntent(context: Context): Intent {
        return Intent(context, HomeSelectorActivity::class.java)
    }

    @JvmStatic
    fun openHomeSelector(context: Context) {
        val intent = createHomeSelectorIntent(context)
        // The target class, the parameter type and the method name are decoded at runtime and resolved reflectively
        val targetClass = Class.forName(
            StringCipher.decipher("", (SeedSource.value() xor 0x512c).toShort(), (SeedSource.value() xor 0x3909).toShort())
        )
        // typeKey and typeStep combine with the character index, so the key differs at each
        // position.
        val typeKey = (MaskSource.value() xor 0x63f3).toShort()
        val typeStep = (MaskSource.value() xor 0x71ff).toShort()
        val encodedType = ""
        // Sized by the string's UTF-16 length, which is never less than its code point count, so
        // length ends at or below the array size.
        val decodedType = IntArray(encodedType.length)
        val reader = CodePointReader(encodedType)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted back by a key table entry, picked by index modulo table
            // size, XORed with index times typeStep plus typeKey.
            decodedType[length] = codec.fromValue(
                codec.toValue(codePoint) - (KeyTable.table[length % KeyTable.table.size] xor (length * typeStep + typeKey))
            )
            length++
        }
        // Only the first length entries hold decoded values, so the string is built from those
        // alone.
        val parameterType = Class.forName(String(decodedType, 0, length))
        val method = targetClass.getMethod(
            StringScrambler.unscramble("", (SaltSource.value() xor 0x417d).toShort(), (SaltSource.value() xor 0x2936).toShort()),
            parameterType
        )
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Unwrapping lets callers see the invoked method's own exception instead of the
            // reflection wrapper.
            throw e.cause!!
        }
        // Only activities get the transition; other contexts skip it.
        if (context is Activity) {
            ActivityLauncher7.applyActivityTransition(context)
        }
    }
}
