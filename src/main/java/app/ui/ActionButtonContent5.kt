/*
 * Stores the arguments of one MemberStatusText call and replays them whenever Compose calls invoke
 * with a composer, so that content can be recomposed on its own. The key argument is unused, and
 * $$default is passed back unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ActionButtonContent5(
        private val `$modifier`: Modifier,
        private val `$label`: String,
        private val `$enabled`: Boolean,
        private val `$onClick`: () -> Unit,
        private val `$$changed`: Int,
        private val `$$default`: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer : Composer?,key : Int) {
        // re-invoke with the captured change flags and the force bit set
        MemberStatusText(modifier = `$modifier`, label = `$label`, enabled = `$enabled`, onClick = `$onClick`, composer = composer, `$changed` = updateChangedFlags(`$$changed` or 1), `$default` = `$$default`)
    }
}
