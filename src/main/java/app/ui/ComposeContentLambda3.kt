/*
 * Draws SavingScreens.SavingCardPreview as a composable lambda. It skips drawing when the composer
 * reports nothing changed, and it wraps the call in Compose trace events while tracing is on.
 * invoke packs the composer and the changed flags into args for renderContent.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposeContentLambda3 : Function2<Composer, Int, Any?> {
    private fun renderContent(magic: Int, vararg args: Any?): Any? {
        when (magic % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                // args[0] must be a Composer and args[1] a Number, or these casts throw.
                val changed = (args[1] as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace label is built from two KeySource-derived keys, and only while
                        // tracing is active.
                        val key = KeySource.nextInt()
                        traceEventStart(135431754, changed, -1,
                                StringDecoder.decode("",
                                (key xor 0x7fb5).toShort(), (KeySource.nextInt() xor 0x640d).toShort()))
                    }
                    SavingScreens.SavingCardPreview(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // The drawing branch returns Unit, which lets callers tell it apart from the null
                // of an unmatched remainder.
                return Unit
            }
        }
        return null
    }
    override fun invoke(composer: Composer, changed: Int): Any? {
        return renderContent(625294, composer, changed)
    }
    fun dispatch(magic: Int, vararg args: Any?): Any? {
        return renderContent(magic, *args)
    }
}
