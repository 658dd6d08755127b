/*
 * Re-invokes PlaceholderLayout with the stored modifier and flags, so a Compose composer can run
 * the layout again.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ModifierContentLambda11(
    val modifier: Modifier,
    val changed: Int,
    val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    /**
     * The numFlags argument is ignored; bit 1 is set on the stored changed value before
     * updateChangedFlags passes it on.
     */
    override fun invoke(composer: Composer?, numFlags: Int?) {
        PlaceholderLayout(
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
