/*
 * Shows a full-screen lazy list of five strings, with a bottom button bar drawn over its lower
 * edge, whose click handlers do nothing.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.util.ArrayList

@Composable
fun LazyListContent() {
    // Holds five entries, each built from its index, 0 through 4.
    val list: MutableList<String> = ArrayList()
    for (i in 0 until 5) {
        list.add(i.toString() + "")
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The Box stacks its children, so the bar declared next draws above the list at the
        // bottom.
        LazyColumn(modifier = Modifier.fillMaxSize(), content = StringListItems(list))
        // Bottom bar pinned over the list
        BottomButtonBar(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            backgroundColor = BottomBarColor,
            firstText = "",
            secondText = "",
            onFirstClick = {},
            onSecondClick = {}
        )
    }
}
