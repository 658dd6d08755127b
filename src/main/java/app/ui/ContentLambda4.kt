package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentLambda4(
    val modifier: Modifier,
    val title: String,
    val timeoutMillis: Long,
    val onClick: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposes the row with the forced bit set on the captured flags
        PointWarningRow(modifier, title, timeoutMillis, onClick, composer, updateChangedFlags(this.changedFlags or 1))
    }
}
