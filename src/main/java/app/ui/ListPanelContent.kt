/*
 * Renders a column with a button that empties a remembered string list, a text row that joins that
 * list, and a StateListView fed the same list. The list and its state holder are remembered, so
 * they survive recomposition, and the holder always points at that one list.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListPanelContent : @Composable () -> Unit {

    @JvmStatic
    fun updateList(state: MutableState<SnapshotStateList<String>>, list: SnapshotStateList<String>) {
        // With mutableStateOf's default structural equality, assigning the list it already holds
        // triggers no recomposition.
        state.value = list
    }

    @Composable
    override operator fun invoke() = Content()

    @Composable
    fun Content() {
        val color = Modifier.fillMaxSize()
        Column(
            modifier = color,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val list: SnapshotStateList<String> = remember { mutableStateListOf() }
            val mutableListState: MutableState<SnapshotStateList<String>> =
                remember { mutableStateOf(list) }
            // Remembering keeps one lambda across recompositions; it clears the list the state
            // currently holds.
            val stateChanged: () -> Unit = remember {
                return@remember {
                    mutableListState.value.clear()
                }
            }

            Button(onClick = stateChanged, content = ComposeContentHolder.buttonContent)

            // For ["a","bc"] this yields "abc"; an empty list yields "".
            val mString: String = list.joinToString("") { it }
            Text(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable {
                    updateList(mutableListState, list)
                },
                text = mString
            )
            Spacer(modifier = Modifier.height(30.dp))
            StateListView("", Modifier.fillMaxWidth(), null, rem = arrayOf(list), state = mutableListState.value)
        }
    }
}
