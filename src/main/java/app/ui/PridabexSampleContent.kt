/*
 * Composable lambda that renders the sample activity's content through RenderActivityContent with
 * the captured modifier and default flags, using the composer it receives. Rendering happens only
 * in the 6664 branch of a remainder check against a divisor built at runtime. Unit is returned
 * when it runs and null otherwise.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.sdk.pridabex.sample.PridabexSdkComposeSampleActivity

@Suppress("FunctionName", "NOTHING_TO_INLINE")
class PridabexSampleContent(
    private val activity: PridabexSdkComposeSampleActivity,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    private fun composeContent(n: Int, vararg args: Any?): Any? {
        when (n % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val flags = args[1] as Int
                // The changed value is ORed with 1 to force the low bit on before
                // updateChangedFlags, so 6 becomes 7 while 7 stays 7.
                activity.RenderActivityContent(
                    modifier,
                    composer,
                    updateChangedFlags(changed or 1),
                    defaultFlags
                )
                return Unit
            }
        }
        return null
    }

    override fun invoke(composer: Composer, flags: Int) {
        composeContent(831504, composer, flags)
    }

    fun dispatch(n: Int, vararg args: Any?): Any? = composeContent(n, *args)
}
