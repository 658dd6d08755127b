/*
 * Compose content that draws a PointWarningRow with the family-restriction button text,
 * paletteColor03 and a ProgressToggle bound to the given MutableVisibilityState. renderContent,
 * invoke and dispatch all go through showWarning. There, two remainders draw the row, one
 * returning null and the other Unit, and any other remainder draws nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class PointFamilyWarningContent(@JvmField val model: MutableVisibilityState) {

    @Composable
    private fun showWarning(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> {
                renderWarning()
                null
            }
            6664 -> {
                renderWarning()
                Unit
            }
            else -> null
        }
    }

    @Composable
    private fun renderWarning() {
        PointWarningRow(
            Modifier,
            stringResource(id = ResourceIds.string.point_family_warning_button_restrict),
            PaletteColors.paletteColor03,
            ProgressToggle(model = model)
        )
    }

    @Composable
    fun renderContent() {
        showWarning(1079571)
    }

    @Composable
    operator fun invoke(): Any? {
        return showWarning(698074)
    }

    @Composable
    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return showWarning(arg0, *arg1)
    }
}
