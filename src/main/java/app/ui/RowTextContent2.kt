/*
 * Row-scoped composable that shows a single Text holding a fixed decoded string.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.RowTextContent2() {
    Text(
        "".decodeString()
    )
}
