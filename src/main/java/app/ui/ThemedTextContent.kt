/*
 * Shows the given text in a titled text button tinted with the theme's lR colour.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.ixdatro.payco.pds.compose.theme.ThemeColor

@Composable
fun ThemedTextContent(content: String, color: ThemeColor) =
    TitledTextButton(content, color = color.lR)
