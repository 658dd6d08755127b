/*
 * Composable body, held as a function object, that keeps a remembered mutable DialogModel state
 * and passes it, with a fresh model and a default model, to DialogBodyLambda inside
 * ContentWrapper. Each call runs inside one restart group. When that group ends, a new instance
 * carrying the current changed flags is registered so Compose can run the body again.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2

class DialogContentLambda3(val changedFlags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // The flags argument is ignored, and the stored changedFlags OR'd with 1 drive both
        // skipping and the re-registered instance.
        val changed = updateChangedFlags(changedFlags or 1)
        val groupComposer = composer!!.startRestartGroup(-457586887)
        // All work is skipped only when nothing changed and the composer allows skipping; the
        // remembered state stays from earlier runs.
        if (changed == 0 && groupComposer.skipping) {
            groupComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace label, decoded at run time
                val traceKey = (OffsetKey.value() xor 0x18df).toShort()
                val traceChars = IntArray("".length)
                val traceIterator = CodePointIterator("")
                var traceLength = 0
                while (traceIterator.hasNext()) {
                    val codePoint = traceIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    traceChars[traceLength] = codec.encode(traceKey + traceLength + decoded)
                    traceLength++
                }
                traceEventStart(-457586887, changed, -1, String(traceChars, 0, traceLength))
            }
            val model = DialogModels.of(true)
            val defaultModel = DialogModels.initial()
            groupComposer.startReplaceGroup(-2029738279)
            // The state is created only on the first composition at this position. Later runs
            // reuse it, so the model built above only seeds it that first time.
            var remembered = groupComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(model)
                groupComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val state = remembered as MutableState<DialogModel>
            groupComposer.endReplaceGroup()
            ContentWrapper.wrap(
                false,
                rememberComposableLambda(-2065333094, true, DialogBodyLambda(model, defaultModel, state), groupComposer, 54),
                groupComposer, 48, 1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A scope is returned only when this body can be restarted; the instance registered on it
        // reruns with the current flags.
        val scope = groupComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DialogContentLambda3(changed))
        }
    }
}
