/*
 * Function object that runs ScreenContent.render again with its stored changed flags OR'd with 1,
 * ignoring the flags argument it receives.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ScreenContentLambda10(val changedFlags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        ScreenContent.render(composer, updateChangedFlags(changedFlags or 1))
    }
}
