/*
 * Recomposes IntroHeader, passing the stored flags with bit 1 set through updateChangedFlags as
 * the changed mask.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContentLambda6(private val updateFlags: Int) : (Composer?, Int) -> Unit {
    override operator fun invoke(composer: Composer?, changed: Int) {
        IntroHeader(composer, updateChangedFlags(updateFlags or 1))
    }
}
