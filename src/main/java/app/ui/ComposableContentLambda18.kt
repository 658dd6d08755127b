/*
 * Holds the arguments of a Content call as a Function2 so Compose can run it again with a
 * Composer. Invoke passes the captured modifier, view model and changed flags, with bit 0 forced
 * on, through updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda18
    (
    val `$modifier`: Modifier,
    val `$familyHistoryViewModel`: FamilyHistoryViewModel,
    val `$$changed`: Int
) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        i: Int
    ) {
        Content(
            `$modifier`,
            `$familyHistoryViewModel`,
            composer,
            // force the lowest bit of the changed flags
            updateChangedFlags(`$$changed` or 1)
        )
    }
}
