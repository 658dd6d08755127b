/*
 * Composable that shows CompanyTermsView's terms column with 20 dp padding on all sides.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PaddingPlaceholderLambda() {
    CompanyTermsView.termsColumn(
        modifier = Modifier.Companion.padding(20.dp)
    )
}
