/*
 * On each recomposition, builds the strings "0" through "19" and shows each as a Text row in a
 * full-screen lazy column.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LazyListScreen {
    @Composable
    fun renderList() {
        val items = mutableListOf<String>()
        for (i in 0 until 20) {
            items.add("" + i)
        }

        // The lazy column composes only the rows currently on screen.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(items) { item ->
                Text(text = item)
            }
        }
    }
}
