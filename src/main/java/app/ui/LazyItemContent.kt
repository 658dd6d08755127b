/*
 * Renders one wallet info list item with 24dp side padding, 40dp bottom padding and full width. It
 * passes the phone info from the handler's summary state, or null when there is no summary, and
 * two click actions built from the same handler.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 지갑 정보 항목을 그리는 리스트 아이템 콘텐츠
 */
internal class LazyItemContent(
    private val state: ActionHandler
) {
    @Composable
    operator fun invoke(item: LazyItemScope): Unit {
        val modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
            .fillMaxWidth()

        MyWalletInfoItem.renderWalletInfo(
            modifier = modifier,
            phoneInfo = state.summaryState?.phoneInfo,
            onLegalShown = WalletInfoClickAction(state),
            onTermsAction = BundleEventLambda(state)
        )
    }
}
