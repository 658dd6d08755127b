/*
 * Lays out one row with a share button and then a navigation button, whose click values are
 * ResultProperty.Empty and SourceCode.Empty.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

object CompanySearchContent {
    @Composable
    fun Content() {
        Row {
            ShareButton(
                onClick = ResultProperty.Empty,
            )
            NavigationButton(
                onClick = SourceCode.Empty,
            )
        }
    }
}
