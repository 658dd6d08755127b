/*
 * Renders a themed preview screen as a restartable Compose group. invoke forwards the composer
 * through handle. For the matching remainder, handle opens a restart group and either skips it or
 * decodes a trace label and a preview text. It then wraps FullWidthContent2, built from
 * PreviewTexts, in AppTheme. When the group closes, it registers a new instance carrying the
 * normalized flags, so a recomposition re-enters the same path.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

/**
 * flags holds the change bits this instance was built with, and the body reads these instead of
 * the value passed to invoke.
 */
class ComposableScreenLambda2(@JvmField val flags: Int) : Function2<Composer, Int, Unit> {

    // Routes an action id to its body; the modulus key is supplied at runtime.
    private fun handle(id: Int, vararg args: Any?): Any? {
        // The divisor is 0x586c8949 xor the runtime DispatchKey value, so the branch a fixed id
        // reaches depends on that key; any other remainder returns null.
        when (id % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                // Bit 0 is set before the flags are normalized, and the result feeds the skip
                // test, the trace event and the next restart instance.
                val changed = updateChangedFlags(flags or 1)
                val restartComposer = composer.startRestartGroup(1781865779)
                // The body is skipped only when the normalized flags are zero and the composer
                // reports it may skip.
                if (changed == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decodes the trace label
                        val shift = (TraceSeed.value() xor 0xffffa352.toInt()).toShort().toInt()
                        // Both values are cut to 16 bits and sign-extended, so each lies in
                        // -32768..32767 before being used on every code point.
                        val offset = (TraceSeed.value() xor 0xfffff988.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val code = iterator.nextChar()
                            val codec = CharCodec.forCode(code)
                            // Each code point is measured, reduced by shift plus its position and
                            // then by offset, and converted back.
                            codes[index] = codec.transform(codec.measure(code) - (shift + index) - offset)
                            index++
                        }
                        traceEventStart(1781865779, changed, -1, String(codes, 0, index))
                    }
                    // Decodes the preview text
                    val key = (SecureSeed.randomInt() xor 0x1d3d).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val code = iterator.nextChar()
                        val codec = CharCodec.forCode(code)
                        codes[index] = codec.transform((index xor key) + codec.measure(code))
                        index++
                    }
                    val text = String(codes, 0, index)
                    val texts = PreviewTexts("", text)
                    ThemeComposables.AppTheme(
                        false,
                        rememberComposableLambda(670530388, true, FullWidthContent2(texts), restartComposer, 54),
                        restartComposer,
                        48,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // endRestartGroup returns null when no scope needs restarting, and then no update
                // lambda is attached.
                restartComposer.endRestartGroup()?.updateScope(ComposableScreenLambda2(changed))
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        handle(540384, composer, changed)
    }

    /**
     * dispatch lets a caller pass any id straight to handle.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
