/*
 * Bottom sheet content for a Box scope. It lays out a full-width lazy column with 24 dp top and 40
 * dp bottom padding, whose items come from a BottomSheetContentBuilder built from the view model,
 * coroutine scope, sheet state, focus requester and optional keyboard controller. invoke,
 * invokeContent and dispatch all pass a code into dispatchSheetContent, and the body runs only for
 * remainder 1 or 6665. Both branches compose the same column. They differ in how the change flag
 * is read, how the trace name is produced and what they return.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class SheetContentComposable(@JvmField val contentHolder: SheetViewModel, @JvmField val scope: CoroutineScope, @JvmField val sheetState: ModalBottomSheetState, @JvmField val focusRequester: FocusRequester, @JvmField val keyboardController: SoftwareKeyboardController?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    private fun dispatchSheetContent(code: Int, vararg args: Any?): Any? {
        // The branch is picked by the code's remainder against 0x586c8949 XORed with
        // MersenneRandom.nextInt(). Any remainder other than 1 or 6665 returns null and composes
        // nothing.
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val boxScope = args[0] as BoxScope
                val composer = args[1] as Composer
                // This branch requires the flag to be an Int, while the 6665 branch accepts any
                // Number.
                val changed = args[2] as Int
                // Masking with 81 and comparing to 16 decides whether to skip. Changed 18 gives 16
                // and skips when the composer allows, while changed 17 gives 17 and composes.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1300156716,
                            changed,
                            -1,
                            TextCipher.decode("", (SaltSeed.value() xor 0x2cec).toShort(), (SaltSeed.value() xor 0x3890).toShort())
                        )
                    }
                    // The trailing 390 and 250 are the same in both branches, so either branch
                    // makes an identical call.
                    LazyDslKt.LazyColumn(
                        Modifier.fillMaxWidth(),
                        null,
                        PaddingValues(top = 24.dp, bottom = 40.dp),
                        false,
                        null,
                        null,
                        null,
                        false,
                        BottomSheetContentBuilder(contentHolder, scope, sheetState, focusRequester, keyboardController),
                        composer,
                        390,
                        250
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // This branch returns null rather than Unit, so its result looks the same as an
                // unmatched code.
                null
            }
            6665 -> {
                val boxScope = args[0] as BoxScope
                val composer = args[1] as Composer
                val changed = (args[2] as Number).toInt()
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // decode the trace section name
                        val traceKey = (ShiftSeed.value() xor -0x4af2).toShort()
                        val traceOffset = (ShiftSeed.value() xor -28997).toShort()
                        val traceCodes = IntArray("".length)
                        val traceCursor = CodePointCursor("")
                        var traceLength = 0
                        while (traceCursor.hasNext()) {
                            val point = traceCursor.next()
                            val shifter = GlyphShifter.of(point)
                            traceCodes[traceLength] = shifter.charOf(shifter.codeOf(point) + traceKey + traceLength + traceOffset)
                            traceLength++
                        }
                        traceEventStart(-1300156716, changed, -1, String(traceCodes, 0, traceLength))
                    }
                    LazyDslKt.LazyColumn(
                        Modifier.fillMaxWidth(),
                        null,
                        PaddingValues(top = 24.dp, bottom = 40.dp),
                        false,
                        null,
                        null,
                        null,
                        false,
                        BottomSheetContentBuilder(contentHolder, scope, sheetState, focusRequester, keyboardController),
                        composer,
                        390,
                        250
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Unit is returned whether the body was composed or skipped.
                Unit
            }
            else -> null
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = dispatchSheetContent(237135, p1, p2, p3)

    /**
     * Typed entry point for callers that hold concrete arguments. The dispatch result is
     * discarded.
     */
    fun invokeContent(boxScope: BoxScope, composer: Composer, changed: Int) {
        dispatchSheetContent(376031, boxScope, composer, changed)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchSheetContent(code, *args)
}
