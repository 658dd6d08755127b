package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * List mode screen: shows the items held in [state] as a choice list
 * on the screen background.
 */
@Composable
fun ListScreen(state: MutableState<List<TermItem>>) {
    val list = state.value
    Box(modifier = Modifier.background(ListBackgroundColor), contentAlignment = Alignment.TopStart) {

        ChoiceList(
            "",
            items = list,
            modifier = Modifier.fillMaxWidth(),
            onItemClicked = remember { { index -> enterItem(state, index) } },
            { _: String -> },
        )

    }
}
