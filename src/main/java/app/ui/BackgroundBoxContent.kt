/*
 * Compose content for a Box that draws WalletMainScreen filling the box over the large-area
 * palette colour and passes the held action handler through, while dispatch offers a code-keyed
 * way to run the same body.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Box content lambda: renders [WalletMainScreen] on a full-size modifier
 * with the palette's large-area background.
 */
internal class BackgroundBoxContent(
    private val actionHandler: ActionHandler2,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(boxScope: BoxScope, composer: Composer, int: Int) {
        // When the masked changed flags equal 16 and the composer can skip, the whole group is
        // skipped and nothing is emitted again.
        if ((int and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2113746340,
                    int,
                    -1,
                    ShiftDecoder.decode("", (KeyBase.value() xor 0xe7c).inv().toShort()),
                )
            }
            // The background is applied before fillMaxSize in the modifier chain, and the boxScope
            // argument is not used.
            WalletMainScreen(
                Modifier
                    .background(PaletteColors.LARGE_AREA)
                    .fillMaxSize(),
                actionHandler = actionHandler,
                composer,
                64,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Only a remainder of 6665 runs invoke, with the third argument accepted as any Number; every
     * other code gives null.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor KeyRoot.value())) {
            6665 -> invoke(args[0] as BoxScope, args[1] as Composer, (args[2] as Number).toInt())
            else -> null
        }
}
