/*
 * Composable content that shows a status badge for the stored long value.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class LongValueContent(
    private val packedValue: Long,
    private val changedFlags: Int,
) {

    @Composable
    fun composeContent() {
        StatusBadge(packedValue)
    }
}
