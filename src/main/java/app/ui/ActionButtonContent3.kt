@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recomposes [CampusCertComponents.CertActionRow] with the arguments and flags
 * it was first composed with.
 */
internal class ActionButtonContent3(
    private val modifier: Modifier,
    private val title: String,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 forces the restarted call to recompose.
        CampusCertComponents.CertActionRow(
            modifier,
            title,
            onConfirm,
            onCancel,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
