/*
 * Renders one ThemedActionButton inside a Compose ColumnScope, stretched to full width, with a
 * SheetButtonClickHandler built around host as its click handler. Compose calls invoke with the
 * scope, the composer and the changed flags. Both invoke and renderContent forward these to
 * dispatchContent, which picks a branch from the code's remainder against a divisor read at call
 * time. Both branches render the same button and differ only in how they read the flags and what
 * they return.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Column content that shows a full-width action button whose click goes to [host].
 */
class ComposeContentLambda30(
    @JvmField val host: SheetViewModel,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Compose's three-argument entry point. When a rendering branch is selected, p1 must be a
     * ColumnScope, p2 a Composer and p3 the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return dispatchContent(334175, p1, p2, p3)
    }

    /**
     * Typed entry point with its own code; the result is discarded.
     */
    fun renderContent(scope: ColumnScope, composer: Composer, i: Int) {
        dispatchContent(
            376031,
            scope,
            composer,
            i
        )
    }

    fun call(code: Int, vararg args: Any?): Any? = dispatchContent(code, *args)

    // The branch is chosen by the code modulo a divisor computed at runtime.
    private fun dispatchContent(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor DispatchSeed.nextInt())) {
            1 -> {
                val scope = args[0] as ColumnScope
                val composer = args[1] as Composer
                val changed = args[2] as Int
                // If the changed bits report neither a forced recomposition nor a changed input,
                // and the composer allows skipping, the whole group is skipped and the button from
                // the last composition is kept.
                if ((changed and 0x0000_0051) == 0x0000_0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace markers are emitted only while a trace is recording, and the end
                    // marker after the button pairs with this start.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1437282204,
                            changed,
                            -1,
                            StringCipher.decode(
                                "",
                                (CipherSeed.value() xor 0x199).toShort(),
                                (CipherSeed.value() xor 0x6b8c).toShort()
                            )
                        )
                    }
                    // A new click handler wrapping host is built on every composition that is not
                    // skipped.
                    ThemedButtons.ThemedActionButton(
                        Modifier.fillMaxWidth(),
                        SheetButtonClickHandler(host),
                        null,
                        null,
                        0L,
                        0.0f,
                        null,
                        composer,
                        6,
                        124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                null
            }
            6665 -> {
                val sheetScope = args[0] as ColumnScope
                val composer = args[1] as Composer
                // Accepts any Number for the flags, where the other branch requires an Int.
                val changed = (args[2] as Number).toInt()
                if ((changed and 0x0000_0051) == 0x0000_0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1437282204, changed, -1, "")
                    }
                    ThemedButtons.ThemedActionButton(
                        Modifier.fillMaxWidth(),
                        SheetButtonClickHandler(host),
                        null,
                        null,
                        0L,
                        0.0f,
                        null,
                        composer,
                        6,
                        124
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Returns Unit, while the other branch returns null.
                Unit
            }
            else -> null
        }
}
