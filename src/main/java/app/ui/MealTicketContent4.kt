/*
 * Renders a list of strings as a vertical column of bulleted body-text rows inside a lazy list
 * item. The class holds the strings, and invoke takes the LazyItemScope as a parameter so that the
 * scoped renderContent extension can run.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class MealTicketContent4(private val items: List<String>) {
    @Composable
    fun LazyItemScope.renderContent() {
        // The 16dp bottom padding separates this block from the next list item. spacedBy puts 6dp
        // only between rows, not before the first or after the last.
        Column(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            items.forEach { text ->
                CommonComposables.StyledText(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    textStyle = TextStyles.Body,
                    fontSize = 16.sp,
                    bullet = true
                )
            }
        }
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            renderContent()
        }
    }
}
