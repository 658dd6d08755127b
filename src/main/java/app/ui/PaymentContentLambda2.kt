/*
 * Draws a full-width column of four toggle rows whose labels are computed at runtime, with the
 * last two rows tied to a shared expanded flag. Content, invoke and dispatch all forward a
 * selector plus the composer and change flags to renderContent. renderContent picks a branch from
 * the selector's remainder, builds four labels from per-character shifts keyed by seeded values,
 * and passes them to showOptions. showOptions reads expandedState for rows C and D and hands the
 * same state to their remembered callback objects. The composer must come first in the argument
 * list, followed by the change flags.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Holds the expanded flag shared by the third and fourth rows; as a two-argument function it can
 * be passed wherever a (Composer, Int) callback is expected.
 */
class PaymentContentLambda2(
    @JvmField val expandedState: MutableState<Boolean>
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {
    // The case is picked from the selector modulo a divisor derived at runtime
    private fun renderContent(i: Int, vararg os: Any?): Any? {
        var unit: Unit? = null
        // A zero divisor makes the remainder throw ArithmeticException; any remainder other than 1
        // or 6664 returns null without drawing anything.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // The varargs must hold a Composer at index 0 and an Int at index 1, otherwise
                // these casts throw ClassCastException.
                val composer = os[0] as Composer
                val changed = os[1] as Int
                val seedA = RandomGenerator.getSeedInt()
                // The or/and mask equals seedA xor 0xffffdadf, and toShort keeps only the low 16
                // bits.
                val s3 = ((seedA or 0xffffdadf.toInt()) and (seedA.inv() or (-9505).inv())).toShort()
                val s4 = (RandomGenerator.getSeedInt() xor 0xffff84b8.toInt()).toShort()
                val chars1 = IntArray("".length)
                val cursorA = StringCursor("")
                var indexA = 0
                while (cursorA.hasNext()) {
                    val cp = cursorA.nextChar()
                    val strategy = ShiftStrategy.forCode(cp)
                    val m = strategy.measure(cp)
                    val k = ShortTable.values[indexA % ShortTable.values.size].toInt()
                    // XOR + AND carry to compute s3 + s3
                    var a = s3.toInt()
                    var b = s3.toInt()
                    while (b != 0) {
                        val sum = a xor b
                        b = (a and b) shl 1
                        a = sum
                    }
                    // base is 2*s3 + indexA*s4; for s3 = 5 the carry loop goes a=5,b=5 → a=0,b=10
                    // → a=10,b=0, giving 10.
                    val base = a + indexA * s4
                    // The mask equals k xor base; the measured value m is added afterwards and
                    // transform turns the sum back into a code point.
                    chars1[indexA] = strategy.transform(((k or base) and (k.inv() or base.inv())) + m)
                    // Adds one: for indexA = 3, (3 and 1) + (3 or 1) = 1 + 3 = 4, so indexA also
                    // ends up as labelA's length.
                    indexA = (indexA and 1) + (indexA or 1)
                }
                val labelA = String(chars1, 0, indexA)

                val s5 = (KeyTable.getIntValue() xor 0x509f).toShort()
                val chars2 = IntArray("".length)
                val cursorB = StringCursor("")
                var indexB = 0
                while (cursorB.hasNext()) {
                    val cp = cursorB.nextChar()
                    val strategy = ShiftStrategy.forCode(cp)
                    // Subtracts s5 xor indexB from the measured value, so the shift changes with
                    // each position.
                    chars2[indexB] = strategy.transform(
                        strategy.measure(cp) - ((s5.toInt() or indexB) and (s5.toInt().inv() or indexB.inv()))
                    )
                    indexB++
                }
                val labelB = String(chars2, 0, indexB)

                val s6 = (KeySource.value() xor 0xfffff8eb.toInt()).toShort()
                val seedB = KeySource.value()
                // The third key is the complement of seedB xor 0x2228, since (-8745).inv() is
                // 0x2228.
                val labelC = LabelDecoder.decode(
                    "",
                    s6,
                    (((-8745).inv() and seedB) or (seedB.inv() and 0x2228.inv())).toShort()
                )

                val seedC = KeyTable.getIntValue()
                val s7 = ((seedC or 0xc92) and (seedC.inv() or 3218.inv())).toShort()
                val chars4 = IntArray("".length)
                val cursorD = StringCursor("")
                var indexD = 0
                while (cursorD.hasNext()) {
                    val cp = cursorD.nextChar()
                    val strategy = ShiftStrategy.forCode(cp)
                    // The table index wraps by modulo, so labels longer than ShortTable reuse its
                    // entries, each xored with s7 + indexD.
                    chars4[indexD] = strategy.transform(
                        strategy.measure(cp) - (ShortTable.values[indexD % ShortTable.values.size].toInt() xor (s7 + indexD))
                    )
                    indexD = (indexD and 1) + (indexD or 1)
                }
                val labelD = String(chars4, 0, indexD)

                // This branch draws the rows but leaves unit null, so the call still returns null.
                showOptions(composer, changed, labelA, labelB, labelC, labelD)
            }
            6664 -> {
                val composer = os[0] as Composer
                val changed = (os[1] as Number).toInt()
                val seedA = MersenneRandom.nextInt()
                // Since (-1343).inv() is 0x53e, s1 is the low 16 bits of the complement of seedA
                // xor 0x53e.
                val s1 = (((-1343).inv() and seedA) or (seedA.inv() and 0x53e.inv())).toShort()
                val seedB = MersenneRandom.nextInt()
                val s2 = ((seedB or 0xffffa455.toInt()) and (seedB.inv() or (-23467).inv())).toShort()
                val chars1 = IntArray("".length)
                val cursorA = StringCursor("")
                var indexA = 0
                while (cursorA.hasNext()) {
                    val cp = cursorA.nextChar()
                    val strategy = ShiftStrategy.forCode(cp)
                    // (s1 and i) + (s1 or i) equals s1 + i, so each value drops by s1 + indexA +
                    // s2.
                    chars1[indexA] = strategy.transform(
                        strategy.measure(cp) - ((s1.toInt() and indexA) + (s1.toInt() or indexA)) - s2
                    )
                    indexA = (indexA and 1) + (indexA or 1)
                }
                val labelA = String(chars1, 0, indexA)

                val seedC = RandomGenerator.getSeedInt()
                val s3 = ((seedC or 0xffffc441.toInt()) and (seedC.inv() or (-15295).inv())).toShort()
                val chars2 = IntArray("".length)
                val cursorB = StringCursor("")
                var indexB = 0
                while (cursorB.hasNext()) {
                    val cp = cursorB.nextChar()
                    val strategy = ShiftStrategy.forCode(cp)
                    var p = s3.toInt() xor indexB
                    var q = strategy.measure(cp)
                    // Adds p and q without the plus operator; for p = 6, q = 3: p=5,q=4 → p=1,q=8
                    // → p=9,q=0, giving 9.
                    while (q != 0) {
                        val tmp = p and q
                        p = p xor q
                        q = tmp shl 1
                    }
                    chars2[indexB] = strategy.transform(p)
                    indexB++
                }
                val labelB = String(chars2, 0, indexB)

                // labelC and labelD each come from a single decoder call keyed by a seed xored
                // with a constant and cut to 16 bits.
                val labelC = CaptionDecoder.decode("", (RandomGenerator.getSeedInt() xor 0xffff9481.toInt()).toShort())
                val labelD = IntMath.decode("", (PcgRandom.seedInt() xor 0xffffdf0b.toInt()).toShort())

                showOptions(composer, changed, labelA, labelB, labelC, labelD)
                // Only this branch reports Unit to the caller.
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    // Runs the option column as a composable lambda on the given composer
    private fun showOptions(
        composer: Composer,
        changed: Int,
        labelA: String,
        labelB: String,
        labelC: String,
        labelD: String
    ) {
        // The lambda captures the state object, so later writes through the callbacks reach the
        // same flag that the rows read.
        val expanded = expandedState
        val options: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val nestedModA = Modifier.fillMaxWidth()
                // The first two rows have fixed checked values, true and false, and are not tied
                // to expandedState.
                ToggleRow(
                    modifier = nestedModA,
                    label = labelA,
                    checked = true,
                    onCheckedChange = UnitLambda15.instance
                )
                val nestedModB = Modifier.fillMaxWidth()
                ToggleRow(
                    modifier = nestedModB,
                    label = labelB,
                    checked = false,
                    onCheckedChange = UnitFunction2.instance
                )
                val nestedModC = Modifier.fillMaxWidth()
                // Rows C and D both take their checked value from the same expanded state.
                val checkedC = getStateValue(expanded)
                ToggleRowWithCallback(
                    modifier = nestedModC,
                    label = labelC,
                    checked = checkedC,
                    showDivider = true,
                    onCheckedChange = NoOpAction43.instance,
                    onCheckDecrypt = remember { FlagSetter(expanded) }
                )
                val nestedModD = Modifier.fillMaxWidth()
                val checkedD = getStateValue(expanded)
                ToggleRowWithCallback(
                    modifier = nestedModD,
                    label = labelD,
                    checked = checkedD,
                    showDivider = false,
                    onCheckedChange = UnitLambda14,
                    onCheckDecrypt = remember { VisibilityStateLambda(expanded) }
                )
            }
        }
        // The cast depends on the composable lambda accepting the composer and change flags as its
        // two arguments at runtime.
        @Suppress("UNCHECKED_CAST")
        (options as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    fun Content(composer: Composer, changed: Int) {
        // Content discards the result, so it behaves the same whether the branch yields Unit or
        // null.
        renderContent(327511, composer, changed)
    }

    override fun invoke(composer: Composer, changed: Int): Any? {
        // Returns Unit only when the 6664 branch runs; every other path returns null.
        return renderContent(79444, composer, changed)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Any selector and argument list can be passed here, but the arguments must fit the chosen
        // branch's casts.
        return renderContent(i, *os)
    }
}
