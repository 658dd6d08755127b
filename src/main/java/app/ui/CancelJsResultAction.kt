/*
 * Wraps a nullable JsResult as a no-argument function whose matching dispatcher branch cancels it;
 * both invoke overloads feed one private opcode dispatcher.
 */
package app.ui

import android.webkit.JsResult

class CancelJsResultAction(@JvmField val result: JsResult?) : () -> Unit {

            private fun dispatchCancel(opCode: Int, vararg args: Any?): Any? {
                return when (opCode % (0x586c8949 xor MersenneRandom.nextInt())) {
                    0x00001a06 -> {
                        // The safe call skips a null result, and the branch still yields Unit.
                        result?.cancel()
                        Unit
                    }
                    else -> null
                }
            }

            override fun invoke() = dispatchCancel(0x000635a8) as Unit

            operator fun invoke(opCode: Int, vararg args: Any?): Any? = dispatchCancel(opCode, *args)
}
