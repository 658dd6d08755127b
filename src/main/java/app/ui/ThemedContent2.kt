/*
 * Composable that renders the search content lambda inside MaterialTheme defaults.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun ThemedContent2() {
	MaterialTheme(content = SearchComposables.contentLambda)
}
