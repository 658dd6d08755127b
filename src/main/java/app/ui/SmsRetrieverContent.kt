/*
 * Renders a full-size LiveDataButtonBar whose view model comes from
 * SmsRetrieverTestActivity.viewModelOf for the activity given at construction.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.test.sms.SmsRetrieverTestActivity

/**
 * SmsRetrieverTestActivity 콘텐츠
 */
class SmsRetrieverContent(private val activity: SmsRetrieverTestActivity) {

    /**
     * Callable only from another composable, since it emits ComposeRenderer UI.
     */
    @Composable
    fun render() {
        ComposeRenderer.LiveDataButtonBar(
            modifier = Modifier.fillMaxSize(),
            viewModel = SmsRetrieverTestActivity.viewModelOf(activity)
        )
    }
}
