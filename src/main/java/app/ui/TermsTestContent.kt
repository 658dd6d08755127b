/*
 * Compose content for the terms test screen that shows the state's detail items in a checkbox
 * group, with label and content callbacks bound to the activity.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.test.terms.TermsTestActivity

/**
 * Compose content of the terms test screen
 */
class TermsTestContent(
    private val uiState: TermsState,
    private val activity: TermsTestActivity
) {

    @Composable
    fun Content() {
        // Both callbacks are created anew on each recomposition, since neither is remembered.
        val webViewLauncher = TermsTestWebViewLauncher(activity)
        val toastLambda = TermsToastLambda(activity)

        CheckboxGroupContent(
            modifier = Modifier,
            items = uiState.detail.items,
            itemLabel = webViewLauncher,
            content = toastLambda
        )
    }

}
