/*
 * Renders a styled text label from a string resource as a composable called with a Composer and
 * change mask; invoke forwards both to composeLabel under a fixed selector, and the matching case
 * runs the stored content lambda.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object ConfirmPaymentLabel : Function2<Composer?, Int, Unit> {

    /**
     * The string is looked up inside composition, because stringResource needs the current
     * composition's resources.
     */
    private val content: @Composable () -> Unit = {
        val text = stringResource(ResourceIds.string.charge_mobile_confirm_payment_label)
        Text(
            text = text,
            style = TextStyles.labelStyle,
            color = PaletteColors.highlightColor
        )
    }

    private fun composeLabel(i: Int, vararg args: Any?): Any? {
        // The body runs only when the remainder of i by this mask equals 6664; any other selector
        // returns null, which invoke discards.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // The composable body is called through the (Composer, Int) form it compiles to
                @Suppress("UNCHECKED_CAST")
                (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Composer?, p2: Int): Unit {
        composeLabel(431214, p1, p2)
        Unit
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = composeLabel(i, *args)
}
