/*
 * Draws a toggle image as a restartable Compose body. It opens a restart group and skips it when
 * nothing changed. Otherwise it remembers two Boolean states and calls ToggleImage with a
 * wrap-content modifier, 24.dp size, the DEFAULT type, a shared callback and a label built at run
 * time. When the group ends, it registers a new instance carrying the updated flags, so Compose
 * can re-run the body on recomposition. invoke reaches this body through dispatch, whose branch
 * depends on the call number's remainder against a divisor from MersenneRandom.nextInt().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType
import kotlin.jvm.internal.Lambda

class ToggleContentLambda2(@JvmField val changedFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun dispatch(number: Int, vararg objArr: Any?): Any? {
        when (number % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = objArr[0] as Composer
                (objArr[1] as Number).toInt()
                // -1 - x is the bitwise inverse, so the argument is changedFlags or 1; e.g. flags
                // 4 give 5.
                val updatedFlags = updateChangedFlags(-1 - ((-1 - this.changedFlags) and (-1 - 1)))
                val restartComposer = composer.startRestartGroup(-1105732426)
                // The whole body is skipped only when the flag word is 0 and the composer reports
                // skipping.
                if (updatedFlags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    // The section name is built only while a trace is being recorded.
                    if (isTraceInProgress()) {
                        // Builds the trace section name
                        val seed = ShiftSeed.getValue()
                        // The key is seed xor -6671 as a short, since (a or b) and (not a or not
                        // b) equals a xor b.
                        val key = ((seed or 0xffffe5f1.toInt()) and (seed.inv() or (-6671).inv())).toShort()
                        val buffer = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            val measured = strategy.measure(code)
                            var sum = key.toInt()
                            var carry = length
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            buffer[length] = strategy.transform(sum + measured)
                            // (a and 1) + (a or 1) equals a + 1, so length advances by one, e.g. 6
                            // to 7.
                            length = (length and 1) + (length or 1)
                        }
                        traceEventStart(-1105732426, updatedFlags, -1, String(buffer, 0, length))
                    }
                    restartComposer.startReplaceableGroup(822756688)
                    // Composer.Empty marks a new slot, so a fresh state is stored there. Later
                    // passes get the same object back, keeping the value across recompositions as
                    // long as the group keys stay fixed.
                    var remembered = restartComposer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = mutableStateOf(false)
                        restartComposer.updateRememberedValue(remembered)
                    }
                    val toggledState = remembered as MutableState<Boolean>
                    restartComposer.endReplaceableGroup()
                    restartComposer.startReplaceableGroup(822756743)
                    var remembered2 = restartComposer.rememberedValue()
                    if (remembered2 === Composer.Empty) {
                        // The second slot starts true, while the first one starts false.
                        remembered2 = mutableStateOf(true)
                        restartComposer.updateRememberedValue(remembered2)
                    }
                    val enabledState = remembered2 as MutableState<Boolean>
                    restartComposer.endReplaceableGroup()
                    val modifier = Modifier.wrapContentWidth().wrapContentHeight()
                    val size = 24.dp
                    val type = PaycoToggleImageType.DEFAULT
                    // The same shared callback instance is passed on every pass.
                    val onToggle = ToggleCallbackLambda.INSTANCE as (Boolean) -> Unit
                    // Builds the toggle label
                    val labelSeed = RandomGenerator.getSeedInt()
                    // (c and s) or (not s and not c), with c = 0x202c, is the inverse of s xor c.
                    val labelKey = (((-8237).inv() and labelSeed) or (labelSeed.inv() and 0x202c.inv())).toShort()
                    val buffer = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val measured = strategy.measure(code)
                        val k = labelKey.toInt()
                        // (k and k) + (k or k) + k equals 3k, e.g. key 2 gives 6, and the carry
                        // loop then adds the index.
                        var sum = (k and k) + (k or k) + k
                        var carry = length
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // (a and b) + (a or b) equals a + b, so each char becomes transform(3·key
                        // + index + measured); the loop after adds 1 to length.
                        buffer[length] = strategy.transform((sum and measured) + (sum or measured))
                        var step = 1
                        while (step != 0) {
                            val next = length xor step
                            step = (length and step) shl 1
                            length = next
                        }
                    }
                    ToggleImage(
                        modifier,
                        size,
                        type,
                        toggledState,
                        enabledState,
                        onToggle,
                        String(buffer, 0, length),
                        0L,
                        null,
                        restartComposer,
                        1797558,
                        384
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // endRestartGroup returns a scope only when Compose may need to restart this
                // group. That scope is given a new instance with updatedFlags to run on
                // recomposition.
                val scope = restartComposer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(ToggleContentLambda2(updatedFlags) as (Composer, Int) -> Unit)
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(285654, p1, p2)
    }

    fun dispatchCall(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
