@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.HomeMerchantButton

/**
 * Recomposition lambda that calls MerchantButton again with the captured modifier, click handler,
 * button and flags.
 */
class MerchantButtonContent2(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val button: HomeMerchantButton,
    val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The caller's changed value is ignored; the captured flags are passed on with their
        // lowest bit set.
        MerchantButton(modifier, onClick, button, composer, updateChangedFlags(flags or 1))
    }
}
