/*
 * Supplies the Compose content for the Visa provisioning token screen, drawing
 * `CardLogos.logoScreen` with an action that finishes the activity. `Content` and `invoke` both
 * route through `dispatch`, which picks a branch by the code's remainder modulo a value built from
 * `MersenneRandom.nextInt()`. Both rendering branches follow the same skip, trace and draw
 * sequence, and differ only in how they read the changed flags and build the trace label.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity

class VisaTokenContent(val activity: VisaProvisioningTokenActivity) : (Composer, Int) -> Unit {

    fun Content(composer: Composer?, changed: Int) {
        dispatch(448811,composer,changed)
    }
    override fun invoke(p1: Composer, p2: Int) {
        dispatch(770854,p1,p2)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val composer = os[0] as Composer
                val intValue = os[1] as Int
                // `x + 11 - (x or 11)` equals `x and 11`, so skipping needs those bits to be 2;
                // for example, changed 2 gives 2 + 11 - 11 = 2 and may skip, while changed 3 gives
                // 3 and redraws.
                if (intValue + 11 - (0xb or intValue) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val seed = MersenneRandom.nextInt()
                        traceEventStart(-193609995,intValue,-1,ByteUtils2.decodeWithShift("", (seed xor -32759).toShort()))
                    }
                    // Passes 0 as the changed flags for the inner call.
                    CardLogos.logoScreen(FinishActivityAction28(activity), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                null
            }
            6664 -> {
                val composer = os[0] as Composer
                // Reads the flags through Number, so any numeric boxed type is accepted, unlike
                // the `as Int` cast in the other branch.
                val intValue = (os[1] as Number).toInt()
                if (intValue + 11 - (0xb or intValue) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val s = (SeedProvider.seed() xor 0xfffff5c0.toInt()).toShort()
                        // Decodes the trace label.
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val strategy = ShiftStrategy.forCodePoint(codePoint)
                            // Each code point is raised by `s + index`.
                            codes[index] = strategy.encode(strategy.decode(codePoint) + (s + index))
                            index++
                        }
                        traceEventStart(-193609995,intValue,-1,String(codes, 0, index))
                    }
                    CardLogos.logoScreen(FinishActivityAction28(activity), composer, 0)
                    if (isTraceInProgress()) {
                        // The trace end runs only when tracing is active, pairing with the
                        // conditional start above.
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> null
        }
    }
    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

}
