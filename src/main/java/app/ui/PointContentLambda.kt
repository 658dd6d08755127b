/*
 * Restart lambda that re-runs LoginScreen.show with the arguments captured at construction,
 * passing on the Composer it receives and ignoring its Int argument. The stored changed flags get
 * their lowest bit set and pass through updateChangedFlags before reuse.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PointContentLambda(
    private val modifier: Modifier,
    private val state: PaymentListStore,
    private val content: (TokenInfo2, Composer?, Int) -> Unit,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, unused: Int) {
        LoginScreen.show(
            modifier = modifier,
            state = state,
            content = content,
            onClick = onClick,
            onDismiss = onDismiss,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}
