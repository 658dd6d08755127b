/*
 * Holds a composable lambda for a column scope that shows AccountSheet stretched to the full
 * available width.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val FillWidthComposableLambda: @Composable ColumnScope.() -> Unit = {

    AccountSheet(Modifier.fillMaxWidth())
}
