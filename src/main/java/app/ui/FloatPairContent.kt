/*
 * Composable content that renders LayoutComposables.SizedSpacer from two stored floats; it ignores
 * the incoming changed value and passes the stored flags with bit 1 set.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FloatPairContent(
        val first: Float,
        val second: Float,
        val flags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
            composer: Composer,
            changed: Int,
    ) {
        LayoutComposables.SizedSpacer(
                first,
                second,
                composer,
                updateChangedFlags(flags or 1)
        )
    }
}
