package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item: shows the string at the index in a padded, full-width shadow box
fun LazyItemSectionLambda(items: List<String>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    ShadowBox(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        content = DoubleTextContent(item)
    )
}
