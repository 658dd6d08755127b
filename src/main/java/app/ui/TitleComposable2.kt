/*
 * Shows a full-width, padded SearchInput that displays the caller's title state and sends edits
 * through a TextStateUpdater2.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TitleComposable2 {

    @Composable
    fun Content(titleState: MutableState<String>) {
        SearchInput(
            modifier = Modifier.padding(20.dp)
                .fillMaxWidth(),
            textState = titleState.value,
            textStateUpdater = remember { TextStateUpdater2(titleState) }
        )
    }


}
