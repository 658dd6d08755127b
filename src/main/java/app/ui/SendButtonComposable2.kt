/*
 * Composable that draws an action button labelled with the common send string resource. It passes
 * null, two zero longs and a lambda that returns CommonKeySection's default initial state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object SendButtonComposable2 {
    @Composable
    fun Content(modifier: Modifier) {
        renderActionButton(
            modifier, stringResource(
                id
                =
                ResourceIds5.string
                    
                    .mealticket_common_send
            ), null, 0L, 0L,
            {CommonKeySection.defaultInitialState()}
        )
    }
}
