/*
 * A one-argument function that logs a new text and the current text view under the fragment's tag,
 * then puts the text into that view. updateText does this only for the matching opcode remainder.
 * invoke supplies a fixed opcode, and dispatch accepts any opcode.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class TextUpdater(@JvmField val state: LifeCycleTestFragment) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun updateText(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val text1 = args[0] as String

                // Log the new text
                val key1 = DispatchKey.value()
                val key2 = DispatchKey.value()
                // The message is a decoded prefix followed by the new text.
                Log2.d.print(
                    state.tag,
                    StringBuilder(
                        StringDecoder2.decodeWithKeyA(
                            "",
                            (((-4397).inv() and key1) or (key1.inv() and 0x112c.inv())).toShort(),
                            ((key2 or 0xfffff872.toInt()) and (key2.inv() or (-1934).inv())).toShort()
                        )
                    ).append(text1).toString()
                )

                // Log the view that receives the text
                val logger = Log2.d
                val logTag = state.tag
                // Throws NullPointerException when the fragment's binding is null.
                val currentView = state.binding!!.textView
                val key3 = SeedSource.value()
                val key4 = SeedSource.value()
                // This runs before the assignment below, so the view is printed as it was before
                // the change.
                logger.print(
                    logTag,
                    StringBuilder(
                        AppUtils2.decodeWithKey(
                            "",
                            ((key3 or 0x46b7) and (key3.inv() or 18103.inv())).toShort(),
                            ((31367.inv() and key4) or (key4.inv() and 0x7a87)).toShort()
                        )
                    ).append(currentView).toString()
                )

                // binding is read again here, so it must still be non-null at this point.
                state.binding!!.textView.text = text1
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = updateText(989193, p1)

    fun dispatch(opcode: Int, vararg args: Any?): Any? = updateText(opcode, *args)
}
