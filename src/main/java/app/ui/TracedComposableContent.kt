/*
 * Wraps a composable content lambda so that it is skipped when nothing changed. Otherwise it runs
 * the content inside a trace event whenever tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

class TracedComposableContent(val content: (Composer, Int) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        dispatch(467604, composer, changedFlags)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                val composer = args[0] as Composer
                // The changed flags arrive boxed, so they are read as a Number.
                val changed = (args[1] as Number).toInt()
                // 변경이 없고 건너뛸 수 있으면 그리지 않음
                if ((changed and 11) == 2 && composer.skipping) {
                    // Masking with 11 keeps bits 0, 1 and 3. A value of 2 can skip, while 3 or 10
                    // always run.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val key = LabelKey.value()
                        // The event is opened with a fixed key, the incoming changed flags and a
                        // label from LabelCipher.
                        traceEventStart(
                            754395212, changed, -1,
                            LabelCipher.decode("", ((-8394).inv() and key or (key.inv() and 0x20c9.inv())).toShort())
                        )
                    }
                    // The content always gets 0 as its flags, whatever changed was.
                    content.invoke(composer, 0)
                    // Checked again, so traceEventEnd runs only while tracing is still active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }
}
