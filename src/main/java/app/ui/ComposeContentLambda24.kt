/*
 * Holds the arguments of one ActionButtons.ActionButton call and replays that call whenever it is
 * invoked with a composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeContentLambda24(
    val `$modifier`: Modifier,
    val `$buttonText`: Int,
    val `$onClick`: () -> Unit,
    val `$changed`: Int,
    val `$default`: Int
) : (Composer?, Int) -> Unit{
    override fun invoke(composer: Composer?, changed: Int) {
        // The stored changed flags get their lowest bit set before updateChangedFlags adjusts them
        // for this call.
        ActionButtons.ActionButton(this.`$modifier`, this.`$buttonText`, this.`$onClick`, composer, updateChangedFlags(this.`$changed` or 1), this.`$default`)
    }
}
