/*
 * Adapts a theme-color content function to a two-argument composable function by binding the
 * stored color and passing the Composer through.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.ixdatro.payco.pds.compose.theme.ThemeColor

class ThemedContentLambda(private val content: Function3<ThemeColor, Composer?, Int, Unit>, private val color: ThemeColor) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {

        content.invoke(color, p1, 0)
    }
}
