/*
 * Composable content showing HiltTestButton, whose click runs a StartActivityAction built from the
 * held HiltTestActivity.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.ixdatro.presentation.test.HiltTestActivity

class TestActivityContentLambda(
    private val activity: HiltTestActivity
) {

    @Composable
    operator fun invoke() {
        HiltTestButton(onClick = StartActivityAction(activity = activity))
    }
}
