/*
 * Fills all available space with MultiCompanyContent for the given DataViewModel, as a
 * two-argument composable body. invoke passes a fixed code, the composer and the changed flags to
 * renderContent. The body runs only when that code, reduced by the MersenneRandom-derived modulus,
 * leaves 6664; otherwise null is returned.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class FillSizeLambda2(private val state: DataViewModel) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(746594, composer, changed)
    }

    // Routes an encoded selector to the matching handler.
    private fun renderContent(code: Int, vararg args: Any?): Any? {
        when (code % (0x586C8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val comp = args[0] as Composer
                val withChange = args[1] as Int
                // withChange + 11 - (withChange or 0xB) equals withChange and 11, which keeps bits
                // 0, 1 and 3. The group is skipped only when those bits equal 2 (bit 1 alone) and
                // the composer is skipping; any other mix recomposes the content.
                if (withChange + 11 - (withChange or 0xB) != 2 || !comp.skipping) {
                    if (isTraceInProgress()) {
                        // The trace label comes from StringDecoderM, using a short key derived
                        // from SeedProviderQ, and is built only while tracing is on.
                        val seed = SeedProviderQ.getSeedInt()
                        traceEventStart(
                            -1082095971, withChange, -1, StringDecoderM.decodeStringB(
                                "",
                                ((seed or -1052) and (seed.inv() or
                                        1051)).toShort()
                            )
                        )
                    }
                    // MultiCompanyContent gets this call's composer, so its groups nest inside
                    // this one.
                    MultiCompanyContent(Modifier.fillMaxSize(), state, comp, 70)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                return Unit
            }
        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return renderContent(code, *args)
    }
}
