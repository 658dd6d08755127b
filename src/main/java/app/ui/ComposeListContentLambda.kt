/*
 * Compose restart lambda that calls CautionList2.Content again with the captured modifier, item
 * list and flags when recomposition invokes it.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposeListContentLambda(val modifier: Modifier, val items: List<CautionListDetailComponent>, val changed: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$c`: Composer, `$force`: Int) {
        // The incoming force argument is ignored. Instead, OR-ing 1 into changed sets the lowest
        // bit of the mask, which Compose treats as a forced recomposition.
        CautionList2.Content(modifier, items, `$c`, updateChangedFlags(changed or 1), defaultFlags)
    }
}
