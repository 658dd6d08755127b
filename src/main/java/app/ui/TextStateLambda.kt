/*
 * Composes StoreScaffold with the text that SurfaceScreen.readText takes from a
 * MutableState<String>, as a Compose lambda over the composer and changed flags. Both branches of
 * dispatchSwitch draw the same scaffold. They differ in how they decode the trace name and in what
 * they return.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextStateLambda(
    val textState: MutableState<String>
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {

    private fun dispatchSwitch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> { val composer = os[0] as Composer; val changed = os[1] as Int
                    // (changed and 0xb) equal to 2 means no inputs changed; when composer.skipping
                    // is also set, the body is skipped.
                    if ((changed and 0xb) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            val seed = SeedGenerator.getCachedInt()
                            traceEventStart(2071049319, changed, -1,
                                LabelDecoder.decode("", (10235.inv() and seed or (seed.inv() and 0x27fb)).toShort(), (SeedGenerator.getCachedInt() xor 0x4dc6).toShort()))
                        }
                        val text = SurfaceScreen.readText(textState)
                        StoreScaffold(text, UnitFunctionHolder.instance, composer, 48)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            6664 -> { val composer = os[0] as Composer; val changed = (os[1] as Number).toInt()
                    // -1 - x is x.inv(), so this expression is changed and 11. It is the same 0xb
                    // skip test as the other branch.
                    if (-1 - ((-1 - changed) or (-1 - 11)) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            val seed = MersenneRandom.nextInt()
                            traceEventStart(2071049319, changed, -1,
                                ApkCertLoader.decodeStringWithKey("", ((-320).inv() and seed or (seed.inv() and 0x13f.inv())).toShort(), (MersenneRandom.nextInt() xor 0xffffd5cb.toInt()).toShort()))
                        }
                        val text = SurfaceScreen.readText(textState)
                        // UnitFunctionHolder.instance is passed as the scaffold's function
                        // argument.
                        StoreScaffold(text, UnitFunctionHolder.instance, composer, 48)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    // Only this branch returns Unit; branch 1 draws and then falls through to
                    // null.
                    return Unit
                }
            else -> return null
        }
        return null
    }

    override fun invoke(composer: Composer, changed: Int): Any? { return dispatchSwitch(916414, composer, changed) }
    /**
     * Draws through dispatchSwitch and discards its result.
     */
    fun renderContent(composer: Composer, changed: Int) { dispatchSwitch(994661, composer, changed) }
    fun dispatchEntry(i: Int, vararg os: Any?) = dispatchSwitch(i, *os)
}
