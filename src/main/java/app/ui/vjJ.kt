/*
 * Reacts to a dialog being shown by creating a Handler and a DialogShowTask, then calling a method
 * found by reflection. The class, the method and one parameter type are resolved from decoded
 * names, and the method is invoked on the Handler with the task and 1450L. Failures to find the
 * class or method propagate uncaught.
 */
package app.ui

import android.content.DialogInterface
import android.os.Handler
import java.lang.reflect.InvocationTargetException

/**
 * Once the dialog is shown, hands a [DialogShowTask] with a 1450 ms delay to a new [Handler].
 */
class DialogShowListener(
    val presenter: ClickRewardBridgeDialog
) :
    DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        Handler().apply {
            val showTask = DialogShowTask(presenter)
            val clazz = Class.forName(StringCipher.decode("", (DeviceSeed.value() xor 0x4c71).toShort()))

            val paramStart = (BuildSeed.value() xor -8338).toShort()
            val paramEnd = (BuildSeed.value() xor -1716).toShort()
            val paramName = IntArray("".length)
            val paramReader = CodePointIterator("")
            var paramLength = 0
            while (paramReader.hasNext()) {
                val codePoint = paramReader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Each code point becomes start plus index plus its value minus end; with start
                // 10, end 4, index 0 and value 50 this gives 56.
                paramName[paramLength] = codec.fromValue(paramStart + paramLength + codec.toValue(codePoint) - paramEnd)
                paramLength++
            }
            val paramTypes = arrayOf(
                Class.forName(String(paramName, 0, paramLength)),
                Long::class.java
            )

            // getMethod finds only public methods whose parameters match the decoded class
            // followed by a primitive long.
            with(clazz.getMethod(StringMask.decode("", (RuntimeSeed.value() xor 0xa59).toShort()), *paramTypes)) {
                isAccessible = true
                try {
                    // this@apply makes the new Handler the receiver of the call.
                    invoke(this@apply, showTask, 1450L)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause means callers see the exception the method itself
                    // threw, not the reflection wrapper.
                    throw e.cause!!
                }
            }
        }
    }
}
