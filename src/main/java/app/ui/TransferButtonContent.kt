/*
 * Composable content for a full-width transfer button in WelfarePointTransferActivity. It can be
 * called as transferButton or as a three-argument function taking a ColumnScope, a Composer and
 * change flags. Both routes go through composeTransferButton, where remainders 6665 and 1 render
 * an ActionButton with the same modifier and click handler. The two branches differ in how they
 * build the trace name and label and in what they return. Each render may skip when inputs are
 * unchanged, keeps a remembered click handler tied to the activity, and brackets its work with
 * trace events while tracing is active.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.welfarepoint.transfer.WelfarePointTransferActivity

class TransferButtonContent(private val activity: WelfarePointTransferActivity) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Passes the typed arguments on untouched; the branch that renders depends on how 12131
     * reduces under the runtime key.
     */
    fun transferButton(scope: ColumnScope, composer: Composer, changed: Int) {
        composeTransferButton(12131, scope, composer, changed)
    }

    /**
     * Arguments arrive untyped and are cast inside the chosen branch, so a wrong type throws
     * ClassCastException there.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return composeTransferButton(928545, scope, composer, changed)
    }

    // The selector is reduced by a runtime key before it picks a branch.
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun composeTransferButton(selector: Int, vararg args: Any?): Unit? {
        when (selector % (0x586c8949 xor DispatchKey.value())) {
            6665 -> {
                val scope = args[0] as ColumnScope
                val composer = args[1] as Composer
                // Converting through Number accepts any boxed numeric type, while branch 1
                // requires exactly an Int.
                val changed = (args[2] as Number).toInt()
                // When the changed bits under mask 81 equal 16 and the composer reports skipping,
                // nothing is recomposed and the group is closed as it stands.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace name is built only while tracing is active, so ordinary
                        // composition skips this loop. Its key is derived from TraceSeed.
                        val traceKey = (TraceSeed.value() xor 0xffff9c57.toInt()).toShort().toInt()
                        val traceString = ""
                        val traceArray = IntArray(traceString.length)
                        val traceIterator = IterationOfCharacters(traceString)
                        var traceIndex = 0
                        while (traceIterator.canMoveForward()) {
                            val cur = traceIterator.getCurrentCharacter()
                            val handler = MethodIdentificationMethod.getHandler(cur)
                            val measurement = handler.measureCharacterProperty(cur)
                            // Each code point is the measured value plus twice the key plus the
                            // index, mapped back by the handler.
                            traceArray[traceIndex] = handler.processOperation(traceKey + traceKey + traceIndex + measurement)
                            traceIndex = traceIndex + 1
                        }
                        traceEventStart(-1318249203, changed, -1, String(traceArray, 0, traceIndex))
                    }
                    val modifier = Modifier.fillMaxWidth()
                    // A replace group with a fixed key wraps the remembered click handler, so its
                    // slot stays aligned across recompositions.
                    composer.startReplaceGroup(-813629388)
                    val activityChanged = composer.changed(activity)
                    var onClick = composer.rememberedValue()
                    // A new TransferStateLambda is stored when the activity instance has changed
                    // or nothing has been remembered yet. Otherwise the stored handler is reused,
                    // so onClick keeps a stable identity.
                    if (activityChanged || onClick == Composer.Empty) {
                        onClick = TransferStateLambda(activity)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered value is cast to a no-argument function, so anything else in
                    // this slot throws here.
                    val function = onClick as () -> Unit
                    composer.endReplaceGroup()
                    // Label code points use a per-index mask: measured value minus (textKey xor
                    // index times stepKey), with both keys derived from CipherKey.
                    val textKey = (CipherKey.value() xor 0x209f).toShort().toInt()
                    val stepKey = (CipherKey.value() xor 0x2ade).toShort().toInt()
                    val secretString = ""
                    val array = IntArray(secretString.length)
                    val iterator = IterationOfCharacters(secretString)
                    var index = 0
                    while (iterator.canMoveForward()) {
                        val cur = iterator.getCurrentCharacter()
                        val handler = MethodIdentificationMethod.getHandler(cur)
                        val measurement = handler.measureCharacterProperty(cur)
                        array[index] = handler.processOperation(measurement - (textKey xor (index * stepKey)))
                        index = index + 1
                    }
                    ActionButton(modifier, function, String(array, 0, index), null, 0L, 0.0f, null, composer, 390, 120)
                    // traceEventEnd is guarded by the same tracing check as traceEventStart, so
                    // the two events are emitted as a pair.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // This branch returns Unit after rendering, whereas branch 1 returns null.
                return Unit
            }
            1 -> {
                val scope = args[0] as ColumnScope
                val composer = args[1] as Composer
                // Unlike branch 6665, this is a direct cast to Int, so any other numeric type
                // throws.
                val changed = args[2] as Int
                // Returning early on skip means no trace events and no button are emitted.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return null
                }
                if (isTraceInProgress()) {
                    // Here each trace code point is the measured value plus (index xor the key
                    // derived from TraceKey).
                    val traceKey = (TraceKey.value() xor 0xdf1).toShort().toInt()
                    val traceString = ""
                    val traceArray = IntArray(traceString.length)
                    val traceIterator = IterationOfCharacters(traceString)
                    var traceIndex = 0
                    while (traceIterator.canMoveForward()) {
                        val cur = traceIterator.getCurrentCharacter()
                        val handler = MethodIdentificationMethod.getHandler(cur)
                        val measurement = handler.measureCharacterProperty(cur)
                        traceArray[traceIndex] = handler.processOperation(measurement + (traceIndex xor traceKey))
                        traceIndex = traceIndex + 1
                    }
                    traceEventStart(-1318249203, changed, -1, String(traceArray, 0, traceIndex))
                }
                val modifier = Modifier.fillMaxWidth()
                composer.startReplaceGroup(-813629388)
                val activityChanged = composer.changed(activity)
                var onClick = composer.rememberedValue()
                if (activityChanged || onClick == Composer.Empty) {
                    onClick = TransferStateLambda(activity)
                    composer.updateRememberedValue(onClick)
                }
                val function = onClick as () -> Unit
                composer.endReplaceGroup()
                // The label comes from TextDecoder with a key derived from TextKey, instead of the
                // inline loop used in branch 6665.
                val buttonKey = (TextKey.value() xor 0x3f98).toShort()
                ActionButton(modifier, function, TextDecoder.decode("", buttonKey), null, 0L, 0.0f, null, composer, 390, 120)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return null
            }
            else -> return null
        }
    }

    /**
     * Exposes the selector directly. Any selector that reduces to neither 6665 nor 1 renders
     * nothing and returns null.
     */
    operator fun invoke(selector: Int, vararg args: Any?): Any? { return composeTransferButton(selector, *args) }
}
