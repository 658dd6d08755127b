/*
 * Renders the quick-register payment screen as a composable body that takes a Composer and change
 * flags. Both invoke overloads route to internalInvoke, whose two branches do the same work. Each
 * skips when Compose allows it, or else optionally starts a trace event, reads a boolean extra
 * from the activity intent, remembers a FinishActivityAction keyed on the activity and calls
 * RegisterPaymentScreen. The branches differ in how they build the trace label and the extra key,
 * and in returning null or Unit.
 */
package app.ui

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity
import kotlin.jvm.internal.Lambda

class QuickRegisterPayServiceLambda(
    @JvmField val activity: PaycoPointCardQuickRegisterPayServiceActivity,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private fun internalInvoke(i: Int, vararg args: Any?): Any? {
        // The first branch leaves this null, so only the second branch returns Unit.
        var unit: Unit? = null
        when (i % (0x586c8949 xor SeedProviderX.seedValueS1())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                // changed + 11 - (11 or changed) equals changed and 11, the usual Compose test
                // that no parameter changed. For example, changed 2 gives 2 and 11 = 2, so the
                // group is skipped while the composer is skipping. Changed 3 gives 3, so the body
                // runs.
                if (changed + 11 - (0xb or changed) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Converting to Short and back keeps only the low 16 bits, sign-extended,
                        // so the key lies in -32768..32767.
                        val key = (SeedProviderX.seedValueS1() xor 0xffffc95c.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        // Builds the trace label one code point at a time.
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val shift = StringShift.forCode(code)
                            val measured = shift.measure(code)
                            // Each inner loop adds carry into offset, using xor for the sum bits
                            // and a left-shifted and for the carry, until no carry remains.
                            // Together the three loops give key + key + index; for example, key 5
                            // and index 2 give 12.
                            var offset = key
                            var carry = key
                            while (carry != 0) {
                                val sum = offset xor carry
                                carry = (offset and carry) shl 1
                                offset = sum
                            }
                            carry = key
                            while (carry != 0) {
                                val sum = offset xor carry
                                carry = (offset and carry) shl 1
                                offset = sum
                            }
                            carry = index
                            while (carry != 0) {
                                val sum = offset xor carry
                                carry = (offset and carry) shl 1
                                offset = sum
                            }
                            // Stores the shifted code point, measured minus that offset, at the
                            // current index.
                            codes[index] = shift.transform(measured - offset)
                            index++
                        }
                        // The label is built only while tracing is on, and traceEventEnd further
                        // down closes this same event.
                        traceEventStart(375914240, changed, -1, String(codes, 0, index))
                    }
                    val modifier: Modifier = Modifier
                    val viewModel = PaycoPointCardQuickRegisterPayServiceActivity.viewModelOf(activity)
                    val intent: Intent = activity.intent
                    val seed = SeedProviderX.seedValueS1()
                    // The key is the seed mixed bitwise with a constant and narrowed to a Short,
                    // as in the trace branch.
                    val key = (((-23090).inv() and seed) or (seed.inv() and 0x5a31.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    // Builds the extra's key one code point at a time.
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val shift = StringShift.forCode(code)
                        val measured = shift.measure(code)
                        // The same carry loop as above, run once here, leaves offset = key + key.
                        var offset = key
                        var carry = key
                        while (carry != 0) {
                            val sum = offset xor carry
                            carry = (offset and carry) shl 1
                            offset = sum
                        }
                        // (a and b) + (a or b) equals a + b, so shifted is offset + index, and the
                        // next line stores measured + shifted. For example, offset 10, index 3 and
                        // measured 100 give 113.
                        val shifted = (offset and index) + (offset or index)
                        codes[index] = shift.transform((shifted and measured) + (shifted or measured))
                        // The same sum identity with 1 advances index by one.
                        index = (index and 1) + (index or 1)
                    }
                    // A missing extra reads as false.
                    val extraFlag = intent.getBooleanExtra(String(codes, 0, index), false)
                    // The replace group wraps the remember block so its slot stays stable across
                    // recompositions.
                    composer.startReplaceGroup(1318260833)
                    val activityChanged = composer.changed(activity)
                    val currentActivity = activity
                    var remembered = composer.rememberedValue()
                    // The action is rebuilt only when the activity changed or nothing has been
                    // remembered yet. Otherwise the stored instance is reused, so the screen
                    // receives the same onFinish across recompositions.
                    if (activityChanged || remembered === Composer.Empty) {
                        remembered = FinishActivityAction(currentActivity)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFinish = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    RegisterPaymentComposables.RegisterPaymentScreen(modifier, extraFlag, viewModel, onFinish, composer, 518, 0)
                    // The trace event is closed only under the same condition that opened it.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6664 -> {
                val composer = args[0] as Composer
                // Accepts the flags as any Number, whereas the first branch requires an Int.
                val changed = (args[1] as Number).toInt()
                // -1 - x is the complement of x, so this equals not((not changed) or (not 11)),
                // which is changed and 11. This is the same skip test as the first branch.
                if (-1 - ((-1 - changed) or (-1 - 11)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val seed = SeedProviderL.seedValue()
                        val seed2 = SeedProviderL.seedValue()
                        // Uses the same trace key as the first branch, with a label from
                        // StringDecoder keyed by two seed-derived shorts.
                        traceEventStart(
                            375914240, changed, -1,
                            StringDecoder.decode(
                                "",
                                ((seed or 0x216) and (seed.inv() or 534.inv())).toShort(),
                                ((28042.inv() and seed2) or (seed2.inv() and 0x6d8a)).toShort(),
                            ),
                        )
                    }
                    val modifier: Modifier = Modifier
                    val viewModel = PaycoPointCardQuickRegisterPayServiceActivity.viewModelOf(activity)
                    val intent: Intent = activity.intent
                    val seed = SeedProviderS.seedValue()
                    // The extra key comes from ShiftStringDecoder with a seed-mixed short instead
                    // of the inline loop.
                    val extraFlag = intent.getBooleanExtra(
                        ShiftStringDecoder.decode("", ((30869.inv() and seed) or (seed.inv() and 0x7895)).toShort()),
                        false,
                    )
                    composer.startReplaceGroup(1318260833)
                    val activityChanged = composer.changed(activity)
                    val currentActivity = activity
                    var remembered = composer.rememberedValue()
                    if (activityChanged || remembered === Composer.Empty) {
                        remembered = FinishActivityAction(currentActivity)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFinish = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    RegisterPaymentComposables.RegisterPaymentScreen(modifier, extraFlag, viewModel, onFinish, composer, 518, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    /**
     * Generic Function2 entry. It returns whatever internalInvoke yields for its selector, null or
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = internalInvoke(1146884, p1, p2)

    /**
     * Typed entry that runs the same path and discards the result.
     */
    fun invoke(composer: Composer, changed: Int) {
        internalInvoke(982531, composer, changed)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = internalInvoke(i, *args)
}
