/*
 * Keeps the arguments for SmsVerifyContent so the content can be drawn again later with only a
 * Composer supplied.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ComposableContentLambda5(
    val modifier: Modifier,
    val state: SmsVerifyViewModel,
    val onAction: () -> Unit,
    val composeTarget: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // The or 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts them.
        SmsVerifyComposables.SmsVerifyContent(modifier, state, onAction, composer, updateChangedFlags(composeTarget or 1))
    }
}
