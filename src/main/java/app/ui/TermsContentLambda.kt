/*
 * Composable content that renders the loaded terms as a full-width ChoiceList, using the default
 * terms title string when the terms have none and passing read-more and close clicks to the given
 * callbacks.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * 약관 내용 렌더링 람다 함수
 */
class TermsContentLambda(
    private val state: TermsInfoState,
    private val onTermClick: (String) -> Unit,
    private val onCloseClick: (String) -> Unit
) : (@Composable ColumnScope.() -> Unit) {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            val modifier = Modifier.fillMaxWidth()
            // The cast is unchecked, so this must only run once the state is TermsInfoLoadedState;
            // any other state throws.
            val termsInfo = (state as TermsInfoLoadedState).termsInfo

            ChoiceList(
                title = termsInfo.title ?: stringResource(R.string.sdk_pridabex_term_title),
                body = termsInfo.content,
                modifier = modifier,
                onReadMoreClick = onTermClick,
                onCloseClicked = onCloseClick
            )
        }
    }
}
