/*
 * Builds Compose content: an input text held in saved state, passed with the activity to the
 * scaffold inside a Surface.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.milevo.payapp.compose.test.ComposeTestActivity

class ComposeTestContentLambda(val composeTestActivity: ComposeTestActivity) {
    @Composable
    fun Content() {
        // rememberSaveable keeps the typed text across activity recreation.
        val inputText = rememberSaveable { mutableStateOf("") }

        Surface {
            ComposeTestScaffoldLambda(inputText, composeTestActivity).Content()
        }
    }
}
