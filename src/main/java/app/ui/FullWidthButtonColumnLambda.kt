/*
 * Supplies the content of a Compose ColumnScope slot: a full-width ThemedActionButton wired to
 * WalletMainViewModel. invoke, renderContent and dispatchEntry all enter dispatchSwitch. Its two
 * branches draw the same button and differ only in how they decode the trace name and the label.
 * Each branch honours Compose skipping and wraps its work in traceEventStart/traceEventEnd while
 * tracing is on. Each also builds the click action and the remembered slot content from the same
 * view model.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class FullWidthButtonColumnLambda(
    val viewModel: WalletMainViewModel
) : Lambda<Any?>(3), Function3<ColumnScope, Composer, Int, Any?> {

    /**
     * The case is chosen by i modulo (0x586c8949 XOR MersenneRandom.nextInt()), so the result
     * depends on that generator's output. Remainder 1 draws and then falls through to null, 6665
     * draws and returns Unit, and any other remainder returns null without drawing.
     */
    private fun dispatchSwitch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> { val scope = os[0] as ColumnScope; val composer = os[1] as Composer; val changed = os[2] as Int
                    // The changed flags are masked with 0x51. A result of 16 means the slot's
                    // inputs are unchanged, and when composer.skipping is also set the body is
                    // skipped and the group is closed.
                    if ((changed and 0x51) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            // 인코딩된 추적 이름 디코딩
                            val traceKey = (ShiftKeyProvider.key() xor 0x17e3).toShort().toInt()
                            val traceChars = IntArray("".length)
                            val traceCursor = StringCursor("")
                            var traceIndex = 0
                            while (traceCursor.hasNext()) {
                                val code = traceCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                // Each output code is the strategy's measured value plus (traceKey
                                // XOR index), mapped back through transform. For example, traceKey
                                // 5 at index 2 adds 7.
                                traceChars[traceIndex] = strategy.transform((traceKey xor traceIndex) + strategy.measure(code))
                                // (a and 1) + (a or 1) equals a + 1, because (x and y) + (x or y)
                                // is x + y. So index 3 becomes 4.
                                traceIndex = (traceIndex and 1) + (traceIndex or 1)
                            }
                            // This must pair with the traceEventEnd below. Both are guarded by
                            // isTraceInProgress, so neither runs when tracing is off.
                            traceEventStart(354178668, changed, -1, String(traceChars, 0, traceIndex))
                        }
                        val modifier = Modifier.fillMaxWidth()
                        // ShowEventAction keeps the view model and serves as the button's click
                        // callback.
                        val onChargeWithoutConfirmTitleDialog: Function0<Unit> = ShowEventAction(viewModel)
                        // Remembered under a fixed key so the SettingsScreenContent lambda keeps
                        // its identity across recompositions instead of being rebuilt on each
                        // pass.
                        val onClickFilterConsumerScanPayCodeGuide = rememberComposableLambda(283273035, true, SettingsScreenContent(viewModel), composer, 54)
                        // 인코딩된 문자열 디코딩 (키 테이블 사용)
                        val seed = SeedGenerator.getCachedInt()
                        // (s or k) and (s.inv() or k.inv()) is s XOR k, so labelKey is the cached
                        // seed XOR 0x6e52, kept to 16 signed bits.
                        val labelKey = ((seed or 0x6e52) and (seed.inv() or 28242.inv())).toShort().toInt()
                        val labelChars = IntArray("".length)
                        val labelCursor = StringCursor("")
                        var labelIndex = 0
                        while (labelCursor.hasNext()) {
                            val code = labelCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            var measured = strategy.measure(code)
                            // The per-character key cycles through XorKeyTable.table by index
                            // modulo its size, so a label longer than the table reuses entries
                            // from the start.
                            val tableKey = XorKeyTable.table[labelIndex % XorKeyTable.table.size].toInt()
                            val doubledKey = labelKey + labelKey
                            // (doubledKey and labelIndex) + (doubledKey or labelIndex) is
                            // doubledKey + labelIndex, which is then XORed with the table entry.
                            var sum = tableKey xor ((doubledKey and labelIndex) + (doubledKey or labelIndex))
                            // Adds measured to sum without using +. XOR gives the sum without
                            // carries, and AND shifted left gives the carries, repeated until no
                            // carry remains. For 5 plus 3, sum/carry go 6/2, 4/4, 0/8, 8/0, ending
                            // at 8.
                            while (measured != 0) {
                                val partial = sum xor measured
                                measured = (sum and measured) shl 1
                                sum = partial
                            }
                            labelChars[labelIndex] = strategy.transform(sum)
                            labelIndex = (labelIndex and 1) + (labelIndex or 1)
                        }
                        // Only the first labelIndex decoded codes make up the label.
                        val label = String(labelChars, 0, labelIndex)
                        // The button receives the full-width modifier, the click action, the
                        // decoded label and the remembered content; the remaining arguments are
                        // literal constants.
                        ThemedActionButton(modifier, onChargeWithoutConfirmTitleDialog, label, null, 0L, 0.0f, onClickFilterConsumerScanPayCodeGuide, composer, 1573254, 56)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            6665 -> {
                        // This branch accepts any Number for the flags and converts it with toInt,
                        // where the other branch requires an Int.
                        val scope = os[0] as ColumnScope; val composer = os[1] as Composer; val changed = (os[2] as Number).toInt()
                        if ((changed and 0x51) == 16 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            if (isTraceInProgress()) {
                                // 인코딩된 추적 이름 디코딩
                                val traceSeed = StringKeyProvider.key()
                                // By the same XOR identity, traceKey is StringKeyProvider.key()
                                // XOR 0xffffd979, narrowed to a short.
                                val traceKey = ((traceSeed or 0xffffd979.toInt()) and (traceSeed.inv() or (-9863).inv())).toShort().toInt()
                                val traceChars = IntArray("".length)
                                val traceCursor = StringCursor("")
                                var traceIndex = 0
                                while (traceCursor.hasNext()) {
                                    val code = traceCursor.nextChar()
                                    val strategy = ShiftStrategy.forCode(code)
                                    var measured = strategy.measure(code)
                                    // (k and k) + (k or k) is k + k. Each character starts from
                                    // twice the trace key, then the index and the measured code
                                    // are added by carry loops.
                                    var sum = (traceKey and traceKey) + (traceKey or traceKey)
                                    var addend = traceIndex
                                    while (addend != 0) {
                                        val partial = sum xor addend
                                        addend = (sum and addend) shl 1
                                        sum = partial
                                    }
                                    while (measured != 0) {
                                        val partial = sum xor measured
                                        measured = (sum and measured) shl 1
                                        sum = partial
                                    }
                                    traceChars[traceIndex] = strategy.transform(sum)
                                    // Adds one to traceIndex with the same carry loop; for example
                                    // 0b011 becomes 0b100.
                                    var carry = 1
                                    while (carry != 0) {
                                        val next = traceIndex xor carry
                                        carry = (traceIndex and carry) shl 1
                                        traceIndex = next
                                    }
                                }
                                traceEventStart(354178668, changed, -1, String(traceChars, 0, traceIndex))
                            }
                            val modifier = Modifier.fillMaxWidth()
                            val onChargeWithoutConfirmTitleDialog: Function0<Unit> = ShowEventAction(viewModel)
                            val onClickFilterConsumerScanPayCodeGuide = rememberComposableLambda(283273035, true, SettingsScreenContent(viewModel), composer, 54)
                            val seed = SeedGenerator.getCachedInt()
                            // Here the label comes from ApkCertLoader.decodeStringWithKey with two
                            // 16-bit keys: the cached seed XOR 0x7fd9, and a fresh getCachedInt()
                            // XOR 1025.
                            val label = ApkCertLoader.decodeStringWithKey("", (32729.inv() and seed or (seed.inv() and 0x7fd9)).toShort(), (SeedGenerator.getCachedInt() xor 1025).toShort())
                            ThemedActionButton(modifier, onChargeWithoutConfirmTitleDialog, label, null, 0L, 0.0f, onClickFilterConsumerScanPayCodeGuide, composer, 1573254, 56)
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                        // Unlike remainder 1, this branch reports that the body ran by returning
                        // Unit.
                        return Unit
                    }
            else -> return null
        }
        return null
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? { return dispatchSwitch(237135, scope, composer, changed) }
    fun renderContent(scope: ColumnScope, composer: Composer, changed: Int) { dispatchSwitch(12131, scope, composer, changed) }
    fun dispatchEntry(i: Int, vararg os: Any?) = dispatchSwitch(i, *os)
}
