/*
 * Sets the held text state to a random name from lookupNames; this throws if that collection is
 * empty.
 */
package app.ui

import androidx.compose.runtime.MutableState

import com.milevo.payapp.compose.test.ComposeTestActivity

class RandomTextAction(
    private val activity: ComposeTestActivity,
    private val state: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        state.value = activity.lookupNames.random()
    }
}
