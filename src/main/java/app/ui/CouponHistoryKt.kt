/*
 * Shows a history screen as a column with a full-width action button at the top. The button is
 * titled from a string resource and calls onBack. Below it, once the view model's state holds a
 * summary, the remaining height shows either that summary's year histories as a list or its
 * notice. The preview renders the screen full-size on a palette background.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun CouponHistoryScreen(
    modifier: Modifier = Modifier,
    viewModel: LaunchingViewModel = LaunchingViewModel(),
    onBack: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ThemedActionButton(Modifier.fillMaxWidth(), onBack, stringResource(R.string.couponsharepoint_history_appbar_title))
        // While state.value is null, only the button is drawn.
        viewModel.state.value?.let { summary ->
            summary.pointYearHistories?.takeIf { it.isNotEmpty() }?.let {
                LazyList(Modifier.fillMaxWidth().weight(1f), summary)
            } ?: run {
                ListContent(Modifier.fillMaxWidth().weight(1f), summary.notice)
            }
        }
    }
}

@Preview
@Composable
fun CouponHistoryPreview() {
    CouponHistoryScreen(modifier = Modifier.fillMaxSize().background(PaletteColors.paletteColor26), onBack = {}, viewModel = LaunchingViewModel())
}
