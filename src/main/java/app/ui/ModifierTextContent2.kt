/*
 * Passes the title and subtitle to TwoLineText as its primary and secondary lines.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ModifierTextContent2(
    modifier: Modifier,
    title: String,
    subtitle: String
) = TextPairComposables.TwoLineText(
    modifier = modifier,
    primary = title,
    secondary = subtitle
)
