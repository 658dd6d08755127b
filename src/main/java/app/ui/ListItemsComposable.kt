/*
 * Compose content lambda that draws the held list of strings as a collapsible list with 20 dp
 * padding, stretched to full width. invoke takes a Composer and an Int change flag and passes them
 * with the fixed code 1013454 into dispatchListContent. That method composes only when the
 * remainder is 6664, and that branch returns Unit.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class ListItemsComposable(@JvmField val items: ArrayList<String>) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun dispatchListContent(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // When the change flags masked with 11 equal 2 and the composer is skipping, the
                // whole body is skipped. For example, changed 2 gives 2 and skips, while changed 3
                // gives 3 and composes.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The start and end trace calls are each guarded by isTraceInProgress, so
                        // a section is recorded only while tracing is on.
                        traceEventStart(
                            160741389,
                            changed,
                            -1,
                            LiteralDecoder.decode("", (MixSeed.value() xor 0x5c1).toShort())
                        )
                    }
                    CollapsibleListComponents.CollapsibleList(
                        Modifier.padding(20.dp).fillMaxWidth(),
                        items,
                        composer,
                        70
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchListContent(1013454, p1, p2)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchListContent(code, *args)
}
