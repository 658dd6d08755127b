/*
 * Toggles a shared Compose expanded flag and announces the new state for accessibility. After the
 * flip it picks the matching string id, resolves a class and a one-int method from names decoded
 * at runtime, calls that method on the context with the id, and passes the String it returns to
 * the announcer.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.compose.runtime.MutableState
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Ref

class AccessibilityToggleAction(
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val context: Context
) : Function0<Unit> {
    override operator fun invoke() {
        // The flip comes first so the id chosen below describes the new state: false becomes true
        // and the expand string is used.
        expanded.element.value = !(expanded.element.value as Boolean)
        val announcer = AccessibilityHelper3()
        val stringId = if (expanded.element.value as Boolean)
            R.string.pds_terms_show_sub_terms_expand_accessibility
        else
            R.string.pds_terms_show_sub_terms_collapse_accessibility

        // The lookup target is resolved by reflection from encoded names
        val classKey = (KeySeed.current() xor -18396).toShort().toInt()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toIndex(codePoint)
            // The key cycles through KeyTable.keys by position, so position 5 with four keys uses
            // keys[1], mixed with classKey plus 5.
            val tableKey = KeyTable.keys[classLength % KeyTable.keys.size].toInt()
            val shift = classKey + classLength
            classChars[classLength] = codec.fromIndex(value - (shift xor tableKey))
            classLength++
        }
        val targetClass = Class.forName(String(classChars, 0, classLength))

        val methodKey = (MethodKeySeed.current() xor 19159).toShort().toInt()
        val methodOffset = (MethodKeySeed.current() xor 0x2ba4).toShort().toInt()
        val methodChars = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toIndex(codePoint)
            val shift = methodKey + methodLength
            // The method name uses no table: each index is shifted by methodKey plus the position,
            // minus a fixed offset.
            methodChars[methodLength] = codec.fromIndex(shift + value - methodOffset)
            methodLength++
        }
        val method = targetClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)

        val text = try {
            method.isAccessible = true
            method.invoke(context, stringId)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method, not the reflective wrapper.
            throw e.cause!!
        }
        announcer.announce(context, text as String)
    }
}
