/*
 * Draws a full-size Material 3 Scaffold. Its top bar wraps the back callback, and its content
 * wraps the confirm callback with the title, subtitle, input, padding and visibility states plus
 * density. Both invoke and renderScaffold pass the Composer and changed flags to one
 * opcode-selected body. Its two branches render the same Scaffold and differ only in how the trace
 * name is rebuilt and in returning null or Unit.
 */
package app.ui

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * 상단 바(TopBarContent)와 본문(OtpCertificateContent)으로 이루어진
 * 전체 화면 Scaffold를 그리는 Composable 람다
 */
class ScaffoldContent(
    val onBackClick: kotlin.jvm.functions.Function0<Unit>,
    val onConfirm: kotlin.jvm.functions.Function2<String, String, Unit>,
    val titleState: androidx.compose.runtime.MutableState<String>,
    val subtitleState: androidx.compose.runtime.MutableState<String>,
    val inputState: androidx.compose.runtime.MutableState<String>,
    val density: androidx.compose.ui.unit.Density,
    val horizontalPadding: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp>,
    val verticalPadding: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.Dp>,
    val visibleState: androidx.compose.runtime.MutableState<Boolean>
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    private fun composeScaffold(opcode: Int, vararg args: Any?): Unit? {
        when (opcode.rem((0x586C8949).xor(MersenneRandom.nextInt()))) {
            1 -> {
                // args must hold a Composer and then the changed Int, the order that invoke and
                // renderScaffold use.
                val composer = args[0] as androidx.compose.runtime.Composer
                val changed = args[1] as Int

                // With changed 2 or 6, changed and 11 equals 2, so an unchanged call on a skipping
                // composer jumps to the group end. With changed 3 the result is 3, and the body
                // runs.
                if (changed.and(11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace name is rebuilt only while a trace is recording, so normal
                    // composition does no extra work for it.
                    if (isTraceInProgress()) {
                        // 트레이스 이름은 실행 시 복원
                        val traceKey = (StepSeed.value() xor 0x5aee).toShort()
                        val codePoints = IntArray("".length)
                        val reader = EncodedTextReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = GlyphCodec.of(codePoint)
                            codePoints[index] =
                                codec.fromValue(codec.toValue(codePoint) - (traceKey + traceKey + index))
                            index++
                        }
                        // Opens a trace section keyed 883916013 with the changed flags.
                        // traceEventEnd below closes it when tracing is still in progress.
                        traceEventStart(883916013, changed, -1, String(codePoints, 0, index))
                    }

                    // The modifier fills the whole screen. The first lambda fills the top bar
                    // slot, and the later lambda is the content slot.
                    androidx.compose.material3.ScaffoldKt.Scaffold(
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                            androidx.compose.ui.Modifier.Companion,
                            1.0f
                        ),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            2109314225,
                            true,
                            TopBarContent(onBackClick),
                            composer,
                            54
                        ),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            -914600004,
                            true,
                            OtpCertificateContent(
                                onConfirm,
                                titleState,
                                subtitleState,
                                inputState,
                                density,
                                horizontalPadding,
                                verticalPadding,
                                visibleState
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306422,
                        508
                    )

                    // Closes the section opened above, keeping start and end paired while tracing
                    // stays active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // This branch reports null; the 6664 branch draws the same screen but returns
                // Unit.
                return null
            }

            6664 -> {
                val composer = args[0] as androidx.compose.runtime.Composer
                val changed = args[1] as Int

                if (changed.and(11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // 트레이스 이름은 실행 시 복원
                        val traceKey = (MaskSeed.value() xor 0x3975).toShort()
                        val codePoints = IntArray("".length)
                        val reader = EncodedTextReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = GlyphCodec.of(codePoint)
                            // Here each shift also xors in a GlyphKeys.table entry, reused
                            // cyclically by index modulo the table size. With a table of 4
                            // entries, index 5 uses entry 1.
                            val shift = GlyphKeys.table[index % GlyphKeys.table.size].toInt() xor
                                (traceKey + traceKey + index)
                            codePoints[index] = codec.fromValue(shift + codec.toValue(codePoint))
                            index++
                        }
                        traceEventStart(883916013, changed, -1, String(codePoints, 0, index))
                    }

                    androidx.compose.material3.ScaffoldKt.Scaffold(
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                            androidx.compose.ui.Modifier.Companion,
                            1.0f
                        ),
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            2109314225,
                            true,
                            TopBarContent(onBackClick),
                            composer,
                            54
                        ),
                        null,
                        null,
                        null,
                        0,
                        0L,
                        0L,
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                            -914600004,
                            true,
                            OtpCertificateContent(
                                onConfirm,
                                titleState,
                                subtitleState,
                                inputState,
                                density,
                                horizontalPadding,
                                verticalPadding,
                                visibleState
                            ),
                            composer,
                            54
                        ),
                        composer,
                        805306422,
                        508
                    )

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Returns Unit rather than null; invoke and renderScaffold ignore the result
                // either way.
                return Unit
            }
        }
        // Any other remainder draws nothing.
        return null
    }

    fun renderScaffold(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Takes the same path as invoke, with its own fixed opcode.
        composeScaffold(72781, composer, changed)
    }

    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        composeScaffold(443344, p1, p2)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return composeScaffold(opcode, *args)
    }
}
