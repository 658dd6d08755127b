/*
 * Used as a click callback that flips a Boolean Compose state, notifies the optional listener with
 * the new value, and then announces an accessibility message. The message resource is chosen after
 * the flip, so it describes the new state. Its text comes from a reflective call on the context
 * with the resource id as the only argument, and that text goes to the default announcer.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import java.lang.reflect.InvocationTargetException

class CheckboxToggle(
    val state: MutableState<Boolean>,
    val onCheckedChange: ((Boolean) -> Unit)?,
    val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        // Toggling first matters because both the listener and the choice of message read the
        // updated value.
        state.value = !state.value
        onCheckedChange?.invoke(state.value)
        val announcer = Announcers.DEFAULT
        val message =
            if (state.value) {
                PDS.string.pds_checkbox_checked_accessibility
            } else {
                PDS.string.pds_checkbox_unchecked_accessibility
            }
        // The text for the resource is fetched through reflection on encoded class and method names.
        val classSeed = KeySeed.value()
        val targetClass = Class.forName(XorDecoder.decode("", ((22240.inv() and classSeed) or (classSeed.inv() and 0x56e0)).toShort()))
        val parameterTypes = arrayOf<Class<*>>(Int::class.java)
        val arguments = arrayOf<Any?>(message)
        val methodSeed = MaskSeed.value()
        val methodKey = ((methodSeed or 0xffffc4ee.toInt()) and (methodSeed.inv() or (-15122).inv())).toShort()
        val methodChars = IntArray("".length)
        val methodIterator = CodePointIterator("")
        var methodIndex = 0
        while (methodIterator.hasNext()) {
            val codePoint = methodIterator.next()
            val codec = CharCodec.of(codePoint)
            // Each code point becomes the decoded value plus methodKey plus its index, so the
            // shift grows by one per position.
            methodChars[methodIndex] = codec.encode(methodKey + methodIndex + codec.decode(codePoint))
            methodIndex++
        }
        val method = targetClass.getMethod(String(methodChars, 0, methodIndex), *parameterTypes)
        val text: Any? =
            try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the exception the target method
                // threw; a null cause fails with a NullPointerException instead.
                throw e.cause!!
            }
        announcer.announce(context, text as String?)
    }
}
