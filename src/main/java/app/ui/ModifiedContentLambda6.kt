/*
 * Function object that renders ModifiedContent again with a stored modifier and stored bit sets.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ModifiedContentLambda6(
    val modifier: Modifier,
    val changedBits: Int,
    val defaultBits: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // The flags argument is ignored; changedBits is OR'd with 1 first, while defaultBits
        // passes through as is.
        ModifiedContent.render(modifier, composer, updateChangedFlags(changedBits or 1), defaultBits)
    }
}
