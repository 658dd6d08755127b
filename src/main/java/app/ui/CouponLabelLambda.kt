/*
 * Captures the arguments of a PaymentInfoItem call so the call can be rerun later with a given
 * composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CouponLabelLambda(
    val modifier: Modifier,
    val title: String,
    val text: String,
    val flags: Int,
    val maskFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, rawChange: Int) {
        // Only flags is adjusted. maskFlags is passed unchanged.
        PaymentInfoItem(modifier, title, text, composer, updateChangedFlags(flags or 1), maskFlags)
    }
}
