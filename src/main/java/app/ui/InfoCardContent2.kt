/*
 * A composable that passes its title, subtitle, enabled flag and modifier unchanged to InfoRow.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun InfoCardContent2(
    title: String,
    subtitle: String,
    enabled: Boolean,
    modifier: androidx.compose.ui.Modifier
) {
    InfoRow(title, subtitle, enabled, modifier)
}
