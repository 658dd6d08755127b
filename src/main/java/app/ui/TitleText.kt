/*
 * Composable title showing the message of the observed response state, centered across the full
 * width in the notice title style and a dark text colour.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

class TitleText (
    private val state: State<MessageListResponse?>,
) {
    @Composable
    operator fun invoke(action: AnimatedVisibilityScope) {
        renderTitle(action)
    }

    @Composable
    private fun renderTitle(action: AnimatedVisibilityScope) {
        // Reading state.value during composition makes this Text recompose when the state changes;
        // a null response or a null message shows as empty text.
        Text(
            text = state.value?.message ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = colorResource(id = R.color.pds_payco_black_dark),
            style = TextStyles.CommonNoticeTitle,
            textAlign = TextAlign.Center
        )
    }
}
